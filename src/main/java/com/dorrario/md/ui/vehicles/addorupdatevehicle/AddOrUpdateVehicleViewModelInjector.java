/*
 * Static setters that assign AddOrUpdateVehicleViewModel dependencies directly to its fields.
 */
package com.dorrario.md.ui.vehicles.addorupdatevehicle;

import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

public final class AddOrUpdateVehicleViewModelInjector {
  /**
   * The SignUpRepository is stored as cacheRepository, not as signUpRepository.
   */
  public static void injectRepository(AddOrUpdateVehicleViewModel addOrUpdateVehicleViewModel,
      SignUpRepository signUpRepository) {
    addOrUpdateVehicleViewModel.cacheRepository = signUpRepository;
  }

  public static void injectContext(AddOrUpdateVehicleViewModel addOrUpdateVehicleViewModel,
      AppPrefs prefsUtil) {
    addOrUpdateVehicleViewModel.prefsUtil = prefsUtil;
  }

  /**
   * The field named signUpRepository holds this CustomerDataService, not the SignUpRepository
   * passed to injectRepository.
   */
  public static void injectService(AddOrUpdateVehicleViewModel addOrUpdateVehicleViewModel,
      CustomerDataService customerDataService) {
    addOrUpdateVehicleViewModel.signUpRepository = customerDataService;
  }

  /**
   * The VehicleRepository goes into vehicleRepository; the factory calls this setter last.
   */
  public static void injectStore(AddOrUpdateVehicleViewModel addOrUpdateVehicleViewModel,
      VehicleRepository vehicleRepository) {
    addOrUpdateVehicleViewModel.vehicleRepository = vehicleRepository;
  }
}
