package listeners

import java.io.Serializable

/** Hears the actions on a billing method of the list: pick it for payments, edit it, delete it. */
interface BillingActionListener {
    fun onPaymentSelected(paymentType: String, paymentID: Int, selectedPaymentText: Int, newPaymentTypeOrderID: Int)

    fun <T : Serializable> onEditMethod(method: T)

    fun <T : Serializable> onDeleteMethod(method: T)
}
