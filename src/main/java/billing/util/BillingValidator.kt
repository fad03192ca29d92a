/*
 * Decides whether the sign-up billing step may proceed, based on SignUpBillingFragment's shared
 * selectedBillingType and the payment views in the binding. resetValidators must run first,
 * because isValidBilling reads the three FormValidators it assigns on the fragment. The private
 * helpers combine each view's own check with its validator's check.
 */
package billing.util

import app.databinding.PaymentMethodBinding3 as PaymentMethodBinding
import app.preferences.AppPrefs
import app.util.isTextEmpty
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import validation.FormValidator

fun SignUpBillingFragment.isValidBilling(binding: PaymentMethodBinding, prefUtil: AppPrefs): Boolean {
    var validBilling = true
    // This path is also taken when the expiry drop-down is empty, whatever type is selected. A
    // type matching none of the branches leaves the result true.
    if (isNoneBillingType(binding)) {
        // With isAccessTypeThree, only a non-empty annual-fee text is required; otherwise both
        // drop-downs must be valid.
        if (prefUtil.isAccessTypeThree) {
            validBilling = !isTextEmpty(binding.tvBillingHatemaAnnualFee)
        } else {
            validBilling = binding.cardTypeDropDown.isValid() and binding.expiryDropDown.isValid()
        }
    } else if (SignUpBillingFragment.selectedBillingType == "BILLING_TYPE_AUTO_RECHARGE_CC") {
        validBilling = isCreditCardValid(binding, cardValidator, addressValidator)
    } else if (SignUpBillingFragment.selectedBillingType == "BILLING_TYPE_AUTO_RECHARGE_ACH") {
        validBilling = isAchValid(binding, bankValidator, addressValidator)
    }

    return validBilling
}

fun SignUpBillingFragment.resetValidators(binding: PaymentMethodBinding) {
    // Each sub-view gets a fresh validator built on its own binding, which is then reset.
    cardValidator = FormValidator(binding.creditCardView.binding)
    cardValidator.reset()
    bankValidator = FormValidator(binding.bankView.binding)
    bankValidator.reset()
    addressValidator = FormValidator(binding.billingAddressView.binding)
    addressValidator.reset()

}

private fun isAnnualFeeEmpty(binding: PaymentMethodBinding): Boolean {
    return binding.expiryDropDown.text.isEmpty()
}

private fun isNoneBillingType(binding: PaymentMethodBinding): Boolean {
    return SignUpBillingFragment.selectedBillingType == "BILLING_TYPE_AUTO_RECHARGE_NONE" || isAnnualFeeEmpty(binding)
}


private fun isAchValid(
    binding: PaymentMethodBinding,
    bankValidator: FormValidator,
    addressValidator: FormValidator
) = binding.bankView.isValid() and
        /**
         * Infix `and`, unlike `&&`, evaluates every operand, so all views and validators are
         * checked even after one fails. ACH also requires a complete address, which the card check
         * does not.
         */
        bankValidator.isValid() and
        binding.billingAddressView.isValid() and
        addressValidator.isValid() and
        binding.billingAddressView.isComplete()

private fun isCreditCardValid(
    binding: PaymentMethodBinding,
    cardValidator: FormValidator,
    addressValidator: FormValidator
) = binding.creditCardView.isValid() and
        cardValidator.isValid() and
        binding.billingAddressView.isValid() and
        addressValidator.isValid()
