package com.dorrario.md.utils.customview

import app.model.CustomerVehicle

/** Told when a saved-vehicle row's delete or edit button is tapped. */
interface VehicleActionListener {
    fun onDeleteVehicle(vehicleToDelete: CustomerVehicle, savedVehicleView: VehicleActionView)
    fun onEditVehicle(vehicleToEdit: CustomerVehicle, savedVehicleView: VehicleActionView)
}

typealias SavedVehicleActionListener = VehicleActionListener
