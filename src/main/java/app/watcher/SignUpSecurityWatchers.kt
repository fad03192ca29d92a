package app.watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

// The credentials step's field watchers: typing clears the message its field showed.

/** The password field: typing clears its error; the show boxes are offered while it holds text. */
typealias PasswordTextWatcher = watcher.PasswordTextWatcher

/** The re-typed password: typing clears both password fields' errors; its show box follows its text. */
class PasswordReTextWatcher(
    private val password: EditText,
    private val retypePassword: EditText,
    private val pin: EditText,
    private val passwordLayout: TextInputLayout,
    private val retypePasswordLayout: TextInputLayout,
    private val passwordVisible: CheckBox,
    private val retypePasswordVisible: CheckBox,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        passwordLayout.error = null
        retypePasswordLayout.error = null
        retypePasswordVisible.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** The PIN: typing clears its error. */
class PinTextWatcher(private val pin: EditText, private val pinLayout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        pinLayout.error = null
    }
}

/** The re-typed PIN: typing clears its mismatch message. */
class PinReTextWatcher(private val pin: EditText, private val retypePinLayout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        retypePinLayout.error = null
    }
}
