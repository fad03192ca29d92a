/*
 * Pairs a transponder context with the full and selected discount plan lists; each instance gets
 * its own empty ArrayLists by default.
 */
package com.dorrario.md.ui.components

import app.model.DiscountPlans
import app.model.TransponderInfo

/**
 * A plain class rather than a data class, so two selections compare by identity.
 */
class DiscountPlanSelection(
    var discountContext: TransponderInfo? = null,
    var discountPlansList: ArrayList<DiscountPlans> = ArrayList(),
    var selectedDiscountPlansList: ArrayList<DiscountPlans> = ArrayList()
) {
    // The plans component reads and writes the lists under these names.
    var discountPlans: ArrayList<DiscountPlans>
        get() = discountPlansList
        set(value) { discountPlansList = value }
    var selectedDiscountPlans: ArrayList<DiscountPlans>
        get() = selectedDiscountPlansList
        set(value) { selectedDiscountPlansList = value }
}
