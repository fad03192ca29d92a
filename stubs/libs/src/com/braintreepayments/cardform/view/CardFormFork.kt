// Stand-in for the members that the app's modified build of the card-form library adds to CardForm,
// which cannot be had here. They work through the served CardForm's own fields.
package com.braintreepayments.cardform.view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.cardform.utils.CardType
import java.util.WeakHashMap

private val cardTypeLabels = WeakHashMap<CardForm, TextView>()

/** The modified form is set up from any activity the app hosts it in. */
fun CardForm.setup(activity: Activity) = setup(activity as FragmentActivity)

/**
 * Shows a saved card: its formatted number (the plain number when none), expiry, holder and
 * postal code. The CVV of a saved card is never shown, and the token stays with the caller.
 */
fun CardForm.prefill(
    cvv: String?,
    cardholderName: String,
    number: String,
    expiry: String,
    formattedNumber: String,
    token: String,
    cardType: CardType,
    postalCode: String,
) {
    cardEditText.setText(formattedNumber.ifEmpty { number })
    expirationDateEditText.setText(expiry)
    cardholderNameEditText.setText(cardholderName)
    postalCodeEditText.setText(postalCode)
    cvvEditText.setText("")
}

/** Empties every field of the form. */
fun CardForm.clear() {
    listOf(cardEditText, expirationDateEditText, cvvEditText, cardholderNameEditText, postalCodeEditText)
        .forEach { it.setText("") }
}

fun CardForm.setCvv(cvv: String) = cvvEditText.setText(cvv)

/**
 * Locks the form on a saved card (true): its number, expiry, holder and postal code are shown, not
 * typed, and only its CVV takes input; unlocked (false), a new card's fields all take input.
 */
fun CardForm.j(locked: Boolean) {
    isEnabled = true
    listOf(cardEditText, expirationDateEditText, cardholderNameEditText, postalCodeEditText).forEach { it.isEnabled = !locked }
    cvvEditText.isEnabled = true
}

/** The label the form shows for the card's type. */
val CardForm.cardType: TextView
    get() = cardTypeLabels.getOrPut(this) { TextView(context) }
