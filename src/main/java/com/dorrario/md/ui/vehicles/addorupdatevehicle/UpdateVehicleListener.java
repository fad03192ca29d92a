package com.dorrario.md.ui.vehicles.addorupdatevehicle;

import app.model.CustomerVehicle;

/**
 * Callback that receives either the resulting CustomerVehicle or a bare error signal.
 */
public interface UpdateVehicleListener {
    void showVehicle(CustomerVehicle vehicle);
    void showError();
}
