package app.vehicle

/**
 * The "data" part sent with a vehicle document upload: the account and the vehicle it belongs to.
 */
data class VehicleImageData(
    val accountId: Int,
    val vehicleId: Long
)
