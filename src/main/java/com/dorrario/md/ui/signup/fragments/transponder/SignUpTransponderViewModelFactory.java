/*
 * Produces a SignUpTransponderViewModel on each get() call by running its no-argument constructor
 * and then filling three fields from the held providers through
 * SignUpTransponderViewModelInjector. The providers are only queried inside get(), so dependencies
 * are resolved per view model and not when the factory is created.
 */
package com.dorrario.md.ui.signup.fragments.transponder;

import app.customer.CustomerDataService;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpTransponderViewModelFactory implements Provider<SignUpTransponderViewModel> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerDataService> customerDataServiceProvider;

  private final Provider<TransponderRepository> transponderRepositoryProvider;

  public SignUpTransponderViewModelFactory(
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<TransponderRepository> transponderRepositoryProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.transponderRepositoryProvider = transponderRepositoryProvider;
  }

  public static SignUpTransponderViewModelFactory create(
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<TransponderRepository> transponderRepositoryProvider) {
    return new SignUpTransponderViewModelFactory(appPrefsProvider, customerDataServiceProvider, transponderRepositoryProvider);
  }

  // Because the constructor takes nothing, the injector has not yet set prefsUtil,
  // signUpRepository or transponderRepository while it runs.
  public static SignUpTransponderViewModel newInstance() {
    return new SignUpTransponderViewModel();
  }

  @Override
  public SignUpTransponderViewModel get() {
    SignUpTransponderViewModel instance = newInstance();
    SignUpTransponderViewModelInjector.injectSession(instance, appPrefsProvider.get());
    // The CustomerDataService from this provider is stored in the view model's signUpRepository
    // field.
    SignUpTransponderViewModelInjector.injectTransactionRepository(instance, customerDataServiceProvider.get());
    SignUpTransponderViewModelInjector.injectTagRepository(instance, transponderRepositoryProvider.get());
    return instance;
  }
}
