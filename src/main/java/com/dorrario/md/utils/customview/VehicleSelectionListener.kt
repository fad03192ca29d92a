package com.dorrario.md.utils.customview

import app.model.CustomerVehicle

/** Told which saved-vehicle row the user tapped. */
interface VehicleSelectionListener {
    fun onVehicleSelected(selectedVehicle: CustomerVehicle, savedVehicleView: VehicleActionView)
}
