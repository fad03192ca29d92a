/*
 * SignUpVehiclesViewModelFactory.get() calls both setters right after constructing the view model.
 */
package com.dorrario.md.ui.signup.fragments.vehicles;

import app.customer.CustomerDataService;
import app.preferences.AppPrefs;

/**
 * Writes SignUpVehiclesViewModel's prefsUtil and signUpRepository fields directly, storing each
 * argument as passed.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpVehiclesViewModelInjector {
  public static void injectSession(SignUpVehiclesViewModel instance, AppPrefs session) {
    instance.prefsUtil = session;
  }

  public static void injectTransactionRepository(SignUpVehiclesViewModel instance,
      CustomerDataService signUpRepository) {
    // signUpRepository receives the CustomerDataService; no SignUpRepository is involved in
    // injecting this view model.
    instance.signUpRepository = signUpRepository;
  }
}
