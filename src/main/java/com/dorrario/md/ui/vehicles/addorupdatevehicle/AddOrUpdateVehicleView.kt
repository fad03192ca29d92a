package com.dorrario.md.ui.vehicles.addorupdatevehicle

/** The screens that take the add/update-vehicle dialog's result are its UpdateVehicleListener. */
typealias AddOrUpdateVehicleView = UpdateVehicleListener
