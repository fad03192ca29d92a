// The names the sign-up payment component (PaymentOptionComponentSignup) and its step call, for
// members that hold them under others.
package com.dorrario.md.ui.components

import android.widget.EditText
import android.widget.LinearLayout
import app.databinding.BillingFormBinding
import app.databinding.CardFormBinding
import com.dorrario.googlepay.ui.GooglePayComponent
import com.dorrario.md.utils.customview.MaterialDropDown

/** The form's parts under their layout ids (component_payment_option_signup). */
val BillingFormBinding.componentCreditCard: CreditCardComponentBilling get() = creditCardComponent
val BillingFormBinding.componentBillingAddress: BillingAddressComponent get() = billingAddressComponent
val BillingFormBinding.componentGooglePay: GooglePayComponent get() = googlePayComponent
val BillingFormBinding.layoutAddPaymentMethod: LinearLayout get() = layoutBilling
val BillingFormBinding.mdSelect: MaterialDropDown get() = firstDropDown
val BillingFormBinding.mdType: MaterialDropDown get() = secondDropDown

/** The saved card's CVV field. */
val CardFormBinding.creditCardFormCVV: EditText get() = etCvv

/** The card form passes when it is shown and filled in. */
fun CreditCardComponentBilling.validate(): Boolean = isLayoutVisibleAndValid()
