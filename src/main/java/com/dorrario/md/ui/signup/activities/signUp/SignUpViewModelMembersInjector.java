/*
 * Writes a MobileApi straight into SignUpViewModel's repository field.
 */
package com.dorrario.md.ui.signup.activities.signUp;

import app.api.MobileApi;

public final class SignUpViewModelMembersInjector {
  public static void injectService(SignUpViewModel instance, MobileApi service) {
    instance.repository = service;
  }
}
