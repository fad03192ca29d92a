/*
 * Shows billing transactions as expandable rows. Each row binds the date, type, status and amount,
 * and tapping a row flips the item's expanded flag and rebinds only that position. The print
 * button passes the transaction ID to the listener given through setPdfDownloadListener. The
 * expanded flag lives on the BillingTransaction objects, so it is kept when a row is recycled.
 */
package com.dorrario.md.ui.billing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentSummaryBinding
import app.model.BillingTransaction
import app.util.formatAmount
import app.util.reformatDate
import app.util.setGroupVisibleOrGone
import com.dorrario.md.R
import listeners.PaymentActivityClickListener

class PaymentHistoryAdapter(context: Context, private val list: ArrayList<BillingTransaction>) :
    RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {
    private val inflater = LayoutInflater.from(context)


    /**
     * The listener is captured when a row is bound, so rows bound before it is set ignore print
     * taps until they are bound again.
     */
    private var pdfDownloadListener: PaymentActivityClickListener? = null
    fun setPdfDownloadListener(downloadPDFListener: PaymentActivityClickListener) {
        this.pdfDownloadListener = downloadPDFListener
    }

    private fun toggleItemExpanded(item: BillingTransaction, position: Int) {
        item.expanded = !item.expanded
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        val item = list[position]
        holder.bindItem(item, pdfDownloadListener)
        // The click keeps the position from bind time. toggleItemExpanded rebinds that position,
        // so the arrow and the detail group follow the new flag.
        holder.binding.layoutMain.setOnClickListener {
            toggleItemExpanded(item, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.row_payment_activity,
            parent,
            false
        )
        return PaymentHistoryViewHolder(view as PaymentSummaryBinding)
    }

    override fun getItemCount(): Int = list.size


    class PaymentHistoryViewHolder(val binding: PaymentSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun onDownloadClick(listener: PaymentActivityClickListener?, value: BillingTransaction) {
            listener?.onDownloadRequested(value.transactionID)
        }

        @SuppressLint("SetTextI18n")
        fun bindItem(value: BillingTransaction, listener: PaymentActivityClickListener?) {
            // The "T" separator is replaced with a space so the text matches the input pattern,
            // which has a space between date and time. The output drops the century and reorders
            // the date to month/day/year.
            val formattedDate = reformatDate(
                value.postedDisplayDate.replace("T", " "),
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd/yy HH:mm:ss"
            )
            binding.run {
                tvPostDateValue.text = formattedDate
                tvReplenishmentRowLabel.text = formattedDate
                tvActivityValue.text = value.transactionType
                tvTypeValue.text = value.paymentTypeName
                tvTypeLabel.text = value.paymentProcessStatus
                // The literal dollar-sign prefix built in code is the reason for the SetTextI18n
                // suppression.
                tvAmountValue.text = "$" + formatAmount(value.amount)
                tvReplenishmentDebit.text = "$" + formatAmount(value.amount)

                val expanded = value.expanded
                layoutDetail.setGroupVisibleOrGone(expanded)
                imageView.setImageResource(if (expanded) R.drawable.ic_baseline_arrow_up_24 else R.drawable.ic_baseline_arrow_down_24)
                btnPrint.setOnClickListener { onDownloadClick(listener, value) }
            }
        }
    }

}
