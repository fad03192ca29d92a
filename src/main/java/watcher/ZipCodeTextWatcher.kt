package watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Keeps a ZIP field in form while it is typed: a Canadian postal code in capitals, a US ZIP as
 * digits with the dash before the +4 part. Typing clears the field's error.
 */
class ZipCodeTextWatcher(private val editText: EditText, private val layout: TextInputLayout?) : TextWatcher {
    var isCanada = false

    fun setCanadianFormat(canadian: Boolean) {
        isCanada = canadian
    }

    fun isCanadianFormat() = isCanada

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val formatted = if (isCanada) s.toString().uppercase() else {
            val digits = s.toString().filter { it.isDigit() }
            if (digits.length > 5) digits.substring(0, 5) + "-" + digits.substring(5) else digits
        }
        if (formatted != s.toString()) {
            editText.removeTextChangedListener(this)
            s.replace(0, s.length, formatted)
            editText.addTextChangedListener(this)
        }
        layout?.error = null
    }
}
