package app.model

import com.dorrario.md.data.model.States
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An account's vehicle as the vehicle endpoints send it, with the tag it carries, and the look-up
 * types its plate and description are picked from.
 */
data class CustomerVehicle(
    var vehicleId: Long = 0,
    var plateNumber: String = "",
    var plateType: PlateType? = null,
    var plateCountry: Country? = null,
    var plateState: States? = null,
    var isTempPlate: Boolean = false,
    var plateExpirationDate: String? = null,
    @SerializedName("plateStartEffectiveDate") var plateStartExpDate: String? = null,
    var vehicleMake: VehicleMake? = null,
    @SerializedName("vehicleModelName") var vehicleModel: String = "",
    var vehicleModelId: Int = 0,
    var vehicleModels: VehicleExtras? = null,
    var vehicleYear: Int = 0,
    var vehicleColor: VehicleColor? = null,
    var vehicleType: VehicleType? = null,
    var vehicleReferenceNumber: VehicleOption? = null,
    var isLeasedVehicle: Boolean = false,
    var nickname: String? = null,
    var documentId: Int = 0,
    var registered: Boolean = false,
    var registrationDate: String? = null,
    var registrationEndDate: String? = null,
    var regExpiry: String? = null,
    var lastEntryDate: String? = null,
    var lastLane: String? = null,
    var vehicleServiceId: Int = 0,
    // The count of the account's vehicles the sign-up step copies into a vehicle it deletes.
    var vehicleCount: Int = 0,
    var tagTypeCache: TagTypeCache = TagTypeCache()
) {
    // The vehicle screens read the plate and description under these shorter names.
    val plate: String get() = plateNumber
    val state: States? get() = plateState
    val country: Country? get() = plateCountry
    val countryCode: Country? get() = plateCountry
    val make: VehicleMake? get() = vehicleMake
    val type: VehicleType? get() = vehicleType
    val referenceNumber: VehicleOption? get() = vehicleReferenceNumber
    val model: String get() = vehicleModel
    val year: Int get() = vehicleYear
    val color: VehicleColor? get() = vehicleColor
    val plateExpiry: String? get() = plateExpirationDate
    val plateExpiryStart: String? get() = plateStartExpDate

    /** The nickname when the account gave one, else the plate number. */
    val displayName: String get() = nickname?.takeIf { it.isNotBlank() } ?: plateNumber

    /** The vehicle as the tag form's drop-down lists it. */
    val vehicleName: String get() = displayName

    /** Whether the vehicle is in effect on the account, as the server lists it (the sign-up confirm step shows it). */
    var isActive: Boolean = true

    /** A model the make offers. */
    data class VehicleExtras(
        val vehicleModelId: Int = 0,
        val vehicleModelName: String = ""
    )

    /**
     * One discount-plan enrolment of a tag, as the plan history sends it, with its use so far and
     * its purchase.
     */
    class Details {
        data class BaseComponent(
            @SerializedName("discountPlanID") var planId: Int = 0,
            @SerializedName("discountPlanName") var planName: String? = null,
            var description: String? = null,
            var price: Double = 0.0,
            var selected: Boolean? = null,
            var tripTotal: Int = 0,
            var tripUsed: Int = 0,
            var bayTotal: Int = 0,
            var bayUsed: Int = 0,
            var effectiveDate: String? = null,
            @SerializedName("endEffDate") var expirationDate: String? = null,
            @SerializedName("startEffDate") var startDate: String? = null,
            var newPlanDate: String? = null,
            var reference: Long = 0,
            var purchaseDate: String? = null,
            var amount: Double = 0.0,
            var trips: Int = 0,
            var days: Int = 0,
            var isUnlimitedTrips: Boolean? = null,
            var isUnlimitedDays: Boolean? = null,
            var isPaid: Boolean = false
        ) : Serializable {
            val id: Int get() = planId
            /** A purchase's end and start, under the names the plan history shows them by. */
            val expiry: String? get() = expirationDate
            val type: String? get() = startDate
        }
    }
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
        val name: String = "",
        val typeId: Int = 0
    )

    /** The vehicle's tag: its class decides the class of a tag ordered for the vehicle. */
    data class TagTypeCache(
        val tagCacheId: Long = 0,
        val tagClassId: Int = 1,
        val vehicleId: Long = 0,
        val discountPlans: List<app.transponder.DiscountPlan>? = null
    )
}
