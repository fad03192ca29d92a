package com.dorrario.md.ui.splash;

import app.customer.SignUpRepository;
import app.preferences.AppPrefs;
import connectivity.ConnectivityObserver;

/**
 * Sets SplashViewModel fields directly, and no setter checks for null. injectTagHandler stores the
 * ConnectivityObserver in networkUtils.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashViewModelInjector {
  public static void injectApiService(SplashViewModel instance,
      SignUpRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }

  public static void injectTagHandler(SplashViewModel instance,
      ConnectivityObserver networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectSession(SplashViewModel instance, AppPrefs session) {
    instance.prefsUtil = session;
  }
}
