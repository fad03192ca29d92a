/*
 * Each object is a state the view model emits on uiState: Idle and Loading carry nothing, while
 * the others carry the added vehicle id, the updated vehicle, or the loaded vehicle or plate lists
 * for the screen to show.
 */
package com.dorrario.md.ui.vehicles.addorupdatevehicle

import com.dorrario.md.ui.components.LicensePlateData
import com.dorrario.md.ui.components.VehicleData
import app.model.CustomerVehicle

/**
 * UI states of the add or update vehicle screen.
 */
sealed class AddOrUpdateVehicleUiState {
    object Idle : AddOrUpdateVehicleUiState()
    object Loading : AddOrUpdateVehicleUiState()
    /**
     * The added id is private, so observers can tell only that an add succeeded.
     */
    class VehicleAdded(private val addedVehicle: String): AddOrUpdateVehicleUiState()
    class VehicleUpdated(val updatedVehicle: CustomerVehicle): AddOrUpdateVehicleUiState()
    class VehicleDataLoaded(val vehicleData: VehicleData) : AddOrUpdateVehicleUiState()
    class PlateLoaded(val vehiclePlate: LicensePlateData) : AddOrUpdateVehicleUiState()
    class PlateTypeLoaded(val vehiclePlateType: LicensePlateData) : AddOrUpdateVehicleUiState()
}
