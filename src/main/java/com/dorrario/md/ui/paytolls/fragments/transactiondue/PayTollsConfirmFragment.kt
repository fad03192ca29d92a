/*
 * Shows the confirmation step of a pending toll payment and submits it. The host first calls
 * setPaymentData, which stores amount, fee and request in the view model and fills the list and
 * totals, so the binding must already exist by then. Pay shows loading and starts
 * viewModel.submitPayment, whose result arrives through paymentResult, observed on the host
 * activity's lifecycle. A response with a nonzero transaction id gets a payment-method label and
 * the amount, goes to the attached callback and moves the activity to its next step; anything else
 * shows a processing-error toast.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.tolls.inject.PendingPaymentsCallback
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.paytolls.TransactionDueActivity
import app.databinding.ListScreenBinding
import app.model.PendingPaymentResponse
import util.formatAmount
import widgets.BottomActionsBinder

class PayTollsConfirmFragment : BaseFragment2<ListScreenBinding, PayTollsConfirmViewModel>() {

    /**
     * Holds the host activity only when it implements PendingPaymentsCallback; onDetach clears it,
     * so results that arrive later are not passed to a detached host.
     */
    private var confirmListener: PendingPaymentsCallback? = null

    override fun getViewModelClass(): Class<PayTollsConfirmViewModel> {
        return PayTollsConfirmViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_paytolls_confirm
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PendingPaymentsCallback) {
            confirmListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        confirmListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomActions()
        observePaymentResult()
    }

    private fun setupBottomActions() {
        BottomActionsBinder.setButtonTexts(
            binding.bottomActions, getString(R.string.cancel), getString(R.string.title_pay_now)
        )
        binding.bottomActions.negativeBtn.setOnClickListener { view ->
            this.onNegativeClick(
                view
            )
        }
        binding.bottomActions.positiveBtn.setOnClickListener { view -> this.onPositiveClick(view) }
    }

    private fun onNegativeClick(view: View) {
        if (isFastClick) return
        activityHelper.goBack()
    }

    private fun onPositiveClick(view: View) {
        if (isFastClick) return
        showLoading()
        viewModel.submitPayment()
    }

    private fun observePaymentResult() {
        // getActivity is null when the fragment is not attached; then nothing is observed and
        // payment results never reach this fragment. The activity, not the view lifecycle, owns
        // the observer, so it stays active as long as the activity does.
        val currentActivity = getActivity()
        if (currentActivity != null) {
            viewModel.paymentResult.observe(
                currentActivity
            ) { receipt: PendingPaymentResponse? ->
                this.onPaymentResult(
                    currentActivity, receipt
                )
            }
        }
    }

    private fun onPaymentResult(
        activity: FragmentActivity, response: PendingPaymentResponse?
    ) {
        dismissAlert()

        // Success means a non-null response with a transaction id other than 0; a null response or
        // an id of 0 falls through to the toast below.
        if (response != null && response.transactionID != 0L) {

            val paymentType = viewModel.paymentRequest.creditCard
            var selectedPaymentMethod = ""

            // The label is picked in this order: a bank account gives bank_account; otherwise a
            // card with a non-blank display name gives credit_card; a card with a blank name, or
            // no card at all, gives the Google Pay label.
            if (viewModel.paymentRequest.bankAccount != null) {
                selectedPaymentMethod = getString(R.string.bank_account)
            } else if (paymentType != null) {
                if (!paymentType!!.fortmattedCardDisplayName.isNullOrBlank()) {
                    selectedPaymentMethod = getString(R.string.credit_card)
                } else {
                    selectedPaymentMethod =
                        getString(R.string.googlepay_button_content_description)
                }
            } else {
                selectedPaymentMethod = getString(R.string.googlepay_button_content_description)
            }

            // The chosen label and the request's amount are written into the response object
            // itself before it is handed on, so the receiver reads them from that same object.
            response.paymentType = selectedPaymentMethod
            response.amount = viewModel.paymentRequest.amount

            confirmListener?.showError(response)

            (activity as TransactionDueActivity).goToNextStep()
        } else {
            showToast(getString(R.string.exception_msg_payment_processing))
        }
    }

    /**
     * Must run after the view is created, because showPendingPayments writes into binding. It
     * marks the request confirmed and sets its paymentAmount to fee, not to amount.
     */
    fun setPaymentData(
        processPendingPaymentsRequest: ProcessPendingPaymentsRequest,
        amount: Double,
        fee: Double
    ) {
        viewModel.amount = amount
        viewModel.fee = fee
        viewModel.paymentRequest = processPendingPaymentsRequest;

        viewModel.paymentRequest.isConfirmed = true;
        viewModel.paymentRequest.paymentAmount = fee

        showPendingPayments(processPendingPaymentsRequest.pendingPaymentList)
    }

    fun showPendingPayments(pendingPaymentList: List<PendingPaymentModel?>) {

        // The list is cast to ArrayList, so a list of any other runtime type throws
        // ClassCastException here.
        val adapter =
            PendingPaymentAdapter(requireActivity(), pendingPaymentList as ArrayList<PendingPaymentModel>)

        binding.recyclerView.adapter = adapter

        // Example: amount 12.50 and fee 10.00 give a convenience fee of 2.50 in text11, while
        // text7 and text14 both show 10.00 and text3 shows 12.50.
        val convenienceFee = viewModel.amount - viewModel.fee;
        binding.text3.setText(
            getString(
                R.string.label_dollar_with_param,
                viewModel.amount.formatAmount()
            )
        )
        binding.text7.setText(
            getString(
                R.string.label_dollar_with_param,
                viewModel.fee.formatAmount()
            )
        )

        binding.bottomActions.positiveBtn.setText(getString(R.string.title_pay_now))

        // With paymentMode 1 this shows the card's display name, or the Google Pay label when that
        // name is null or empty; any other mode shows the bank account's display name, which is
        // null when no bank account is set. This rule differs from the label chosen in
        // onPaymentResult.
        binding.text9.setText(
            if (viewModel.paymentRequest.paymentMode == 1) if (viewModel.paymentRequest.creditCard?.fortmattedCardDisplayName.isNullOrEmpty()) getString(
                R.string.googlepay_button_content_description
            ) else viewModel.paymentRequest.creditCard?.fortmattedCardDisplayName else viewModel.paymentRequest.bankAccount?.formattedAccountDisplayName
        )
        binding.text14.setText(
            getString(
                R.string.label_dollar_with_param,
                viewModel.fee.formatAmount()
            )
        )

        binding.text11.setText(
            getString(
                R.string.label_dollar_with_param,
                convenienceFee.formatAmount()
            )
        )

    }
}
