/*
 * Binds a card entry form and a card type dropdown to one CreditCardData object through a view
 * model binding. setComponentData sorts the type list and may prefill the form. Each card number
 * edit then sets the dropdown label and reads the selected type back by the dropdown's position.
 * getComponentData copies the form fields into that object, setCvvText writes the CVV straight to
 * the form, and isLayoutVisibleAndValid checks the form and visibility.
 */
package com.dorrario.md.ui.components

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import app.databinding.CardFormBinding
import app.model.toCardType
import app.util.isViewVisible
import app.util.setGroupVisibleOrGone
import com.braintreepayments.cardform.utils.CardType
import com.braintreepayments.cardform.view.prefill
import com.braintreepayments.cardform.view.setup
import com.braintreepayments.cardform.view.setCvv
import com.braintreepayments.cardform.view.cardType
import com.dorrario.md.R
import com.dorrario.md.data.model.CreditCardType
import app.util.ItemSelectedListener

class CreditCardComponentBilling(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<CardFormBinding, CreditCardData>(context, attrs), TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* no-op */
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* no-op */
    }

    /**
     * The detected brand only sets the dropdown label; an unknown brand leaves the dropdown as it
     * is.
     */
    override fun afterTextChanged(editable: Editable?) {
        val cardType = CardType.forCardNumber(editable.toString())
        when (cardType) {
            CardType.AMEX -> {
                binding.mdCreditCardType.setSelectedText("AmericanExpress")
            }

            CardType.DISCOVER -> {
                binding.mdCreditCardType.setSelectedText("Discover")
            }

            CardType.MASTERCARD -> {
                binding.mdCreditCardType.setSelectedText("MasterCard")
            }

            CardType.VISA -> {
                binding.mdCreditCardType.setSelectedText("Visa")
            }

            else -> {
                /* no-op */
            }
        }
        lastCardTypeName = binding.mdCreditCardType.text
        // The selected type is read back from the dropdown's position, which lines up with list
        // indices because setComponentData stored the sorted list; with an empty list, data keeps
        // its current type.
        if(data.creditCardTypeList.isNotEmpty()) {
            data.creditCardType =
                data.creditCardTypeList[binding.mdCreditCardType.getSelectedItemPosition()]
        }
        binding.cardForm.cardType.setText(lastCardTypeName)
    }

    /**
     * Data exists before any member reads it; setupCardForm runs last because it needs the
     * binding.
     */
    override fun initialize(context: Context) {
        data = CreditCardData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_credit_card_billing, this, false)
        addView(binding.root)
        setupCardForm()
    }

    /**
     * Writes into the held data object and returns it; cardValidity joins month and year with a
     * slash.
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
     * executePendingBindings applies the view model to the views before the dropdown is filled.
     */
    override fun setComponentData(data: CreditCardData) {
        this.data = data
        binding.setViewModel(data)
        binding.executePendingBindings()
        // Sorting by name and storing the result back keeps dropdown positions equal to list
        // indices.
        if (data.creditCardTypeList.isNotEmpty()) {
            binding.mdCreditCardType.bindItemsMapped(
                list = data.creditCardTypeList.sortedWith(CreditCardTypeComparator()).also {
                    data.creditCardTypeList = it },
                listener = CreditCardSelectListener(data),
                transform = { it.creditCardType }
            )
            binding.mdCreditCardType.clearFocus()
        }
        // Prefill requires a formatted number and a cardholder name; otherwise the form keeps what
        // it shows.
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
            binding.cardForm.cardRequired(data.isCardRequired)
        }
        // Runs even with an empty list, showing the type that data already holds.
        binding.mdCreditCardType.setSelectedText(data.creditCardType.creditCardType)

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

    /**
     * One flag drives the dropdown style, the form's enabled state and card number masking.
     */
    fun setFormEnabled(status: Boolean) {
        binding.mdCreditCardType.applyInputStyle(status)
        binding.cardForm.setEnabled(status)
        binding.cardForm.maskCardNumber(status)
    }

    /**
     * The context must be an Activity or the cast throws; the watcher added here drives
     * afterTextChanged.
     */
    private fun setupCardForm() {
        binding.cardForm
            .cardRequired(true)
            .expirationRequired(true).cvvRequired(true).cardholderName(2).postalCodeRequired(false)
            .setup(context as Activity)
        binding.cardForm.closeSoftKeyboard()
        binding.cardForm.getCardEditText().addTextChangedListener(this)
    }

    fun clearCardForm() {
        // Undoes an isCardRequired of false that setComponentData may have applied.
        binding.cardForm.cardRequired(true)
        binding.mdCreditCardType.setSelectedText("")
        binding.cardForm.prefill("", "", "", "", "", "", CardType.EMPTY, "")
    }

    /**
     * Both sides are evaluated, so field errors appear even when the layout is hidden; the result
     * is true only if the form is valid and the layout visible.
     */
    fun isLayoutVisibleAndValid(): Boolean {
        val isValid = validateCardForm()
        return isValid and isLayoutVisible()
    }

    /**
     * Goes straight to the form; getComponentData later reads it into cardCVV.
     */
    fun setCvvText(cvv: String) {
        binding.cardForm.setCvv(cvv)
    }

    private fun isLayoutVisible() = binding.rootContainer.isViewVisible()

    private fun validateCardForm(): Boolean {
        val isValidCard = binding.cardForm.isValid()
        if (!isValidCard) {
            binding.cardForm.validate()
        }
        return isValidCard
    }

    companion object {
        /**
         * One value shared by every instance of this class, set on each card number edit.
         */
        var lastCardTypeName: String = ""
    }

    class CreditCardTypeComparator : Comparator<CreditCardType> {
        override fun compare(cardType1: CreditCardType, cardType2: CreditCardType): Int {
            return compareValues(cardType1.creditCardType, cardType2.creditCardType)
        }
    }

    class CreditCardSelectListener(private val viewModel: CreditCardData) :
        ItemSelectedListener {
        /**
         * position indexes the sorted list; a position out of range throws.
         */
        override fun onItemSelected(selectedScheme: String, position: Int) {
            viewModel.creditCardType = viewModel.creditCardTypeList[position]
        }
    }

}
