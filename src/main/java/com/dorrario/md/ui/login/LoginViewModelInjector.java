/*
 * Static setters that write each login dependency straight into a LoginViewModel field.
 * LoginViewModelFactory.get uses them to set up an instance after its no-argument constructor
 * runs.
 */
package com.dorrario.md.ui.login;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.preferences.AppPrefs;

import jwt.TokenParser;

public final class LoginViewModelInjector {
  public static void injectFirstRepository(LoginViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(LoginViewModel instance,
      SignUpRepository signUpRepository) {
    // The SignUpRepository goes into the cacheRepository field.
    instance.cacheRepository = signUpRepository;
  }

  public static void injectSession(LoginViewModel instance, AppPrefs prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }

  public static void injectSecondRepository(LoginViewModel instance,
      CustomerDataService signUpRepository) {
    // The CustomerDataService is stored in the field named signUpRepository.
    instance.signUpRepository = signUpRepository;
  }

  public static void injectAnalytics(LoginViewModel instance, TokenParser tokenDecoder) {
    instance.tokenDecoder = tokenDecoder;
  }
}
