/*
 * Builds the discount drop-down for the transponder details screen, wiring each listener callback
 * straight to the matching handler on the activity so the view itself holds no screen logic.
 */
package com.dorrario.md.ui.transponders

import com.dorrario.md.utils.customview.DiscountExpandableDropDown
import app.model.CustomerVehicle.Details.BaseComponent as DiscountHistoryItem
import app.model.TransponderModel

/**
 * An extension on the activity, so the anonymous listener can reach the activity's own handlers;
 * every callback passes its arguments on unchanged.
 */
fun TransponderDetailsActivity.createDiscountDropDown() = DiscountExpandableDropDown(
    this,
    object : DiscountExpandableDropDown.Listener {
        override fun onDescriptionClick(discountPlanName: String) {
            openDiscountInfo(discountPlanName)
        }

        override fun onTransponderClick(tag: TransponderModel) {
            confirmRenewDiscount(tag)
        }

        override fun onListClick(discountHistoryList: List<DiscountHistoryItem>) {
            openDiscountHistory(discountHistoryList)
        }

        override fun onCheckChanged(
            checked: Boolean, discountPlanEnrolled: DiscountHistoryItem
        ) {
            onDiscountPlanChanged(checked, discountPlanEnrolled)
        }
    })
