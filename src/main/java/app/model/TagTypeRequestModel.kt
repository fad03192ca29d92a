/*
 * Holds a tag type request; only discountPlans must be supplied.
 */
package app.model

data class TagTypeRequestModel(
    val discountPlans: List<DiscountPlans>,
    var tagClassId: Int = 1,
    var tagModelId: Int = 0,
    var tagModelName: String = "",
    var tagRequestType: String = "",
    var tagRequestTypeId: Int = 2,
    var tagTypeId: Int = 0,
    var vehicleId: Long = 0L,
)
