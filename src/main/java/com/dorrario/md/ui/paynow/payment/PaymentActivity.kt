/*
 * Shows a payment summary and submits a pending payment through PaymentViewModel. onCreate reads
 * the request and amounts from the launching intent, hands the request to the view model's
 * pendingRequest, sets the toolbar title, wires the back and Continue buttons and starts observing
 * paymentResult. Continue sends pendingRequest to processPayment. When a non-null response
 * arrives, the screen stores its credit-card auth code in prefs and finishes with RESULT_OK.
 */
package com.dorrario.md.ui.paynow.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.databinding.ContinueFormBaseBinding
import app.model.PendingPaymentResponse
import util.formatAmount
import com.dorrario.md.R
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseActivity

class PaymentActivity : BaseActivity<ContinueFormBaseBinding, PaymentViewModel>() {

    companion object {}

    override fun getViewModelClass(): Class<PaymentViewModel> =
        PaymentViewModel::class.java

    override fun getLayoutId(): Int? = R.layout.activity_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before Continue can be tapped. Without a "key_obj" extra of the right
        // type, pendingRequest keeps the empty ProcessPendingPaymentsRequest that the view model
        // creates.
        loadRequestFromIntent()
        setupToolbarTitle()
        bindListeners()
        observeResult()
    }

    // ───────────────── INPUT ─────────────────

    private fun loadRequestFromIntent() {
        val extras = intent?.extras ?: return

        if (extras.containsKey("key_obj")) {
            val request = extras.getSerializable("key_obj")
                as? ProcessPendingPaymentsRequest
                ?: return

            viewModel.pendingRequest = request
            // Amounts and the account number are only shown when a request was found. With no
            // request, or one that fails the cast, the summary fields keep their layout defaults.
            populateSummary(request, extras)
        }
    }

    private fun setupToolbarTitle() {
        requireBinding().includedPreviousButton.setTitle(
            getString(R.string.label_payments)
        )
    }

    // ───────────────── UI ACTIONS ─────────────────

    private fun bindListeners() {
        requireBinding().includedPreviousButton.toolbar
            .setNavigationOnClickListener { handleBackClick(it) }

        requireBinding().btnContinue
            .setOnClickListener { handlePayClick(it) }
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handlePayClick(view: View) {
        // A tap reported by isRapidClick is ignored, so back-to-back taps do not call
        // processPayment twice.
        if (isRapidClick()) return

        dismissDialogs()

        viewModel.processPayment(
            viewModel.pendingRequest
        )
    }

    // ───────────────── RESULT ─────────────────

    private fun observeResult() {
        viewModel.paymentResult
            .observe(this) { response ->
                handleResult(response)
            }
    }

    private fun handleResult(response: PendingPaymentResponse?) {
        hideProgress2()

        // A null response leaves the screen open. Only a non-null one records the auth code and
        // closes with RESULT_OK, which lets the caller react to a completed payment.
        response?.let {
            prefsUtil.customerTxnAuthCode =
                it.creditCardAuthCode

            it.transactionID

            setResult(RESULT_OK)
            finish()
        }
    }

// ───────────────── HELPERS ─────────────────

    @SuppressLint("SetTextI18n")
    private fun populateSummary(
        request: ProcessPendingPaymentsRequest?,
        extras: Bundle
    ) {
        requireBinding().includedContinueButton.amountDueText.text =
            "$" + extras.getDouble("KEY_DUE", 0.0).formatAmount()

        requireBinding().includedContinueButton.amountPayingText.text =
            "$" + extras.getDouble("KEY_PAYING", 0.0).formatAmount()

        requireBinding().includedContinueButton.balanceText.text =
            "$" + extras.getDouble("KEY_BALANCE", 0.0).formatAmount()

        // Both branches write the same field. When a request carries both a bank account and a
        // card, the card's displayNumber is the one left showing.
        request?.bankAccount?.let {
            requireBinding().etAddressLine.setText(it.accountNumber)
        }
        request?.creditCard?.let {
            requireBinding().etAddressLine.setText(it.displayNumber)
        }
    }
}
