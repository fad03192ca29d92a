/*
 * Each member passes its arguments unchanged to the top-level app.util function of the same name
 * and returns that function's result. The object holds no state and adds no checks of its own.
 */
package app.util

import android.content.Context
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The field checks of ValidationHelper.kt under the object name the user-detail form calls them by. */
object ValidationHelper {
    /**
     * The app.util prefix is needed here. Inside the object, an unqualified call would resolve to
     * this member and call itself without end.
     */
    fun emailsMatch(edtEmail: EditText, edtConfirmEmail: EditText) = app.util.emailsMatch(edtEmail, edtConfirmEmail)

    fun hasEmptyEmail(edtEmail: EditText, edtConfirmEmail: EditText) = app.util.hasEmptyEmail(edtEmail, edtConfirmEmail)

    fun validateZipCode(context: Context, edtZipcode: EditText, tilZipcode: TextInputLayout) =
        app.util.validateZipCode(context, edtZipcode, tilZipcode)

    fun validatePhoneNumber(context: Context, edtPhone: EditText, tilPhone: TextInputLayout) =
        app.util.validatePhoneNumber(context, edtPhone, tilPhone)

    fun validatePhoneExtension(context: Context, length: Int, edtPhoneExt: EditText, tilPhoneExt: TextInputLayout) =
        app.util.validatePhoneExtension(context, length, edtPhoneExt, tilPhoneExt)

    fun validateAll(validator: validation.FormValidator, viewsWithRules: List<android.view.View>) =
        app.util.validateAll(validator, viewsWithRules)

    fun applyValidationResult(valid: Boolean, validator: validation.FormValidator) =
        app.util.applyValidationResult(valid, validator)

    fun validateRequiredField(textInputEditText: com.google.android.material.textfield.TextInputEditText, validator: validation.FormValidator) =
        app.util.validateRequiredField(textInputEditText, validator)
}
