/*
 * Hosts a payment picker view that switches between a saved or new credit card form, a saved or
 * new bank account form, and a Google Pay panel, with a billing address form shown in every mode.
 * setComponentData copies incoming data and pushes it into the child forms. It then binds the
 * payment-type selector, whose choice drives applySelectedMethod. That method fills the saved-item
 * dropdown from billingOptionData, so setBillingOptionData must run before setComponentData for
 * saved cards or accounts to appear. Callers read results through the validation methods, the live
 * child-form getters and getTestCardResult.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.CreditCardType
import app.util.ItemSelectedListener
import app.databinding.PaymentMethodsBinding
import app.model.BillingOptionModel
import app.model.PrimaryAddress
import app.util.CustomerMappers.copyAddress
import app.util.formatMonthAndYear
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import app.util.CustomerMappers.toBillingAddress
import app.util.CustomerMappers.toCreditCard
import validation.FormValidator
import java.util.Calendar

/**
 * initialize runs before any setter, creating data, binding and validators; in edit mode it
 * returns early and those lateinit members stay unset.
 */
class PaymentOptionComponent(context: Context, attributeSet: AttributeSet) :
    BaseDataBindingView<PaymentMethodsBinding, PaymentOptionData>(context, attributeSet) {

    /**
     * Each validator wraps one child form's binding and is built in createValidators only after
     * the layout is inflated.
     */
    private lateinit var cardValidator: FormValidator
    private lateinit var bankValidator: FormValidator
    private lateinit var addressValidator: FormValidator

    /**
     * Labels as shown in the selector, with saved items first in paymentOrderID order and the
     * "new" label last; selectFirst* reads index 0.
     */
    var listCredit: List<String>? = null
    var listBank: List<String>? = null

    /**
     * Holds the paymentTypeID from the type selector; -1 until setupPaymentTypes sets it. The
     * branches in applySelectedMethod, newCCBankString and getPaymentMethodCode all test this
     * value.
     */
    var selectedMethod = -1
    var selectedPaymentItemIndex = -1

    // Placeholder card data used for Google Pay payments
    private val googlePayCreditCardData: CreditCardData
        get() {
            // Built fresh on each access from the current date: Calendar.MONTH is zero-based, so
            // in March (2) the month becomes 4 with the current year.
            val cal = Calendar.getInstance()
            val month = cal[Calendar.MONTH] + 1 + 1
            val year = cal[Calendar.YEAR]
            val type = CreditCardType("Visa", 2)
            val monthStr = month.toString()
            val yearStr = year.toString()
            val expiration = formatMonthAndYear(month, year)

            return CreditCardData(
                type,
                cardValidity = expiration,
                cardValidityMonth = monthStr,
                cardValidityYear = yearStr
            )
        }

    /**
     * The label is appended last to whichever dropdown is built, so it depends on selectedMethod
     * being set before the dropdown setup runs.
     */
    private val newCCBankString: String
        get() = if (selectedMethod == 1) context.getString(R.string.new_credit_card)
        else context.getString(R.string.new_bank_account)

    private fun setupBankDropdown() {
        showBankMode()

        // In the pay-tolls flow there is no saved-account list, so the selector is hidden and no
        // click listener is attached.
        when (data.isFromPayTolls) {
            true -> binding.mdSelect.setVisibleOrGone(false)
            else -> {
                val billingOptionData = data.billingOptionData
                val bankList = billingOptionData.bankAccounts
                val bankNames = mutableListOf<String>().apply {
                    if (bankList.isNotEmpty()) addAll(bankList
                        .sortedWith(BankAccountComparator()).map { it.displayName })
                    add(newCCBankString)
                }
                // listBank must be assigned before selectFirstBank, which reads it with a non-null
                // assertion.
                listBank = bankNames
                selectFirstBank(bankList)
                binding.mdSelect.bindItems(bankNames)

                // The position is stored as the chosen item index. Choosing the trailing "new
                // account" label clears and disables the forms through resetToNewPayment; any
                // other choice loads that account into the bank form.
                binding.mdSelect.setItemClickListener { _, _, position, _ ->
                    binding.mdSelect.setError("")
                    selectedPaymentItemIndex = position
                    showBankMode()
                    if (binding.mdSelect.text == context.getString(R.string.new_bank_account))
                        resetToNewPayment()
                    else
                        setBankComponentData(bankList[position])
                }

                binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
            }
        }
    }

    private fun setupCreditCardDropdown() {
        showCardMode()

        // Mirrors setupBankDropdown. Picking a saved card also masks its number and reapplies the
        // primary address, while the "new card" entry unmasks the number field.
        when (data.isFromPayTolls) {
            true -> binding.mdSelect.visibility = View.GONE
            else -> {
                val billingOptionData = data.billingOptionData
                val cardList = billingOptionData.creditCards
                val cardNames = mutableListOf<String>().apply {
                    if (cardList.isNotEmpty()) addAll(cardList
                        .sortedWith(CreditCardComparator()).map { it.displayNumber!! })
                    add(newCCBankString)
                }
                listCredit = cardNames
                selectFirstCard(cardList)
                binding.mdSelect.bindItems(cardNames)

                binding.mdSelect.setItemClickListener { _, _, position, _ ->
                    selectedPaymentItemIndex = position
                    showCardMode()
                    when {
                        binding.mdSelect.text == context.getString(R.string.new_credit_card) -> {
                            resetToNewPayment()
                            binding.componentCreditCard.binding.cardForm.maskCardNumber(false)
                        }
                        else -> {
                            setCreditCardComponentData(cardList[position])
                            binding.componentCreditCard.binding.cardForm.maskCardNumber(true)
                            binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
                        }
                    }
                }

                binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
            }
        }
    }

    /**
     * Preselects the first label. With only the "new" entry (size 1) no saved account exists, so
     * the form keeps its current contents.
     */
    private fun selectFirstBank(bankData: List<BankAccount>) {
        selectedPaymentItemIndex = 0
        binding.mdSelect.setSelectedText(listBank!![0])
        binding.componentBankAccount.visibility = View.VISIBLE
        // The last entry is always the "new bank account" item
        when (listBank!!.size >= 2) {
            true -> setBankComponentData(bankData[0])
            else -> {
            }
        }
    }

    private fun selectFirstCard(cardData: List<CreditCard>) {
        selectedPaymentItemIndex = 0
        binding.mdSelect.setSelectedText(listCredit!![0])

        // Size 2 or more means at least one saved card precedes the "new" label. With none, the
        // number field is left unmasked for entry while the CVV stays masked.
        when (listCredit!!.size >= 2) {
            true -> {
                setCreditCardComponentData(cardData[0])
                binding.componentCreditCard.binding.cardForm.maskCardNumber(true)
            }
            else -> {
                binding.componentCreditCard.binding.cardForm.maskCardNumber(false)
                binding.componentCreditCard.binding.cardForm.maskCvv(true)
            }
        }
    }

    private fun setBankComponentData(bankData: BankAccount) {
        showBankMode()
        binding.componentBankAccount.setFieldsEnabled(true)
        // The routing number is filled with a fixed masked string. The type list is taken from the
        // bank form itself so replacing its data keeps the selectable types. A null account number
        // becomes empty.
        binding.componentBankAccount.setComponentData(
            BankAccountData(
                bankData.accountName,
                "XXXXXXXX",
                accountNo = bankData.accountNumber ?: "",
                accountNoFormatted = bankData.maskedAccountNumber,
                nickname = bankData.displayName,
                bankAccountType = bankData.bankAccountType,
                bankAccountTypeList = binding.componentBankAccount.getComponentData().bankAccountTypeList
            )
        )
    }

    private fun setCreditCardComponentData(cardData: CreditCard) {
        showCardMode()
        binding.componentCreditCard.setFormEnabled(true)
        binding.componentCreditCard.hideCardTypeDropdown()
        // The CVV is always blanked, so a saved card needs the CVV re-entered, which isCvvEmpty
        // lets callers check. The card type dropdown is hidden because the type comes from the
        // saved card.
        binding.componentCreditCard.setComponentData(
            CreditCardData(
                cardData.creditCardType,
                binding.componentCreditCard.getComponentData().creditCardTypeList,
                cardData.creditCardNumber ?: "",
                cardToken = cardData.creditCardToken ?: "",
                cardValidity = formatMonthAndYear(
                    cardData.expirationMonth, cardData.expirationYear
                ),
                cardValidityMonth = cardData.expirationMonth.toString(),
                cardValidityYear = cardData.expirationYear.toString(),
                cardCVV = "",
                cardPersonName = cardData.nameOnCard,
                cardNumberFormatted = cardData.displayNumber ?: "",
                postalCode = cardData.address.postalCode
            )
        )
    }

    /**
     * A checked primary-address box yields a copy of the primary address. Otherwise the billing
     * form's fields are converted using the given id, with the primary address also passed in.
     */
    private fun resolveAddress(id: Int): Address {
        return when(shouldUsePrimaryAddress()) {
            true -> copyAddress(primaryAddressData)
            else -> toBillingAddress(
                id, billingAddressData, primaryAddressData)
        }
    }

    private fun createValidators() {
        cardValidator = FormValidator(binding.componentCreditCard.binding)
        cardValidator.setup()
        bankValidator = FormValidator(binding.componentBankAccount.binding)
        bankValidator.setup()
        addressValidator = FormValidator(binding.componentBillingAddress.binding)
        addressValidator.setup()
    }

    /**
     * showCardMode and showBankMode are mirror images: each shows the selector and address form,
     * shows its own form and hides the other form and Google Pay.
     */
    private fun showCardMode() {
        binding.mdSelect.setVisibleOrGone(true)
        binding.componentGooglePay.setVisibleOrGone(false)
        binding.componentBankAccount.hide()
        binding.componentCreditCard.showComponent()
        binding.componentBillingAddress.show()
    }

    private fun showBankMode() {
        binding.mdSelect.setVisibleOrGone(true)
        binding.componentGooglePay.setVisibleOrGone(false)
        binding.componentCreditCard.hideComponent()
        binding.componentBankAccount.show()
        binding.componentBillingAddress.show()
    }

    /**
     * The selector and both entry forms are hidden so only the Google Pay panel and the billing
     * address remain.
     */
    private fun showAddPaymentMethod() {
        binding.layoutAddPaymentMethod.setVisibleOrGone(true)
        binding.mdSelect.setVisibleOrGone(false)
        binding.componentCreditCard.hideComponent()
        binding.componentBankAccount.hide()
        binding.componentGooglePay.setVisibleOrGone(true)
        binding.componentBillingAddress.show()
        if (!data.isFromPayTolls)
            binding.componentBillingAddress.setupPrimaryAddress(data.primaryAddress)
    }

    private fun showAddCardLayout() {
        binding.mdSelect.setHint(context.getString(R.string.select_card))
        binding.layoutAddPaymentMethod.setVisibleOrInvisible(true)
    }

    private fun showAddBankLayout() {
        binding.mdSelect.setHint(context.getString(R.string.select_account))
        binding.layoutAddPaymentMethod.setVisibleOrInvisible(true)
    }

    /**
     * The selector text is cleared first so no stale item from the previous type stays shown. In
     * pay-tolls mode the forms are also reset. Type 1 builds the card dropdown, 4 the bank
     * dropdown, 8 the Google Pay layout, and any other ID falls back to setupPaymentView.
     */
    private fun applySelectedMethod() {
        binding.mdSelect.setSelectedText("")
        if (data.isFromPayTolls) resetToNewPayment()
        when (selectedMethod) {
            1 -> {
                showAddCardLayout()
                setupCreditCardDropdown()
            }
            4 -> {
                showAddBankLayout()
                setupBankDropdown()
            }
            8 -> showAddPaymentMethod()
            else -> setupPaymentView(data.isFromPayTolls)
        }
    }

    private fun setupPaymentTypes(paymentData: PaymentOptionData) {
        with(binding.mdType) {
            // With an empty type list nothing is bound and selectedMethod stays -1.
            if (paymentData.paymentTypeList.isNotEmpty()) {
                bindItemsMapped(
                    paymentData.paymentTypeList,
                    object : ItemSelectedListener {
                        override fun onItemSelected(text: String, position: Int) {
                            selectedMethod = paymentData.paymentTypeList[position].paymentTypeID
                            applySelectedMethod()
                        }
                    },
                    transform = { it.paymentType }
                )

                // The entry at index 1 is preselected and applied immediately, so the list needs
                // at least two entries. Selecting that entry therefore triggers the matching
                // dropdown setup during setComponentData.
                setSelectedText(paymentData.paymentTypeList[1].paymentType.toString())
                selectedMethod = paymentData.paymentTypeList[1].paymentTypeID

                applySelectedMethod()
            }
        }
    }

    fun shouldUsePrimaryAddress(): Boolean = binding.componentBillingAddress.binding.cbPrimaryAddress.isChecked

    /**
     * Every ID passes through except 8, which is reported as 1; choosing the Google Pay option (8)
     * thus yields code 1, the same as type 1.
     */
    fun getPaymentMethodCode(): Int {
        return when(selectedMethod) {
            8 -> 1
            else -> selectedMethod
        }
    }

    /**
     * Clears all three child forms and disables their fields, unchecks the primary-address box and
     * resets the item index to 0.
     */
    private fun resetToNewPayment() {
        selectedPaymentItemIndex = 0
        with(binding) {
            componentBankAccount.clear()
            componentBankAccount.setFieldsEnabled(false)
            componentCreditCard.clearCardForm()
            componentCreditCard.setFormEnabled(false)
            componentBillingAddress.clearFields()
            componentBillingAddress.setFieldsEnabled(false)
            componentBillingAddress.binding.cbPrimaryAddress.isChecked = false
        }
    }

    fun isCvvEmpty(): Boolean {
        return binding.componentCreditCard.binding.cardForm.getCvv().isEmpty()
    }

    /**
     * Only the billing address is checked. On success a CreditCard is built from the resolved
     * address and googlePayCreditCardData, then fixed length, name, CVV, payment type and display
     * number are written over it. On failure the result is (false, null).
     */
    fun getTestCardResult(id: Int): Pair<Boolean, CreditCard?> {
        when (validateAddress()) {
            true -> {
                var result: CreditCard = toCreditCard(id,
                    resolveAddress(id),
                    googlePayCreditCardData)
                result.apply {
                    cardLength = 16
                    nameOnCard = "John Doe"
                    verificationCode = "123"
                    paymentType = "1"
                    displayNumber = "XXXX-XXXX-XXXX-4242"
                }
                return Pair(true, result)
            } else -> return Pair(false, null)
        }
    }

    fun isBankFormValid(): Boolean {
        // The selector is checked only outside pay-tolls mode, where it is visible. Boolean.and is
        // an infix function, not a short-circuit operator, so every check runs and each form shows
        // its own errors even after an earlier one fails.
        val isBankValid = when(data.isFromPayTolls) {
            true -> true
            else -> binding.mdSelect.validate()
        }
            .and(binding.componentBankAccount.isRootValid())
            .and(bankValidator.isValid())
            .and(binding.componentBillingAddress.isRootVisible())
            .and(addressValidator.isValid())
            .and(binding.componentBillingAddress.isZipValid())

        return isBankValid
    }

    fun isCardFormValid(): Boolean {
        val isCardValid = when(data.isFromPayTolls) {
            true -> true
            else -> binding.mdSelect.validate()
        }
            .and(binding.componentCreditCard.validate())
            .and(cardValidator.isValid())
            .and(binding.componentBillingAddress.isRootVisible())
            .and(addressValidator.isValid())
            .and(binding.componentBillingAddress.isZipValid())

        return isCardValid
    }

    /**
     * Any selector error is cleared first, so only address problems stay shown when just the
     * address is checked.
     */
    fun validateAddress(): Boolean {
        with(binding) {
            mdSelect.setError("")

            val addressValid = componentBillingAddress.isRootVisible()
                .and(addressValidator.isValid())
                .and(binding.componentBillingAddress.isZipValid())

            return addressValid
        }
    }

    /**
     * These getters read the child forms at call time, so they reflect whatever the user has
     * typed, not a cached copy.
     */
    val bankAccountData: BankAccountData
        get() = binding.componentBankAccount.getComponentData()

    val creditCardData: CreditCardData
        get() = binding.componentCreditCard.getComponentData()

    val billingAddressData: BillingAddressData
        get() = binding.componentBillingAddress.getComponentData()

    val primaryAddressData: PrimaryAddress
        get() = data.primaryAddress

    override fun getComponentData(): PaymentOptionData = data

    /**
     * Fields are copied into the existing data object rather than replacing it, so
     * billingOptionData set earlier is kept. The bank routing fields are overwritten with a mask
     * before the bank form receives them. Data must be in place before setupPaymentTypes, because
     * applySelectedMethod reads isFromPayTolls and billingOptionData.
     */
    override fun setComponentData(data: PaymentOptionData) {
        with(this.data) {
            cardData = data.cardData
            bankData = data.bankData
            bankData.routingNo = "XXXXXXXX"
            bankData.routingNoFormatted = "XXXXXXXX"
            paymentTypeList = data.paymentTypeList
            primaryAddress = data.primaryAddress
            billingAddressData = data.billingAddressData
            isFromPayTolls = data.isFromPayTolls
        }

        binding.componentCreditCard.setComponentData(data.cardData)
        binding.componentBankAccount.setComponentData(data.bankData)
        binding.componentBillingAddress.setComponentData(data.billingAddressData)
        if (!data.isFromPayTolls) binding.componentBillingAddress
            .setupPrimaryAddress(data.primaryAddress)

        setupPaymentTypes(data)
    }

    /**
     * Always hides the add-method layout and the card type dropdown. Only in pay-tolls mode does
     * it also hide the primary-address box and selector and show the type selector, card form and
     * address form.
     */
    fun setupPaymentView(isFromPayTolls: Boolean) {
        binding.layoutAddPaymentMethod.setVisibleOrInvisible(false)
        binding.componentCreditCard.hideCardTypeDropdown()
        if(isFromPayTolls) {
            binding.componentBillingAddress.binding.cbPrimaryAddress.setVisibleOrGone(false)
            binding.mdSelect.setVisibleOrGone(false)
            binding.mdType.setVisibleOrGone(true)
            binding.componentCreditCard.setVisibleOrGone(true)
            binding.componentBillingAddress.setVisibleOrGone(true)
        }
    }

    fun setBillingOptionData(billingOptionData: BillingOptionModel) {
        data.billingOptionData = billingOptionData
    }

    override fun initialize(context: Context) {
        if (isInEditMode) return
        data = PaymentOptionData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_payment_option, this, false)
        addView(binding.root)

        createValidators()
    }

    /**
     * Both comparators sort ascending by paymentOrderID using compareValues, which ranks null
     * before any non-null value.
     */
    class CreditCardComparator : Comparator<CreditCard> {
        override fun compare(creditCardA: CreditCard, creditCardB: CreditCard): Int {
            return compareValues(creditCardA.paymentOrderID, creditCardB.paymentOrderID)
        }
    }

    class BankAccountComparator : Comparator<BankAccount> {
        override fun compare(bankA: BankAccount, bankB: BankAccount): Int {
            return compareValues(bankA.paymentOrderID, bankB.paymentOrderID)
        }
    }
}
