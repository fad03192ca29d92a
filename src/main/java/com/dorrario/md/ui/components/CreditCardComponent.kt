/*
 * Combines a card entry form and a card type dropdown into one view backed by a CreditCardData
 * object. After initialize inflates and configures the form, setComponentData binds the data,
 * sorts its card type list and may prefill the form. Each card number edit then runs
 * afterTextChanged, which updates the dropdown and the selected type. getComponentData copies the
 * form fields back into that same object.
 */
package com.dorrario.md.ui.components

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import app.databinding.CardFormBinding3
import app.model.toCardType
import app.util.isViewVisible
import app.util.setGroupVisibleOrGone
import com.braintreepayments.cardform.utils.CardType
import com.braintreepayments.cardform.view.prefill
import com.braintreepayments.cardform.view.setup
import com.braintreepayments.cardform.view.cardType
import com.braintreepayments.cardform.view.j
import com.dorrario.md.R
import com.dorrario.md.data.model.CreditCardType
import app.util.ItemSelectedListener

class CreditCardComponent(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<CardFormBinding3, CreditCardData>(context, attrs), TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* no-op */
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* no-op */
    }

    var cardNumber = ""

    /**
     * The detected brand picks a dropdown label and a fixed index into creditCardTypeList, in the
     * order setComponentData sorted it. For example, a list of AmericanExpress, Discover,
     * MasterCard and Visa sorts to indices 0 to 3. A list too short for the index leaves
     * creditCardType unchanged, and an unknown brand changes nothing here.
     */
    override fun afterTextChanged(editable: Editable?) {
        val cardType = CardType.forCardNumber(editable.toString())
        when (cardType) {
            CardType.AMEX -> {
                binding.mdCreditCardType.setSelectedText("AmericanExpress")
                data.creditCardTypeList.getOrNull(0)?.let { data.creditCardType = it }
            }

            CardType.DISCOVER -> {
                binding.mdCreditCardType.setSelectedText("Discover")
                data.creditCardTypeList.getOrNull(1)?.let { data.creditCardType = it }
            }

            CardType.MASTERCARD -> {
                binding.mdCreditCardType.setSelectedText("MasterCard")
                data.creditCardTypeList.getOrNull(2)?.let { data.creditCardType = it }
            }

            CardType.VISA -> {
                binding.mdCreditCardType.setSelectedText("Visa")
                data.creditCardTypeList.getOrNull(3)?.let { data.creditCardType = it }
            }

            else -> {
                /* no-op */
            }
        }
        // The form's type field copies the dropdown text, so an unknown brand repeats the previous
        // selection.
        lastCardTypeName = binding.mdCreditCardType.text
        binding.cardForm.cardType.setText(lastCardTypeName)
    }

    fun resetComponent() {
        binding.mdCreditCardType.setSelectedText("")
        binding.cardForm.setOnCardFormValidListener { valid ->
            onCardFormValid(valid)
        }
        clearCardForm()
    }

    /**
     * Empty data is created first so members can read data before setComponentData is called;
     * setupCardForm needs the binding, so it runs last.
     */
    override fun initialize(context: Context) {
        data = CreditCardData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_credit_card, this, false)
        addView(binding.root)
        setupCardForm()
    }

    /**
     * Overwrites and returns the held data object itself rather than a new one; cardValidity joins
     * month and year with a slash.
     */
    override fun getComponentData(): CreditCardData {
        return data.apply {
            this.cardNumber = binding.cardForm.getCardNumber()
            this.cardValidityMonth = binding.cardForm.getExpirationMonth()
            this.cardValidityYear = binding.cardForm.getExpirationYear()
            this.cardValidity =
                "${binding.cardForm.getExpirationMonth()}/${binding.cardForm.getExpirationYear()}"
            this.cardCVV = binding.cardForm.getCvv()
            this.cardPersonName = binding.cardForm.getCardholderName()
            this.postalCode = binding.cardForm.getPostalCode()
        }
    }

    /**
     * executePendingBindings applies the new data to the views before the dropdown is filled and
     * the form prefilled.
     */
    override fun setComponentData(data: CreditCardData) {
        this.data = data
        binding.setListener(data)
        binding.executePendingBindings()
        if (data.creditCardTypeList.isNotEmpty()) {
            // The sorted list is stored back so dropdown positions match the list indices used by
            // afterTextChanged and CreditCardSelectListener.
            binding.mdCreditCardType.bindItemsMapped(
                list = data.creditCardTypeList.sortedWith(CreditCardTypeComparator())
                    .also { data.creditCardTypeList = it },
                listener = CreditCardSelectListener(data),
                transform = { it.creditCardType }
            )
            binding.mdCreditCardType.clearFocus()
        }
        // Prefill needs both a formatted number and a cardholder name; otherwise the form keeps
        // its contents.
        if (data.cardNumberFormatted.isNotEmpty() && data.cardPersonName.isNotEmpty()) {
            binding.cardForm.prefill(
                data.cardCVV,
                data.cardPersonName,
                data.cardNumber,
                data.cardValidity,
                data.cardNumberFormatted,
                data.cardToken,
                data.creditCardType.toCardType(),
                data.postalCode
            )
            binding.cardForm.cardType.setText(data.creditCardType.creditCardType)
            binding.cardForm.cardRequired(data.isCardRequired)
        }
        binding.mdCreditCardType.setSelectedText(data.creditCardType.creditCardType)

    }

    private fun onCardFormValid(valid: Boolean) {

    }

    fun hideComponent() {
        this.setGroupVisibleOrGone(false)
    }

    fun showComponent() {
        this.setGroupVisibleOrGone(true)
    }

    fun hideCardTypeDropdown() {
        binding.mdCreditCardType.setGroupVisibleOrGone(false)
    }

    fun setFormEnabled(status: Boolean) {
        binding.mdCreditCardType.applyInputStyle(status)
        binding.cardForm.j(status)
    }

    /**
     * The context must be an Activity or the cast throws; the watcher registered here is what
     * drives afterTextChanged.
     */
    private fun setupCardForm() {
        binding.cardForm
            .cardRequired(true)
            .expirationRequired(true).cvvRequired(true).cardholderName(2).postalCodeRequired(false).setup(
                context as Activity
            )
        binding.cardForm.closeSoftKeyboard()
        binding.cardForm.getCardEditText().addTextChangedListener(this)
    }

    /**
     * cardRequired(true) restores a requirement that setComponentData may have dropped through
     * isCardRequired.
     */
    fun clearCardForm() {
        binding.cardForm.cardRequired(true)
        binding.mdCreditCardType.setSelectedText("")
        binding.cardForm.prefill("", "", "", "", "", "", CardType.EMPTY, "")
        // a new card is tokenized anew: the saved card's token must not go with it
        data.cardToken = ""
    }

    /**
     * The non-short-circuit and still runs validateCardForm first, so field errors show even when
     * the layout is hidden; true needs both a valid form and a visible layout.
     */
    fun validate(): Boolean {
        val isValid = validateCardForm()
        return isValid and isLayoutVisible()
    }

    private fun isLayoutVisible() = binding.rootContainer.isViewVisible()

    /**
     * validate is called only on failure, to mark the invalid fields.
     */
    private fun validateCardForm(): Boolean {
        val isValidCard = binding.cardForm.isValid()
        if (!isValidCard) {
            binding.cardForm.validate()
        }
        return isValidCard
    }

    companion object {
        /**
         * Shared by all instances of this class; whichever instance last handled a card number
         * edit sets it.
         */
        var lastCardTypeName: String = ""
    }

    class CreditCardTypeComparator : Comparator<CreditCardType> {
        override fun compare(cardType1: CreditCardType, cardType2: CreditCardType): Int {
            return compareValues(cardType1.creditCardType, cardType2.creditCardType)
        }
    }

    /**
     * position indexes the sorted list, matching the dropdown order; a position outside it throws.
     */
    class CreditCardSelectListener(private val viewModel: CreditCardData) :
        ItemSelectedListener {
        override fun onItemSelected(selectedScheme: String, position: Int) {
            viewModel.creditCardType = viewModel.creditCardTypeList[position]
        }
    }

}
