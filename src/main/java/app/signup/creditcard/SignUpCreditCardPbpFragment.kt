/*
 * Fragment for the credit card step of sign-up, driven by the extension functions in this package.
 * onAttach keeps the host as a BillingAddListener only when it is a SignUpActivity. onViewCreated
 * then binds the bottom buttons, passes that listener to setListeners and adds the observers.
 * Billing data is loaded only once the fragment is both resumed and menu-visible, a check made
 * from onResume and setMenuVisibility alike. buildCreditCard turns the form into a CreditCard for
 * submission, and postBillingResult reports success to a LiveData the host supplies through
 * setBillingLiveData.
 */
package app.signup.creditcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.R
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.componentData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.creditcard.SignUpCreditCardPbpViewModel
import app.databinding.CreditCardPbpBinding
import app.model.BillingOptionModel
import app.model.PrimaryAddress
import payment.CardTokenViewModel
import signup.BillingAddListener
import signup.BottomActionsBinder
import util.toBillingAddress
import util.toCardComponent
import util.toCreditCard

class SignUpCreditCardPbpFragment :
    BaseFragment<CreditCardPbpBinding, SignUpCreditCardPbpViewModel>() {

    /**
     * Never assigned here. It must be set before onViewCreated, because addObservers reads it and
     * reading an unset lateinit throws.
     */
    lateinit var cardConnectManager: CardTokenViewModel

    /**
     * Null until setBillingLiveData is called, and postBillingResult does nothing while it is
     * null.
     */
    private var billingLiveData: MutableLiveData<Any>? = null

    private var billingListener: BillingAddListener? = null

    override fun getLayoutId() = R.layout.fragment_sign_up_credit_card_pbp

    override fun getViewModelClass(): Class<SignUpCreditCardPbpViewModel> =
        SignUpCreditCardPbpViewModel::class.java

    private fun addObservers() {
        addBillingDataFetchStatusObserver()
        addBillingDataUpdationStatusObserver()
        addCCTokenObserver()
    }

    // Loads the billing data once the page is shown, unless it is already loaded
    @SuppressLint("RestrictedApi")
    private fun refreshBillingIfVisible() {
        // Both checks are needed because either callback can come first. A dataLoaded.e() result
        // other than true, null included, starts a load.
        if (isResumed && isMenuVisible) {
            if (viewModel.dataLoaded.e() != true) {
                resetBilling()
            }
        }
    }

    private fun resetBilling() {
        // Loading is shown before the request, and onBillingFetchStatus hides it.
        showLoading()
        viewModel.loadBillingOptionAndCardTypes()
    }

    fun buildCreditCard(): CreditCard {
        // Only the postal code from the form goes into the billing data, and the address is built
        // with an empty PrimaryAddress().
        val billingData = BillingAddressData().apply {
            zipcode = binding.creditCardForm.componentData.postalCode
        }
        val billingAddress = toBillingAddress(
            userInfo.accountId,
            billingData,
            PrimaryAddress()
        )
        return toCreditCard(
            userInfo.accountId,
            billingAddress,
            binding.creditCardForm.componentData
        )
    }

    fun populateCreditCardForm(
        billingOptionModel: BillingOptionModel,
        cardTypes: List<CreditCardType>
    ) {
        // Null when the billing option holds no card.
        val componentData =
            billingOptionModel.creditCards
                .firstOrNull()
                ?.let {
                    toCardComponent(it, cardTypes)
                }

        if (componentData != null) {
            binding.creditCardForm.componentData = componentData
        } else {
            // Without a card, the form still gets a CreditCardData carrying the card type list.
            CreditCardData().apply {
                creditCardTypeList = cardTypes
            }.apply {
                binding.creditCardForm.componentData = this
            }
        }
    }

    fun postBillingResult() {
        billingLiveData?.k(Pair("Billing", true))
    }

    fun setBillingLiveData(mutableLiveData: MutableLiveData<Any>) {
        billingLiveData = mutableLiveData
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave billingListener null, so the previous button does nothing. The cast
        // throws if SignUpActivity is not a BillingAddListener.
        if (context is SignUpActivity) {
            billingListener = context as BillingAddListener
        }
    }

    override fun onResume() {
        super.onResume()
        refreshBillingIfVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BottomActionsBinder.bind(
            binding.bottomActions,
            getString(R.string.previous),
            getString(R.string.label_continue),
        )

        // The listener's current value is captured here, so it has to be set in onAttach before
        // this runs.
        setListeners(binding, billingListener)
        addObservers()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // when menu visible call endpoints
        refreshBillingIfVisible()
    }
}
