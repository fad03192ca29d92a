/*
 * Holds the fields of a vehicle request as one data class, with a nested data class for tag
 * details. Every property has a default, so an instance can be built empty and filled in later
 * through its var properties. The val properties can only be set at construction or through
 * copy(). Both classes get value-based equals, hashCode, toString and copy from their constructor
 * properties.
 */
package app.vehicle

import app.model.Country
import app.model.CustomerVehicle
import com.dorrario.md.data.model.States

/**
 * The date fields and vehicleID are typed Any?, so they accept any value or null; nothing here
 * checks their types or how the plate fields relate to each other.
 */
data class AddCustomerVehicleRequestModel(

    var total: Int? = null,

    val requestSOVTag: Boolean = false,

    val vehiclePendingFee: Int = 0,

    var accountID: Int = 0,

    var isLeasedVehicle: Boolean = false,

    var isTempPlate: Boolean = false,

    var isVehiclePaid: Boolean = false,

    var plateCountry: Country? = null,

    var plateExpirationDate: Any? = null,

    var plateStartExpDate: Any? = null,

    var plateNumber: String = "",

    var plateStartEffectiveDate: Any? = null,

    var plateState: States? = null,

    val plateStateShortName: String = "",

    var plateType: CustomerVehicle.PlateType? = null,

    var vehicleColor: CustomerVehicle.VehicleColor? = null,

    var vehicleMake: CustomerVehicle.VehicleMake? = null,

    var vehicleModelName: String = "",

    val vehicleTagNumber: String = "",

    var vehicleReferenceNumber: CustomerVehicle.VehicleOption? = null,
    var vehicleType: CustomerVehicle.VehicleType? = null,

    var vehicleYear: String = "",

    var vehicleID: Any? = null,

    val vehicleDisplayColor: String = "",

    val vehicleTypeName: String = "",

    val isVehicleTag: Boolean = false,

    val address1: String = "",

    val vehicleSource: Int = 0,

    val fullName: String = "",

    val vehicleModel: Int = 0,

    val tagTypeCache: TagTypeCache = TagTypeCache()

) {
    /**
     * Each outer instance built without one gets a new TagTypeCache() with zero ids, empty strings
     * and false flags. Only isTagPaid and accountId can change after construction.
     */
    data class TagTypeCache(

        val tagId: Int = 0,

        var isTagPaid: Boolean = false,

        val tagTypeId: Int = 0,

        var accountId: Int = 0,

        val tagNumber: String = "",

        val vehicleId: Int = 0,

        val tagClassName: String = "",

        val tagModelNameResource: String = "",

        val nonRevenue: Boolean = false,

        val isAnonymousAccount: Boolean = false,

        val updatedUserId: Int = 0,

        val tagCacheId: Int = 0,

        val isVehicleTag: Boolean = false,

        val tagMountId: Int = 0,

        val tagModelId: Int = 0,

        val tagClassId: Int = 0,

        val tagMountName: String = "",

        val tagRequestTypeId: Int = 0,

        val parentTagCacheId: Int = 0

    )

}
