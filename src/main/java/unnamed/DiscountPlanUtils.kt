/*
 * Helpers that merge offered discount plans with the plans a transponder is subscribed to, and
 * that pick a display label for a transponder. getTagName and getTagDisplayText share the same
 * logic.
 */
package unnamed

import android.content.Context
import app.model.DiscountPlan
import app.model.DiscountPlans
import app.model.TransponderModel
import tag.TagRequestTypeResources
import app.util.convertToPlan

/**
 * Maps [discountList] to [DiscountPlan] items. Each item whose ID is found in the
 * [TransponderModel.discountPlans] list is replaced by a copy of the transponder's plan
 * and marked as subscribed.
 */
internal fun markSubscribedDiscounts(
    discountList: List<DiscountPlans>,
    transponder: TransponderModel
): ArrayList<DiscountPlan> {
    // Mutable so that matched entries can be replaced in place by index.
    val discounts = discountList.map { it.copy().convertToPlan() }.toMutableList()
    discounts.forEachIndexed { index, discount ->
        val indexOfSubscribedDiscountPlan = transponder.discountPlans.indexOfFirst { plan ->
            plan.discountPlanID == discount.discountPlanID
        }
        // -1 means no match, and with duplicate IDs the first transponder plan wins. For offered
        // IDs 1, 2 and 3 and a subscribed plan 2, the result is 1, the subscribed copy of 2, then
        // 3.
        if (indexOfSubscribedDiscountPlan != -1) {
            discounts[index] = transponder.discountPlans[indexOfSubscribedDiscountPlan].copy()
            // The flag is set on the copy, not on the transponder's own plan.
            discounts[index].isSubscribed = true
        }
    }
    return ArrayList(discounts)
}

internal fun TransponderModel.getTagName(context: Context): String {
    var displayName = tagNumberFull
    // A tag number of three characters or fewer, empty included, is replaced by the string for
    // tagRequestTypeId, while "1234" is kept.
    if (displayName.length <= 3) {
        displayName = context.getString(TagRequestTypeResources.getStringRes(tagRequestTypeId))
    }
    return displayName
}

internal fun TransponderModel.getTagDisplayText(context: Context): String {
    var displayName = tagNumberFull
    if (displayName.length <= 3) {
        displayName = context.getString(TagRequestTypeResources.getStringRes(tagRequestTypeId))
    }
    return displayName
}
