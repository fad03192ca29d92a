/*
 * Shows a confirmation summary of the pending payments the user selected, with the total, selected
 * and remaining amounts, the payment method, and Cancel/Pay buttons. Both onResume and
 * setMenuVisibility call updateActionsIfVisible, which wires the buttons and attaches observers
 * only once the fragment is both resumed and menu-visible. Cancel and a successful payment hand
 * control to the hosting PayNowActivity. Pay calls processPayment on the view model. The
 * paymentResponse observer then decides between advancing and showing an error. The
 * pending-payments observer rebuilds the list and labels and copies the selected items into the
 * view model's processRequest.
 */
package paynow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.databinding.SummaryScreenBinding
import app.util.formatAmount
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.ui.paynow.PayNowViewModel
import app.util.BottomActionsBinder

class PayNowConfirmFragment : BaseFragment2<SummaryScreenBinding, PayNowViewModel>() {

    override fun getViewModelClass() = PayNowViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_pay_now_confirm

    /**
     * The view lifecycle owner that observers were last attached for. It is compared by identity,
     * so a recreated view gets fresh observers while repeated resume or visibility calls add none.
     */
    private var stateOwner: LifecycleOwner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // creation step runs.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }


    @SuppressLint("RestrictedApi")
    private fun updateActionsIfVisible() {
        // setMenuVisibility can arrive before the view exists. Checking isResumed keeps binding
        // from being touched then, and whichever of the two callbacks comes last while both
        // conditions hold does the work.
        if (isResumed && isMenuVisible) {
            bindBottomActions()
            observeState()
        }
    }

    private fun bindBottomActions() {
        val bottomActions = binding.bottomActions
        bottomActions.negativeBtn.setOnClickListener { onCancelClicked(it) }
        bottomActions.positiveBtn.setOnClickListener { onNextClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        if (isFastClick()) return
        (activity as PayNowActivity).cancelTransponder()
    }

    private fun onNextClicked(view: View) {
        if (isFastClick()) return
        // With no pending payments the click is ignored, so no loading indicator is left showing
        // without a request.
        if (viewModel.getPendingPaymentsWithDefault().isEmpty()) return

        // The loading indicator shown here is matched by dismissAlert in the paymentResponse
        // observer.
        showLoading()
        viewModel.processPayment()
    }


    private fun observeState() {
        // Observers are registered once per view; a new view gets the stored response once.
        if (stateOwner === viewLifecycleOwner) return
        stateOwner = viewLifecycleOwner
        activity?.let { activity ->
            viewModel.paymentResponse.observe(viewLifecycleOwner) { response ->
                dismissAlert()
                // A null response or a transactionID of 0 counts as a failure and shows the
                // generic processing error. For example, transactionID 1234 advances to the next
                // page.
                if (response != null && response.transactionID != 0L) {
                    (activity as PayNowActivity).goToNextPage()
                } else {
                    showToast(getString(R.string.exception_msg_payment_processing))
                }

            }
        }
        // Registered under the same once-per-view guard, so this observer is also attached only
        // once per view.
        observePendingPayments()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        updateActionsIfVisible()
    }


    private fun observePendingPayments() {
        viewModel.pendingPaymentsSummary.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                // Only selected items are listed. The adapter gets isEnabled false, so its rows
                // show without checkboxes.
                val arrayList = arrayListOf<PendingPaymentModel>()
                for (item in items) {
                    if (item.selected) {
                        arrayList.add(item)
                    }
                }

                val adapter = PendingPaymentAdapter2(requireActivity(), arrayList, false)
                binding.recyclerView.adapter = adapter
                // Example: items of 10.0 (selected) and 5.0 (unselected) give a total of 15.0, a
                // selected amount of 10.0 and a balance of 5.0.
                var totalPrice = 0.0
                var selectedPrice = 0.0
                for (model in items) {
                    totalPrice += model.extendedPrice
                    if (model.selected) {
                        selectedPrice += model.extendedPrice
                    }
                }

                binding.thirdLabel.text =
                    getString(R.string.label_dollar_with_param, formatAmount(totalPrice))
                binding.seventhLabel.text =
                    getString(R.string.label_dollar_with_param, formatAmount(selectedPrice))

                val balance = totalPrice - selectedPrice;

                // Rewritten on every emission, so the request always carries exactly the items
                // shown on screen.
                viewModel.processRequest.pendingPayments = arrayList
                viewModel.processRequest.setFullSelection(true)

                binding.bottomActions.positiveBtn.text = getString(R.string.title_pay_now)

                // Payment method label, prefixed with the card type or "Bank Account" when missing
                binding.ninthLabel.text = if (viewModel.processRequest.paymentType == 1) {
                    // paymentType 1 takes the card branch. Example: card type Visa and display
                    // name "**** 1234" give "Visa **** 1234".
                    if (!viewModel.processRequest.creditCard?.fortmattedCardDisplayName!!.contains(
                            viewModel.processRequest.creditCard?.creditCardType?.creditCardType.toString()
                        )
                    ) "${viewModel.processRequest.creditCard?.creditCardType?.creditCardType} ${viewModel.processRequest.creditCard?.fortmattedCardDisplayName}" else viewModel.processRequest.creditCard?.fortmattedCardDisplayName
                } else {
                    // Any paymentType other than 1 lands here. A display name of "Checking 99"
                    // becomes "Bank Account Checking 99".
                    if (!viewModel.processRequest.bankAccount?.displayName!!.contains("Bank Account")) "Bank Account ${viewModel.processRequest.bankAccount?.displayName}" else viewModel.processRequest.bankAccount?.displayName
                }

                binding.fourteenthLabel.text =
                    getString(R.string.label_dollar_with_param, formatAmount(selectedPrice))

                binding.eleventhLabel.text =
                    getString(R.string.label_dollar_with_param, formatAmount(balance))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with request code 301 advances the flow; cancelled results and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                301 -> (activity as PayNowActivity).goToNextPage()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomActions = binding.bottomActions
        val negLabel = getString(R.string.cancel)
        val posLabel = getString(R.string.next)
        // Only labels are set here. Click listeners are attached later in bindBottomActions, once
        // the fragment is resumed and visible.
        BottomActionsBinder.bind(bottomActions, negLabel, posLabel)
    }

    override fun onResume() {
        super.onResume()
        updateActionsIfVisible()
    }
}
