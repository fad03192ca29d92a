/*
 * Links a checkbox to a text field: checking it shows the field as plain text, and unchecking it
 * masks the field as a password.
 */
package app.util

import android.text.InputType
import android.widget.CheckBox
import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputEditText

private fun setPasswordVisible(v: TextInputEditText, button: CompoundButton, visible: Boolean) {
    // Assigning inputType replaces the whole type, so any other flags the field had are dropped.
    if (visible) v.inputType = InputType.TYPE_CLASS_TEXT
    else v.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * The field changes only when the check state changes, so its initial masking comes from its own
 * setup, not from the checkbox.
 */
fun bindPasswordToggle(eyeView: CheckBox, editTextView: TextInputEditText) =
    eyeView.setOnCheckedChangeListener { b, v -> setPasswordVisible(editTextView, b, v) }
