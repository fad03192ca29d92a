/*
 * Builds a SignUpConfirmViewModel on each get() call. It creates the object with the no-argument
 * constructor, then pulls one value from each of six held providers and hands it to the matching
 * setter in SignUpConfirmMembersInjector. The providers are stored at construction and only
 * queried inside get(), so no dependency is resolved until a view model is asked for. An exception
 * from any provider leaves the half-filled instance unreturned.
 */
package com.dorrario.md.ui.signup.fragments.confirm;

import app.customer.CustomerDataService;
import app.customer.BillingRepository;
import app.customer.ProfileRepository;
import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpConfirmViewModelFactory implements Provider<SignUpConfirmViewModel> {
  private final Provider<AppPrefs> sessionProvider;

  private final Provider<SignUpRepository> apiServiceProvider;

  private final Provider<ProfileRepository> transactionProvider;

  private final Provider<CustomerDataService> vehicleProvider;

  private final Provider<TransponderRepository> tagProvider;

  private final Provider<BillingRepository> accountProvider;

  // Each of the six providers has a distinct type, so a swapped argument fails to compile rather
  // than silently feeding the wrong field.
  public SignUpConfirmViewModelFactory(
      Provider<AppPrefs> sessionProvider,
      Provider<SignUpRepository> apiServiceProvider,
      Provider<ProfileRepository> transactionProvider,
      Provider<CustomerDataService> vehicleProvider,
      Provider<TransponderRepository> tagProvider,
      Provider<BillingRepository> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.transactionProvider = transactionProvider;
    this.vehicleProvider = vehicleProvider;
    this.tagProvider = tagProvider;
    this.accountProvider = accountProvider;
  }

  public static SignUpConfirmViewModelFactory create(
      Provider<AppPrefs> sessionProvider,
      Provider<SignUpRepository> apiServiceProvider,
      Provider<ProfileRepository> transactionProvider,
      Provider<CustomerDataService> vehicleProvider,
      Provider<TransponderRepository> tagProvider,
      Provider<BillingRepository> accountProvider) {
    return new SignUpConfirmViewModelFactory(sessionProvider, apiServiceProvider, transactionProvider, vehicleProvider, tagProvider, accountProvider);
  }

  // Runs the bare constructor, so none of the six injected fields has been assigned by the
  // injector while the constructor executes; get() fills them afterwards.
  public static SignUpConfirmViewModel newInstance() {
    return new SignUpConfirmViewModel();
  }

  @Override
  public SignUpConfirmViewModel get() {
    SignUpConfirmViewModel instance = newInstance();
    SignUpConfirmMembersInjector.injectSession(instance, sessionProvider.get());
    SignUpConfirmMembersInjector.injectApiService(instance, apiServiceProvider.get());
    // transactionProvider supplies the ProfileRepository stored in profileRepository, and
    // vehicleProvider supplies the CustomerDataService stored in signUpRepository. The
    // parameter types fix this pairing, not the names.
    SignUpConfirmMembersInjector.injectVehicleRepository(instance, transactionProvider.get());
    SignUpConfirmMembersInjector.injectTransactionRepository(instance, vehicleProvider.get());
    SignUpConfirmMembersInjector.injectTagRepository(instance, tagProvider.get());
    SignUpConfirmMembersInjector.injectAccountHandler(instance, accountProvider.get());
    // Every field is assigned before this return, so callers receive a fully injected view model.
    // Each get() builds a new one rather than reusing an earlier instance.
    return instance;
  }
}
