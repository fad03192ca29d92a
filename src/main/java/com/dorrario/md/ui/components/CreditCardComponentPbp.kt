/*
 * Wraps a card form and a card-type dropdown in one data-bound view. initialize inflates the
 * layout and sets up the form, which then reports its own card-number edits back to this view, so
 * typing updates the dropdown, the form's type label and data.creditCardType. setComponentData
 * loads a CreditCardData, sorts its type list, binds the dropdown and may prefill the form.
 * getComponentData copies the form fields back into data and returns a copy. lastCardTypeName sits
 * in the companion object, so every instance shares one value.
 */
package com.dorrario.md.ui.components

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import com.braintreepayments.cardform.utils.CardType
import com.braintreepayments.cardform.view.prefill
import com.braintreepayments.cardform.view.setup
import com.braintreepayments.cardform.view.clear
import com.braintreepayments.cardform.view.cardType
import com.dorrario.md.R
import app.util.ItemSelectedListener
import app.databinding.CardFormBinding4
import app.model.toCardType
import app.util.isViewVisible
import app.util.setGroupVisibleOrGone

class CreditCardComponentPbp(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<CardFormBinding4, CreditCardData>(context, attrs), TextWatcher {
    var cardNumber: String = ""

    private fun setupCardForm() {
        // setup casts context to Activity, so this view must be inflated with an Activity context
        // or a ClassCastException is thrown.
        binding.cardForm
            .cardRequired(true)
            .postalCodeRequired(false)
            .expirationRequired(true)
            .cvvRequired(true)
            .postalCodeRequired(false)
            .mobileNumberRequired(false)
            .cardholderName(2)
            .setup(context as Activity)
        binding.cardForm.closeSoftKeyboard()
        // Registering this view as the TextWatcher is what makes afterTextChanged run on each
        // card-number edit.
        binding.cardForm.cardEditText.addTextChangedListener(this)
    }

    private fun isLayoutVisible(): Boolean = binding.rootContainer.isViewVisible()

    private fun validateCardForm(): Boolean {
        // The result of isValid is returned as is; only when it is false does validate() run to
        // mark the invalid fields on the form.
        val isEmpty = binding.cardForm.isValid()
        if (!isEmpty) binding.cardForm.validate()
        return isEmpty
    }

    override fun afterTextChanged(editable: Editable?) {
        val value = editable.toString()
        // The type comes from the number's digit prefix, so a number starting with 4 gives VISA,
        // and a partial or unknown prefix falls to the empty else branch.
        val cardType = CardType.forCardNumber(value)
        // The card type list is expected in the order AmericanExpress, Discover, MasterCard, Visa
        when (cardType) {
            // Indexes 0 to 3 are taken only where creditCardTypeList has them. setComponentData
            // sorts the list by name, and these four names sort alphabetically in this same order.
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
            else -> {}
        }
        // The label is read back from the dropdown, so for an unrecognised number it keeps
        // whatever type was selected before.
        lastCardTypeName = binding.mdCreditCardType.text
        binding.cardForm.cardType.text = lastCardTypeName
    }

    override fun initialize(context: Context) {
        // In layout previews this returns before data and binding are assigned, so nothing else in
        // the view may run there.
        if (isInEditMode) return
        data = CreditCardData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_credit_card_pbp, this, false)
        addView(binding.root)
        setupCardForm()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Makes card number and CVV optional, empties every field, then turns on masking of the card
     * number.
     */
    fun resetCardForm() {
        binding.mdCreditCardType.applyInputStyle(true)
        binding.cardForm.cardRequired(false)
        binding.cardForm.cvvRequired(false)
        binding.cardForm.clear()
        binding.cardForm.maskCardNumber(true)
    }

    fun disableCardTypeDropdown() {
        binding.mdCreditCardType.setGroupVisibleOrGone(false)
    }

    override fun getComponentData(): CreditCardData {
        val cc = binding.cardForm.cardNumber
        data.cardNumber = cc
        val expMonth = binding.cardForm.expirationMonth
        data.cardValidityMonth = expMonth
        val expYear = binding.cardForm.expirationYear
        data.cardValidityYear = expYear
        // cardValidity joins month and year with a slash, so month "04" and year "27" give
        // "04/27".
        data.cardValidity = "${binding.cardForm.expirationMonth}/${binding.cardForm.expirationYear}"
        data.cardCVV = binding.cardForm.cvv
        val name = binding.cardForm.cardholderName
        data.cardPersonName = name
        val postalCode = binding.cardForm.postalCode
        data.postalCode = postalCode
        // The returned copy is a separate CreditCardData instance, so later writes by this view to
        // data's fields do not show up in it.
        return data.copy()
    }

    /**
     * The non-short-circuit and runs validateCardForm even when the layout is hidden, so field
     * errors are still marked.
     */
    fun isValid(): Boolean = validateCardForm() and isLayoutVisible()

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun setComponentData(data: CreditCardData) {
        this.data = data
        binding.setFormItem(data)
        binding.executePendingBindings()
        if (data.creditCardTypeList.isNotEmpty()) {
            // Sorting happens before binding, so dropdown positions, the listener's index lookup
            // and the fixed indexes in afterTextChanged all refer to the same order.
            data.creditCardTypeList = data.creditCardTypeList.sortedBy { it.creditCardType }
            binding.mdCreditCardType.bindItemsMapped(data.creditCardTypeList, object : ItemSelectedListener {
                override fun onItemSelected(text: String, position: Int) {
                    data.creditCardType = data.creditCardTypeList[position]
                }
            }, transform = { it.creditCardType })
            binding.mdCreditCardType.clearFocus()
        }

        // Prefill runs only when both the formatted number and the holder name are present;
        // otherwise the form keeps its fields, but the dropdown and label below are still set.
        if (data.cardNumberFormatted.isNotEmpty() && data.cardPersonName.isNotEmpty()) {
            binding.cardForm.prefill(data.cardCVV, data.cardPersonName, data.cardNumber, data.cardValidity, data.cardNumberFormatted, data.cardToken, data.creditCardType.toCardType(), data.postalCode)
            binding.cardForm.cardRequired(data.isCardRequired)
        }
        val ccType = data.creditCardType
        binding.mdCreditCardType.setSelectedText(ccType.creditCardType)
        binding.cardForm.cardType.text = ccType.creditCardType
    }

    companion object {
        /**
         * Shared by all instances: the last card-type label written by any component.
         */
        private var lastCardTypeName: String = ""
    }
}
