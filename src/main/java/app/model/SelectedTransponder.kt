/*
 * Groups a nullable transponder with its request types, nullable class ID and discount plans.
 */
package app.model

data class SelectedTransponder(
    val transponder: TransponderInfo?,
    val tagRequestType: List<TagRequestType>,
    val tagClassId: Int?,
    val discountPlans: List<DiscountPlans>
)
