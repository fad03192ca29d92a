/*
 * Validates form fields held in EditText and TextInputLayout views. Most checks read the text,
 * clear any old error and set a string resource as the error when the check fails. Length limits
 * come from integer resources, so their values are set outside this code. validateAll and the
 * required-field check hand each view to a FormValidator, which decides the outcome and reacts
 * through its callbacks.
 */
package app.util

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.R
import validation.FormValidator
import java.util.regex.Pattern

fun hasEmptyEmail(edtEmail: EditText, edtConfirmEmail: EditText): Boolean {
    // Whitespace-only input counts as empty because each field is trimmed first.
    return edtEmail.text.toString().trim().isEmpty()
            || edtConfirmEmail.text.toString().trim().isEmpty()
}

fun emailsMatch(edtEmail: EditText, edtConfirmEmail: EditText): Boolean {
    return edtEmail.getText().toString() == edtConfirmEmail.getText().toString()
}

fun applyValidationResult(valid: Boolean, validator: FormValidator) {
    if (valid) validator.onValid() else validator.onInvalid()
}

fun validateRequiredField(textInputEditText: TextInputEditText, validator: FormValidator) {
    val text = textInputEditText.text
    if (text.isNullOrEmpty()) {
        // Clears any previous error before the validator reacts to the empty field.
        textInputEditText.error = null
        validator.onEmptyRequiredField(textInputEditText)
    } else {
        validator.onFilledRequiredField(textInputEditText)
    }
}

fun validateAll(validator: FormValidator, viewsWithRules: List<View>): Boolean {
    var isSuccessful = true
    viewsWithRules.forEach {
        if (it?.visibility == View.VISIBLE) {
            // The non-short-circuit and still validates every remaining visible view after a
            // failure; hidden views are skipped, and an empty list returns true.
            isSuccessful = isSuccessful and validator.validateView(it)
        }
    }
    return isSuccessful
}

fun validatePasswordsMatch(
    context: Context,
    edtPassword: EditText,
    edtRetypePassword: EditText,
    tilRetypePassword: TextInputLayout,
    validate: Boolean = true
): Boolean {

    tilRetypePassword.error = null
    // Any difference, including surrounding spaces, fails the match and puts the error on the
    // retype field.
    if (!edtPassword.text.toString().equals(edtRetypePassword.text.toString())) {
        tilRetypePassword.error = context.getString(R.string.msg_password_not_matching)
        return false
    }
    return true
}

fun validatePinsMatch(
    context: Context,
    edtPin: EditText,
    edtRetypePin: EditText,
    tilRetypePin: TextInputLayout,
    validate: Boolean = true
): Boolean {

    tilRetypePin.error = null
    if (!edtPin.text.toString().equals(edtRetypePin.text.toString())) {
        tilRetypePin.error = context.getString(R.string.msg_pin_not_matching)
        return false
    }
    return true
}

fun isValidEmail(edtEmail: EditText): Boolean {
    val email = edtEmail.text.toString().trim()
    // Pattern.matches requires the whole trimmed text to match the platform email pattern.
    return email.isNotEmpty() &&
            Pattern.matches(Patterns.EMAIL_ADDRESS.toString(), email)
}

fun validatePassword(
    context: Context, edtPassword: EditText, tilPassword: TextInputLayout,
    validate: Boolean = true
): Boolean {
    var valid = true
    tilPassword.error = null
    tilPassword.helperText = null
    // With validate false, the old error and helper text are still cleared and the field passes.
    if (!validate) {
        return true
    }
    val password = edtPassword.text.toString().trim()
    // The resource minimum is checked first, then the regex enforces 8 to 32 characters; for
    // example, "Abc12345" fits the pattern, while "abc12345" fails for lacking an upper-case
    // letter.
    if (password.length < context.resources.getInteger(R.integer.password_min_length)) {
        valid = false
    } else if (!Pattern.matches(
            // At least one upper-case letter, one lower-case letter and one digit, 8 to 32 characters
            "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,32}$",
            password
        )
    ) {
        valid = false
    }

    if (!valid) {
        tilPassword.error = context.getString(R.string.password_validation_string)
    }
    return valid
}

fun validatePhoneNumber(
    context: Context,
    edtPhone: EditText,
    tilPhone: TextInputLayout
): Boolean {
    val phone = edtPhone.text.toString().trim()
    // Only a trimmed length exactly equal to the resource value passes; shorter and longer numbers
    // both fail.
    val valid =
        phone.length == context.resources.getInteger(R.integer.phone_max_length)
    tilPhone.error = null
    if (!valid) {
        tilPhone.error = context.getString(R.string.phone_validation_string)
    }
    return valid
}

fun validatePhoneExtension(
    context: Context,
    length: Int,
    edtPhoneExt: EditText,
    tilPhoneExt: TextInputLayout
): Boolean {
    return true
}

fun validateZipCode(
    context: Context,
    edtZipcode: EditText,
    tilZipcode: TextInputLayout
): Boolean {
    val zipCode: Int = edtZipcode.text.toString().length
    // Accepts only the minimum or the maximum length of the untrimmed text; any length strictly
    // between the two fails.
    val valid: Boolean = zipCode == context.resources.getInteger(R.integer.zip_min_length) ||
            zipCode == context.resources.getInteger(R.integer.zip_max_length)
    tilZipcode.error = null
    if (!valid) {
        tilZipcode.error = context.getString(R.string.zipcode_validation_string)
    }
    return valid
}
