/*
 * Creates OtgTagValidationViewModel objects in two stages. Four dependencies go through the
 * constructor via newInstance, and a fifth, the CustomerDataService, is written afterwards through
 * OtgTagValidationViewModelInjector. Each get() call pulls one value from every held provider, so
 * nothing is resolved when the factory itself is built.
 */
package com.dorrario.md.ui.signup.fragments.otgtagvalidation;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.ProfileRepository;
import app.customer.SignUpRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OtgTagValidationViewModelFactory implements Provider<OtgTagValidationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerDataService> customerDataServiceProvider;

  // All five provider types differ, so a misordered argument is a compile error rather than a
  // silent swap.
  public OtgTagValidationViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerDataService> customerDataServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
  }

  public static OtgTagValidationViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerDataService> customerDataServiceProvider) {
    return new OtgTagValidationViewModelFactory(authRepositoryProvider, profileRepositoryProvider, signUpRepositoryProvider, appPrefsProvider, customerDataServiceProvider);
  }

  // Passes the four arguments to the constructor in the same order. The constructor receives no
  // CustomerDataService, so the injector has not yet set that field while it runs.
  public static OtgTagValidationViewModel newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, SignUpRepository signUpRepository,
      AppPrefs appPrefs) {
    return new OtgTagValidationViewModel(authRepository, profileRepository, signUpRepository, appPrefs);
  }

  @Override
  public OtgTagValidationViewModel get() {
    OtgTagValidationViewModel instance = newInstance(authRepositoryProvider.get(), profileRepositoryProvider.get(), signUpRepositoryProvider.get(), appPrefsProvider.get());
    // Runs after construction, so the constructor cannot use this value. It lands in the field
    // named signUpRepository even though it is a CustomerDataService.
    OtgTagValidationViewModelInjector.injectTransactionRepository(instance, customerDataServiceProvider.get());
    return instance;
  }
}
