/*
 * Lets a caller obtain one CustomerVehicle without knowing its source.
 */
package com.dorrario.md.ui.vehicles;

import app.model.CustomerVehicle;

public interface VehicleProvider {
    CustomerVehicle getVehicle();
}
