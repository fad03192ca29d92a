package request

/** A saved vehicle as the vehicle delete request names it (the sign-up vehicles step's name). */
typealias CustomerVehiclePost = app.vehicle.AddCustomerVehicleRequestModel
