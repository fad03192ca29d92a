/*
 * Runs the sign-up payment step. When the fragment becomes visible it shows loading and asks the
 * view model for billing options and billing data. submitBankAccount and submitCreditCard send the
 * entered details to cardConnectManager. handleBankData and handleCreditCard then put one payment
 * method on the view model's pending-payments request, clear the other, and call
 * updateBillingSelection. Both methods build the billing address from either the primary address
 * or a separate billing address.
 */
package billing

import payment.models.AchTokenRequest
import payment.models.AchTokenResponse
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData as s_2
import callbacks.BillingAddListener
import callbacks.SignUpHost
import com.dorrario.md.R
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.PaymentOptionData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingAndPaymentViewModel
import app.databinding.PaymentOptionSignupBinding
import app.model.BillingOptionModel
import payment.CardTokenViewModel
import app.util.CustomerMappers

class BillingPaymentFragment : BaseFragment<PaymentOptionSignupBinding, SignUpBillingAndPaymentViewModel>() {
    /**
     * activityCallback and paymentCallback are set only in onAttach, and only when the host is
     * SignUpActivity; otherwise they stay null and calls made through ?. are skipped.
     */
    var activityCallback: BillingAddListener? = null
        private set
    var paymentCallback: SignUpHost? = null
        private set
    var sharedLiveData: s_2<Any>? = null
        private set
    private var billingOption: BillingOptionModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup_payment
    }

    override fun getViewModelClass(): Class<SignUpBillingAndPaymentViewModel> =
        SignUpBillingAndPaymentViewModel::class.java

    /**
     * Must be assigned before submitBankAccount or submitCreditCard runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cardConnectManager: CardTokenViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindButtonListeners(this, binding, sessionData.accountId)
        observeBillingAndPayment(this, sessionData.isBillingAndPayment)
        binding.paymentOptions.setFromPayTolls(sessionData.isFromPayTolls)
    }

    /**
     * When the primary-address option is on, a copy of the primary address is used. Otherwise the
     * billing address is mapped with the account id, and the primary address is passed to the
     * mapper as well.
     */
    private fun buildAddress(): Address? {
        return if (binding.paymentOptions.isUsingPrimaryAddress) {
            CustomerMappers.copyAddress(binding.paymentOptions.primaryAddressData)
        } else {
            CustomerMappers.toBillingAddress(
                sessionData.accountId,
                binding.paymentOptions.billingAddressData,
                binding.paymentOptions.primaryAddressData
            )
        }
    }

    fun handleCreditCard(creditCardData: CreditCardData) {
        viewModel
            .processPendingPaymentsRequest.setCreditCard(
                CustomerMappers.toCreditCard(
                    sessionData.accountId,
                    buildAddress(),
                    creditCardData
                )
            )
        // Clearing the bank account leaves the credit card as the only payment method on the
        // request.
        viewModel
            .processPendingPaymentsRequest.setBankAccount(null)
        updateBillingSelection(this)
    }

    /**
     * A null response counts as failure: the loading indicator shown by submitBankAccount is
     * hidden and an error message is shown.
     */
    fun handleBankData(data: AchTokenResponse?) {
        if (data != null) {
            viewModel.processPendingPaymentsRequest
                .setBankAccount(
                    CustomerMappers.toBankAccount(
                        sessionData.accountId,
                        buildAddress(),
                        binding.paymentOptions.bankAccountData,
                        data.getToken()
                    )
                )
            viewModel.processPendingPaymentsRequest.setCreditCard(null)
            updateBillingSelection(this)
        } else {
            hideLoading()
            showMessage(getString(R.string.error_processing_bank_data))
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Each time the menu is made visible, billing data is loaded again, so this acts as a
        // refresh whenever the page comes into view.
        this.refreshIfVisible()
    }

    @SuppressLint("RestrictedApi")
    private fun refreshIfVisible() {
        if (this.isMenuVisible) {
            this.submitBillingPayment()
        }
    }

    private fun submitBillingPayment() {
        this.showLoading()
        viewModel.loadBillingOptions()
        viewModel.loadBillingData()
    }

    fun setBillingOption(billingOptionData: BillingOptionModel) {
        this.billingOption = billingOptionData
        binding.paymentOptions.setBillingOptionData(billingOptionData)
    }

    fun setPaymentComponent(paymentOption: PaymentOptionData) {
        paymentOption.setFromPayTolls(sessionData.isFromPayTolls)
        binding.paymentOptions.setComponentData(paymentOption)
    }

    /**
     * The last element is taken as the total and removed from the caller's list, and every earlier
     * element becomes one row. For example, with three elements there are two rows and the third
     * element's total goes to the footer. An empty list throws IndexOutOfBoundsException. The
     * footer, subtitle and host amount are set inside the loop, so they are updated only when at
     * least one row comes before the total.
     */
    fun showOrderSummary(orderSummaryList: ArrayList<PendingPaymentModel>) {
        binding.footerLayout.removeAllViews()
        val orderSummary = orderSummaryList.removeAt(orderSummaryList.size - 1)
        for (items in orderSummaryList) {
            binding.footerLayout.addView(
                OrderSummaryView(
                    items.itemDescription,
                    items.formattedQuantity,
                    items.formattedTotal?:"",
                    requireContext()
                )
            )
            binding.footerText.text = orderSummary.formattedTotal
            // The total's extendedPrice is passed to the host activity as the payment amount.
            paymentCallback?.setAmount(orderSummary.extendedPrice)
            binding.subtitleText.text = (orderSummary.formattedTotal)
        }
    }

    fun attachSharedLiveData(sharedLiveData: s_2<Any>) {
        this.sharedLiveData = sharedLiveData
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SignUpActivity) {
            // The host is cast to both interfaces, so a SignUpActivity that does not implement
            // them throws ClassCastException.
            activityCallback = context as BillingAddListener
            paymentCallback = context as SignUpHost
        }
    }

    fun postScrollWarning() {
        // The scroll is posted to the view's message queue, so it runs after the work already
        // queued, such as layout.
        binding.scrollView.post(Runnable { this.scrollToFillWarning() })
    }

    private fun scrollToFillWarning() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
        showMessage(getString(R.string.msg_fill_all_information))
    }

    fun submitBankAccount() {
        val bankData = binding.paymentOptions.bankAccountData
        // The routing and account numbers are joined with a slash: routing 111 and account 2345
        // give "111/2345".
        val account = bankData.routingNo+"/"+bankData.accountNo

        this.showLoading()
        cardConnectManager.requestAchTokenWithResult(AchTokenRequest(account))
    }

    fun submitCreditCard() {
        this.showLoading()
        cardConnectManager.submitCardTokenForData(binding.paymentOptions.creditCardData)
    }
}
