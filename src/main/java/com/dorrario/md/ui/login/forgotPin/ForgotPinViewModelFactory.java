package com.dorrario.md.ui.login.forgotPin;

import app.customer.AuthRepository;

import md.a_2;

import vc.c_2;

public final class ForgotPinViewModelFactory implements c_2<ForgotPinViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  public ForgotPinViewModelFactory(
      a_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotPinViewModelFactory create(
      a_2<AuthRepository> authRepositoryProvider) {
    return new ForgotPinViewModelFactory(authRepositoryProvider);
  }

  /**
   * Leaves authRepository null; only get() injects it after construction.
   */
  public static ForgotPinViewModel newInstance() {
    return new ForgotPinViewModel();
  }

  @Override
  public ForgotPinViewModel get() {
    // Each call creates a new instance and asks the provider again.
    ForgotPinViewModel instance = newInstance();
    ForgotPinViewModelInjector.injectRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
