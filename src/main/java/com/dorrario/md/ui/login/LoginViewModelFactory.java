package com.dorrario.md.ui.login;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.preferences.AppPrefs;

import jwt.TokenParser;

import md.a_2;

import vc.c_2;

public final class LoginViewModelFactory implements c_2<LoginViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<CustomerDataService> customerDataServiceProvider;

  private final a_2<AppPrefs> appPrefsProvider;

  private final a_2<SignUpRepository> signUpRepositoryProvider;

  private final a_2<TokenParser> tokenParserProvider;

  public LoginViewModelFactory(a_2<AuthRepository> authRepositoryProvider,
      a_2<CustomerDataService> customerDataServiceProvider,
      a_2<AppPrefs> appPrefsProvider,
      a_2<SignUpRepository> signUpRepositoryProvider,
      a_2<TokenParser> tokenParserProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.tokenParserProvider = tokenParserProvider;
  }

  public static LoginViewModelFactory create(a_2<AuthRepository> authRepositoryProvider,
      a_2<CustomerDataService> customerDataServiceProvider,
      a_2<AppPrefs> appPrefsProvider,
      a_2<SignUpRepository> signUpRepositoryProvider,
      a_2<TokenParser> tokenParserProvider) {
    return new LoginViewModelFactory(authRepositoryProvider, customerDataServiceProvider, appPrefsProvider, signUpRepositoryProvider, tokenParserProvider);
  }

  /**
   * Returns a view model with every injected field unset; callers must inject before use, as get()
   * does.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  @Override
  public LoginViewModel get() {
    // Fields are set after construction, so the LoginViewModel constructor cannot rely on any of
    // them.
    LoginViewModel instance = newInstance();
    LoginViewModelInjector.injectFirstRepository(instance, authRepositoryProvider.get());
    // The CustomerDataService goes into the signUpRepository field, the SignUpRepository into
    // cacheRepository, and the TokenParser into tokenDecoder.
    LoginViewModelInjector.injectSecondRepository(instance, customerDataServiceProvider.get());
    LoginViewModelInjector.injectSession(instance, appPrefsProvider.get());
    LoginViewModelInjector.injectUserRepository(instance, signUpRepositoryProvider.get());
    LoginViewModelInjector.injectAnalytics(instance, tokenParserProvider.get());
    return instance;
  }
}
