package listeners

/** Hears a request to download the receipt of a payment. */
interface PaymentActivityClickListener {
    fun onDownloadRequested(paymentId: Int)
}
