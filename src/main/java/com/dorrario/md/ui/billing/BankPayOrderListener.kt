/*
 * Turns a pick in one bank account's pay-order drop-down into a payment-selected callback, passing
 * the account's payment type and type ID, then the picked option's order ID, then the account's
 * current order ID.
 */
package com.dorrario.md.ui.billing

import com.dorrario.md.data.model.BankAccount
import app.util.ItemSelectedListener
import listeners.BillingActionListener
import app.model.PayOrderModel

class BankPayOrderListener(
    private val account: BankAccount,
    private val payOrderList: List<PayOrderModel>,
    private val listener: BillingActionListener?
) : ItemSelectedListener {
    override fun onItemSelected(option: String, index: Int) {
        val paymentOrderId = account.paymentOrderID
        // The index is read as a position in payOrderList, so the drop-down must list its options
        // in that same order.
        val newPayOrderId = payOrderList[index].paymentOrderID
        listener?.onPaymentSelected(
            account.paymentType,
            account.paymentTypeID,
            newPayOrderId,
            paymentOrderId
        )
    }
}
