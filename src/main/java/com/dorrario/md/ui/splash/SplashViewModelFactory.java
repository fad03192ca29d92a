/*
 * Builds a SplashViewModel on each get(). The no-argument constructor runs first, then the
 * SignUpRepository, AppPrefs and ConnectivityObserver from the three held providers are written in
 * through SplashViewModelInjector. Nothing is pulled from a provider until get() runs.
 */
package com.dorrario.md.ui.splash;

import app.customer.SignUpRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import connectivity.ConnectivityObserver;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashViewModelFactory implements Provider<SplashViewModel> {
  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  // Each parameter has its own type, so misordering the arguments is a compile error.
  public SplashViewModelFactory(Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  public static SplashViewModelFactory create(
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new SplashViewModelFactory(signUpRepositoryProvider, appPrefsProvider, connectivityObserverProvider);
  }

  // The constructor sees none of the three injected values, since they are assigned only after it
  // returns.
  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance();
    // The SignUpRepository is stored in the view model's cacheRepository field.
    SplashViewModelInjector.injectApiService(instance, signUpRepositoryProvider.get());
    SplashViewModelInjector.injectSession(instance, appPrefsProvider.get());
    // injectTagHandler is the setter for networkUtils.
    SplashViewModelInjector.injectTagHandler(instance, connectivityObserverProvider.get());
    return instance;
  }
}
