/*
 * Creates a SignUpVehiclesViewModel on every get() by calling its empty constructor and then
 * setting the CustomerDataService and AppPrefs from the two held providers through
 * SignUpVehiclesViewModelInjector.
 */
package com.dorrario.md.ui.signup.fragments.vehicles;

import app.customer.CustomerDataService;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpVehiclesViewModelFactory implements Provider<SignUpVehiclesViewModel> {
  private final Provider<CustomerDataService> customerDataServiceProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  // The two provider types differ, so the compiler catches reversed arguments.
  public SignUpVehiclesViewModelFactory(
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static SignUpVehiclesViewModelFactory create(
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new SignUpVehiclesViewModelFactory(customerDataServiceProvider, appPrefsProvider);
  }

  public static SignUpVehiclesViewModel newInstance() {
    return new SignUpVehiclesViewModel();
  }

  @Override
  public SignUpVehiclesViewModel get() {
    SignUpVehiclesViewModel instance = newInstance();
    // Fields are set after the constructor returns. The two setters touch separate fields, so
    // their order here does not change the result.
    SignUpVehiclesViewModelInjector.injectTransactionRepository(instance, customerDataServiceProvider.get());
    SignUpVehiclesViewModelInjector.injectSession(instance, appPrefsProvider.get());
    return instance;
  }
}
