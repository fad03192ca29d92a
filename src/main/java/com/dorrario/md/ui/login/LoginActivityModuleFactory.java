package com.dorrario.md.ui.login;

import app.host.ActivityHost;

import md.a_2;

import vc.c_2;
import vc.f_2;

public final class LoginActivityModuleFactory implements c_2<ActivityHost> {
  private final LoginActivityModule module;

  private final a_2<LoginActivity> activityProvider;

  public LoginActivityModuleFactory(LoginActivityModule module,
      a_2<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginActivityModuleFactory create(LoginActivityModule module,
      a_2<LoginActivity> activityProvider) {
    return new LoginActivityModuleFactory(module, activityProvider);
  }

  /**
   * The module's host is passed through f_2.e, and that call's result is what gets returned.
   */
  public static ActivityHost newInstance(LoginActivityModule module, LoginActivity activity) {
    return f_2.e(module.provideHost(activity));
  }

  @Override
  public ActivityHost get() {
    // Reuses the single module given at construction; only the activity is looked up per call.
    return newInstance(module, activityProvider.get());
  }
}
