/*
 * Builds AccountAddInfoViewModel objects for Dagger from a ProfileRepository provider and a
 * SignUpRepository provider. The providers are kept at construction and resolved only inside
 * get(). get() then hands both values to newInstance, which calls the two-argument view model
 * constructor.
 */
package com.dorrario.md.ui.profile.info.addinfo;

import javax.inject.Provider;

import app.customer.ProfileRepository;
import app.customer.SignUpRepository;

import dagger.internal.Factory;

public final class AccountAddInfoViewModelFactory implements Factory<AccountAddInfoViewModel> {
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<SignUpRepository> contactProvider;

  public AccountAddInfoViewModelFactory(Provider<ProfileRepository> profileProvider,
      Provider<SignUpRepository> contactProvider) {
    this.profileProvider = profileProvider;
    this.contactProvider = contactProvider;
  }

  public static AccountAddInfoViewModelFactory create(
      Provider<ProfileRepository> profileProvider,
      Provider<SignUpRepository> contactProvider) {
    return new AccountAddInfoViewModelFactory(profileProvider, contactProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, without going through the
   * providers.
   */
  public static AccountAddInfoViewModel newInstance(ProfileRepository profileService,
      SignUpRepository contactService) {
    return new AccountAddInfoViewModel(profileService, contactService);
  }

  @Override
  public AccountAddInfoViewModel get() {
    // Each call resolves both providers again and returns a new view model, ProfileRepository
    // first.
    return newInstance(profileProvider.get(), contactProvider.get());
  }
}
