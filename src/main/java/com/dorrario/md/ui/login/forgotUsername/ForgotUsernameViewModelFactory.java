package com.dorrario.md.ui.login.forgotUsername;

import app.customer.AuthRepository;

import md.a_2;

import vc.c_2;

public final class ForgotUsernameViewModelFactory implements c_2<ForgotUsernameViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  public ForgotUsernameViewModelFactory(
      a_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotUsernameViewModelFactory create(
      a_2<AuthRepository> authRepositoryProvider) {
    return new ForgotUsernameViewModelFactory(authRepositoryProvider);
  }

  /**
   * Leaves authRepository null; only get() injects it after construction.
   */
  public static ForgotUsernameViewModel newInstance() {
    return new ForgotUsernameViewModel();
  }

  @Override
  public ForgotUsernameViewModel get() {
    // Each call creates a new instance and asks the provider again.
    ForgotUsernameViewModel instance = newInstance();
    ForgotUsernameViewModelInjector.injectRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
