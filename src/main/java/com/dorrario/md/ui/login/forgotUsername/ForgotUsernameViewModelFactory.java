/*
 * Supplies ForgotUsernameViewModel to Dagger. Each get call constructs a new instance, then
 * injects the AuthRepository from the provider through ForgotUsernameViewModelInjector.
 */
package com.dorrario.md.ui.login.forgotUsername;

import app.customer.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ForgotUsernameViewModelFactory implements Factory<ForgotUsernameViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgotUsernameViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotUsernameViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotUsernameViewModelFactory(authRepositoryProvider);
  }

  /**
   * Leaves authRepository unset, so a view model made here alone lacks its repository until it is
   * injected.
   */
  public static ForgotUsernameViewModel newInstance() {
    return new ForgotUsernameViewModel();
  }

  @Override
  public ForgotUsernameViewModel get() {
    ForgotUsernameViewModel instance = newInstance();
    // The field can only be written once the object exists.
    ForgotUsernameViewModelInjector.injectRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
