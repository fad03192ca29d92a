/*
 * A card edit screen that fills the inherited credit card and billing address components from the
 * view model. Observing starts a load, and each LiveData emission fills one component. The address
 * callback also works out whether the card uses the cached primary address before binding the card
 * details.
 */
package com.dorrario.md.ui.billing

import calrinor.BillingAddCreditCardFragment
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData

class CardInfoFragment : BillingAddCreditCardFragment() {

    override fun isNewCardMode(): Boolean {
        return false
    }

    /**
     * The progress shown here is hidden only by the address callback, so the card callback alone
     * never dismisses it.
     */
    override fun observeViewModel() {
        showProgress()
        viewModel.loadAddBillingData()
        viewModel.getCreditCardDataLiveData().observe(viewLifecycleOwner) { bindCard(it) }
        viewModel.billingAddressLiveData.observe(viewLifecycleOwner) { updateCacheState(it) }
    }

    /**
     * Null emissions are ignored, so the card component keeps whatever it last showed.
     */
    private fun bindCard(data: CreditCardData?) {
        if (data != null){
            binding.creditCard.setComponentData(data)
        }
    }

    private fun updateCacheState(data: BillingAddressData?) {
        hideProgress()
        //update data
        if (data != null) {
            var isPrimaryAddress = true
            viewModel.creditCard?.let {
                // The elvis operator binds before ==, so the card's addressID is compared with the
                // cached addressID, or with -1 when there is no cache; for example, IDs 5 and 5
                // give true.
                isPrimaryAddress = it.address.addressID == viewModel.cacheData?.addressID ?: -1
            }
            binding.billingAddress.setComponentData(data)
            binding.billingAddress.setupPrimaryAddress(
                viewModel.cacheData, isPrimaryAddress, viewModel.creditCard?.address
            )

        // Card fields are bound only when bankAccountTypeIndex is 0, and they reuse the primary
        // flag computed above.
        if (viewModel.bankAccountTypeIndex == 0) {
            viewModel.creditCard?.let { bindCreditCard(it, isPrimaryAddress) }
        }

        }
    }

}
