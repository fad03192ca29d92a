/*
 * Assembles a SignUpProfileViewModel on each get(). AppPrefs goes in through the constructor, then
 * five more dependencies are pulled from their providers and set through
 * SignUpProfileViewModelInjector. Two of the providers yield ProfileRepository and feed different
 * fields, so their positions in the constructor and in create() carry meaning the types cannot
 * check.
 */
package com.dorrario.md.ui.signup.fragments.profile;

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
public final class SignUpProfileViewModelFactory implements Provider<SignUpProfileViewModel> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<CustomerDataService> customerDataServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // This is the second ProfileRepository source. Its value ends up in accountProfileRepository,
  // while profileRepositoryProvider's value ends up in profileRepository.
  private final Provider<ProfileRepository> profileRepoProvider;

  // Swapping the fourth and sixth arguments still compiles because both are
  // Provider<ProfileRepository>. It would exchange what profileRepository and
  // accountProfileRepository hold.
  public SignUpProfileViewModelFactory(
      Provider<AppPrefs> appPrefsProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  public static SignUpProfileViewModelFactory create(
      Provider<AppPrefs> appPrefsProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new SignUpProfileViewModelFactory(appPrefsProvider, signUpRepositoryProvider, customerDataServiceProvider, profileRepositoryProvider, authRepositoryProvider, profileRepoProvider);
  }

  public static SignUpProfileViewModel newInstance(AppPrefs appPrefs) {
    return new SignUpProfileViewModel(appPrefs);
  }

  @Override
  public SignUpProfileViewModel get() {
    // Only AppPrefs is available to the constructor; the other five fields are assigned in the
    // lines below, after it returns.
    SignUpProfileViewModel instance = newInstance(appPrefsProvider.get());
    SignUpProfileViewModelInjector.injectApiService(instance, signUpRepositoryProvider.get());
    SignUpProfileViewModelInjector.injectTransactionRepository(instance, customerDataServiceProvider.get());
    SignUpProfileViewModelInjector.injectVehicleRepository(instance, profileRepositoryProvider.get());
    // injectTagHandler stores the AuthRepository in authRepository.
    SignUpProfileViewModelInjector.injectTagHandler(instance, authRepositoryProvider.get());
    SignUpProfileViewModelInjector.injectAccountRepository(instance, profileRepoProvider.get());
    return instance;
  }
}
