/*
 * Shows one discount option as a labelled checkbox in an inflated layout and reports its changes
 * to a ProgressToggleListener. bind must run before getData, because it stores the held object.
 * bind sets the label, checks and locks the box when DiscountChecker reports the discount as
 * applied, and wires the checkbox and the info icon to the listener. setChecked and isChecked2
 * write and read the same checkbox, found by id.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrario.md.R
import app.ids.ViewIds
import app.model.CustomerPreferences
import app.model.DiscountPlans
import app.util.DiscountChecker

class DiscountCheckBoxView(
    context: Context,
    private val listener: ProgressToggleListener,
) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.component_discount_check_box, this)
        findViewById<CheckBox>(ViewIds.discountCheckBox).isChecked = false
    }

    /**
     * Set only by bind, so calling getData before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentObject: Any
    fun getData(): Any {
        return currentObject
    }

    private fun setBoxEnabled(enabled: Boolean) {
        findViewById<CheckBox>(ViewIds.discountCheckBox).isEnabled = enabled
    }

    private fun setDiscountChecked(checked: Boolean) {
        findViewById<CheckBox>(ViewIds.discountCheckBox).isChecked = checked
    }

    fun setChecked(check: Boolean) {
        setDiscountChecked(check)
    }

    fun isChecked2(): Boolean = findViewById<CheckBox>(ViewIds.discountCheckBox).isChecked

    /**
     * data must be a DiscountPlans, or the cast below throws ClassCastException.
     */
    fun bind(index: Int, data: Any, checkBoxLabel: String) {
        invalidate()
        tag = index
        currentObject = data
        val checkbox = findViewById<CheckBox>(ViewIds.discountCheckBox)
        val description = findViewById<TextView>(ViewIds.discountLabel)

        description.text = checkBoxLabel

        // Already applied discounts are shown checked and locked
        if (DiscountChecker.isDiscountChecked(data as DiscountPlans)) {
            setBoxEnabled(false)
            checkbox.isChecked = true
        } else {
            checkbox.isChecked = false
        }
        // On each toggle, the new state is written back to data only when data is a
        // CustomerPreferences, and then the bound index and state go to the listener.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (data is CustomerPreferences) {
                data.checked = isChecked
            }
            listener.onToggleChanged(index, isChecked)
        }
        findViewById<ImageView>(ViewIds.discountInfo).setOnClickListener {
            listener.onToggleReset()
        }
    }
}
