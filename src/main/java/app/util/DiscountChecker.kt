package app.util

import app.model.DiscountInfo
import app.model.DiscountPlans

/** Discount-plan questions the transponder and plan screens ask. */
object DiscountChecker {
    /** A plan the tag is already enrolled in comes checked. */
    fun isDiscountChecked(plan: DiscountPlans): Boolean = plan.isChecked

    /** The details page of a plan, headed by the plan's name. */
    fun getDiscountInfo(discountPlanName: String): DiscountInfo = DiscountInfo(title = discountPlanName)
}
