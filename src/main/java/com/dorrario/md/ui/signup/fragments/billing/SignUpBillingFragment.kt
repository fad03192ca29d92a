/*
 * Runs the billing step of sign-up: it shows renewal or payment options, lets the user enter card,
 * bank and address details, and submits them through the view model. Choosing an option in
 * selectPrepaidOption writes the chosen billing type into companion-object state and shows or
 * hides the card, bank and address views. submitPayment later reads that state to pick one of
 * three routes: the ACH route (applyBankPayment → processBankPayment → validateBankAccount), the
 * card route (applyCardPayment → processCardPayment → updateCardPayment), or a direct
 * submitPaymentRequest. A saved account or card whose number is unchanged reuses its existing
 * token, while a changed number asks cardConnectManager for a new token.
 */
package com.dorrario.md.ui.signup.fragments.billing

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.PaymentMethodBinding3
import app.model.BillingOptionModel
import app.model.BillingPreference2
import app.model.FixedReplenishAmount
import app.model.RenewalAmount
import app.util.empty
import app.util.formatAmount
import app.util.formatNow
import app.util.previousDay
import app.util.setGroupVisibleOrGone
import util.toBankAccount
import util.toBillingAddress
import util.toCreditCard
import billing.util.BillingPrepaidData
import billing.util.applyAchToken
import billing.util.applyCreditCardToken
import billing.util.bindBillingListeners
import billing.util.observeAllBilling
import billing.util.resetValidators
import billing.util.bindItems
import billing.util.bindItemsMapped
import billing.util.clear
import billing.util.customerId
import billing.util.getCurrentBillingOptions
import billing.util.hide
import billing.util.hint
import billing.util.isEzPassPlusAccount
import billing.util.isEzPassPlusEligible
import billing.util.isHasPrepaid
import billing.util.isHatemAccount
import billing.util.show
import com.dorrario.md.ui.components.componentData
import listeners.BillingAddListener
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.utils.customview.OnItemSelectedListener
import payment.CardTokenViewModel
import payment.models.AchTokenRequest
import validation.FormValidator

class SignUpBillingFragment : BaseFragment<PaymentMethodBinding3, SignUpBillingAndPaymentViewModel>() {
    /**
     * Must be assigned before submitPayment runs, because both the bank and card routes may call
     * it to request a new token.
     */
    lateinit var cardConnectManager: CardTokenViewModel
    /**
     * Set only in onAttach, and only when the host is SignUpActivity; otherwise it stays null.
     */
    var signUpCallbacks: BillingAddListener? = null
        private set
    var sharedLiveData: MutableLiveData<Any>? = null
        private set

    lateinit var cardValidator: FormValidator
    lateinit var bankValidator: FormValidator
    lateinit var addressValidator: FormValidator

    private fun setCheckboxChecked(checked: Boolean) {
        binding.saveCardCheckBox.isChecked = checked
    }

    /**
     * Does nothing unless the account is EZ Pass Plus eligible or already enrolled; otherwise it
     * shows or hides the enrol container and checks or unchecks its checkbox together.
     */
    private fun setEzPassPlusEnabled(enabled: Boolean) {
        if (!shouldShowEzPassPlus()) return

        setGroupVisibleOrGone(binding.containerEnrollEZPassPlus, enabled)
        setCheckboxChecked(enabled)
    }


    /**
     * Called from both onResume and setMenuVisibility, so it acts only when the fragment is
     * resumed and is also the visible page. With no prepaid value (false or null), it reloads
     * billing data and clears the card form.
     */
    @SuppressLint("RestrictedApi")
    private fun refreshBillingState() {
        if (!isResumed || !isMenuVisible) return
        if (viewModel.hasPrepaidLiveData.value != true) {
            resetPaymentInputs()
        }
    }

    /**
     * Combines the billing-address form, the customer id and the primary address from
     * paymentOptionLiveData into a BankAccount, then stamps the customer id on the result.
     */
    private fun buildBankAccount(): BankAccount {
        with(binding) {
            val billing = billingAddressView.componentData
            val bank = bankView.componentData
            val customer = prefsUtil.customerId
            val addr1 = viewModel.paymentOptionLiveData.value?.primaryAddress
            val billingData =toBillingAddress(customer, billing, addr1)
            return toBankAccount(customer, billingData, bank).apply {
                customerId=customer
            }
        }
    }

    private fun buildCreditCard(billingOption: BillingOptionModel): CreditCard {
        with(binding) {
            val billing = billingAddressView.componentData
            val customer = prefsUtil.customerId
            val addr1 = viewModel.paymentOptionLiveData.value?.primaryAddress
            val billingData =toBillingAddress(customer, billing, addr1)

            // When the option already holds a saved card, its id is written into the card view's
            // data, so the built card carries the saved id.
            if (billingOption.creditCards.isNotEmpty()) {
                creditCardView.componentData.cardID = billingOption.creditCards[0].creditCardID.toLong()
            }

            return toCreditCard(customer, billingData, creditCardView.componentData)
        }
    }

    /**
     * Replaces any card in the option with a single bank account, so the ACH route sees exactly
     * one account at index 0.
     */
    private fun applyBankPayment(billingOption: BillingOptionModel) {
        billingOption.bankAccounts = listOf(buildBankAccount())
        billingOption.creditCards = emptyList()
        processBankPayment(billingOption, binding.bankView.componentData.achToken)
    }

    private fun applyCardPayment(billingOption: BillingOptionModel) {
        val creditCard = buildCreditCard(billingOption)

        // An empty CVV stops the card route before any progress indicator or token request.
        if (creditCard.verificationCode.isEmpty()) {
            showError(getString(R.string.msg_enter_cvv))
            return
        }

        billingOption.creditCards = listOf(creditCard)
        billingOption.bankAccounts = emptyList()
        processCardPayment(billingOption, binding.creditCardView.componentData)
    }



    /**
     * Scrolls to the top so the message is in view. An empty message falls back to the generic
     * fill-all-information text.
     */
    private fun showScrolledMessage(fragment: SignUpBillingFragment, message: String) {
        fragment.binding.scrollContainer.fullScroll(View.FOCUS_UP)
        fragment.showErrorMessage(message.ifEmpty {
            fragment.getString(R.string.msg_fill_all_information)
        })
    }


    private fun  resetPaymentInputs() {
        viewModel.loadBillingData()
        binding.creditCardView.clear()
    }


    /**
     * Labels each amount with a dollar sign before fixedAmountText, so "25" shows as "$25". The
     * selected position indexes back into the same list to store the chosen amount in prepaidData.
     */
    private fun setupAmountDropDown(amounts: List<FixedReplenishAmount>) {
        binding.cardTypeDropDown.bindItemsMapped(
            items = amounts,
            listener = object : OnItemSelectedListener {
                override fun onItemSelected(text: String, position: Int) {
                    prepaidData.fixedReplenishmentAmount = amounts[position]
                }
            },
            showAll = true,
            labelSelector = { "$${it.fixedAmountText}" }
        )
    }

    /**
     * For this account type, the amount drop-down is replaced by a read-only amount field
     * (zipInput, filled by showRenewalSummary) and the options are labelled as a renewal method.
     * The info text is set for every account.
     */
    private fun setupBillingSection() {
        if (prefsUtil.isHatemAccount) {
            binding.apply {
                cardTypeDropDown.visibility = View.GONE
                subtitleText.visibility = View.VISIBLE
                errorText.setText(R.string.billing_screen_subtitle)
                mdPaymentOptions.hint = getString(R.string.renewal_method)
                mdPaymentOptions.visibility = View.VISIBLE
                zipInput.isEnabled = false
                infoText.visibility = View.VISIBLE
            }
        }
        binding.infoView.setInfoText(getString(R.string.info_enroll_ezplus))

    }


    private fun shouldShowEzPassPlus(): Boolean {
        return prefsUtil.isEzPassPlusEligible || prefsUtil.isEzPassPlusAccount
    }

    /**
     * Holds the user's chosen payment option and fixed replenishment amount between selection and
     * submitPayment.
     */
    val prepaidData = BillingPrepaidData()

    /**
     * An account number left as saved reuses the given ACH token. A changed number builds a fresh
     * token request keyed by accountKey.
     */
    private fun validateBankAccount(accountKey: String, account: BankAccount, achToken: String?) {
        val entered = binding.bankView.accountNumber
        val saved = account.accountNumber

        if (entered == saved) {
            applyAchToken(achToken.toString())
        } else {
            cardConnectManager.requestAchTokenWithResult(AchTokenRequest(accountKey))
        }
    }


    private fun processBankPayment(billingOption: BillingOptionModel, achToken: String?) {
        showProgress()
        val bank = billingOption.bankAccounts[0]
        // The key joins bank name and routing number with a slash; for example, bank "First" with
        // routing "011000015" gives "First/011000015".
        val accountKey = "${bank.bankName}/${bank.routingNumber}"

        showProgress()
        validateBankAccount(accountKey, bank, achToken)
    }


    private fun processCardPayment(billingOption: BillingOptionModel, cardData: CreditCardData) {
        showProgress()
        updateCardPayment(billingOption, cardData)
    }

    /**
     * Expects creditCards to be non-empty; applyCardPayment has just set it to the card built from
     * the form. If the entered number equals the card's display number, the saved id is reused and
     * the card is marked not new, so no new token is requested.
     */
    private fun updateCardPayment(billingOption: BillingOptionModel, cardData: CreditCardData) {
        if (binding.creditCardView.cardNumber == billingOption.creditCards[0].displayNumber)
        {
            cardData.apply {
                cardID = billingOption.creditCards[0].creditCardID.toLong()
                isNew = false
            }
            applyCreditCardToken(cardData)
        } else {
            cardConnectManager.submitCardTokenForFlow(
                binding.creditCardView.componentData.apply {
                    cardNumber  = billingOption.creditCards[0].creditCardNumber.toString()
                }
            )
        }
    }


    /**
     * Used for the no-renewal route. It copies the prepaid flag into ezPassPlus before sending the
     * options to the view model.
     */
    fun submitPaymentRequest() {
        val billingOption =  viewModel.getCurrentBillingOptions().apply {
            ezPassPlus = viewModel.isHasPrepaid
        }
        viewModel.updateBillingOptions(billingOption)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup_billing
    }

    override fun getViewModelClass(): Class<SignUpBillingAndPaymentViewModel> {
        return SignUpBillingAndPaymentViewModel::class.java
    }


    /**
     * The type is first set to the credit-card value, and only the ACH and default branches
     * overwrite it. The match uses nameResource, not the label shown in the drop-down. billingType
     * becomes 1 for card, 2 for ACH and 3 for anything else.
     */
    fun selectPrepaidOption(p:Int, it:BillingPrepaidData) {
        selectedBillingType="BILLING_TYPE_AUTO_RECHARGE_CC"
        when(it.paymentOptionList[p].nameResource){
            "BILLING_TYPE_AUTO_RECHARGE_CC"->{
                billingType=1
                viewModel.autoRenew=true
                showCreditCardState()}
            "BILLING_TYPE_AUTO_RECHARGE_ACH"->{
                billingType=2
                viewModel.autoRenew=true
                selectedBillingType="BILLING_TYPE_AUTO_RECHARGE_ACH"
                showAchState()}
            else->{
                billingType=3
                viewModel.autoRenew=false
                selectedBillingType="BILLING_TYPE_AUTO_RECHARGE_NONE"
                showNoRenewalState()}
        }

    }
    /**
     * The starting state set in onViewCreated: no payment inputs are shown and EZ Pass Plus is
     * turned off.
     */
    fun showNoRenewalState() {
        binding.creditCardView.hide()
        binding.bankView.hide()
        binding.billingAddressView.hide()
        setEzPassPlusEnabled(false)
    }


    /**
     * Posting to the scroll container delays the scroll and message until the view's queued work
     * has run.
     */
    fun showError(message: String = empty()) {
        binding.scrollContainer.post { showScrolledMessage(this, message) }
    }


    /**
     * Fills the read-only amount field with the formatted renewal fee. The description shows the
     * same fee and the day before today.
     */
    fun showRenewalSummary(it: RenewalAmount) {
        binding.zipInput.setText(formatAmount(it.renewalFee,true))
        binding.infoText.setText(getString(R.string.hatem_renewal_payment_desc,
            formatAmount(it.renewalFee,true),
            previousDay(formatNow("MM/dd/yyyy"))))
    }

    fun setSharedLiveDataValue(data: MutableLiveData<Any>) {
        sharedLiveData = data
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpActivity) signUpCallbacks = context as BillingAddListener
    }


    override fun onResume() {
        super.onResume()
        viewModel.loadBillingOptions()
        refreshBillingState()
    }

    /**
     * Order matters: the section is set up before observers and listeners are bound, and all
     * inputs start hidden until an option is chosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            setupBillingSection()
            observeAllBilling(this,binding,prefsUtil)
            bindBillingListeners(this,binding,prefsUtil)

            resetValidators(this,binding)
            showNoRenewalState()


    }

    fun submitPayment() {
        val billingOption = viewModel.getCurrentBillingOptions()
        if (prefsUtil.isHatemAccount)
            // Drops the first character of the formatted amount and parses the rest as a Float.
            // toFloat throws if what remains is not numeric.
            billingOption.fixedRechargeAmount=binding.zipInput.text?.drop(1).toString().toFloat()
        else
            billingOption.fixedRechargeAmount = prepaidData.fixedReplenishmentAmount?.fixedAmountText?.toFloat() ?: 0f
        // Reads the shared companion value set by the latest selectPrepaidOption call.
        billingOption.preferredBillingType = BillingPreference2().apply { billingTypeID =SignUpBillingFragment.billingType}
        billingOption.replenishmentTypeID=prepaidData.paymentOption?.billingPreferenceID ?: 0
        // Any other value, including the initial empty string, matches no branch, so nothing is
        // submitted.
        when (selectedBillingType) {

            "BILLING_TYPE_AUTO_RECHARGE_ACH" -> {
                applyBankPayment(viewModel.getCurrentBillingOptions())
            }

            "BILLING_TYPE_AUTO_RECHARGE_CC" -> applyCardPayment(viewModel.getCurrentBillingOptions())
            "BILLING_TYPE_AUTO_RECHARGE_NONE"-> {
                showProgress()
                submitPaymentRequest()
            }
        }
    }

    /**
     * Requires paymentOptionList to be non-empty, since index 0 is read three times. This account
     * type gets the fixed renewal labels instead of each option's billingType. The first option is
     * preselected and applied at once.
     */
    fun populateBillingOptions(it: BillingPrepaidData) {
        if (prefsUtil.isHatemAccount)
            binding.mdPaymentOptions.bindItems(renewalOptions)
        else
            binding.mdPaymentOptions.bindItems(  it.paymentOptionList.map { data-> data.billingType }, showAll = true)
        binding.mdPaymentOptions.setSelectedText(if (prefsUtil.isHatemAccount) renewalOptions[0] else it.paymentOptionList[0].billingType)
        prepaidData.paymentOption= it.paymentOptionList[0]
        selectPrepaidOption(0, it)
    }

    fun setupAmountIfNeeded(it: BillingPrepaidData) {
        if (!prefsUtil.isHatemAccount) setupAmountDropDown(it.fixedReplenishmentAmountList)
    }


    /**
     * These values are shared by every instance of this fragment and outlive any one of them, so a
     * later selection in any instance overwrites them.
     */
    companion object {
        var selectedBillingType = ""
        var billingType = 0
        val renewalOptions = arrayListOf(
            "Automatic Renewal - CC",
            "Automatic Renewal - ACH",
            "No Automatic Renewal"
        )
    }



    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        refreshBillingState()
    }


    /**
     * Shows the bank and address forms and turns EZ Pass Plus off; only the card state turns it
     * on.
     */
    fun showAchState() {
        binding.creditCardView.hide()
        binding.bankView.show()
        binding.billingAddressView.show()
        setEzPassPlusEnabled(false)
    }

    fun showCreditCardState() {
        binding.bankView.hide()
        binding.creditCardView.show()
        binding.billingAddressView.show()
        setEzPassPlusEnabled(true)
    }

}
