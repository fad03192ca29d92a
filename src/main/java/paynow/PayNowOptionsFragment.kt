/*
 * Lets the user choose how to pay pending charges, then records that choice as the payment method
 * on the shared view model's processRequest and moves the pay-now pager forward. The Next button
 * runs proceedToPayment. It stamps the address and account id, then branches on the component's
 * selected method. A saved card or bank account is copied from cached settings and the pager
 * advances at once. A new card, a new bank account or a Google Pay token is sent to the injected
 * cardConnectManager instead. Its tokenization results and errors arrive through LiveData
 * observers registered in observeViewModel, which map a token into a card or bank account and then
 * advance the pager.
 */
package paynow

import android.os.Bundle
import android.view.View
import app.util.BottomActionsBinder
import com.dorrario.md.R
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.CreditCardComponent
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.PaymentOptionData
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.ui.paynow.PayNowViewModel
import app.databinding.PaymentOptionBinding
import javax.inject.Inject
import app.model.BillingOptionModel
import payment.models.AchTokenResponse
import payment.models.GPayTokenTokenizeRequest
import payment.ActionState
import payment.CardTokenViewModel
import payment.TokenFlow
import payment.UiState
import app.util.CustomerMappers
import app.util.formatAmount

/**
 * Holds no payment state of its own: all choices are written into viewModel.processRequest, and
 * pending results are read back from cardConnectManager's LiveData. Each `activity as
 * PayNowActivity` cast throws ClassCastException if the fragment is hosted by any other activity.
 */
class PayNowOptionsFragment : BaseFragment<PaymentOptionBinding, PayNowViewModel>() {

    // ---------------------------------------------------------------------------------------------
    // Injections
    // ---------------------------------------------------------------------------------------------
    @Inject
    lateinit var cardConnectManager: CardTokenViewModel

    // ---------------------------------------------------------------------------------------------
    // BaseFragment overrides
    // ---------------------------------------------------------------------------------------------
    override fun getLayoutId(): Int = R.layout.fragment_pay_now_options

    override fun getViewModelClass(): Class<PayNowViewModel> = PayNowViewModel::class.java

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks the fragment as contributing items to the options menu; both flags are set before
        // super.onCreate runs.
        setHasOptionsMenu(true)
        // the pager's pages share the activity's view model: confirm reads the method chosen here
        setUseActivityScope(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadPaymentOptions starts the fetch, so every result the
        // fetch produces has a listener.
        observeViewModel()
        loadPaymentOptions()
        setupBottomActions()
        // The isFromPayTolls preference is read here, in loadPaymentOptions and in
        // applyComponentData, so one flag configures the component, picks the fetch call and is
        // copied onto the loaded data.
        binding.componentPaymentOption.setupPaymentView(prefsUtil.isFromPayTolls)
        setBottomActionLabels()
    }

    // ---------------------------------------------------------------------------------------------
    // ViewModel observation
    // ---------------------------------------------------------------------------------------------
    private fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.pendingPaymentsSummary.observe(viewLifecycleOwner) { payments ->
            updateTotals(payments)
        }
        cardConnectManager.getErrorMessage().observe(viewLifecycleOwner) { message ->
            handleTokenizeError(message)
        }
        cardConnectManager.getCardTokenLiveData().observe(viewLifecycleOwner) { resource ->
            handleCreditCardResult(resource)
        }
        cardConnectManager.getCardResultLiveData().observe(viewLifecycleOwner) { resource ->
            handleAchResult(resource)
        }
        attachAdditionalObservers(this)
    }

    // ---------------------------------------------------------------------------------------------
    // UI helpers
    // ---------------------------------------------------------------------------------------------
    private fun updateTotals(payments: List<PendingPaymentModel>?) {
        // Sums extendedPrice over all pending payments and separately over the selected ones. For
        // example, 10.00 selected and 5.00 unselected shows due 15.00, paying 10.00 and balance
        // 5.00. A null list shows all three as 0.
        var total = 0.0
        var selected = 0.0

        payments?.forEach {
            if (it.selected) selected += it.extendedPrice
            total += it.extendedPrice
        }

        val remaining = total - selected
        binding.paymentFooter.tvDue.text = getString(R.string.label_dollar_with_param, total.formatAmount())
        binding.paymentFooter.tvPaying.text = getString(R.string.label_dollar_with_param, selected.formatAmount())
        binding.paymentFooter.tvBalance.text = getString(R.string.label_dollar_with_param, remaining.formatAmount())
    }

    /**
     * Hides progress first, because a submit call left it showing. A null or empty message falls
     * back to the generic tokenizing error string.
     */
    private fun handleTokenizeError(message: String?) {
        hideProgress()
        val errorMsg = if (message.isNullOrEmpty()) {
            getString(R.string.exception_msg_payment_tokeniing)
        } else {
            message
        }
        showErrorMessage(errorMsg)
    }

    /**
     * Acts only on NotHandled and ignores every other UiState. A null payload shows the
     * card-connect error instead of saving.
     */
    private fun handleCreditCardResult(resource: UiState?) {
        if (resource is UiState.NotHandled) {
            hideProgress()
            val cardData = resource.data
            if (cardData != null) {
                saveCreditCard(cardData)
            } else {
                showErrorMessage(R.string.exception_msg_cardconnect)
            }
            // Resets the LiveData to Empty after handling. LiveData hands its latest value to each
            // new observer, so without the reset a recreated view would save the same card again
            // and advance the pager a second time.
            cardConnectManager.getCardTokenLiveData().value = UiState.Empty
        }
    }

    private fun handleAchResult(resource: ActionState?) {
        // Same pattern as the card handler: only NotHandled is processed, and a null ACH payload
        // shows the ACH error.
        if (resource is ActionState.NotHandled) {
            hideProgress()
            val ach = resource.data
            if (ach != null) {
                saveBankAccount(ach)
            } else {
                showErrorMessage(R.string.exception_msg_cardconnect_ach)
            }
            // Resetting to Idle keeps the handled ACH result from being delivered again to the
            // next observer.
            cardConnectManager.getCardResultLiveData().value = ActionState.Idle
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Payment submission helpers
    // ---------------------------------------------------------------------------------------------
    private fun buildAddress(): Address {
        // Uses a copy of the primary address when the component asks for it. Otherwise it builds a
        // billing address from the account id, the billing form and the primary address. The
        // address is rebuilt from the current form on every call, including inside saveBankAccount
        // and saveCreditCard.
        return if (binding.componentPaymentOption.shouldUsePrimaryAddress()) {
            CustomerMappers.copyAddress(binding.componentPaymentOption.primaryAddressData)
        } else {
            CustomerMappers.toBillingAddress(
                prefsUtil.accountId,
                binding.componentPaymentOption.billingAddressData,
                binding.componentPaymentOption.primaryAddressData
            )
        }
    }

    private fun submitGooglePay() {
        // Checks the token again even though handleGooglePayment already checked it, so this
        // method can be called on its own.
        if (viewModel.hasGooglePayToken()) {
            showProgress()
            cardConnectManager.requestCardTokenForFlow(
                GPayTokenTokenizeRequest(viewModel.googlePayToken),
                TokenFlow.CardFlow
            )
        } else {
            showErrorMessage(getString(R.string.msg_select_google_card))
        }
    }

    private fun saveBankAccount(ach: AchTokenResponse) {
        // Combines the ACH token from the tokenizer with the bank form data and the current
        // address.
        val bankAccount = CustomerMappers.toBankAccount(
            prefsUtil.accountId,
            buildAddress(),
            binding.componentPaymentOption.bankAccountData,
            ach.token
        )
        viewModel.processRequest.bankAccount = bankAccount
        // The card is cleared so that processRequest carries exactly one payment method;
        // saveCreditCard mirrors this by clearing the bank account.
        viewModel.processRequest.creditCard = null
        (activity as PayNowActivity).goToNextPage()
    }

    private fun saveCreditCard(cardData: CreditCardData) {
        val card = CustomerMappers.toCreditCard(prefsUtil.accountId, buildAddress(), cardData)
        viewModel.processRequest.creditCard = card
        viewModel.processRequest.bankAccount = null
        (activity as PayNowActivity).goToNextPage()
    }

    // ---------------------------------------------------------------------------------------------
    // Bottom actions
    // ---------------------------------------------------------------------------------------------
    private fun setupBottomActions() {
        binding.bottomActions.apply {
            negativeBtn.setOnClickListener { onCancelClicked(it) }
            positiveBtn.setOnClickListener { onNextClicked(it) }
        }
    }

    private fun onCancelClicked(view: View) {
        // Returns without acting when isRapidClick reports true, so a repeated tap does not cancel
        // twice.
        if (isRapidClick()) return
        (activity as PayNowActivity).callCancelTransponder()
    }

    private fun onNextClicked(view: View) {
        if (isRapidClick()) return
        // The back stack is popped before the payment method is processed.
        navigator.popAllBackStack()
        proceedToPayment()
    }

    // ---------------------------------------------------------------------------------------------
    // Payment type handlers
    // ---------------------------------------------------------------------------------------------
    private fun handleBankAccountPayment() {
        // Whether this is a new or a saved account is decided by comparing the dropdown's
        // displayed text with the new-bank-account label.
        val selectedValue = binding.componentPaymentOption.binding.mdSelect.text
        val isNewBankAccount = selectedValue == getString(R.string.new_bank_account)

        if (!isNewBankAccount) {
            if (!binding.componentPaymentOption.isBankFormValid()) {
                scrollToFirstError()
                return
            }
            // The saved account is taken from the cached list at the component's selected index.
            // If cached settings or the list is null, processRequest is left unchanged but the
            // pager still advances.
            viewModel.cachedSettings.value?.bankAccounts?.let { list ->
                viewModel.processRequest.bankAccount =
                    list[binding.componentPaymentOption.selectedPaymentItemIndex]
                viewModel.processRequest.creditCard = null
            }
            (activity as PayNowActivity).goToNextPage()
        } else {
            if (!binding.componentPaymentOption.isBankFormValid()) {
                scrollToFirstError()
                return
            }
            // New accounts are tokenized first, and handleAchResult finishes the save and
            // navigation once the result arrives.
            submitBankAccount()
        }
    }

    private fun handleCreditCardPayment() {
        val selectedValue = binding.componentPaymentOption.binding.mdSelect.text
        val isNewCreditCard = selectedValue == getString(R.string.new_credit_card)

        if (!isNewCreditCard) {
            // For a saved card the CVV is checked before the rest of the form, so an empty CVV
            // shows its own message rather than the generic fill-all error.
            if (binding.componentPaymentOption.isCvvEmpty()) {
                showErrorMessage(getString(R.string.msg_enter_cvv))
                return
            }

            if (!binding.componentPaymentOption.isCardFormValid()) {
                scrollToFirstError()
                return
            }

            viewModel.cachedSettings.value?.creditCards?.let { list ->
                viewModel.processRequest.creditCard =
                    list[binding.componentPaymentOption.selectedPaymentItemIndex]
                viewModel.processRequest.bankAccount = null
                // The saved card gets the CVV typed in the form, or an empty string when cardCVV
                // is null.
                viewModel.processRequest.creditCard?.verificationCode =
                    binding.componentPaymentOption.creditCardData.cardCVV ?: ""
            }

            (activity as PayNowActivity).goToNextPage()
        } else if (CreditCardComponent.lastCardTypeName !=
            binding.componentPaymentOption.binding.componentCreditCard.binding.mdCreditCardType.text
        ) {
            // Shown for a new card when CreditCardComponent.lastCardTypeName differs from the type
            // text displayed in the card component; nothing is submitted in that case.
            showErrorMessage(getString(R.string.credit_card_type_dont_match))
        } else {
            if (!binding.componentPaymentOption.isCardFormValid()) {
                scrollToFirstError()
                return
            }
            submitCreditCard()
        }
    }

    private fun handleGooglePayment() {
        if (viewModel.hasGooglePayToken()) {
            // getTestCardResult returns a validity flag and a card. Both must hold (valid and
            // non-null) before the card is stored on the view model and the token is submitted.
            val (isValid, card) = binding.componentPaymentOption.getTestCardResult(prefsUtil.accountId)
            if (isValid && card != null) {
                viewModel.creditCard = card
                submitGooglePay()
            } else {
                scrollToFirstError()
            }
        } else {
            showErrorMessage(getString(R.string.msg_select_google_card))
        }
    }

    private fun proceedToPayment() {
        viewModel.processRequest.address = buildAddress()
        viewModel.processRequest.accountID = prefsUtil.accountId

        // Method ids as reported by the payment option component
        when (binding.componentPaymentOption.selectedMethod) {
            // Codes reported by the component's selectedMethod: 1 routes to the card handler, 4 to
            // the bank handler and 8 to Google Pay. -1 gets the "select a method" message, and any
            // other value gets the invalid-type message.
            1 -> handleCreditCardPayment()
            4 -> handleBankAccountPayment()
            8 -> handleGooglePayment()
            -1 -> showErrorMessage(getString(R.string.msg_select_method))
            else -> showErrorMessage(getString(R.string.msg_select_a_valid_payment_type))
        }
    }

    // ---------------------------------------------------------------------------------------------
    // General helpers
    // ---------------------------------------------------------------------------------------------
    private fun scrollToFirstError() {
        // Posting to the scroll view's queue runs the scroll and the message after the current
        // UI-thread work rather than in the middle of the click.
        binding.scrollContent.post {
            showFillInformationError()
        }
    }

    private fun showFillInformationError() {
        // Scrolls to the top of the form, not to a specific field.
        binding.scrollContent.fullScroll(View.FOCUS_UP)
        showErrorMessage(getString(R.string.msg_fill_all_information))
    }

    private fun loadPaymentOptions() {
        showProgress()
        // Outside the pay-tolls flow, billing options are fetched; in that flow, payment options
        // are loaded. The two branches feed different LiveData, and both are observed below.
        if (!prefsUtil.isFromPayTolls) {
            viewModel.fetchBillingOptions()
        } else {
            viewModel.loadPaymentOptions()
        }
        // Both observers hide progress even when the delivered data is null, so whichever LiveData
        // emits ends the loading indicator.
        viewModel.paymentOptions.observe(viewLifecycleOwner) { applyComponentData(it) }
        viewModel.cachedSettings.observe(viewLifecycleOwner) { applyBillingOptions(it) }
    }

    private fun applyComponentData(data: PaymentOptionData?) {
        data?.apply {
            // The pay-tolls flag is written onto the data before the component receives it.
            isFromPayTolls = prefsUtil.isFromPayTolls
            binding.componentPaymentOption.setComponentData(data)
        }
        hideProgress()
    }

    private fun applyBillingOptions(data: BillingOptionModel?) {
        data?.apply {
            binding.componentPaymentOption.setBillingOptionData(data)
        }
        hideProgress()
    }

    private fun setBottomActionLabels() {
        BottomActionsBinder.bind(
            binding.bottomActions,
            negativeLabel = getString(R.string.cancel),
            positiveLabel = getString(R.string.next)
        )
    }

    private fun submitBankAccount() {
        // Progress shown here is hidden only by the tokenize-error, card-result and ACH-result
        // handlers, or by the two loading observers.
        showProgress()
        cardConnectManager.submitBankAccountToken(binding.componentPaymentOption.bankAccountData)
    }

    private fun submitCreditCard() {
        showProgress()
        cardConnectManager.submitCardTokenWithResult(binding.componentPaymentOption.creditCardData)
    }
}
