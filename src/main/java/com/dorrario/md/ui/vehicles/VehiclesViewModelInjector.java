/*
 * Static setters that write each VehiclesViewModel dependency straight into its field: the
 * CustomerDataService into signUpRepository, the VehicleRepository into vehicleRepository and
 * AppPrefs into prefsUtil.
 */
package com.dorrario.md.ui.vehicles;

import app.customer.CustomerDataService;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

public final class VehiclesViewModelInjector {
  public static void injectContext(VehiclesViewModel vehiclesViewModel, AppPrefs prefsUtil) {
    vehiclesViewModel.prefsUtil = prefsUtil;
  }

  public static void injectService(VehiclesViewModel vehiclesViewModel,
      CustomerDataService customerDataService) {
    vehiclesViewModel.signUpRepository = customerDataService;
  }

  public static void injectStore(VehiclesViewModel vehiclesViewModel,
      VehicleRepository vehicleRepository) {
    vehiclesViewModel.vehicleRepository = vehicleRepository;
  }
}
