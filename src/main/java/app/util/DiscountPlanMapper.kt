package app.util

import app.model.DiscountPlan
import app.model.DiscountPlans

/** A plan of the discount-plan list as a tag's plan; a listed plan is not paid for yet. */
fun DiscountPlans.convertToPlan(): DiscountPlan = DiscountPlan(discountPlanDescription, discountPlanID, false)
