package listeners

/** Hears a request to download the receipt of a payment (or a toll notice, for screens that name it so). */
interface PaymentActivityClickListener {
    fun onDownloadRequested(paymentId: Int) = onTollNoticeClick(paymentId)
    fun onTollNoticeClick(id: Int) {}
}
