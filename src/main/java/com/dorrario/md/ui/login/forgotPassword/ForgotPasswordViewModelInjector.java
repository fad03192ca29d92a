/*
 * Sets the AuthRepository on a ForgotPasswordViewModel after construction, for
 * ForgotPasswordViewModelFactory.get.
 */
package com.dorrario.md.ui.login.forgotPassword;

import app.customer.AuthRepository;

public final class ForgotPasswordViewModelInjector {
  public static void injectRepository(ForgotPasswordViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
