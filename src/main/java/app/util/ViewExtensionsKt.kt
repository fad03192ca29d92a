/*
 * Top-level helpers for screens: they build colored or styled spans from plain or HTML strings,
 * attach URL and debounced click listeners, switch visibility and enabled looks, check custom form
 * widgets among a ViewGroup's direct children, and format masks, account labels, names and money.
 * The functions share no state, and each debounced listener keeps its own last-click time.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.model.PrimaryContactInfo
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.dorrario.md.R
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.utils.customview.CustomTypefaceSpan
import com.dorrario.md.utils.customview.LabeledCheckBox
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.utils.customview.SwitchToggleView
import com.dorrario.md.utils.ui.UiUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.Locale
import logging2.LogRouter

/**
 * Compact mode separates block elements with single line breaks, and this overload needs API 24 or
 * later.
 */
fun String.htmlToSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

/** The function form of [String.htmlToSpanned], as the sign-up terms step calls it. */
@JvmName("htmlToSpannedOf")
fun htmlToSpanned(source: String): Spanned = source.htmlToSpanned()

/*Navigate to URL method*/

fun View.setOnClickOpenUrl(uiUtils: UiUtils, activity: Activity, url: String) {
        setOnClickListener {
            uiUtils.openUrl(activity, url)
        }
}
/**
 * The color argument is a color resource id. Characters from start up to, but not including, end
 * get that color, and both offsets must lie within source.
 */
fun TextView.setColoredText(color: Int, source: String, start: Int, end: Int) {
    val textToSpan = SpannableString(source)
    textToSpan.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = textToSpan
}

/**
 * The offsets index the text rendered from the HTML, not the markup. Only the font's style flags
 * become a StyleSpan, not the typeface itself, and when getFont returns null the text is set with
 * no span.
 */
fun TextView.setStyledText(font: Int, source: String, start: Int, end: Int) {
    val type = ResourcesCompat.getFont(this.context, font)

    val t1 = SpannableString(Html.fromHtml(source))
    type?.let { typeface ->
        t1.setSpan(StyleSpan(typeface.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.text = t1
}

fun View.setDebouncedClickListener(interval: Long = 1000L, action: () -> Unit) {
    val onClick = object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            action()
            // Because the time is recorded after action runs, a slow action widens the window.
            // With interval 1000 and an accepted click at 5000 ms whose action takes 200 ms, 5200
            // is stored, so a click at 6100 is dropped and one at 6200 runs.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
    this.setOnClickListener(onClick)
}

/**
 * The typeface is always a fixed bold font resource forced to BOLD. Only sources that contain one
 * specific marker string are parsed as HTML, which changes what start and end point at; all other
 * sources are spanned verbatim.
 */
fun TextView.setFontColoredText(font: Int, color: Int, source: String, start: Int, end: Int) {
    val base = ResourcesCompat.getFont(this.context, R.font.montserrat_bold)
    val type = Typeface.create(base, Typeface.BOLD)
    val sp = if (source.contains("E-ZPass")) {
        SpannableString(Html.fromHtml(source))
    } else {
        SpannableString(source)
    }
    /*Colored Text*/
    sp.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    /*Font Style*/
    type?.let { typeface ->
        val customTypefaceSpan = CustomTypefaceSpan("", typeface)
        sp.setSpan(customTypefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    this.text = sp
}

fun ImageView.loadImageBytes(byteArray: ByteArray) {
    Glide.with(this.context)
        .asBitmap()
        .load(byteArray)
        .thumbnail(0.1f)
        .into(this)
}


/**
 * Passing true gives plain text input; passing false masks the characters as a password.
 */
fun TextInputEditText.setNumericInput(set: Boolean) {
    this.inputType = if (set) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * Passing true disables the group and sets the disabled drawable, and passing false enables it
 * with the common drawable. Child views keep their own enabled state.
 */
fun ViewGroup.setGroupButtonDisabled(value: Boolean) {
    if (value) {
        this.isEnabled = false
        this.background = this.context?.let { ContextCompat.getDrawable(it, R.drawable.drawable_button_disabled) }
    } else {
        this.isEnabled = true
        this.background = this.context?.let { ContextCompat.getDrawable(it, R.drawable.drawable_btn_common) }
    }
}


fun Button.setButtonEnabledStyle(value: Boolean) {
    if (value) {
        this.isEnabled = false
        this.background = this.context?.let { ContextCompat.getDrawable(it, R.drawable.drawable_button_disabled) }
    } else {
        this.isEnabled = true
        this.background = this.context?.let { ContextCompat.getDrawable(it, R.drawable.drawable_btn_common) }
    }
}

fun empty() = ("")

/**
 * A null input gives an empty string, and four or fewer characters come back unchanged. Otherwise
 * every character but the last four is masked, so "123456789" becomes "XXXXX6789".
 */
fun maskExceptLastFour(s: String?, maskCharacter: String = "X"): String {
    when {
        s == null -> return ""
        s.length > 4 -> {
            val count = s.length - 4
            return maskCharacter.repeat(count) + s.substring(count)
        }
    }
    return s
}


/**
 * Returns true when any visible direct child that opts into validation is a checked
 * LabeledCheckBox or SwitchToggleView; the index list only serves as a counter. A check that
 * throws is logged and counts as unchecked, and an empty group gives false.
 */
fun ViewGroup.anyValidatedBoxChecked(): Boolean {

    val errors = mutableListOf<Int>()

    if (this.childCount > 0) {
        for (i in 0 until this.childCount) {
            val view = this.getChildAt(i)
            if (view.visibility == View.VISIBLE) {
                if (view is LabeledCheckBox && view.shouldValidate) {
                    try {
                        if (view.isCheckedValue()) {
                            errors.add(i)
                        }
                    } catch (e: Exception) {
                        LogRouter.dispatcher.d(e, "Error occurred validating drop downs")
                    }
                }
                if (view is SwitchToggleView && view.shouldValidate) {
                    try {
                        if (view.isToggleChecked()) {
                            errors.add(i)
                        }
                    } catch (e: Exception) {
                        LogRouter.dispatcher.d(e, "Error occurred validating drop downs")
                    }
                }
            }
        }
    }

    return errors.size > 0
}

/**
 * Every visible, opted-in MaterialDropDown child is validated with no early exit. A validate that
 * throws is logged and leaves the result unchanged, and an empty group counts as valid.
 */
fun ViewGroup.allDropDownsValid(): Boolean {

    var allDropDownsValid = true

    if (this.childCount > 0) {
        for (i in 0 until this.childCount) {
            val view = this.getChildAt(i)
            if (view.visibility == View.VISIBLE) {
                if (view is MaterialDropDown && view.shouldValidate) {
                    try {
                        if (!view.validate()) {
                            allDropDownsValid = false
                        }

                    } catch (e: Exception) {
                        LogRouter.dispatcher.d(e, "Error occurred validating drop downs")
                    }
                }
            }
        }
    }

    return allDropDownsValid
}


/**
 * The callback receives the field itself on every onTextChanged, including changes set from code.
 */
fun TextInputEditText.addOnTextChangedAction(
    performTaskWhileEditing: (TextInputEditText) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            performTaskWhileEditing(this@addOnTextChangedAction)
        }

        override fun afterTextChanged(editable: Editable?) {}
    })
}

fun View.setVisibleOrGone(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.GONE
}

fun View.setGroupVisibleOrGone(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * A null receiver is written as the text null, giving "016null".
 */
fun String?.prefixWith016() = "016$this"


fun String.appendAsterisk() = "$this *"

fun String.prefixWithDollar() = "$" + this


/**
 * Red covers indexes 0 to 11 and the primary dark color runs from 13 to the end, which leaves
 * index 12 in the default color. The string must be at least 13 characters long, or setSpan
 * throws.
 */
fun uploadMediaHint(context: Context): SpannableString {
    val text = context.getString(R.string.upload_media)
    val span = SpannableString(text)
    span.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), 0, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    span.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)),
        13,
        span.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return span
}


fun View.setVisibleOrInvisible(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.INVISIBLE
}

fun BankAccountData.bankAccountLabel(): String = "Bank Account Ending in ${this.accountNo.lastFourDigits()}"

/**
 * Four or fewer digits give an empty string. Otherwise lastIndex-3..lastIndex takes the final
 * four, for example indexes 12 to 15 of a 16-digit number.
 */
fun CreditCardData.describeAccount(): String = if (cardNumber.length > 4) {
    val type = creditCardType.displayName
    val end = cardNumber.substring(cardNumber.lastIndex - 3..cardNumber.lastIndex)

    "$type ending in $end"
} else ""

private fun String.lastFourDigits() = if (length < 4) {
    this
} else {
    substring(length - 4)
}

fun EditText.isTextEmpty() = this.text?.toString()?.isEmpty() ?: true

/**
 * Joins prefix, first, middle, last and suffix, each followed by a space, and skips empty parts
 * and a middle name that is a single space. The result keeps its trailing space, and a null
 * contact gives an empty string.
 */
fun formatAddress(contact: PrimaryContactInfo?): String {
    val builder = StringBuilder("")
    if (contact != null) {
        if (contact.namePrefix.isNotEmpty()) {
            builder.append(contact.namePrefix).append(" ")
        }
        if (contact.firstName.isNotEmpty()) {
            builder.append(contact.firstName).append(" ")
        }
        if (contact.middleName.isNotEmpty() && contact.middleName != " ") {
            builder.append(contact.middleName).append(" ")
        }
        if (contact.lastName.isNotEmpty()) {
            builder.append(contact.lastName).append(" ")
        }
        if (contact.nameSuffix.isNotEmpty()) {
            builder.append(contact.nameSuffix).append(" ")
        }
    }
    return builder.toString()
}

/**
 * Formats with two decimals in the default locale, so the separator may be a comma; 5.0 with
 * addDollar gives "$5.00".
 */
fun formatAmount(amount: Double, addDollar: Boolean = false): String = if (addDollar) {
    String.format("\$%.02f", amount)
} else String.format("%.02f", amount)

/**
 * JvmName avoids a JVM signature clash with the top-level formatAmount(Double, Boolean). The
 * two-argument call resolves to that top-level function, not back to this one.
 */
@JvmName("formatAmountOf")
fun Double.formatAmount(addDollar: Boolean = false): String = formatAmount(this, addDollar)


/**
 * Passing true disables the field, blocks touch focus and clears focus; redText then sets black
 * text, and drawables=false strips the compound drawables. Passing false only re-enables the field
 * and leaves colors and drawables as they were.
 */
fun EditText.setReadOnly(value: Boolean, redText: Boolean = false, drawables: Boolean = true) {
    isEnabled = !value
    isFocusableInTouchMode = !value

    if (value) {
        clearFocus()

        if (redText) {
            setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        if (!drawables) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

}

