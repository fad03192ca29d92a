/*
 * Supplies an ActivityHost for the sign-up activity by calling SignUpModule.provideNavigator with
 * the SignUpActivity from the stored provider. get() resolves the activity on each call and
 * delegates to the static provideSignUpService.
 */
package com.dorrario.md.ui.signup.activities.signUp;

import javax.inject.Provider;

import host.ActivityHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModuleProviderFactory implements Factory<ActivityHost> {
  private final SignUpModule module;

  private final Provider<SignUpActivity> activityProvider;

  public SignUpModuleProviderFactory(SignUpModule module,
      Provider<SignUpActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityHost provideSignUpService(SignUpModule module, SignUpActivity activity) {
    // A null result from provideNavigator makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(module.provideNavigator(activity));
  }

  public static SignUpModuleProviderFactory create(SignUpModule module,
      Provider<SignUpActivity> activityProvider) {
    return new SignUpModuleProviderFactory(module, activityProvider);
  }

  @Override
  public ActivityHost get() {
    return provideSignUpService(module, activityProvider.get());
  }
}
