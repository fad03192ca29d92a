/*
 * Lets the user choose how to pay pending toll transactions, checks the entered details, and
 * builds a payment request. onViewCreated wires the buttons, registers observers and starts
 * loading the payment options. The positive button calls submitPayment, which dispatches on the
 * selected method code. Saved cards or bank accounts (list index above 0) are copied straight into
 * viewModel.paymentRequest and handed to the hosting activity's listener. New entries and Google
 * Pay go through cardConnectManager first, and its LiveData observers fill the request and then
 * call viewModel.submitPayment. Every path writes the same shared viewModel.paymentRequest, and
 * each helper that sets a card or a bank account clears the other field.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.tolls.inject.PendingPaymentsCallback
import cardconnect.AchTokenState
import cardconnect.CardConnectManager
import cardconnect.CardTokenState
import cardconnect.GooglePayTokenState
import payment.TokenFlow
import payment.models.AchTokenResponse
import payment.models.GPayCardConnectResponse
import payment.models.GPayTokenTokenizeRequest
import com.dorrario.md.R
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.TokenizedCardData
import com.dorrario.md.ui.paytolls.TransactionDueActivity
import databinding.PaymentOptionsBinding
import javax.inject.Inject
import util.copyAddress
import util.formatMoney
import util.toBankAccount
import util.toBillingAddress
import util.toCreditCard
import viewutils.BottomActionsBinder

class PayTollsOptionsFragment : BaseFragment<PaymentOptionsBinding, PayTollsOptionsViewModel>() {

    @Inject
    lateinit var cardConnectManager: CardConnectManager

    /**
     * Set only when the hosting context implements PendingPaymentsCallback and cleared in
     * onDetach. Every call uses ?., so when the host does not implement it, nothing is forwarded.
     */
    private var listener: PendingPaymentsCallback? = null

    private fun observeAndBindTotals() {
        binding.includedSummary.amountDueValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(viewModel.amountDue))
        binding.includedSummary.amountValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(viewModel.amount))
        // Total is the amount due minus the amount. For example, 25.00 due and 10.00 gives 15.00.
        val total = viewModel.amountDue - viewModel.amount
        binding.includedSummary.totalValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(total))

        // When the pending payments emit, the activity moves to the next step, and the list is
        // attached to the request before it is forwarded to the listener with both amounts.
        viewModel.getPendingPaymentsLive().observe(viewLifecycleOwner, Observer { pendingPaymentModels ->
            (activity as TransactionDueActivity).goToNextStep()
            viewModel.paymentRequest.pendingPayments = pendingPaymentModels
            listener?.processPendingPayments(
                viewModel.paymentRequest,
                viewModel.amountDue,
                viewModel.amount
            )
        })

        // This is the shared error path for the card, bank account and Google Pay token requests.
        // A null or empty message falls back to the generic tokenizing error string.
        cardConnectManager.tokenError.observe(viewLifecycleOwner, Observer { errorMessage ->
            hideProgress()
            showErrorMessage(
                if (errorMessage.isNullOrEmpty()) getString(R.string.exception_msg_payment_tokeniing)
                else errorMessage
            )
        })

        // Only Success does more than hide the progress indicator. Success with data builds the
        // credit card and then submits. Success without data shows an error and does not submit.
        // In both cases the value is reset to Idle, so the stale result is not re-delivered to an
        // observer registered later, because LiveData replays its last value.
        cardConnectManager.cardTokenLiveData.observe(viewLifecycleOwner, Observer {
            this.hideProgress()
            if (it is CardTokenState.Success) {
                it.data?.let { res -> applyCreditCard(res) }
                    ?: showError(R.string.exception_msg_cardconnect)
                // Remove the data from the LiveData observable
                cardConnectManager.cardTokenLiveData.value = CardTokenState.Idle
                if (it.data != null) viewModel.submitPayment()
            }
        })

        // This mirrors the card observer for bank account tokens. A Success that carries data
        // fills the bank account and submits, and every Success resets the value to Idle.
        cardConnectManager.tokenLiveData.observe(viewLifecycleOwner, Observer {
            this.hideProgress()
            if (it is AchTokenState.Success) {
                it.data?.let { res -> applyBankAccount(res) }
                    ?: showError(R.string.exception_msg_cardconnect_ach)
                // Remove the data from the LiveData observable
                cardConnectManager.tokenLiveData.value = AchTokenState.Idle
                if (it.data != null) viewModel.submitPayment()
            }
        })

        observeCardConnectResult()
    }

    /**
     * Uses a copy of the primary address when the form says the primary address is used. Otherwise
     * it builds one from the entered billing data, with the primary address passed in as well.
     */
    private fun buildBillingAddress(): Address =
        if (binding.paymentOptions.usesPrimaryAddress) {
            copyAddress(binding.paymentOptions.primaryAddressData)
        } else {
            toBillingAddress(
                prefsUtil.customerId,
                binding.paymentOptions.billingAddressData,
                binding.paymentOptions.primaryAddressData
            )
        }

    /**
     * Combines the customer id, billing address, entered account data and the returned token. It
     * then clears creditCard so the request carries only the bank account.
     */
    private fun applyBankAccount(response: AchTokenResponse) {
        val bankAccount = toBankAccount(
            prefsUtil.customerId,
            buildBillingAddress(),
            binding.paymentOptions.bankAccountData,
            response.token
        )
        viewModel.paymentRequest.bankAccount = bankAccount
        viewModel.paymentRequest.creditCard = null
    }

    /**
     * Builds the card from the tokenized data and clears bankAccount so the request carries only
     * the card.
     */
    private fun applyCreditCard(response: TokenizedCardData) {
        val creditCard = toCreditCard(
            prefsUtil.customerId,
            buildBillingAddress(),
            response
        )
        viewModel.paymentRequest.creditCard = creditCard
        viewModel.paymentRequest.bankAccount = null
    }

    /**
     * Uses the card stored by submitSavedCard and overwrites its number with the returned token.
     * When viewModel.creditCard is null, the request is left unchanged.
     */
    private fun applyCardToken(response: GPayCardConnectResponse) {
        viewModel.creditCard?.let {
            it.creditCardNumber = response.token
            viewModel.paymentRequest.creditCard = it
            viewModel.paymentRequest.bankAccount = null
        }
    }

    private fun bindBottomActions() {
        binding.bottomActions.negativeBtn.setOnClickListener {
            // isRapidClick drops repeated taps so a double tap does not navigate or submit twice.
            if (isRapidClick) return@setOnClickListener
            navigator.goBack()
        }

        binding.bottomActions.positiveBtn.setOnClickListener {
            if (isRapidClick) return@setOnClickListener
            analytics.trackSubmit()
            submitPayment()
        }
    }

    /**
     * Unlike the other two token observers, this one calls submitPayment before resetting the
     * value to Idle.
     */
    private fun observeCardConnectResult() {
        cardConnectManager.googlePayLiveData.observe(viewLifecycleOwner, Observer {
            this.hideProgress()
            if (it is GooglePayTokenState.Success) {
                it.data?.let { res -> applyCardToken(res) }
                    ?: showError(R.string.exception_msg_cardconnect)
                if (it.data != null) viewModel.submitPayment()
                // Remove the data from the LiveData observable
                cardConnectManager.googlePayLiveData.value = GooglePayTokenState.Idle
            }
        })
    }

    private fun submitAchPayment() {
        // Index 0 is the new-entry slot and saved accounts start at 1, so selection 2 picks
        // bankAccounts[1]. The form is validated in both branches.
        if (binding.paymentOptions.getSelectedPaymentItemIndex() > 0) {
            if (!binding.paymentOptions.validateBankAccount()) {
                showFillInformationError()
                return
            }

            // When the options or their bankAccounts list are null, the request keeps whatever
            // bankAccount it already held, and the flow continues.
            viewModel.paymentOptionsLive.value?.let {
                it.bankAccounts?.let { bankAccounts ->
                    viewModel.paymentRequest.bankAccount =
                        bankAccounts[binding.paymentOptions.getSelectedPaymentItemIndex() - 1]
                    viewModel.paymentRequest.creditCard = null
                }
            }
            (activity as TransactionDueActivity).goToNextStep()
            // A saved account needs no tokenizing, so the request goes to the listener right away.
            listener?.processPendingPayments(
                viewModel.paymentRequest,
                viewModel.amountDue,
                viewModel.amount
            )
        } else {
            if (!binding.paymentOptions.validateBankAccount()) {
                showFillInformationError()
                return
            }

            // A new account is tokenized first, and the result arrives in the tokenLiveData
            // observer.
            submitBankAccount()
        }
    }

    /**
     * Submit credit card payment request
     */
    private fun submitCreditCardPayment() {
        if (binding.paymentOptions.getSelectedPaymentItemIndex() > 0) {
            // The CVV is checked before general validation, so a missing CVV gets its own message
            // rather than the generic one.
            if (binding.paymentOptions.cvvEmpty) {
                showErrorMessage(getString(R.string.msg_enter_cvv))
                return
            }
            if (!binding.paymentOptions.validateCreditCard()) {
                showFillInformationError()
                return
            }

            viewModel.paymentOptionsLive.value?.let {
                it.creditCards?.let { creditCards ->
                    viewModel.paymentRequest.creditCard =
                        creditCards[binding.paymentOptions.getSelectedPaymentItemIndex() - 1]
                    viewModel.paymentRequest.bankAccount = null
                    // The saved card takes the CVV typed now, and a null CVV becomes an empty
                    // string.
                    viewModel.paymentRequest.creditCard?.verificationCode =
                        binding.paymentOptions.creditCardData.cardCVV ?: ""
                }
            }
            (activity as TransactionDueActivity).goToNextStep()
            listener?.processPendingPayments(
                viewModel.paymentRequest,
                viewModel.amountDue,
                viewModel.amount
            )
        } else {
            if (!binding.paymentOptions.validateCreditCard()) {
                showFillInformationError()
                return
            }

            // The result of card tokenizing comes back through cardTokenLiveData.
            submitCreditCard()
        }
    }

    private fun submitSavedCard() {
        // This path requires a Google Pay token already held by the view model.
        if (viewModel.hasGooglePayToken()) {
            val (valid, googleCard) = binding.paymentOptions.validateSavedCard(
                prefsUtil.customerId
            )
            // Both the valid flag and a non-null card are needed. The card is kept for
            // applyCardToken to fill in once the token request returns.
            if (valid && googleCard != null) {
                viewModel.creditCard = googleCard
                requestCardToken()
            } else {
                showFillInformationError()
            }
        } else {
            showErrorMessage(getString(R.string.msg_select_google_card))
        }
    }

    /**
     * Submit payment request
     */
    private fun submitPayment() {
        // The payment type and account id are set before dispatching, so every path, including the
        // saved-item ones, carries them.
        viewModel.paymentRequest.paymentType =
            binding.paymentOptions.getSelectedPaymentType()
        viewModel.paymentRequest.accountId = prefsUtil.customerId
        // The codes map to their handlers: -1 means nothing is selected, 1 is credit card, 4 is
        // bank account and 8 is the saved Google Pay card. Any other value shows an error.
        when (binding.paymentOptions.getSelectedMethod()) {
            -1 -> showErrorMessage(getString(R.string.msg_select_method))
            1 -> submitCreditCardPayment()
            4 -> submitAchPayment()
            8 -> submitSavedCard()
            else -> showErrorMessage(getString(R.string.msg_select_a_valid_payment_type))
        }
    }

    private fun showFillInformationError() {
        // Posted to the view's queue, so the scroll to the top and the message run after the
        // current layout pass.
        binding.scrollContent.post {
            binding.scrollContent.fullScroll(View.FOCUS_UP)
            showErrorMessage(getString(R.string.msg_fill_all_information))
        }
    }

    /**
     * [viewModel] requests the billing options
     */
    private fun loadPaymentOptions() {
        // Logged-in users load their signed-in options. The same flag is later copied into
        // fromPayTolls on the component data.
        if (prefsUtil.isLoggedIn) {
            viewModel.loadSignedInPaymentOptions()
        } else {
            viewModel.loadPaymentOptions()
        }

        // Null emissions are ignored, so the component keeps its previous data.
        viewModel.paymentOptionData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.fromPayTolls = prefsUtil.isLoggedIn
                binding.paymentOptions.componentData = it
            }
        })

        viewModel.paymentOptionsLive.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.paymentOptions.billingOptionData = it
            }
        })

        // This is the same summary arithmetic as in observeAndBindTotals, recomputed here.
        binding.includedSummary.amountDueValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(viewModel.amountDue))
        binding.includedSummary.amountValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(viewModel.amount))
        val total = viewModel.amountDue - viewModel.amount
        binding.includedSummary.totalValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(total))
    }

    /**
     * Set the labels for the bottom action buttons
     */
    private fun setupBottomActionLabels() {
        // The negative button is labelled cancel and the positive button next, matching the
        // handlers in bindBottomActions.
        BottomActionsBinder.bind(binding.bottomActions, getString(R.string.cancel), getString(R.string.next))
    }

    /**
     * Get the bank account token from CardConnect with a callback
     */
    private fun submitBankAccount() {
        // The progress indicator is hidden by the tokenLiveData or tokenError observer.
        this.showProgress()
        cardConnectManager.getBankAccountToken(binding.paymentOptions.bankAccountData)
    }

    /**
     * Get the credit card token from CardConnect with a callback
     */
    private fun submitCreditCard() {
        showProgress()
        cardConnectManager.getCreditCardToken(binding.paymentOptions.creditCardData)
    }

    // The id of the layout for populating the body contents of the fragment.
    override fun getLayoutId(): Int =
        R.layout.fragment_paytolls_options

    // The class type of the viewModel which is derived from ViewModel and has the same context as the Fragment.
    override fun getViewModelClass(): Class<PayTollsOptionsViewModel> {
        return PayTollsOptionsViewModel::class.java
    }

    /**
     * Get the cardConnectToken from CardConnect with a callback
     */
    private fun requestCardToken() {
        // The token is checked again here, and the request is wrapped with the PayTolls flow. The
        // result is delivered to the googlePayLiveData observer.
        if (viewModel.hasGooglePayToken()) {
            showProgress()

            val gPayTokenTokenizeRequest = GPayTokenTokenizeRequest(
                viewModel.googlePayToken
            )

            cardConnectManager.requestCardTokenForFlow(gPayTokenTokenizeRequest, TokenFlow.PayTolls)
        } else {
            showErrorMessage(getString(R.string.msg_select_google_card))
        }
    }

    /**
     * Updates both viewModel.pendingPayments and the request's list so they stay equal, stores the
     * new amounts and recomputes the summary the same way.
     */
    fun updatePaymentData(paymentList: List<PendingPaymentModel>, amountDue: Double, amount: Double) {
        viewModel.pendingPayments = paymentList
        viewModel.paymentRequest.pendingPayments = paymentList
        viewModel.amountDue = amountDue
        viewModel.amount = amount
        // Update summary views
        binding.includedSummary.amountDueValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(viewModel.amountDue))
        binding.includedSummary.amountValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(viewModel.amount))
        val total = viewModel.amountDue - viewModel.amount
        binding.includedSummary.totalValue.text =
            getString(R.string.label_dollar_with_param, formatMoney(total))
    }

    /** Keeps the hosting activity as listener when it handles pending payments. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PendingPaymentsCallback) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The options menu flag is set before the superclass onCreate runs.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the detached activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeAndBindTotals registers the token observers before loadPaymentOptions starts
        // loading.
        bindBottomActions()
        observeAndBindTotals()
        binding.paymentOptions.setSignedIn(prefsUtil.isLoggedIn)
        setupBottomActionLabels()
        loadPaymentOptions()
    }
}
