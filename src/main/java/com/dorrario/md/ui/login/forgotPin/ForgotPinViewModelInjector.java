/*
 * Writes the given AuthRepository into a ForgotPinViewModel's authRepository field.
 */
package com.dorrario.md.ui.login.forgotPin;

import app.customer.AuthRepository;

public final class ForgotPinViewModelInjector {
  public static void injectRepository(ForgotPinViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
