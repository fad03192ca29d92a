/*
 * Field-injects a SignUpPagerAdapter into SignUpActivity's viewPagerAdapter field.
 */
package com.dorrario.md.ui.signup.activities.signUp;

import adapter.SignUpPagerAdapter;

public final class SignUpActivityMembersInjector {
  public static void injectService(SignUpActivity instance, SignUpPagerAdapter service) {
    instance.viewPagerAdapter = service;
  }
}
