// The names the opening payment step (BillingPaymentFragment) calls, for members that hold them
// under others, and the helpers it calls with itself as first argument.
package billing

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.databinding.PaymentOptionSignupBinding
import app.preferences.AppPrefs
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.PaymentOptionComponentSignup
import com.dorrario.md.ui.components.PaymentOptionData
import payment.ActionState
import payment.UiState
import payment.models.AchTokenResponse

/** The order summary's rows, its total and the amount due to open the account (fragment_signup_payment). */
val PaymentOptionSignupBinding.footerLayout: LinearLayout get() = shapeOr
val PaymentOptionSignupBinding.footerText: TextView get() = textValueOne
val PaymentOptionSignupBinding.subtitleText: TextView get() = textTitleOne
val PaymentOptionSignupBinding.scrollView: ScrollView get() = svContainer

/** Whether the payment comes from the pay-tolls flow, set as the payment step sets it. */
fun PaymentOptionData.setFromPayTolls(fromPayTolls: Boolean) { isFromPayTolls = fromPayTolls }
fun PaymentOptionComponentSignup.setFromPayTolls(fromPayTolls: Boolean) = getComponentData().setFromPayTolls(fromPayTolls)

/** The "use primary address" box, read as a property. */
val PaymentOptionComponentSignup.isUsingPrimaryAddress: Boolean get() = isUsingPrimaryAddress()

/** The session the step reads: the app's preferences. */
val BillingPaymentFragment.sessionData: AppPrefs get() = prefsUtil

/** The wizards with billing and payment steps: tag accounts (3, 5) and On-the-Go (13). */
val AppPrefs.isBillingAndPayment: Boolean get() = accessTypeId in setOf(3, 5, 13)

/** The payment method of the request, set as the step sets it. */
fun ProcessPendingPaymentsRequest.setCreditCard(card: CreditCard?) { creditCard = card }
fun ProcessPendingPaymentsRequest.setBankAccount(account: BankAccount?) { bankAccount = account }

/** The tokenizer's answer for a bank account. */
fun AchTokenResponse.getToken(): String = token

/**
 * Continue checks the form of the chosen method (card or bank account) and has it tokenized; with
 * no method chosen or a form incomplete it asks to fill everything in. Previous goes back a step.
 */
fun bindButtonListeners(fragment: BillingPaymentFragment, binding: PaymentOptionSignupBinding, accountId: Int) {
    binding.mLaterButton.setOnClickListener { fragment.activityCallback?.onPreviousStep() }
    binding.btnAddAmount.setOnClickListener {
        if (fragment.isRapidClick()) return@setOnClickListener
        val options = binding.paymentOptions
        when (options.selectedMethod) {
            1 -> if (options.isCardPaymentValid()) {
                // A saved card (picked from the list) is already tokenized.
                if (options.selectedPaymentItemIndex > 0) fragment.handleCreditCard(options.creditCardData)
                else fragment.submitCreditCard()
            } else fragment.postScrollWarning()
            4 -> if (options.isBankPaymentValid()) fragment.submitBankAccount() else fragment.postScrollWarning()
            else -> fragment.postScrollWarning()
        }
    }
}

/**
 * The step's data: the payment form (types, saved methods, addresses) and billing options from the
 * server, the order summary (the account's pending items, its total last) for the wizards that
 * pay at sign-up, the tokenizer's answers, and the payment's result, which the wizard's receipt
 * step is told of and which moves the wizard on.
 */
fun observeBillingAndPayment(fragment: BillingPaymentFragment, isBillingAndPayment: Boolean) {
    val viewModel = fragment.viewModel
    val owner = fragment.viewLifecycleOwner
    viewModel.paymentOptionLiveData.observe(owner) {
        it?.let { data -> fragment.setPaymentComponent(data) }
        fragment.hideLoading()
        // The order summary is read with the form, each time the step is shown: the earlier
        // steps (tags, billing) make what is owed.
        if (isBillingAndPayment) viewModel.loadPendingPayments()
    }
    viewModel.billingOptionsLiveData.observe(owner) { it?.let { options -> fragment.setBillingOption(options) } }
    viewModel.pendingPaymentsLiveData.observe(owner) { items ->
        if (!items.isNullOrEmpty()) fragment.showOrderSummary(ArrayList(items))
    }
    viewModel.paymentProcessedLiveData.observe(owner) { paid ->
        if (paid == true) {
            fragment.hideLoading()
            viewModel.paymentProcessedLiveData.value = false
            // The receipt step shows the payment (its transaction is stored by now) on this notice.
            (fragment.sharedLiveData as? androidx.lifecycle.MutableLiveData<Any>)?.value = "Payment" to true
            fragment.activityCallback?.onNextStep()
        }
    }
    fragment.cardConnectManager.getTokenDataLiveData().observe(owner) { state ->
        if (state is UiState.NotHandled) {
            val card = state.data as CreditCardData?
            if (card == null) {
                fragment.hideLoading()
                fragment.showMessage(fragment.getString(R.string.exception_msg_cardconnect))
            } else {
                fragment.handleCreditCard(card)
            }
            fragment.cardConnectManager.getTokenDataLiveData().value = UiState.Empty
        }
    }
    fragment.cardConnectManager.getAchTokenLiveData().observe(owner) { state ->
        if (state is ActionState.NotHandled) {
            fragment.handleBankData(state.data as AchTokenResponse?)
            fragment.cardConnectManager.getAchTokenLiveData().value = ActionState.Idle
        }
    }
    fragment.cardConnectManager.getErrorMessage().observe(owner) { message ->
        fragment.hideLoading()
        fragment.showMessage(if (message.isNullOrEmpty()) fragment.getString(R.string.exception_msg_payment_tokeniing) else message)
    }
}

/** Pays the order summary's items (its total row left out) with the method the request now holds. */
fun updateBillingSelection(fragment: BillingPaymentFragment) {
    val viewModel = fragment.viewModel
    val request = viewModel.processPendingPaymentsRequest
    val items = viewModel.pendingPaymentsLiveData.value.orEmpty()
    request.cartItems = items.dropLast(1)
    request.totalPaymentAmount = items.lastOrNull()?.extendedPrice ?: 0.0
    request.paymentType = if (request.creditCard != null) 1 else 4
    viewModel.processPendingPayments(request)
}
