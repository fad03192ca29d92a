package model

/** The saved-vehicle rows show the account's vehicles as the vehicle endpoints send them. */
typealias VehicleInfo = app.model.CustomerVehicle
