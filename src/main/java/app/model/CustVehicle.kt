package app.model

/**
 * Every property has a default, so CustVehicle() can be built empty and filled in later through
 * its mutable fields.
 */
data class CustVehicle(
    // vehicle color
    var vehicleColor: String = "", var vehicleColorResource: String = "",
    // vehicle HOV ID/Tag Number
    var vehicleHOVTagID: Int = 0,
    // Vehicle Make & Model
    var vehicleMake: String = "", var vehicleModel: String = "",
    // Vehicle Plate Number & Type
    var vehiclePlateNumber: String = "", var vehiclePlateType: String = "",
    var vehiclePlateTypeResource: String = "",
    // Vehicle SOV ID/Tag Number
    var vehicleSOVTagID: Int = 0,
    // Vehicle Start Effective Date
    var vehicleStartEffDate: String = "",
    // Vehicle Type & Year
    var vehicleType: String = "", var vehicleTypeResource: String = "",
    var vehicleYear: Int = 0
)
