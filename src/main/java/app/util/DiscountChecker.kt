package app.util

import app.model.DiscountInfo
import app.model.DiscountPlans

/** Discount-plan questions the transponder and plan screens ask. */
object DiscountChecker {
    /** A plan the tag is already enrolled in comes checked. */
    fun isDiscountChecked(plan: DiscountPlans): Boolean = plan.isChecked

    /** The plan catalog the server sent last (the tag screens pass it on as they mark a tag's plans). */
    var plans: List<DiscountPlans> = emptyList()

    /** The details page of a plan, headed by the plan's name: what it includes and what it costs, from the catalog. */
    fun getDiscountInfo(discountPlanName: String): DiscountInfo {
        val plan = plans.firstOrNull { it.discountPlanName == discountPlanName || it.discountPlanDescription == discountPlanName }
            ?: return DiscountInfo(title = discountPlanName)
        val days = if (plan.durationInDays > 0) " for ${plan.durationInDays} days" else ""
        return DiscountInfo(title = plan.discountPlanName, includes = plan.discountPlanSummary, costPerCycle = formatAmount(plan.price, true) + days)
    }
}
