/*
 * Creates ForgotPinViewModel for Dagger in two steps. The no-argument constructor runs first, then
 * the AuthRepository taken from the provider is set through ForgotPinViewModelInjector.
 */
package com.dorrario.md.ui.login.forgotPin;

import app.customer.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ForgotPinViewModelFactory implements Factory<ForgotPinViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgotPinViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotPinViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotPinViewModelFactory(authRepositoryProvider);
  }

  /**
   * The returned instance has no repository yet; only get fills it in.
   */
  public static ForgotPinViewModel newInstance() {
    return new ForgotPinViewModel();
  }

  @Override
  public ForgotPinViewModel get() {
    ForgotPinViewModel instance = newInstance();
    ForgotPinViewModelInjector.injectRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
