package watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Watches a password field: typing clears its error, and the show-password boxes are offered only
 * while there is something to show.
 */
class PasswordTextWatcher(
    private val editText: EditText,
    private val layout: TextInputLayout?,
    private vararg val showBoxes: CheckBox,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        layout?.error = null
        val visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        showBoxes.forEach { it.visibility = visibility }
    }
}
