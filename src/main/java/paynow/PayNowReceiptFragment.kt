/*
 * The last page of the pay-now pager, sharing the hosting PayNowActivity's view model. A payment
 * response with a nonzero transaction ID triggers fetchAccount. The returned account info fills
 * the receipt fields from its first payment transaction and stores the first e-mail address in the
 * preferences. Receipt messages appear as toasts, the e-mail button calls sendReceipt, and Done
 * finishes the activity.
 */
package paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.util.formatAmount
import com.dorrario.md.R
import com.dorrario.md.ui.paynow.PayNowActivity

/**
 * The pay-now pager's last page: once the payment is taken it reads the payment's receipt from
 * the server (fetchAccount) and offers to e-mail it (sendReceipt).
 */
class PayNowReceiptFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pay_now_receipt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws ClassCastException if any other activity hosts the fragment.
        val activity = requireActivity() as PayNowActivity
        val viewModel = activity.viewModel
        viewModel.paymentResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.transactionID != 0L) viewModel.fetchAccount()
        }
        // When the account info is null or has no transactions, the observer returns early and
        // leaves the fields as they were.
        viewModel.accountInfo.observe(viewLifecycleOwner) { info ->
            val trxn = info?.custPaymentTrxn?.firstOrNull() ?: return@observe
            // sendReceipt e-mails the receipt to the account's address read here
            viewModel.prefs.customerEmailId = info.email.firstOrNull()?.emailAddress ?: ""
            view.findViewById<TextView>(R.id.tvReceiptTransactionValue).text = trxn.custTrxnID.toString()
            view.findViewById<TextView>(R.id.tvReceiptNameValue).text = trxn.custFullName
            view.findViewById<TextView>(R.id.tvReceiptTypeValue).text = trxn.paymentType
            // The amount is the sum of custTrxnAmt over the first transaction's details; for
            // example, details of 2 and 3 give 5, which formatAmount and the dollar string then
            // wrap.
            view.findViewById<TextView>(R.id.tvReceiptAmountValue).text =
                getString(R.string.label_dollar_with_param, formatAmount(trxn.trxnDetails.sumOf { it.custTrxnAmt }))
        }
        viewModel.receiptMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        view.findViewById<View>(R.id.btnEmailReceipt).setOnClickListener { viewModel.sendReceipt() }
        view.findViewById<View>(R.id.btnReceiptDone).setOnClickListener { activity.finish() }
    }
}
