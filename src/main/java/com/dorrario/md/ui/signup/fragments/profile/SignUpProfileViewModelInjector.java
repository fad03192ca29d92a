/*
 * Five static setters that write dependencies straight into SignUpProfileViewModel fields, with no
 * null checks. Two of them accept a ProfileRepository, so the method chosen, not the argument
 * type, decides the target field.
 */
package com.dorrario.md.ui.signup.fragments.profile;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.ProfileRepository;
import app.customer.SignUpRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpProfileViewModelInjector {
  public static void injectTagHandler(SignUpProfileViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectApiService(SignUpProfileViewModel instance,
      SignUpRepository cacheRepository) {
    // The SignUpRepository lands in signUpRepository; the CustomerDataService setter below writes
    // customerDataService.
    instance.signUpRepository = cacheRepository;
  }

  public static void injectAccountRepository(SignUpProfileViewModel instance,
      ProfileRepository profileRepo) {
    // Targets accountProfileRepository, unlike injectVehicleRepository, which targets
    // profileRepository.
    instance.accountProfileRepository = profileRepo;
  }

  public static void injectVehicleRepository(SignUpProfileViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectTransactionRepository(SignUpProfileViewModel instance,
      CustomerDataService signUpRepository) {
    instance.customerDataService = signUpRepository;
  }
}
