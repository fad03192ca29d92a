/*
 * Fills one list row for a bank account: the pay-order drop-down, the account name and a verified
 * or not-verified status. It also wires the drop-down and both buttons to the shared billing
 * listener. Each bind call builds a new BankPayOrderListener holding that row's account, so a
 * reused row reports picks for the account it shows now.
 */
package com.dorrario.md.ui.billing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccount
import app.databinding.AbstractInputFormBinding
import listeners.BillingActionListener
import app.model.PayOrderModel

internal class BankViewHolder(private val binding: AbstractInputFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called from the delete button; it asks the listener to delete this account and does nothing
     * when no listener is set.
     */
    private fun View.onPayButtonClick(
        listener: BillingActionListener?,
        value: BankAccount
    ) {
        listener?.onDeleteMethod(value)
    }

    /**
     * Called from the edit button; it asks the listener to edit this account.
     */
    private fun View.onDeleteButtonClick(
        listener: BillingActionListener?,
        value: BankAccount
    ) {
        listener?.onEditMethod(value)
    }

    fun bind(
        value: BankAccount,
        payOrderList: List<PayOrderModel>,
        listener: BillingActionListener?
    ) {
        // The selected text uses the same ID-to-text form as BankTypeFormatter, so it matches one
        // of the option labels.
        binding.ddPayOrder.setSelectedText(value.paymentOrderID.toString())
        binding.etBankAccount.setText(value.displayName)
        binding.etStatus.setText(
            if (value.isVerified)
                binding.root.context.getString(R.string.verified)
            else
                binding.root.context.getString(R.string.not_verified)
        )
        binding.ddPayOrder.bindItemsMapped(
            list = payOrderList,
            listener = BankPayOrderListener(value, payOrderList, listener),
            transform = BankTypeFormatter
        )

        binding.btnDelete.setOnClickListener { it.onPayButtonClick(listener, value) }
        binding.btnEdit.setOnClickListener { it.onDeleteButtonClick(listener, value) }
    }
}
