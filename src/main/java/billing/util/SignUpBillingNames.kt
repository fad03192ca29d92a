package billing.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.BillingOptionModel
import app.model.BillingPreference2
import app.databinding.PaymentMethodBinding3
import app.preferences.AppPrefs
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingAndPaymentViewModel
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.PaymentOptionData
import payment.ActionState
import payment.CardTokenViewModel
import payment.UiState

// The names the sign-up billing step (SignUpBillingFragment, its view model and helpers) calls,
// for members that hold them under others.

/** The account types by number, as the billing step names them (13 is the On-the-Go account). */
val AppPrefs.isAccessTypeThree: Boolean get() = isAccessType3
val AppPrefs.isAccessTypeThirteen: Boolean get() = isAccessType13
val AppPrefs.isHatemAccount: Boolean get() = isAccessType3

/** The account type the account-type configurations are keyed by (13 counts as 5). */
val AppPrefs.mappedAccessTypeId: Int get() = normalizedAccessTypeId

/** The customer the billing records are made for: the account's id. */
val AppPrefs.customerId: Int get() = accountId

/** E-ZPass Plus: offered when the account is eligible or already enrolled; neither is set unless stored. */
/** E-ZPass Plus eligibility and enrolment: nothing in the app stores them, so the step keeps the offer hidden. */
val AppPrefs.isEzPassPlusEligible: Boolean get() = false
val AppPrefs.isEzPassPlusAccount: Boolean get() = false

/** The tokenizer's results under the names the billing step observes. */
val CardTokenViewModel.achTokenLiveData: MutableLiveData<ActionState> get() = getAchTokenLiveData()
val CardTokenViewModel.creditCardTokenLiveData: MutableLiveData<UiState> get() = getTokenResultLiveData()
val CardTokenViewModel.errorsLiveData: LiveData<String> get() = getErrorMessage()

/** The payment form's parts under the names the billing step reads. */
var PaymentOptionData.creditCardData
    get() = cardData
    set(value) { cardData = value }
var PaymentOptionData.bankAccountData
    get() = bankData
    set(value) { bankData = value }

/** The saved account's number and token, as the billing step reads them off the form's data. */
val BankAccountData.accountNumber: String get() = accountNo
val BankAccountData.token: String get() = achToken ?: ""
val BankAccountData.accountType get() = bankAccountType
val com.dorrario.md.data.model.BankAccountType.typeName: String get() = bankAccountType

/** A saved bank account's id and token. */
var BankAccount.id: Int
    get() = bankAccountID
    set(value) { bankAccountID = value }
var BankAccount.token: String?
    get() = achToken
    set(value) { achToken = value }

/** The billing type of the options and of the form's data, and its id. */
val BillingOptionModel.billingType: BillingPreference2? get() = preferredBillingType
var BillingOptionModel.billingTypeId: Int
    get() = billingTypeID
    set(value) { billingTypeID = value }
var PaymentOptionData.billingType: BillingPreference2
    get() = preferredBillingType
    set(value) { preferredBillingType = value }
val BillingPreference2.typeId: Int get() = billingTypeID

/** The address form's country and state lists. */
var com.dorrario.md.ui.components.BillingAddressData.countries
    get() = countryList
    set(value) { countryList = value }
var com.dorrario.md.ui.components.BillingAddressData.states
    get() = stateList
    set(value) { stateList = value }

/** The payment views' show, hide, clear and check, as the billing step calls them. */
fun com.dorrario.md.ui.components.CreditCardComponent.hide() = hideComponent()
fun com.dorrario.md.ui.components.CreditCardComponent.show() = showComponent()
fun com.dorrario.md.ui.components.CreditCardComponent.clear() = clearCardForm()
fun com.dorrario.md.ui.components.CreditCardComponent.isValid() = validate()
fun com.dorrario.md.ui.components.BankComponent.isValid() = validate()
fun com.dorrario.md.utils.customview.MaterialDropDown.isValid() = validate()

/** The billing address passes when its ZIP code has a valid length. */
fun com.dorrario.md.ui.components.BillingAddressComponent.isValid() = isZipValid()

/** Every field of the billing address that a bank payment needs is filled in. */
fun com.dorrario.md.ui.components.BillingAddressComponent.isComplete(): Boolean =
    getComponentData().let { it.primaryAddress.isNotBlank() && it.city.isNotBlank() && it.state != null && it.zipcode.isNotBlank() }

/** The drop-down's hint, written as a property (the view keeps it in its text input layout). */
var com.dorrario.md.utils.customview.MaterialDropDown.hint: String
    get() = (findViewCached(com.dorrario.md.R.id.textInputLayout) as com.google.android.material.textfield.TextInputLayout).hint?.toString() ?: ""
    set(value) = setHint(value)

/** The drop-downs' item binding under the billing step's parameter names (showAll: every item is listed). */
fun <T> com.dorrario.md.utils.customview.MaterialDropDown.bindItemsMapped(
    items: List<T>,
    listener: com.dorrario.md.utils.customview.OnItemSelectedListener? = null,
    showAll: Boolean,
    labelSelector: (T) -> String,
) = bindItemsMapped(list = items, listener = listener, transform = labelSelector)

fun com.dorrario.md.utils.customview.MaterialDropDown.bindItems(list: List<String>, showAll: Boolean) = bindItems(list)

/** The step's fast-click guard and its validation message (empty: "fill all information"). */
val SignUpBillingFragment.isFastClick: Boolean get() = isRapidClick()
fun SignUpBillingFragment.showValidationError() = showError()

/** The billing options the step edits and whether E-ZPass Plus was chosen, under the names the step reads. */
fun SignUpBillingAndPaymentViewModel.getCurrentBillingOptions() = currentBillingOptions
val SignUpBillingAndPaymentViewModel.isHasPrepaid: Boolean get() = hasPrepaid

/** The helpers as the step calls them, its fragment first. */
fun observeAllBilling(fragment: SignUpBillingFragment, binding: PaymentMethodBinding3, prefUtil: AppPrefs) =
    fragment.observeAllBilling(binding, prefUtil)
fun bindBillingListeners(fragment: SignUpBillingFragment, binding: PaymentMethodBinding3, prefUtil: AppPrefs) =
    fragment.setBillingClickListeners(binding, prefUtil)
fun resetValidators(fragment: SignUpBillingFragment, binding: PaymentMethodBinding3) =
    fragment.resetValidators(binding)
fun isValidBilling(fragment: SignUpBillingFragment, binding: PaymentMethodBinding3, prefUtil: AppPrefs) =
    fragment.isValidBilling(binding, prefUtil)
fun isTextEmpty(editText: android.widget.EditText) = editText.text.isNullOrEmpty()

/** The bank account's owner, as the step sets it: the account's id. */
var BankAccount.customerId: Int
    get() = accountID
    set(value) { accountID = value }

/** The numbers the card and bank views show, set as the step sets them. */
fun com.dorrario.md.ui.components.CreditCardComponent.setCardNumber(number: String) { cardNumber = number }
fun com.dorrario.md.ui.components.BankComponent.setAccountNumber(number: String) { accountNumber = number }
