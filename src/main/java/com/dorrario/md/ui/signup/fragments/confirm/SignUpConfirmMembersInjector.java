/*
 * Static setters that each write one dependency straight into a field of a SignUpConfirmViewModel,
 * storing the argument as passed with no null check. SignUpConfirmViewModelFactory calls all six
 * right after building the view model.
 */
package com.dorrario.md.ui.signup.fragments.confirm;

import app.customer.BillingRepository;
import app.customer.CustomerDataService;
import app.customer.ProfileRepository;
import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpConfirmMembersInjector {
  public static void injectSession(SignUpConfirmViewModel instance,
      AppPrefs session) {
    instance.prefsUtil = session;
  }

  public static void injectApiService(SignUpConfirmViewModel instance,
      SignUpRepository apiService) {
    // Stores the SignUpRepository in cacheRepository, not in signUpRepository.
    instance.cacheRepository = apiService;
  }

  public static void injectVehicleRepository(SignUpConfirmViewModel instance,
      ProfileRepository vehicleRepository) {
    instance.profileRepository = vehicleRepository;
  }

  public static void injectTransactionRepository(SignUpConfirmViewModel instance,
      CustomerDataService transactionRepository) {
    // The field signUpRepository holds a CustomerDataService, so code reading it gets this
    // service, not a SignUpRepository.
    instance.signUpRepository = transactionRepository;
  }

  public static void injectTagRepository(SignUpConfirmViewModel instance,
      TransponderRepository tagRepository) {
    instance.transponderRepository = tagRepository;
  }

  public static void injectAccountHandler(SignUpConfirmViewModel instance,
      BillingRepository accountHandler) {
    instance.billingRepository = accountHandler;
  }
}
