/*
 * Fills one list row for a credit card: the pay-order drop-down, a line made of the card type's
 * display name and the formatted card name, and the formatted expiry. It wires the drop-down and
 * both buttons to the shared billing listener. Each bind call builds a new
 * CreditCardPayOrderListener holding that row's card, so a reused row reports picks for the card
 * it now shows.
 */
package com.dorrario.md.ui.billing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.data.model.CreditCard
import app.databinding.DropDownFormBinding
import listeners.BillingActionListener
import app.model.PayOrderModel

internal class CreditCardViewHolder(private val binding: DropDownFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called from firstButton; it asks the listener to delete this card and does nothing without a
     * listener.
     */
    private fun View.onPayButtonClick(
        listener: BillingActionListener?,
        value: CreditCard
    ) {
        listener?.onDeleteMethod(value)
    }

    /**
     * Called from secondButton; it asks the listener to edit this card.
     */
    private fun View.onDeleteButtonClick(
        listener: BillingActionListener?,
        value: CreditCard
    ) {
        listener?.onEditMethod(value)
    }

    fun bind(
        value: CreditCard,
        payOrderList: List<PayOrderModel>,
        listener: BillingActionListener?
    ) {
        // Uses the same ID-to-text form as CreditCardTypeFormatter, so the shown text matches one
        // option label.
        binding.ddPayOrder.setSelectedText(value.paymentOrderID.toString())
        binding.inputSecond.setText(
            "${value.creditCardType.displayName} ${value.fortmattedCardDisplayName}"
        )
        binding.inputFirst.setText(value.fortmattedExpires)

        binding.ddPayOrder.bindItemsMapped(
            list = payOrderList,
            listener = CreditCardPayOrderListener(value, payOrderList, listener),
            transform = CreditCardTypeFormatter
        )

        binding.firstButton.setOnClickListener { it.onPayButtonClick(listener, value) }
        binding.secondButton.setOnClickListener { it.onDeleteButtonClick(listener, value) }
    }
}
