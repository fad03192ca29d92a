/*
 * Creates SignUpViewModel objects in two steps. AppPrefs is passed to the constructor, and a
 * MobileApi is then written into the repository field through SignUpViewModelMembersInjector. Both
 * providers are resolved only inside get(), first AppPrefs and then MobileApi.
 */
package com.dorrario.md.ui.signup.activities.signUp;

import app.api.MobileApi;

import javax.inject.Provider;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
  private final Provider<AppPrefs> userProvider;

  private final Provider<MobileApi> settingsProvider;

  public SignUpViewModelFactory(Provider<AppPrefs> userProvider,
      Provider<MobileApi> settingsProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SignUpViewModelFactory create(Provider<AppPrefs> userProvider,
      Provider<MobileApi> settingsProvider) {
    return new SignUpViewModelFactory(userProvider, settingsProvider);
  }

  /**
   * Returns a view model whose repository field is not filled by this method, so direct callers
   * must inject the MobileApi themselves.
   */
  public static SignUpViewModel newInstance(AppPrefs userService) {
    return new SignUpViewModel(userService);
  }

  @Override
  public SignUpViewModel get() {
    SignUpViewModel instance = SignUpViewModelFactory.newInstance(userProvider.get());
    // Assigned after construction, so SignUpViewModel's constructor cannot use the MobileApi.
    SignUpViewModelMembersInjector.injectService(instance, settingsProvider.get());
    return instance;
  }
}
