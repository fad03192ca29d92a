/*
 * Limits an input field's text to a decimal number with a set count of integer and fraction
 * digits, rejecting any edit that would break that shape.
 */
package com.dorrario.md.ui.signup.fragments.transponder

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(digits: Int, decimal: Int) : InputFilter {

    private var pattern: Pattern

    init {
        pattern = Pattern.compile("[0-9]{0," + digits + "}+((\\.[0-9]{0," + decimal + "})?)||(\\.)?")
    }

    // Rejects the edit when the resulting text would not match the pattern
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit, e.g. with digits 3 and decimal 2,
        // "12.3" plus "4" gives "12.34" and is kept, while "12.345" is refused.
        val matcher = pattern.matcher(dest?.subSequence(0, dstart).toString() + source?.subSequence(start, end) + dest?.subSequence(dend, dest.length))

        return if (!matcher.matches()) ""
        else null
    }

}
