package validation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.validation.ViewBindingAdapters
import com.dorrario.md.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Checks the fields of a bound form against the rules its layout's validation attributes put on
 * them (tag R.id.validator_rule), and shows each failing rule's message on the field. While
 * disabled, every check passes and no message is shown.
 */
class FormValidator(private val binding: ViewDataBinding) {
    private var enabled = true
    private val addedFields = mutableListOf<View>()

    private fun fields(root: View): List<TextView> {
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            // As the validation library does, fields that are not visible (or sit in a hidden
            // group) are not checked; nor are fields the form has disabled (the read-only
            // credentials of an account being edited), which the user cannot change.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.isEnabled && ViewBindingAdapters.getRules(v).isNotEmpty()) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun allFields() = (fields(binding.root) + addedFields.filterIsInstance<TextView>()).distinct()

    private fun layoutOf(view: View): TextInputLayout? {
        var p = view.parent
        while (p is View) {
            if (p is TextInputLayout) return p
            p = p.parent
        }
        return null
    }

    private fun showError(view: View, message: String?) {
        val layout = layoutOf(view)
        if (layout != null) {
            layout.error = message
            layout.isErrorEnabled = message != null
        } else if (view is TextView) {
            view.error = message
        }
    }

    /** Checks one field, or every field inside a group, and shows or clears their messages. */
    fun validateView(view: View): Boolean {
        if (!enabled) return true
        if (view !is TextView) return fields(view).map { validateView(it) }.all { it }
        val failed = ViewBindingAdapters.getRules(view).firstOrNull { !it.isValid(view.text) }
        showError(view, failed?.let { it.errorMessage ?: view.context.getString(R.string.error_empty_field) })
        return failed == null
    }

    fun validate(view: View): Boolean = validateView(view)

    /** Checks every field of the form; all are checked, so each failing one shows its message. */
    fun validate(): Boolean = allFields().map { validateView(it) }.all { it }

    fun validateAll(): Boolean = validate()

    fun isValid(): Boolean = validate()

    fun isValid(view: View): Boolean = validateView(view)

    /** Whether every field of the form has some text, without showing any message. */
    fun areAllFieldsFilled(): Boolean = allFields().all { it.text.toString().trim().isNotEmpty() }

    fun addField(view: View) {
        addedFields.add(view)
    }

    fun markValid(view: View) = showError(view, null)

    fun markInvalid(view: View) = showError(view, view.context.getString(R.string.error_empty_field))

    fun onEmptyRequiredField(view: View) = markInvalid(view)

    fun onFilledRequiredField(view: View) = markValid(view)

    /** Hooks for a whole-form result; the form itself shows nothing more. */
    fun onValid() {}

    fun onInvalid() {}

    /** Turns checking on and clears any message shown. */
    fun reset() {
        enabled = true
        allFields().forEach { showError(it, null) }
    }

    /** Gets the form ready for checking: the same as [reset]. */
    fun setup() = reset()

    fun enable() {
        enabled = true
    }

    /** Turns checking off and clears any message shown. */
    fun clear() {
        allFields().forEach { showError(it, null) }
        enabled = false
    }
}
