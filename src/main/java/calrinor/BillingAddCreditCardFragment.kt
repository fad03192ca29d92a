/*
 * Abstract screen for entering or editing a credit card and its billing address, in one of two
 * modes that subclasses choose through isNewCardMode. In new-card mode the billing address form is
 * hidden, and a fixed address built around the card's postal code is used in its place; otherwise
 * the form is shown, can be prefilled from a card, and is validated on save. onViewCreated wires
 * the buttons, reads a CreditCard argument into the view model and starts the subclass's
 * observers. Save validates first, then hands off to the CardTokenFlow extension functions.
 * bindCreditCard stores the card's id in bankAccountTypeIndex, which later decides between adding
 * and updating.
 */
package calrinor

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.databinding.BillingAddressBinding
import app.databinding.SignUpFormBinding
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoViewModel
import com.dorrario.md.ui.components.BillingAddressData
import payment.CardTokenViewModel
import java.util.Locale

abstract class BillingAddCreditCardFragment : BaseFragment<BillingAddressBinding, BillingAddInfoViewModel>() {

    /**
     * Used by the CardTokenFlow extensions to request a token and to observe and reset its result;
     * it must be assigned before Save is pressed.
     */
    lateinit var cardConnectManager: CardTokenViewModel
    protected abstract fun isNewCardMode(): Boolean

    override fun getLayoutId(): Int = R.layout.fragment_billing_add_credit_card

    override fun getViewModelClass(): Class<BillingAddInfoViewModel> = BillingAddInfoViewModel::class.java

    protected abstract fun observeViewModel()

    /**
     * Picks the address source by mode: in new-card mode the hidden form is ignored and only the
     * postal code typed into the card form carries over.
     */
    fun getActiveComponentData(): BillingAddressData {
        return if (isNewCardMode()) buildMarylandComponentData(binding.componentCreditCard.getComponentData().postalCode)
        else binding.billingAddressComponent.getComponentData()
    }

    // Fixed address with the card's postal code, used while the billing address form is hidden.
    private fun buildMarylandComponentData(zipcode: String): BillingAddressData {
        val data = BillingAddressData()
        // The country is looked up in viewModel.bankAccountTypes, and the state in
        // viewModel.states; each is null when no entry matches.
        data.country = viewModel.bankAccountTypes.firstOrNull { it.country == "United States" }
        data.state = viewModel.states.firstOrNull { it.name == "Maryland" }
        data.city = "Maryland"
        data.primaryAddress = " "
        data.unitAptSte = " "
        data.zipcode = zipcode
        data.defaultAddress = false
        return data
    }

    private fun bindClickListeners() {
        binding.btnSave.setOnClickListener(::onSaveClicked)
        binding.btnCancel.setOnClickListener(::onCancelClicked)
    }

    private fun onSaveClicked(view: View) {
        // A press during an ongoing submission is ignored, so one save cannot start a second
        // request.
        if (isSubmitting()) return
        if (isFormValid()) {
            // The observer is registered before submitNewCard starts the token request, so the
            // result has a handler when it arrives.
            observeCCTokenResult(binding, tokenArgs.requestId)
            submitNewCard(binding, tokenArgs.requestId)
        } else {
            // This is queued on the scroll view, so the scroll to the top runs after the click has
            // been handled and not inside it.
            binding.scrollView.post { showFillAllInfoError() }
        }
    }

    private fun showFillAllInfoError() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
        showMessage(getString(R.string.msg_fill_all_information))
    }

    private fun onCancelClicked(view: View) {
        if (isSubmitting()) return
        navigator().navigateBack()
    }

    /**
     * Fills the card form from an existing card. The card id goes into bankAccountTypeIndex, and a
     * nonzero value there makes submitTokenizedCard send an update instead of an add.
     */
    protected fun bindCreditCard(item: CreditCard, copyAddressOnly: Boolean) {
        binding.componentCreditCard.resetCardForm()
        viewModel.bankAccountTypeIndex = item.creditCardID
        binding.componentCreditCard.getComponentData().let { formData ->
            formData.creditCardType = item.creditCardType
            formData.cardNumber = item.creditCardNumber ?: ""
            formData.cardToken = item.creditCardToken ?: ""
            // The month is zero-padded to two digits and the year is appended, so month 3 becomes
            // "03" followed by the year's digits.
            formData.cardValidity = String.format(Locale.ENGLISH, "%02d", item.expirationMonth) + item.expirationYear
            formData.cardValidityMonth = item.expirationMonth.toString()
            formData.cardValidityYear = item.expirationYear.toString()
            formData.cardCVV = item.verificationCode
            formData.cardPersonName = item.nameOnCard
            formData.cardNumberFormatted = item.displayNumber ?: ""
            formData.postalCode = item.address.zipcode
            binding.componentCreditCard.setComponentData(formData)
        }
        prefillBillingAddress(copyAddressOnly, item)
    }

    private fun prefillBillingAddress(
        copyAddressOnly: Boolean,
        item: CreditCard
    ) {
        // When copyAddressOnly is true the address form is left as it is, so that flag currently
        // skips the address copy.
        if (!copyAddressOnly) {
            with(item.address) {
                binding.billingAddressComponent.setComponentData(
                    binding.billingAddressComponent.getComponentData().apply {
                        // Country and state are matched by id against the component's lists; with
                        // no match they become null, and validation then judges the form.
                        country = countryList.firstOrNull { it.countryID == this@with.countryId }
                        state = stateList.firstOrNull { it.id == this@with.state?.id }
                        city = this@with.city
                        primaryAddress = this@with.primaryAddress
                        unitAptSte = this@with.unitAptSte
                        zipcode = this@with.zipcode
                        defaultAddress = false
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        retainState(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeSectionTitleVisible()
        bindClickListeners()
        readCreditCardArgument()
        observeViewModel()
        binding.componentCreditCard.disableCardTypeDropdown()
        // The address form is hidden exactly when getActiveComponentData ignores it.
        binding.billingAddressComponent.isVisible = !isNewCardMode()

        if (isNewCardMode()) billingHelper.attach(binding.billingAddressComponent)
        else billingHelper.detach(binding.billingAddressComponent)
    }

    private fun readCreditCardArgument() {
        arguments?.let { bundle ->
            if (bundle.containsKey("ARG_DATA")) {
                // A value that is not a CreditCard is ignored and viewModel.creditCard keeps its
                // value; with no card there, submitNewCard requests a fresh token.
                val item = bundle.getSerializable("ARG_DATA")
                if (item is CreditCard) {
                    viewModel.creditCard = item
                }
            }
        }
    }
    private fun makeSectionTitleVisible() {
        setVisibleOrGone(
            view = (binding.billingAddressComponent.binding as SignUpFormBinding).tvSectionTitle,
            visible = true
        )
    }

    private fun isFormValid(): Boolean {
        return if (isNewCardMode()) {
            binding.componentCreditCard.isValid()
        } else {
            // Kotlin's infix and does not short-circuit, so all four checks run even after one
            // fails.
            binding.componentCreditCard.isValid() and
                binding.billingAddressComponent.isRootVisible() and
                binding.billingAddressComponent.isZipValid() and
                billingHelper.isAddressValid()
        }
    }
}
