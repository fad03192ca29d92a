/*
 * Carries one toll dispute: account, action, location, reason and trip IDs, plate, amounts and
 * memo. A secondary constructor builds it from toll-notice fields.
 */
package app.model

/**
 * The secondary constructor uses transactionNumber as etcTripTrxnID and, as text, as transactionID
 * (12345 becomes "12345"). It takes tollPlaza as exitLocationID, zeroes both amounts and tripId,
 * and replaces a null memo with the default memo.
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
) {
    /** The dispute of a toll as the toll-notice-due list files it: the toll's plate, road and number. */
    constructor(
        accountID: Int, actionType: Int, cscLocationID: Int, disputeReasonId: Int, plateNumber: String, plateState: String,
        isReversed: Boolean, memo: String?, tollAgency: String, tollDescription: String, transactionNumber: Long,
        transactionType: String, tollPlaza: String
    ) : this(accountID, actionType, cscLocationID, disputeReasonId, transactionNumber, tollPlaza, isReversed,
        memo ?: "Automated toll dispute memo.", 0.0, plateNumber, 0.0, transactionNumber.toString(), 0)
}
