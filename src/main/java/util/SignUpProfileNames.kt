// The helpers under the names the sign-up profile step calls (package util); each one forwards to
// the app.util helper that does the work (setVisibleOrGone(view, …) stands in PayTollsNames.kt).
package util

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import validation.FormValidator
import app.util.addOnTextChangedAction as onTextChanged

fun TextInputEditText.addOnTextChangedAction(performTaskWhileEditing: (TextInputEditText) -> Unit) =
    onTextChanged(performTaskWhileEditing)

fun validateAll(validator: FormValidator, viewsWithRules: List<View>) = app.util.validateAll(validator, viewsWithRules)
