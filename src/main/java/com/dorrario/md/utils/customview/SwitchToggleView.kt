/*
 * Wraps a switch and its label and binds them to any object; when that object is a
 * CustomerPreferences, toggling writes the new state into both its checked and selected flags.
 * bind must run before getData, which returns the bound object.
 */
package com.dorrario.md.utils.customview

import android.content.Context
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import app.model.CustomerPreferences
import com.dorrario.md.R

class SwitchToggleView(context: Context) : LinearLayout(context) {
    /**
     * Set only by bind; calling getData before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var currentObject: Any

    var shouldValidate = true

    var switchToggle: Switch?
    var switchText: TextView?

    init {
        inflate(context, R.layout.layout_custom_toggle, this)

        switchToggle = findViewById(R.id.switchToggle)
        switchText = findViewById(R.id.switchText)
    }

    fun isToggleChecked(): Boolean {
        return switchToggle!!.isChecked
    }

    fun bind(currentObject: Any, checkBoxLabel: String) {
        this.currentObject = currentObject
        switchText!!.text = checkBoxLabel
        // Each bind replaces the previous listener, so only the latest bound object gets changes;
        // the switch's current state is not written into the object at bind time.
        switchToggle!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (currentObject is CustomerPreferences) {
                currentObject.checked = isChecked
                currentObject.selected = isChecked
            }
        }
    }

    fun getData(): Any {
        return currentObject
    }
}
