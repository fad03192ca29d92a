/*
 * Builds LoginViewModel instances for Dagger by field injection rather than constructor injection.
 * newInstance calls the no-argument constructor, and get then sets the dependencies one by one
 * through LoginViewModelInjector, pulling each from its provider. Until those injector calls
 * finish, the instance's dependency fields hold whatever the constructor left there. Only the
 * object returned by get has all of them set.
 */
package com.dorrario.md.ui.login;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.preferences.AppPrefs;

import jwt.TokenParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerDataService> customerDataServiceProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<TokenParser> tokenParserProvider;

  public LoginViewModelFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<TokenParser> tokenParserProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tokenParserProvider = tokenParserProvider;
  }

  public static LoginViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<TokenParser> tokenParserProvider) {
    return new LoginViewModelFactory(authRepositoryProvider, customerDataServiceProvider, appPrefsProvider, signUpRepositoryProvider, tokenParserProvider);
  }

  /**
   * Returns a view model with no dependencies set, so callers using it directly must run the
   * LoginViewModelInjector methods themselves.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance();
    // Go by the field each call sets: this one sets authRepository, and the next puts the
    // CustomerDataService into the signUpRepository field. Further down, injectUserRepository sets
    // cacheRepository.
    LoginViewModelInjector.injectFirstRepository(instance, authRepositoryProvider.get());
    LoginViewModelInjector.injectSecondRepository(instance, customerDataServiceProvider.get());
    LoginViewModelInjector.injectSession(instance, appPrefsProvider.get());
    LoginViewModelInjector.injectUserRepository(instance, signUpRepositoryProvider.get());
    // The TokenParser ends up in the tokenDecoder field.
    LoginViewModelInjector.injectAnalytics(instance, tokenParserProvider.get());
    return instance;
  }
}
