package com.dorrario.md.ui.splash;

import app.customer.SignUpRepository;
import app.preferences.AppPrefs;
import network.ConnectivityObserver;

/**
 * Sets SplashViewModel fields directly, and no setter checks for null. injectTagHandler stores the
 * ConnectivityObserver in connectivityObserver.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashViewModelInjector {
  public static void injectApiService(SplashViewModel instance,
      SignUpRepository cacheRepository) {
    instance.signUpRepository = cacheRepository;
  }

  public static void injectTagHandler(SplashViewModel instance,
      ConnectivityObserver networkUtils) {
    instance.connectivityObserver = networkUtils;
  }

  public static void injectSession(SplashViewModel instance, AppPrefs session) {
    instance.appPrefs = session;
  }
}
