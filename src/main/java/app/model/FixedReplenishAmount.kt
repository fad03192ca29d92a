/*
 * A fixed amount with ID, text and value, each defaulting to zero.
 */
package app.model

data class FixedReplenishAmount(
    val fixedAmountID: Int = 0,
    val fixedAmountText: String = "0",
    val fixedAmountValue: Int = 0,
    val updateUserID: Long = 0
)
