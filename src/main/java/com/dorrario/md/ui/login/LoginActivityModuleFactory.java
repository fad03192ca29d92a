/*
 * Provides the login screen's ActivityHost to Dagger by asking LoginActivityModule to build one
 * from the LoginActivity taken out of its provider. The module instance is held directly, while
 * the activity is fetched again on each get call.
 */
package com.dorrario.md.ui.login;

import host.ActivityHost;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModuleFactory implements Factory<ActivityHost> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModuleFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginActivityModuleFactory create(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModuleFactory(module, activityProvider);
  }

  /**
   * The module's host is passed through Preconditions.checkNotNullFromProvides, and that call's result is what gets returned.
   */
  public static ActivityHost newInstance(LoginActivityModule module, LoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideHost(activity));
  }

  @Override
  public ActivityHost get() {
    // Because newInstance goes through checkNotNullFromProvides, a null host from the module fails
    // here instead of reaching the code that receives it.
    return newInstance(module, activityProvider.get());
  }
}
