/*
 * Assigns the AuthRepository to a ForgotUsernameViewModel field once the view model has been
 * constructed.
 */
package com.dorrario.md.ui.login.forgotUsername;

import app.customer.AuthRepository;

public final class ForgotUsernameViewModelInjector {
  public static void injectRepository(ForgotUsernameViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
