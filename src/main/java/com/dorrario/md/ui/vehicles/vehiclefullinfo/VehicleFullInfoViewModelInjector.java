/*
 * Static setters that write each VehicleFullInfoViewModel dependency straight into its field;
 * several parameter names match neither their field nor their type.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

public final class VehicleFullInfoViewModelInjector {
  /**
   * The AuthRepository is stored in documentRepository.
   */
  public static void injectHelper(VehicleFullInfoViewModel vehicleFullInfoViewModel,
      AuthRepository documentRepository) {
    vehicleFullInfoViewModel.documentRepository = documentRepository;
  }

  /**
   * The SignUpRepository becomes the field named repository.
   */
  public static void injectRepository(VehicleFullInfoViewModel vehicleFullInfoViewModel,
      SignUpRepository repository) {
    vehicleFullInfoViewModel.repository = repository;
  }

  public static void injectContext(VehicleFullInfoViewModel vehicleFullInfoViewModel,
      AppPrefs prefsUtil) {
    vehicleFullInfoViewModel.prefsUtil = prefsUtil;
  }

  /**
   * The CustomerDataService goes into the field named signUpRepository, which is not where the
   * SignUpRepository from injectRepository is stored.
   */
  public static void injectService(VehicleFullInfoViewModel vehicleFullInfoViewModel,
      CustomerDataService signUpRepository) {
    vehicleFullInfoViewModel.signUpRepository = signUpRepository;
  }

  public static void injectStore(VehicleFullInfoViewModel vehicleFullInfoViewModel,
      VehicleRepository vehicleRepository) {
    vehicleFullInfoViewModel.vehicleRepository = vehicleRepository;
  }
}
