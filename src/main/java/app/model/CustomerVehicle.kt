package app.model

import java.io.Serializable

/**
 * An account's vehicle as the vehicle endpoints send it, with the tag it carries, and the look-up
 * types its plate and description are picked from.
 */
data class CustomerVehicle(
    var vehicleId: Long = 0,
    var plateNumber: String = "",
    var tagTypeCache: TagTypeCache = TagTypeCache()
) {
    data class PlateType(
        val id: Int = 0,
        val type: String = "",
        val name: String = ""
    )

    data class VehicleMake(
        val id: Int = 0,
        val name: String = ""
    )

    data class VehicleColor(
        val id: Int = 0,
        val name: String = ""
    )

    data class VehicleType(
        val typeId: Int = 0,
        val name: String = "",
        val type: String = ""
    )

    /** A vehicle reference number the account may label a vehicle with. */
    data class VehicleOption(
        val id: Int = 0,
        val name: String = ""
    )

    /** The vehicle's tag: its class decides the class of a tag ordered for the vehicle. */
    data class TagTypeCache(
        val tagCacheId: Long = 0,
        val tagClassId: Int = 1
    ) {
        /** One discount plan a tag was enrolled in, from the tag's discount-plan history. */
        data class DiscountPlanEnrolled(
            val discountPlanID: Int = 0,
            val discountPlanName: String = "",
            val price: Double = 0.0,
            val startEffDate: String? = null,
            val endEffDate: String? = null,
            val isPaid: Boolean = false
        ) : Serializable
    }
}
