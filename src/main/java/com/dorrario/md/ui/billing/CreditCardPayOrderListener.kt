/*
 * Turns a pick in one credit card's pay-order drop-down into a payment-selected callback with the
 * card's payment type and type ID, the picked option's order ID (by index into payOrderList) and
 * the card's current order ID.
 */
package com.dorrario.md.ui.billing

import com.dorrario.md.data.model.CreditCard
import app.util.ItemSelectedListener
import listeners.BillingActionListener
import app.model.PayOrderModel

class CreditCardPayOrderListener(
    private val card: CreditCard,
    private val payOrderList: List<PayOrderModel>,
    private val listener: BillingActionListener?
) : ItemSelectedListener {
    override fun onItemSelected(option: String, index: Int) {
        val paymentOrderId = card.paymentOrderID
        val newPayOrderId = payOrderList[index].paymentOrderID
        listener?.onPaymentSelected(
            card.paymentType,
            card.paymentTypeID,
            newPayOrderId,
            paymentOrderId
        )
    }
}
