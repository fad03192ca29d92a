/*
 * Checkbox whose label and bound object are supplied through bind. For a CustomerPreferences
 * object it mirrors the checked state into that object. In init it styles itself, adds a 16dp top
 * margin and 8dp vertical padding, and starts unchecked. The data property must not be read before
 * bind, because the lateinit backing field throws until it is assigned.
 */
package com.dorrario.md.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.TextViewCompat
import app.model.CustomerPreferences
import com.dorrario.md.R

/**
 * Created in code, or inflated from a layout (the AttributeSet constructor).
 */
class LabeledCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {

    private lateinit var currentObject: Any
    val data: Any
        get() = currentObject
    val views: MutableMap<Int, View> = mutableMapOf()

    var shouldValidate = true

    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_CheckboxRegular14sp)

        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (layoutParams as LinearLayout.LayoutParams).setMargins(0, context.resources.getDimensionPixelSize(R.dimen.dimen_16dp), 0, 0)

        val dimension8 = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        setPadding(0, dimension8, 0, dimension8)
        isChecked = false
        gravity = Gravity.TOP
    }

    fun isCheckedValue(): Boolean {
        return isChecked
    }

    /**
     * Each call replaces the bound object, the label and the change listener. A toggle writes the
     * new state to both isChecked and isSelected when the object is a CustomerPreferences, and
     * does nothing for any other type.
     */
    fun bind(currentObject: Any, checkBoxLabel: String) {
        this.currentObject = currentObject
        text = checkBoxLabel

        setOnCheckedChangeListener { _, b ->
            when (currentObject) {
                is CustomerPreferences -> {
                    currentObject.isChecked = b
                    currentObject.isSelected = b
                }
            }
        }
    }
}
