package app.model

/**
 * Unless overridden, a dispute is marked reversed, uses location and reason IDs of 1, and carries
 * a fixed memo.
 */
data class TollTransactionDisputes(
        val accountID: Int,
        var actionType: Int,
        var cscLocationID: Int = 1,
        var disputeReasonId: Int = 1,
        val etcTripTrxnID: Long,
        val exitLocationID: String,
        val isReversed: Boolean = true,
        var memo: String = "Automated toll dispute memo.",
        val originalTollAmount: Double,
        val plateNumber: String,
        var tollAmount: Double,
        var transactionID: String,
        val tripId: Int
)
