/*
 * A card entry screen used during sign-up that always reports new-card mode. It loads states and
 * cache when observing starts, and hides the progress once card data arrives. A successful
 * creditCardResult is forwarded to the hosting SignUpActivity through BillingAddListener. onAttach
 * must therefore run before any result arrives, and observers are registered in onViewCreated
 * against viewLifecycleOwner.
 */
package com.dorrario.md.ui.billing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import calrinor.BillingAddCreditCardFragment
import com.dorrario.md.ui.components.CreditCardData
import listeners.BillingAddListener
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity

class SignUpCardInfoFragment : BillingAddCreditCardFragment() {

    private var listener: BillingAddListener? = null
    private var pendingLiveData: LiveData<Any>? = null

    override fun isNewCardMode(): Boolean {
        return true
    }

    private fun setupObservers() {
        observePairResult()
        observeLiveData()
    }

    private fun observePairResult() {
        viewModel.creditCardResult.observe(viewLifecycleOwner) { result ->
            handlePairResult(result)
        }
    }

    /**
     * Progress is hidden for any emission, including null or failure. Only a first value of true
     * notifies the listener, and the message in second is not used here.
     */
    private fun handlePairResult(result: Pair<Boolean, String?>?) {
        hideProgress()
        if (result?.first == true) {
            listener?.onBillingAdded()
        }
    }

    /**
     * Nothing is registered while pendingLiveData is null.
     */
    private fun observeLiveData() {
        pendingLiveData?.observe(viewLifecycleOwner) { result ->
            handleBooleanSignal(result)
        }
    }

    /**
     * Only a Boolean true triggers a reload. Other types, false and null are ignored.
     */
    private fun handleBooleanSignal(result: Any?) {
        if (result is Boolean && result) {
            viewModel.loadStatesAndCache()
        }
    }

    override fun observeViewModel() {
        showProgress()
        viewModel.loadStatesAndCache()
        viewModel.getCreditCardDataLiveData().observe(viewLifecycleOwner) { data ->
            bindComponentData(data)
        }
    }

    /**
     * The progress stays visible until a non-null card arrives. The card is bound with the primary
     * address flag set to false.
     */
    private fun bindComponentData(data: CreditCardData?) {
        data?.let {
            binding.creditCard.setComponentData(it)
            if (viewModel.bankAccountTypeIndex == 0) {
                viewModel.creditCard?.let { creditCard -> bindCreditCard(creditCard, false) }
            }
            hideProgress()
        }
    }

    /**
     * The listener is set only when the host is SignUpActivity. With any other host, successful
     * results notify no one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpActivity) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
}
