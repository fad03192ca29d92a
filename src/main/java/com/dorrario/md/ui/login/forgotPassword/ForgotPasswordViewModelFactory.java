/*
 * Creates ForgotPasswordViewModel for Dagger. get builds it with the no-argument constructor, then
 * sets its authRepository field from the provider through ForgotPasswordViewModelInjector.
 */
package com.dorrario.md.ui.login.forgotPassword;

import app.customer.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgotPasswordViewModelFactory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotPasswordViewModelFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotPasswordViewModelFactory(authRepositoryProvider);
  }

  /**
   * Returns an instance whose authRepository is not yet set; get supplies it afterwards.
   */
  public static ForgotPasswordViewModel newInstance() {
    return new ForgotPasswordViewModel();
  }

  @Override
  public ForgotPasswordViewModel get() {
    ForgotPasswordViewModel instance = newInstance();
    // The provider is asked again on every get call.
    ForgotPasswordViewModelInjector.injectRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
