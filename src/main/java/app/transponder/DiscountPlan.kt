package app.transponder

/**
 * equals and hashCode use all three properties even though they are private.
 */
data class DiscountPlan(
    private val discountPlanDescription: String?,
    private val discountPlanID: Int,
    private val isPaid: Boolean
)
