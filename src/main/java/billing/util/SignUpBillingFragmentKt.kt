/*
 * Wires the sign-up billing screen to its view model and card tokenizing manager.
 * observeAllBilling registers observers that fill the form from prepaid data and saved payment
 * details, and pick credit card, ACH or no-renewal mode. setBillingClickListeners wires the
 * buttons. Continue validates, then calls submitPayment. Tokens returned by cardConnectManager are
 * written into the first entry of currentBillingOptions before submitPaymentRequest runs. State is
 * shared through viewModel.billingData, the fragment's prepaidData and the static billingType and
 * selectedBillingType.
 */
package billing.util

import android.app.Dialog
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.databinding.EditFormBinding
import app.databinding.PaymentMethodBinding3 as PaymentMethodBinding
import app.preferences.AppPrefs
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingAndPaymentViewModel
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import payment.ActionState
import payment.UiState

/**
 * The default amount is taken before sorting, so it is the first entry as received. For example,
 * "50","25","100" gives a default of 50 and a list of 25,50,100. toInt throws on non-numeric text.
 * viewModel.billingData holds the same object, so it sees the sorted list too.
 */
private fun SignUpBillingFragment.observePrepaidData(
  binding: PaymentMethodBinding,
  prefUtil: AppPrefs,
) {
  (viewModel as SignUpBillingAndPaymentViewModel).billingPrepaidLiveData.observe(viewLifecycleOwner) {
    it?.run {
      viewModel.billingData = it
      prepaidData.fixedReplenishmentAmount = it.fixedReplenishmentAmountList.firstOrNull()
      it.fixedReplenishmentAmountList = it.fixedReplenishmentAmountList.sortedBy { amount ->
        amount.fixedAmountText.toInt()
      }
      setupAmountIfNeeded(it)
      populateBillingOptions(it)
      setPaymentOptionsItemClickListener(binding, it, prefUtil.isAccessTypeThree)
    }
  }
}

/**
 * The order of checks sets precedence: a card with validity wins over a bank token, and both win
 * over preferred type 3. If none match, billingType and selectedBillingType keep their earlier
 * values.
 */
fun SignUpBillingFragment.observePaymentOptionLivedata(binding: PaymentMethodBinding,isFromPayTolls:Boolean) {
  (viewModel as SignUpBillingAndPaymentViewModel).paymentOptionLiveData.observe(viewLifecycleOwner) {
    it?.run {
      this.isFromPayTolls = isFromPayTolls
      cardData.isCardRequired = true
      binding.creditCardView.setComponentData(cardData)
      binding.bankView.setComponentData(bankData)
      binding.creditCardView.setCardNumber(cardData.cardNumber)
      binding.bankView.setAccountNumber(bankData.accountNumber)
      binding.billingAddressComponent.setComponentData(billingAddressData)
      binding.billingAddressComponent.setupPrimaryAddress(primaryAddress)

      if (cardData.cardValidity.isNotEmpty()) {
        SignUpBillingFragment.billingType = 1
        SignUpBillingFragment.selectedBillingType = "BILLING_TYPE_AUTO_RECHARGE_CC"
        binding.expiryDropDown.setSelectedItem(0)
        // Reads viewModel.billingData, which observePrepaidData fills. paymentOptionList needs one
        // entry here and two in the ACH branch, or the index throws.
        prepaidData.paymentOption = viewModel.billingData.paymentOptionList[0]
        showCreditCardState()
      } else if (bankData.token.isNotEmpty()) {
        SignUpBillingFragment.billingType = 2
        SignUpBillingFragment.selectedBillingType = "BILLING_TYPE_AUTO_RECHARGE_ACH"
        (binding.bankView.binding as EditFormBinding).dropDown.setSelectedText(
          bankData.accountType?.typeName ?: ""
        )
        binding.expiryDropDown.setSelectedItem(1)
        prepaidData.paymentOption = viewModel.billingData.paymentOptionList[1]
        showAchState()
      } else if (preferredBillingType.typeId == 3) {
        SignUpBillingFragment.selectedBillingType = "BILLING_TYPE_AUTO_RECHARGE_NONE"
        SignUpBillingFragment.billingType = 3

        binding.expiryDropDown.setSelectedItem(2)
        viewModel.autoRenew = false
        showNoRenewalState()
      }
    }
  }
}

/**
 * The parameter prepaidData is the emitted data; this.prepaidData is the fragment's own field.
 * Position i must be in range for paymentOptionList, and also for renewalOptions when access type
 * three supplies the label.
 */
private fun SignUpBillingFragment.setPaymentOptionsItemClickListener(
  binding: PaymentMethodBinding,
  prepaidData: BillingPrepaidData,
  isAccessTypeThree: Boolean,
) {
  binding.expiryDropDown.setItemClickListener { _, _, i, _ ->
    binding.expiryDropDown.setSelectedText(if (isAccessTypeThree) SignUpBillingFragment.renewalOptions[i] else prepaidData.paymentOptionList[i].billingType)
    this.prepaidData.paymentOption = prepaidData.paymentOptionList[i]
    selectPrepaidOption(
      i,
      prepaidData
    )
  }
}

private fun SignUpBillingFragment.setEnrollEzPassCheckChangeListener(binding: PaymentMethodBinding) {
  binding.saveCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
    viewModel.hasPrepaid = isChecked
  }
}

/**
 * The continue handler sits on backButton, and isFastClick drops rapid repeat taps.
 */
fun SignUpBillingFragment.setContinueBtnClickListener(binding: PaymentMethodBinding,prefUtil: AppPrefs) {

  binding.backButton.setOnClickListener {
    if (isFastClick) return@setOnClickListener
    analytics.logClick()
    if (isValidBilling(this, binding, prefUtil)) {
      // submitPayment runs straight after show, without waiting for the warning dialog to be
      // dismissed.
      if (prefUtil.isAccessTypeThirteen) {
        val dialog = Dialog(
          requireContext(),
          android.R.style.Theme_Black_NoTitleBar_Fullscreen,
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_abandon_account_warning)
        val imageView = dialog.findViewById(R.id.imageCancel) as ImageView
        val cancelBtn = dialog.findViewById(R.id.btnCancel) as Button
        val titleTextview = dialog.findViewById(R.id.textTitle) as TextView
        titleTextview.text = getString(R.string.warning)
        titleTextview.setVisibleOrGone(true)
        imageView.setOnClickListener { dialog.dismiss() }
        cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
      }
      submitPayment()
    } else {
      hideLoading()
      showValidationError()
    }
  }
}

/**
 * Each setter replaces any listener already on its view, so calling this again does not stack
 * handlers.
 */
fun SignUpBillingFragment.setBillingClickListeners(binding: PaymentMethodBinding, prefUtil: AppPrefs) {
  setPreviousBtnClickListener(binding)
  setContinueBtnClickListener(binding, prefUtil)
  setEnrollEzPassCheckChangeListener(binding)
}

/**
 * The previous-step handler sits on nextButton. The cast throws if the fragment is not hosted by
 * SignUpActivity.
 */
private fun SignUpBillingFragment.setPreviousBtnClickListener(binding: PaymentMethodBinding) {

  binding.nextButton.setOnClickListener {
    if (isFastClick) return@setOnClickListener
    analytics.logClick()
    (activity as SignUpActivity).onPreviousStep()
  }
}

/**
 * The emitted value is ignored; any emission clears the card view, posts ("Billing", true) to the
 * shared LiveData and reports onBillingAdded. The null-safe calls skip absent receivers.
 */
private fun SignUpBillingFragment.observeBillingOption(binding: PaymentMethodBinding) {
  (viewModel as SignUpBillingAndPaymentViewModel).hasPrepaidLiveData.observe(viewLifecycleOwner) {
    binding.creditCardView.clear()
    sharedLiveData?.setValue("Billing" to true)
    signUpCallbacks?.onBillingAdded()
  }
}

private fun SignUpBillingFragment.observeCardConnectErrors() {
  // A null or empty error message falls back to the generic tokenizing message.
  cardConnectManager.errorsLiveData.observe(viewLifecycleOwner) {
    hideLoading()
    showError(
      if (it.isNullOrEmpty()) {
        getString(R.string.exception_msg_payment_tokeniing)
      } else {
        it
      }
    )
  }
}

/**
 * Only NotHandled states are acted on. Resetting to Idle keeps the same token from being applied
 * again when LiveData redelivers its last value to a new observer.
 */
private fun SignUpBillingFragment.observeAchBillingToken() {
  cardConnectManager.achTokenLiveData.observe(viewLifecycleOwner) { achReturnData ->
    if (achReturnData is ActionState.NotHandled) {
      val data = achReturnData.data
      if (data == null) {
        showError(R.string.exception_msg_cardconnect_ach)
      } else {
        applyAchToken(data.token)
      }
      cardConnectManager.achTokenLiveData.setValue(ActionState.Idle)
    }
  }
}

/**
 * first() throws if currentBillingOptions has no bank account. Without a matching stored account
 * the id is 0, for example a stored id 42 whose number differs becomes 0.
 */
fun SignUpBillingFragment.applyAchToken(token:String) {
  // The saved id is reused only when the first stored account matches the new token
  val bankAccount = viewModel.billingOptions.bankAccounts?.firstOrNull()
  val bankAccountId = if (bankAccount != null && bankAccount.accountNumber == token) bankAccount.id else 0

  viewModel.currentBillingOptions.bankAccounts.first().token = token
  viewModel.currentBillingOptions.bankAccounts.first().id = bankAccountId
  submitPaymentRequest()
}

/**
 * Only NotHandled states are acted on. Resetting to Empty keeps a redelivered value from being
 * applied twice.
 */
private fun SignUpBillingFragment.observeCreditCardBillingToken(){
  cardConnectManager.creditCardTokenLiveData.observe(viewLifecycleOwner){
    if (it is UiState.NotHandled) {
      val data = it.data
      if (data==null) {
        showError(R.string.exception_msg_cardconnect)
      } else {
        applyCreditCardToken(data)
      }
      cardConnectManager.creditCardTokenLiveData.setValue(UiState.Empty)
    }

  }
}

/**
 * If currentBillingOptions has no card, the fields are left untouched but submitPaymentRequest
 * still runs. cardLength is set to 16 whatever the number's length.
 */
fun SignUpBillingFragment.applyCreditCardToken(tokenizedCreditCardData:CreditCardData){

  // The saved id is reused only when the first stored card matches the new token
  val creditCard = viewModel.billingOptions.creditCards.firstOrNull()
  val creditCardID = if (creditCard != null && creditCard.creditCardToken == tokenizedCreditCardData.cardToken) creditCard.creditCardID else 0

  viewModel.currentBillingOptions.creditCards.firstOrNull()?.apply {
    creditCardNumber = tokenizedCreditCardData.cardNumber
    creditCardToken = tokenizedCreditCardData.cardToken
    displayNumber = tokenizedCreditCardData.cardNumberFormatted
    cardLength = 16
    isNew = tokenizedCreditCardData.isNew
    this.creditCardID = creditCardID
  }
  submitPaymentRequest()
}

/**
 * Every observer is bound to viewLifecycleOwner, and each call registers new ones, so this should
 * run once per created view.
 */
fun SignUpBillingFragment.observeAllBilling(binding: PaymentMethodBinding,prefUtil: AppPrefs){
  observePrepaidData(binding, prefUtil)
  observePaymentOptionLivedata(binding,prefUtil.isFromPayTolls)
  observeBillingOption(binding)
  observeAchBillingToken()
  observeCreditCardBillingToken()
  observeCardConnectErrors()
  observeRenewalAmount()
}

/**
 * Each renewal amount is passed as is to showRenewalSummary.
 */
private fun SignUpBillingFragment.observeRenewalAmount() {
  (viewModel as SignUpBillingAndPaymentViewModel).renewalAmountLiveData.observe(viewLifecycleOwner) {
    showRenewalSummary(it)
  }
}
