/*
 * Lets the user pick a payment type, then either a saved card or bank account or a new one, plus a
 * billing address, and checks the resulting forms. setComponentData copies the incoming data and
 * calls initPaymentTypes, which binds the type dropdown; a type pick sets selectedMethod and calls
 * applySelectedMethod. That method routes to the card, bank or Google Pay setup, and each fills
 * the mdSelect dropdown whose entry 0 is a "new" option and whose later entries are saved items.
 * Selecting an entry swaps the child forms between full entry and a filled-in saved item. The
 * is*Valid methods and buildTestCard read the child forms afterwards, so initialize must have run
 * first to create the validators.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.utils.customview.OnItemSelectedListener
import app.databinding.BillingFormBinding
import app.model.BillingOptionModel
import app.model.PrimaryAddress
import app.util.CustomerMappers
import util.formatMonthAndYear
import util.setGroupVisibleOrGone
import util.setVisibleOrGone
import util.setVisibleOrInvisible
import validation.FormValidator
import java.util.Calendar

/**
 * Signup-specific payment option component.
 *
 * Lets the user pick a payment type (credit card, bank account or Google Pay)
 * and either a saved payment method or a new one with its billing address.
 */
class PaymentOptionComponentSignup(
    context: Context,
    attrs: AttributeSet?
) : BaseDataBindingView<BillingFormBinding, PaymentOptionData>(context, attrs) {

    /**
     * Option labels last bound to mdSelect for cards: index 0 is the "new card" entry and index i
     * holds the saved card at i - 1.
     */
    var listCredit: List<String>? = null
    /**
     * Same layout as listCredit but for bank accounts; setupBankSelection reads it with !!, so
     * setupBankAccounts must assign it first.
     */
    var listBank: List<String>? = null

    // Validators for each child form
    private lateinit var cardValidator: FormValidator
    /**
     * lateinit: calling any validation method before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bankValidator: FormValidator
    private lateinit var addressValidator: FormValidator

    /**
     * Payment type ID from the chosen type entry; -1 means nothing chosen yet, 1 routes to cards,
     * 4 to bank accounts and 8 to the Google Pay state.
     */
    var selectedMethod = -1
    /**
     * 0 means the "new" entry is chosen in mdSelect; n > 0 means saved item n - 1.
     */
    var selectedPaymentItemIndex = -1

    override fun initialize(context: Context) {
        // The layout preview has no real data or child bindings, so inflation and validator setup
        // are skipped there.
        if (isInEditMode) return

        data = PaymentOptionData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_payment_option_signup, this, false)
        addView(binding.root)

        // Must come after inflation, because each validator is built from a child binding reached
        // through binding.
        initValidators()
    }

    /** Initialize child form validators. */
    private fun initValidators() {
        // One validator per child form: card, bank and billing address; each is set up once here
        // and queried later by the is*Valid methods.
        cardValidator = FormValidator(binding.componentCreditCard.binding)
        cardValidator.setup()

        bankValidator = FormValidator(binding.bankComponent.binding)
        bankValidator.setup()

        addressValidator = FormValidator(binding.componentBillingAddress.binding)
        addressValidator.setup()
    }

    val creditCardData: CreditCardData
        get() = binding.componentCreditCard.componentData

    val bankAccountData: BankAccountData
        get() = binding.bankComponent.componentData

    val billingAddressData: BillingAddressData
        get() = binding.componentBillingAddress.componentData

    val primaryAddressData: PrimaryAddress
        get() = data.primaryAddress

    override fun getComponentData(): PaymentOptionData = data

    /**
     * Set payment option data.
     */
    override fun setComponentData(data: PaymentOptionData) {
        // Fields are copied into the existing data object rather than replacing it, so
        // billingOptionData set earlier through setBillingOptionData is kept.
        this.data.cardData = data.cardData
        this.data.bankData = data.bankData
        this.data.paymentTypeList = data.paymentTypeList
        this.data.primaryAddress = data.primaryAddress
        this.data.billingAddressData = data.billingAddressData
        this.data.isFromPayTolls = data.isFromPayTolls

        binding.componentCreditCard.componentData = data.cardData
        binding.bankComponent.componentData = data.bankData
        binding.componentBillingAddress.componentData = data.billingAddressData
        // In the pay-tolls flow the primary address is not pushed into the billing address form.
        if (!data.isFromPayTolls) {
            binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
        }

        initPaymentTypes(data)
    }

    /**
     * Setup UI with payment types.
     */
    private fun initPaymentTypes(b: PaymentOptionData) {
        if (b.paymentTypeList.isNotEmpty()) {
            // The dropdown shows each entry's paymentType, and a pick maps the index back to that
            // entry's paymentTypeID.
            binding.mdType.bindItemsMapped(
                b.paymentTypeList,
                object : OnItemSelectedListener {
                    override fun onItemSelected(item: String, index: Int) {
                        selectedMethod = b.paymentTypeList[index].paymentTypeID
                        applySelectedMethod()
                    }
                }
            ) { type -> type.paymentType }

            val id = data.billingOptionData.preferredBillingType
            // If there is no preferred type, toString() yields "null", which matches no branch
            // below, so no type is preselected.
            val billingType = id?.billingType.toString()

            // A preferred ACH recharge preselects list entry 0 and a card recharge preselects
            // entry 1, so the type list must keep that order and have at least two entries for the
            // card case.
            when (billingType) {
                "Automatic Recharge - ACH" -> {
                    binding.mdType.setSelectedText(b.paymentTypeList[0].paymentType.toString())
                    selectedMethod = b.paymentTypeList[0].paymentTypeID
                    applySelectedMethod()
                }

                "Automatic Recharge - CC" -> {
                    binding.mdType.setSelectedText(b.paymentTypeList[1].paymentType.toString())
                    selectedMethod = b.paymentTypeList[1].paymentTypeID
                    applySelectedMethod()
                }
            }
        }
    }

    private fun applySelectedMethod() {
        // Clears any previous saved-item choice before the new type rebuilds mdSelect.
        binding.mdSelect.setSelectedText("")
        // In the pay-tolls flow, switching type wipes and disables every child form first.
        if (data.isFromPayTolls) {
            resetPaymentComponents()
        }

        when (selectedMethod) {
            1 -> {
                showCardSelectHint()
                setupCreditCards()
            }

            4 -> {
                showAccountSelectHint()
                setupBankAccounts()
            }

            8 -> {
                showGooglePayState()
            }

            else -> {
                // Unknown or unset types fall back to the new-payment view, with the pay-tolls
                // flag passed as the registration-flow switch.
                updateNewPaymentVisibility(data.isFromPayTolls)
            }
        }
    }

    private fun showGooglePayState() {
        // Google Pay shows the add-payment layout, its own group and the billing address, and
        // hides the saved-item dropdown and both entry forms.
        setGroupVisibleOrGone(binding.layoutAddPaymentMethod, true)
        setGroupVisibleOrGone(binding.mdSelect, false)
        binding.componentCreditCard.hideComponent()
        binding.bankComponent.hide()
        setGroupVisibleOrGone(binding.componentGooglePay, true)
        binding.componentBillingAddress.show()
        if (!data.isFromPayTolls) {
            binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
        }
    }

    /**
     * The primary-address checkbox decides the source: checked copies the primary address,
     * unchecked maps the billing form using userId and the primary address.
     */
    private fun resolveBillingAddress(userId: Int): Address =
        if (isUsingPrimaryAddress()) CustomerMappers.copyAddress(primaryAddressData)
        else CustomerMappers.toBillingAddress(userId, billingAddressData, primaryAddressData)

    private fun getGooglePayCreditCardData(): CreditCardData {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so the first + 1 gives the current month and the second
        // gives next month; in December 11 + 2 = 13, which becomes January of the next year.
        var month = calendar.get(Calendar.MONTH) + 1 + 1
        var year = calendar.get(Calendar.YEAR)
        // Next month rolls over into January of the following year
        if (month > 12) {
            month = 1
            year += 1
        }
        // The expiry is set to next month and the card type is fixed; no number, token or name is
        // set here.
        val creditCardType = CreditCardType("Visa", 2)
        return CreditCardData(
            creditCardType = creditCardType,
            cardValidity = formatMonthAndYear(month, year),
            cardValidityMonth = month.toString(),
            cardValidityYear = year.toString()
        )
    }

    /**
     * Setup bank accounts.
     */
    private fun setupBankAccounts() {
        showBankDropDownState()

        if (!data.isFromPayTolls) {
            // Outside the pay-tolls flow, the list is the "new account" entry followed by saved
            // account numbers; a null number shows as an empty label.
            val bankAccounts = data.billingOptionData.bankAccounts
            val options = buildNewOptionList()

            if (bankAccounts.isNotEmpty()) {
                options.addAll(bankAccounts.map { it.accountNo.orEmpty() })
            }
            // Must be assigned before setupBankSelection, which reads listBank with !!.
            listBank = options

            setupBankSelection(bankAccounts)

            binding.mdSelect.bindItems(options)
            // Dropdown indices line up with listBank: with two saved accounts the list has three
            // entries and index 2 selects bankAccounts[1].
            binding.mdSelect.setItemClickListener { _, _, index, _ ->
                onBankItemSelected(bankAccounts, index)
            }

            binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
        } else {
            setGroupVisibleOrGone(binding.mdSelect, false)
        }
    }

    /**
     * Setup credit cards.
     */
    private fun setupCreditCards() {
        showCardDropDownState()

        if (!data.isFromPayTolls) {
            val creditCards = data.billingOptionData.creditCards
            val options = buildNewOptionList()

            if (creditCards.isNotEmpty()) {
                // A saved card with a null displayNumber throws a NullPointerException here.
                options.addAll(creditCards.map { it.displayNumber!! })
            }
            // Must be assigned before setupCardSelection, which reads listCredit with !!.
            listCredit = options

            setupCardSelection(creditCards)

            binding.mdSelect.bindItems(options)
            binding.mdSelect.setItemClickListener { _, _, index, _ ->
                onCreditCardItemSelected(creditCards, index)
            }

            binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
        } else {
            binding.mdSelect.visibility = GONE
        }
    }

    private fun buildNewOptionList(): ArrayList<String> {
        // Only card mode (1) gets the new-card label; any other method, including Google Pay, gets
        // the new-bank-account label.
        return if (selectedMethod == 1) {
            arrayListOf(context.getString(R.string.new_credit_card))
        } else {
            arrayListOf(context.getString(R.string.new_bank_account))
        }
    }

    /**
     * Reset payment components.
     */
    private fun resetPaymentComponents() {
        // Index 0 points at the "new" entry, matching the cleared, disabled forms below.
        selectedPaymentItemIndex = 0
        binding.bankComponent.clear()
        binding.bankComponent.setFieldsEnabled(false)
        binding.componentCreditCard.clearCardForm()
        binding.componentCreditCard.setFormEnabled(false)
        binding.componentBillingAddress.clearFields()
        binding.componentBillingAddress.setFieldsEnabled(false)

        // Unchecking the box makes resolveBillingAddress use the billing form instead of the
        // primary address.
        binding.componentBillingAddress.binding.cbPrimaryAddress.isChecked = false
    }

    /**
     * Validate payment forms.
     * @return true if all active forms are valid
     */
    fun isCardPaymentValid(): Boolean {
        var result = true
        // The saved-item dropdown is checked only outside the pay-tolls flow, where it is actually
        // shown.
        if (!data.isFromPayTolls) result = binding.mdSelect.validate()
        // Kotlin's infix `and` evaluates both operands, so every validator runs and can show its
        // errors, not just the first one that fails.
        result = result and binding.componentCreditCard.validate() and
                cardValidator.isValid() and
                binding.componentBillingAddress.isRootVisible() and
                addressValidator.isValid()
        // A hidden billing address form makes isRootVisible false, so the whole check fails even
        // if its fields would pass.
        return binding.componentBillingAddress.isZipValid() and result
    }

    fun isBankPaymentValid(): Boolean {
        var result = true
        if (!data.isFromPayTolls) result = binding.mdSelect.validate()
        result = result and binding.bankComponent.isRootValid() and
                bankValidator.isValid() and
                binding.componentBillingAddress.isRootVisible() and
                addressValidator.isValid()
        return binding.componentBillingAddress.isZipValid() and result
    }

    fun isBillingAddressValid(): Boolean {
        // Clears any dropdown error, because this check covers only the billing address.
        binding.mdSelect.setError("")
        val result = binding.componentBillingAddress.isRootVisible() and
                addressValidator.isValid()
        return binding.componentBillingAddress.isZipValid() and result
    }

    /**
     * Use primary address data.
     * @return true if using primary address
     */
    fun isUsingPrimaryAddress(): Boolean {
        return binding.componentBillingAddress.binding.cbPrimaryAddress.isChecked
    }

    /**
     * Update payment UI visibility.
     */
    fun updateNewPaymentVisibility(isRegistrationFlow: Boolean) {
        // Invisible rather than gone, so the add-payment layout keeps its space.
        setVisibleOrInvisible(binding.layoutAddPaymentMethod, false)
        binding.componentCreditCard.hideCardTypeDropdown()
        // The registration flow hides the primary-address checkbox and the saved-item dropdown,
        // and shows the type dropdown, card form and billing address directly.
        if (isRegistrationFlow) {
            binding.componentBillingAddress.binding.cbPrimaryAddress.setVisibleOrGone(false)
            setGroupVisibleOrGone(binding.mdSelect, false)
            setGroupVisibleOrGone(binding.mdType, true)
            setGroupVisibleOrGone(binding.componentCreditCard, true)
            setGroupVisibleOrGone(binding.componentBillingAddress, true)
        }
    }

    private fun onBankItemSelected(bankAccounts: List<BankAccount>, index: Int) {
        binding.mdSelect.setError("")
        selectedPaymentItemIndex = index
        showBankDropDownState()

        // Entry 0 is "new account": both forms appear and are cleared and disabled; any other
        // entry hides them and loads the saved account at index - 1.
        if (index == 0) {
            binding.componentBillingAddress.visibility = VISIBLE
            binding.bankComponent.visibility = VISIBLE
            resetPaymentComponents()
        } else {
            binding.componentBillingAddress.visibility = GONE
            binding.bankComponent.visibility = GONE
            val data = bankAccounts[index - 1]
            setBankComponentData(data)
        }
    }

    private fun onCreditCardItemSelected(cardList: List<CreditCard>, index: Int) {
        val creditCardBinding = binding.componentCreditCard.binding

        selectedPaymentItemIndex = index
        showCardDropDownState()

        // Entry 0 shows the full card form, hides the keyboard and resets the forms; a saved entry
        // shows only the CVV layout, focuses it and opens the keyboard.
        if (index == 0) {
            creditCardBinding.hintText.text = context.resources.getString(R.string.credit_card)
            creditCardBinding.cardForm.visibility = VISIBLE
            creditCardBinding.formLayout.visibility = GONE
            binding.componentBillingAddress.visibility = VISIBLE

            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
            creditCardBinding.dropDown.visibility = GONE

            resetPaymentComponents()
        } else {
            creditCardBinding.hintText.text = context.resources.getString(R.string.cvv_cvc_payment)
            creditCardBinding.cardForm.visibility = GONE
            creditCardBinding.formLayout.visibility = VISIBLE
            creditCardBinding.creditCardFormCVV.requestFocus()

            val imm = creditCardBinding.creditCardFormCVV.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(creditCardBinding.creditCardFormCVV, InputMethodManager.SHOW_IMPLICIT)

            binding.componentBillingAddress.visibility = GONE
            creditCardBinding.dropDown.visibility = GONE

            // The offset of one skips the "new card" entry, so entry 1 loads cardList[0].
            val data: CreditCard = cardList[index - 1]
            setCreditCardComponentData(data)
        }
    }

    private fun setupBankSelection(bankAccounts: List<BankAccount>) {
        val size = listBank!!.size
        // Two or more entries means at least one saved account, so the first saved account is
        // preselected (entry 1) and the entry forms stay hidden; otherwise only "new account"
        // exists and the forms are shown.
        if (size >= 2) {
            binding.bankComponent.visibility = GONE
            binding.componentBillingAddress.visibility = GONE
            binding.mdSelect.setSelectedText(listBank!![1])

            val data = bankAccounts[0]
            setBankComponentData(data)
            selectedPaymentItemIndex = 1
        } else {
            selectedPaymentItemIndex = 0
            binding.componentBillingAddress.visibility = VISIBLE
            binding.bankComponent.visibility = VISIBLE
            binding.mdSelect.setSelectedText(listBank!![0])
        }
    }

    private fun setupCardSelection(creditCards: List<CreditCard>) {
        val size = listCredit!!.size
        // With at least one saved card, the first one is preselected and only its CVV is asked
        // for; otherwise the full new-card form is shown with the keyboard hidden.
        if (size >= 2) {
            val creditCardBinding = binding.componentCreditCard.binding
            creditCardBinding.hintText.text = context.resources.getString(R.string.cvv_cvc_payment)
            creditCardBinding.cardForm.visibility = GONE
            creditCardBinding.formLayout.visibility = VISIBLE
            creditCardBinding.creditCardFormCVV.requestFocus()

            run {
                val imm = creditCardBinding.creditCardFormCVV.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(creditCardBinding.creditCardFormCVV, InputMethodManager.SHOW_IMPLICIT)
            }

            binding.componentBillingAddress.visibility = GONE
            binding.mdSelect.setSelectedText(listCredit!![1])
            creditCardBinding.dropDown.visibility = GONE

            setCreditCardComponentData(creditCards[0])
            selectedPaymentItemIndex = 1
        } else {
            selectedPaymentItemIndex = 0

            val creditCardBinding = binding.componentCreditCard.binding
            creditCardBinding.hintText.text = context.resources.getString(R.string.credit_card)
            creditCardBinding.cardForm.visibility = VISIBLE
            creditCardBinding.formLayout.visibility = GONE

            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)

            binding.componentBillingAddress.visibility = VISIBLE
            creditCardBinding.dropDown.visibility = GONE
            binding.mdSelect.setSelectedText(listCredit!![0])
        }
    }

    private fun setBankComponentData(account: BankAccount) {
        showBankDropDownState()
        binding.bankComponent.setFieldsEnabled(true)
        // A new BankAccountData is built from the saved account, keeping the account-type list the
        // component already holds.
        binding.bankComponent.componentData = BankAccountData(
            nameOnAccount = account.nameOnAccount,
            routingNo = account.routingNo,
            bankName = account.bankName,
            nickname = account.nickname,
            accountNo = account.accountNo.orEmpty(),
            bankAccountType = account.bankAccountType,
            bankAccountTypeList = binding.bankComponent.componentData.bankAccountTypeList
        )
    }

    /**
     * Re-applies the card dropdown layout and enables the card form before loading the saved card
     * into it.
     */
    private fun setCreditCardComponentData(card: CreditCard) {
        showCardDropDownState()
        binding.componentCreditCard.setFormEnabled(true)

        // The CVV is left blank, so the user must enter it for a saved card; a null number, token
        // or display number becomes "".
        val data = CreditCardData(
            creditCardType = card.creditCardType,
            creditCardTypeList = binding.componentCreditCard.componentData.creditCardTypeList,
            cardNumber = card.creditCardNumber ?: "",
            cardToken = card.creditCardToken ?: "",
            cardValidity = formatMonthAndYear(card.expirationMonth, card.expirationYear),
            cardValidityMonth = card.expirationMonth.toString(),
            cardValidityYear = card.expirationYear.toString(),
            cardCVV = "",
            cardPersonName = card.nameOnCard,
            cardNumberFormatted = card.displayNumber ?: "",
            postalCode = card.address.postalCode
        )

        binding.componentCreditCard.componentData = data
    }

    /**
     * Google Pay (8) is reported as card (1); every other value, including 4 and -1, passes
     * through unchanged.
     */
    val normalizedMethod: Int
        get() = when (selectedMethod) {
            METHOD_GPAY -> METHOD_CARD
            else -> selectedMethod
        }

    /**
     * Set billing option data and refresh the saved payment methods list.
     */
    fun setBillingOptionData(billingOptionData: BillingOptionModel) {
        data.billingOptionData = billingOptionData
        // Any method other than card, including Google Pay or no choice (-1), rebuilds the bank
        // account list.
        if (selectedMethod == METHOD_CARD) setupCreditCards()
        else setupBankAccounts()
    }

    /**
     * Useful with saved cards, where setCreditCardComponentData leaves the CVV blank.
     */
    fun isCvvEmpty(): Boolean =
        binding.componentCreditCard.binding.cardForm.cvv.isEmpty()

    private fun showCardDropDownState() {
        // Card mode: shows the dropdown and card component and hides the Google Pay group, bank
        // form and billing address.
        setGroupVisibleOrGone(binding.mdSelect, true)
        setGroupVisibleOrGone(binding.componentGooglePay, false)
        binding.bankComponent.hide()
        binding.componentCreditCard.showComponent()
        binding.componentBillingAddress.hide()
    }

    /**
     * Bank mode shows only the dropdown; which form is visible after that is decided by the
     * selection code that calls this.
     */
    private fun showBankDropDownState() {
        setGroupVisibleOrGone(binding.mdSelect, true)
        setGroupVisibleOrGone(binding.componentGooglePay, false)
        binding.componentCreditCard.hideComponent()
        binding.bankComponent.hide()
        binding.componentBillingAddress.hide()
    }

    private fun showAccountSelectHint() {
        binding.mdSelect.setHint(context.getString(R.string.select_account))
        // Both hint helpers also make the add-payment layout visible again after
        // updateNewPaymentVisibility made it invisible.
        setVisibleOrInvisible(binding.layoutAddPaymentMethod, true)
    }

    private fun showCardSelectHint() {
        binding.mdSelect.setHint(context.getString(R.string.select_card))
        setVisibleOrInvisible(binding.layoutAddPaymentMethod, true)
    }

    /**
     * Build a Google Pay placeholder CreditCard and its formatted address.
     * @param userId current user id
     * @return Pair(isAddressValid, CreditCard?) - card is null if address invalid
     */
    fun buildTestCard(userId: Int): Pair<Boolean, CreditCard?> {
        // An invalid billing address returns false and no card, before any address or card is
        // built.
        if (!isBillingAddressValid()) return false to null

        val address = resolveBillingAddress(userId)
        val creditCardData = getGooglePayCreditCardData()
        // The mapped card gets fixed values for length, name, code, payment type and display
        // number on top of the next-month expiry from getGooglePayCreditCardData.
        val card = CustomerMappers.toCreditCard(userId, address, creditCardData).apply {
            cardLength = 16
            nameOnCard = "John Doe"
            verificationCode = "123"
            paymentType = "1"
            displayNumber = "XXXX-XXXX-XXXX-4242"
        }
        return true to card
    }


    companion object {
        /**
         * Match the type IDs handled in applySelectedMethod: 1 for card and 8 for Google Pay.
         */
        private const val METHOD_CARD = 1
        private const val METHOD_GPAY = 8
    }
}
