/*
 * Lists pending payments in a RecyclerView, one row per item, each showing the item's description
 * and formatted total. The adapter reads the given list directly by position, so the item count
 * and each bound row follow that list's current contents.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import app.databinding.GuidelineContentBinding

class PendingPaymentAdapter(private val context: Context, private val pendingPayments: ArrayList<PendingPaymentModel>) : RecyclerView.Adapter<PendingPaymentAdapter.PendingPaymentViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: PendingPaymentViewHolder, position: Int) {
        holder.bind(pendingPayments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingPaymentViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<GuidelineContentBinding>(inflater, R.layout.row_transaction_due_confirm_pay_item, parent, false)
        return PendingPaymentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pendingPayments.size
    }

    class PendingPaymentViewHolder(private val binding: GuidelineContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: PendingPaymentModel) {
            binding.descriptionText.text = value.itemDescription
            binding.titleText.text = value.formattedTotal
        }
    }
}
