/*
 * Sorts pay orders by ascending paymentOrderID, so the entry with order id 1 comes first.
 */
package com.dorrario.md.ui.billing

import app.model.PayOrderModel

class PaymentTypeComparator : Comparator<PayOrderModel> {
    override fun compare(lhs: PayOrderModel, rhs: PayOrderModel): Int {
        return lhs.paymentOrderID.compareTo(rhs.paymentOrderID)
    }
}
