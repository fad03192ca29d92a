/*
 * Holds a renewal fee and two private IDs, all zero by default.
 */
package app.model

data class RenewalAmount(
    private val accountTypeFeesID: Int,
    private val accountFeesID: Int,
    val renewalFee: Double
) {
    constructor() : this(0, 0, 0.0)
}
