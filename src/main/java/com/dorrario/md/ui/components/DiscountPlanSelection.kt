package com.dorrario.md.ui.components

import app.model.DiscountPlans
import app.model.TransponderInfo

/**
 * Not a data class, so equality is by reference; each instance gets its own empty lists.
 */
class DiscountPlanSelection(
    var discountContext: TransponderInfo? = null,
    var discountPlansList: ArrayList<DiscountPlans> = ArrayList(),
    var selectedDiscountPlansList: ArrayList<DiscountPlans> = ArrayList()
)
