/*
 * Renders one transaction row into a RelativeItemBinding, with a collapsible detail section. bind
 * first picks the expanded or collapsed visuals from transaction.isExpanded.
 * bindTransactionDetails then fills the dates and location fields and branches on isPbp: the Pbp
 * path shows only a toll amount, while the other path fills tag, plate and balance and then
 * chooses credit or debit formatting. Amounts pass through formatAmount, and labelled values are
 * also wrapped by the label_dollar_with_param resource. The holder keeps no state of its own
 * beyond the binding.
 */
package app.transactions.ui

import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeItemBinding
import app.model.TransactionsResponse
import app.util.convertIsoDateOrEmpty
import app.util.formatAmount
import app.util.setVisibleOrInvisible
import com.dorrario.md.R
import com.dorrario.md.ui.transactions.TransactionsContentFilter

class TransactionViewHolder(
    val viewBinding: RelativeItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Credit formatting is used only when creditAmount is strictly positive; for example,
     * creditAmount 0 with debitAmount 12.5 goes to the debit path.
     */
    fun bind(transaction: TransactionsResponse, selectedContentFilterPosition: TransactionsContentFilter, isPbp: Boolean) {
        val hasCreditAmount = transaction.creditAmount > 0

        // isExpanded lives on the model object and is toggled by the adapter's click listener, so
        // the state follows the data rather than the recycled view.
        if (transaction.isExpanded) {
            viewBinding.contentLayout.visibility = View.VISIBLE
            viewBinding.lineSeparator.visibility = View.GONE
            viewBinding.imageView.setImageResource(R.drawable.ic_baseline_arrow_up_24)
        } else {
            viewBinding.contentLayout.visibility = View.GONE
            viewBinding.lineSeparator.visibility = View.VISIBLE
            viewBinding.imageView.setImageResource(R.drawable.ic_baseline_arrow_down_24)
        }

        bindTransactionDetails(transaction, hasCreditAmount, selectedContentFilterPosition, isPbp)
    }

    private fun bindTransactionDetails(
        transaction: TransactionsResponse,
        hasCreditAmount: Boolean,
        filter: TransactionsContentFilter,
        isPbp: Boolean
    ) {
        // The collapsed header's tvTransactionType shows the transaction date, not the type,
        // formatted as 12-hour time with AM/PM.
        viewBinding.tvTransactionType.text = convertIsoDateOrEmpty(
            transaction.transactionDate, "MM/dd/yyyy hh:mm a"
        )
        with(viewBinding.includedLayout) {
            tvPostValue.text = convertIsoDateOrEmpty(
                transaction.postDate, "MM/dd/yyyy hh:mm a"
            )
            tvTransactionValue.text = convertIsoDateOrEmpty(
                transaction.transactionDate, "MM/dd/yyyy hh:mm a"
            )
            tvTypeValue.text = transaction.transactionType
            tvAgencyValue.text = transaction.iopAgencyMapping
            tvLocationValue.text = transaction.exitLocation
            tvLaneValue.text = transaction.exitLane

            // Pbp rows skip tag, plate, balance and credit/debit handling and show only the toll
            // amount in the header.
            if (isPbp) {
                run { bindTollDetails(transaction) }
            } else {
                // Prefers the full tag number and falls back to tagNumber when tagNumberFull is
                // null; this method only ever makes the transponder group visible and never hides
                // it.
                val tagNumber = transaction.tagNumberFull ?: transaction.tagNumber
                if (tagNumber.isNotEmpty()) {
                    transpoderGroup.setVisibleOrInvisible(true)
                    tvTransponderValue.text = tagNumber
                }

                if (transaction.plateNumber.isNotEmpty()) {
                    plateGroup.visibility = View.VISIBLE
                    tvPlateValue.text = transaction.plateNumber
                } else {
                    plateGroup.visibility = View.GONE
                }

                // Balance is formatted in two steps: formatAmount turns the number into an amount
                // string, then formatDollarWithParam inserts that string into the dollar label
                // resource.
                val balance =
                    formatAmount(transaction.balanceAmount).formatDollarWithParam()
                tvBalanceValue.text = "${balance}"

                if (hasCreditAmount) {
                    bindCreditDetails(transaction)
                } else {
                    bindDebitDetails(transaction)
                }
            }
        }
    }

    /**
     * Writes the credit amount both to the header, via credit_amt_text in black, and to the detail
     * row, relabelling the shared tvDebit label as credit.
     */
    private fun bindCreditDetails(transaction: TransactionsResponse) {
        val resources = viewBinding.root.context.resources
        val creditAmt = formatAmount(transaction.creditAmount)
        viewBinding.tvDebitOrCreditValue.text = resources.getString(R.string.credit_amt_text, creditAmt)
        viewBinding.tvDebitOrCreditValue.setTextColor(
            ContextCompat.getColor(viewBinding.root.context, R.color.text_black)
        )

        viewBinding.includedLayout.tvDebit.text = resources.getString(R.string.label_credit_with_colon)
        viewBinding.includedLayout.tvDebitValue.text = creditAmt.formatDollarWithParam()
    }

    /**
     * The header text is built as HTML: the debit label followed by the amount, prefixed with a
     * dollar sign in an inline font color, parsed by Html.fromHtml. The black text color applies
     * to the label part only. The detail row reuses tvDebit and tvDebitValue with the debit label.
     */
    private fun bindDebitDetails(transaction: TransactionsResponse) {
        val resources = viewBinding.root.context.resources
        val debitAmt = formatAmount(transaction.debitAmount)

        viewBinding.tvDebitOrCreditValue.setTextColor(
            ContextCompat.getColor(viewBinding.root.context, R.color.text_black)
        )
        viewBinding.tvDebitOrCreditValue.text = Html.fromHtml(
            viewBinding.root.context.getString(R.string.label_debit_with_colon) +
                    "<font color=#a32035> ${"\$$debitAmt"}</font>"
        )

        viewBinding.includedLayout.tvDebit.text = resources.getString(R.string.label_debit_with_colon)
        viewBinding.includedLayout.tvDebitValue.text = debitAmt.formatDollarWithParam()
    }

    /**
     * The toll amount is read from debitAmount; the detail tvDebit fields are not touched on this
     * path.
     */
    private fun bindTollDetails(transaction: TransactionsResponse) {
        val tollAmt = formatAmount(transaction.debitAmount)
        viewBinding.tvDebitOrCreditValue.text = viewBinding.root.context.resources.getString(
            R.string.toll_amt_text, tollAmt
        )
        viewBinding.tvDebitOrCreditValue.setTextColor(
            ContextCompat.getColor(viewBinding.root.context, R.color.text_black)
        )
    }

    /**
     * Declared inside the holder so it can reach the context; the receiver string becomes the
     * format argument of label_dollar_with_param.
     */
    private fun String.formatDollarWithParam(): String {
        return viewBinding.root.context.resources.getString(R.string.label_dollar_with_param, this)
    }
}
