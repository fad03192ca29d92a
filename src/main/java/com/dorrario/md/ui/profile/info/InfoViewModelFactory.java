/*
 * Creates InfoViewModel instances for Dagger from three providers: ProfileRepository,
 * SignUpRepository and AppPrefs. The constructor and create() only store the providers. get()
 * resolves one value from each provider and passes them, in constructor order, to newInstance,
 * which builds the view model. Every call yields a new InfoViewModel that receives all its
 * dependencies through the constructor.
 */
package com.dorrario.md.ui.profile.info;

import javax.inject.Provider;

import app.customer.ProfileRepository;
import app.customer.SignUpRepository;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class InfoViewModelFactory implements Factory<InfoViewModel> {
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<SignUpRepository> contactProvider;

  private final Provider<AppPrefs> userProvider;

  public InfoViewModelFactory(Provider<ProfileRepository> profileProvider,
      Provider<SignUpRepository> contactProvider, Provider<AppPrefs> userProvider) {
    this.profileProvider = profileProvider;
    this.contactProvider = contactProvider;
    this.userProvider = userProvider;
  }

  public static InfoViewModelFactory create(Provider<ProfileRepository> profileProvider,
      Provider<SignUpRepository> contactProvider, Provider<AppPrefs> userProvider) {
    return new InfoViewModelFactory(profileProvider, contactProvider, userProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, without using the
   * stored providers.
   */
  public static InfoViewModel newInstance(ProfileRepository profileService,
      SignUpRepository contactService, AppPrefs userService) {
    return new InfoViewModel(profileService, contactService, userService);
  }

  @Override
  public InfoViewModel get() {
    // The order ProfileRepository, SignUpRepository, AppPrefs must match the InfoViewModel
    // constructor.
    return newInstance(profileProvider.get(), contactProvider.get(), userProvider.get());
  }
}
