/*
 * Holds the editable state of a vehicle entry, pairing each chosen make, year, color, type and
 * reference option with its list of choices.
 */
package com.dorrario.md.ui.components

import app.model.CustomerVehicle

/**
 * make starts as an empty VehicleMake, while the other selections start as null, blank or zero.
 */
data class VehicleData(
    var make: CustomerVehicle.VehicleMake? = CustomerVehicle.VehicleMake(),
    var makeList: List<CustomerVehicle.VehicleMake>? = null,

    var model: String = "",

    var year: String = "",
    var yearList: List<String>? = null,

    var color: CustomerVehicle.VehicleColor? = null,
    var colorList: List<CustomerVehicle.VehicleColor>? = null,

    var type: CustomerVehicle.VehicleType? = null,
    var typeList: List<CustomerVehicle.VehicleType>? = null,

    var referenceNumber: CustomerVehicle.VehicleOption? = null,
    var referenceNumberList: List<CustomerVehicle.VehicleOption>? = null,

    var isLeasedVehicle: Boolean = false,

    var vehicleModels : CustomerVehicle.VehicleExtras? = null,

    var vehicleModelId : Int = 0
)
