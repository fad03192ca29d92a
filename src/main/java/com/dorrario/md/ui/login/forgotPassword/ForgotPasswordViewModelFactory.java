package com.dorrario.md.ui.login.forgotPassword;

import app.customer.AuthRepository;

import md.a_2;

import vc.c_2;

public final class ForgotPasswordViewModelFactory implements c_2<ForgotPasswordViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  public ForgotPasswordViewModelFactory(
      a_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotPasswordViewModelFactory create(
      a_2<AuthRepository> authRepositoryProvider) {
    return new ForgotPasswordViewModelFactory(authRepositoryProvider);
  }

  /**
   * Leaves authRepository null; only get() injects it after construction.
   */
  public static ForgotPasswordViewModel newInstance() {
    return new ForgotPasswordViewModel();
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call creates a new instance and asks the provider again.
    ForgotPasswordViewModel instance = newInstance();
    ForgotPasswordViewModelInjector.injectRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
