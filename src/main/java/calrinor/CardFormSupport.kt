package calrinor

import com.dorrario.md.ui.components.BillingAddressComponent

/** Taps on save and cancel are ignored while the view model reports work in progress. */
fun BillingAddCreditCardFragment.isSubmitting(): Boolean = viewModel.isLoading

/** What a card submission is made for: the logged-in account. */
class CardTokenArgs(val requestId: Int)

val BillingAddCreditCardFragment.tokenArgs: CardTokenArgs get() = CardTokenArgs(prefsUtil.accountId)

/**
 * The billing-address form beside the card form. In new-card mode the form is hidden (attached
 * here, so the card's own postal code stands for the address); otherwise the form is checked.
 */
class CardAddressHelper {
    private var hiddenForm: BillingAddressComponent? = null
    private var form: BillingAddressComponent? = null

    fun attach(component: BillingAddressComponent) { hiddenForm = component; form = null }
    fun detach(component: BillingAddressComponent) { hiddenForm = null; form = component }

    /** A shown form needs its address line, city and zip code. */
    fun isAddressValid(): Boolean {
        val data = form?.getComponentData() ?: return true
        return data.primaryAddress.isNotBlank() && data.city.isNotBlank() && data.zipcode.isNotBlank()
    }
}

private val helpers = java.util.WeakHashMap<BillingAddCreditCardFragment, CardAddressHelper>()

val BillingAddCreditCardFragment.billingHelper: CardAddressHelper
    get() = helpers.getOrPut(this) { CardAddressHelper() }
