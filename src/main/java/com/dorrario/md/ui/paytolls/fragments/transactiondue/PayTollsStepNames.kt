/*
 * Adapters that let the pay steps call members by names other than the ones declared by the
 * fragments, preferences, bindings, payment component and data classes. Each getter, setter or
 * function reads or writes one member or calls one method, so its behaviour is whatever that
 * member does.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import app.databinding.PaymentFormBinding2
import app.databinding.PaymentOptionBinding
import app.databinding.SummaryItemBinding
import app.model.BillingOptionModel
import app.model.TollItem
import app.preferences.AppPrefs
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.PaymentOptionComponent
import com.dorrario.md.ui.components.PaymentOptionData
import app.model.Country
import com.dorrario.md.data.model.States
import com.dorrario.md.data.model.CreditCardType

// The names the four pay steps call, for the members that hold them under others.

internal val BaseFragment<*, *>.isRapidClick: Boolean get() = isRapidClick()
/**
 * On BaseFragment, isRapidClick and isFastClick both call isRapidClick(), so either name gives the
 * same guard. On BaseFragment2, isFastClick calls that class's own isFastClick().
 */
internal val BaseFragment<*, *>.isFastClick: Boolean get() = isRapidClick()
internal val BaseFragment2<*, *>.isFastClick: Boolean get() = isFastClick()
internal fun BaseFragment<*, *>.dismissAlert() = uiUtils.dismissAlert()

/**
 * customerId is the stored accountId under another name, not a separate value.
 */
internal val AppPrefs.customerId: Int get() = accountId
internal fun AppPrefs.getCustomerTxnId(): Long = customerTxnId
internal fun AppPrefs.getUrl(): String = url

/** The receipt step's e-mail field. */
internal val PaymentFormBinding2.edtEmail get() = input1

/** The payment step's parts: the totals, the payment form. */
internal val PaymentOptionBinding.includedSummary: SummaryItemBinding get() = paymentSummary
internal val PaymentOptionBinding.paymentOptions: PaymentOptionComponent get() = componentPaymentOption
internal val SummaryItemBinding.amountDueValue get() = tvDue
internal val SummaryItemBinding.amountValue get() = tvPaying
internal val SummaryItemBinding.totalValue get() = tvBalance
/**
 * The guideline-labels layout exposes the same three totals names as the summary item, mapped to
 * the same view ids.
 */
internal val app.databinding.GuidelineLabelsBinding.amountDueValue get() = tvDue
internal val app.databinding.GuidelineLabelsBinding.amountValue get() = tvPaying
internal val app.databinding.GuidelineLabelsBinding.totalValue get() = tvBalance

internal val PaymentOptionComponent.usesPrimaryAddress: Boolean get() = shouldUsePrimaryAddress()
internal val PaymentOptionComponent.cvvEmpty: Boolean get() = isCvvEmpty()
internal fun PaymentOptionComponent.getSelectedPaymentItemIndex(): Int = selectedPaymentItemIndex
internal fun PaymentOptionComponent.validateBankAccount(): Boolean = isBankFormValid()
internal fun PaymentOptionComponent.validateCreditCard(): Boolean = isCardFormValid()
/**
 * Pairs whether the saved card passed with the card found for accountId; the card may be null.
 */
internal fun PaymentOptionComponent.validateSavedCard(accountId: Int): Pair<Boolean, CreditCard?> = getTestCardResult(accountId)
internal fun PaymentOptionComponent.getSelectedMethod(): Int = selectedMethod
/**
 * getSelectedPaymentType reads the component's payment-method code, while getSelectedMethod reads
 * selectedMethod; the two are separate values.
 */
internal fun PaymentOptionComponent.getSelectedPaymentType(): Int = getPaymentMethodCode()
internal fun PaymentOptionComponent.setSignedIn(signedIn: Boolean) = setupPaymentView(signedIn)
internal var PaymentOptionComponent.componentData: PaymentOptionData
    get() = getComponentData()
    set(value) = setComponentData(value)
/**
 * Reads fetch billingOptionData from getComponentData(); writes go through setBillingOptionData
 * rather than replacing the whole data object.
 */
internal var PaymentOptionComponent.billingOptionData: BillingOptionModel
    get() = getComponentData().billingOptionData
    set(value) = setBillingOptionData(value)

internal var PaymentOptionData.fromPayTolls: Boolean
    get() = isFromPayTolls
    set(value) { isFromPayTolls = value }

internal var BillingAddressData.countries: List<Country>
    get() = countryList
    set(value) { countryList = value }
internal var BillingAddressData.states: List<States>
    get() = stateList
    set(value) { stateList = value }
internal var CreditCardData.cardTypes: List<CreditCardType>
    get() = creditCardTypeList
    set(value) { creditCardTypeList = value }

internal val TransactionDueAdapter.getSelectedPayments get() = getSelectedPayments()

/** A notice's bundle, and the ZIP and state its pending payments are looked up with. */
internal val TollItem.bundleNumber: String get() = notdBundleID
/**
 * tagNumber returns the item's zipCode and accountType returns its stateID, which are the ZIP and
 * state the comment above refers to.
 */
internal val TollItem.tagNumber: String get() = zipCode
internal val TollItem.accountType: Int get() = stateID
