/*
 * Provides the SignUpPagerAdapter for the sign-up screen by passing a SignUpActivity, obtained
 * from a provider, to SignUpModule.provideViewPagerAdapter. The module and the activity provider
 * are fixed at construction. Each get() resolves the activity and delegates to the static
 * provideActivityService.
 */
package com.dorrario.md.ui.signup.activities.signUp;

import javax.inject.Provider;

import adapter.SignUpPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpActivityProviderFactory implements Factory<SignUpPagerAdapter> {
  private final SignUpModule module;

  private final Provider<SignUpActivity> activityProvider;

  public SignUpActivityProviderFactory(SignUpModule module,
      Provider<SignUpActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SignUpActivityProviderFactory create(SignUpModule module,
      Provider<SignUpActivity> activityProvider) {
    return new SignUpActivityProviderFactory(module, activityProvider);
  }

  public static SignUpPagerAdapter provideActivityService(SignUpModule module,
      SignUpActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a null adapter is never
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewPagerAdapter(activity));
  }

  @Override
  public SignUpPagerAdapter get() {
    return provideActivityService(module, activityProvider.get());
  }
}
