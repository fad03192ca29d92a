package app.model

/**
 * A toll or toll notice found by plate or by notice number, with the charges it is made of in
 * subTransactionsList; selected and the selected* fields hold what the customer picked to pay.
 */
data class TollItem(
    var id: Long = 0,
    var itemType: Int = 0,
    var itemDescription: String = "",
    var notdBundleID: String = "",
    var notdBundleNumber: String = "",
    var postDate: String? = null,
    var amount: Double = 0.0,
    var paidAmount: Double = 0.0,
    var discount: Double = 0.0,
    var formattedUnitPrice: String = "",
    var imageID: Long = 0,
    var details: String = "",
    var selected: Boolean = false,
    var subTransactionsList: List<TollItem> = listOf(),
    var selectedSubTransactions: Boolean = false,
    var selectedAmountForSubTransactions: Double = 0.0
)
