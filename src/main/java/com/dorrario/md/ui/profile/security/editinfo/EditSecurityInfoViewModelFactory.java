/*
 * Builds EditSecurityInfoViewModel instances for Dagger's injection, taking the profile repository
 * and app preferences from the providers it is given.
 */
package com.dorrario.md.ui.profile.security.editinfo;

import javax.inject.Provider;

import app.customer.ProfileRepository;
import app.preferences.AppPrefs;
import dagger.internal.Factory;

/** Constructs EditSecurityInfoViewModel with its profile repository and the app's preferences. */
public final class EditSecurityInfoViewModelFactory implements Factory<EditSecurityInfoViewModel> {
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<AppPrefs> prefsProvider;

  public EditSecurityInfoViewModelFactory(Provider<ProfileRepository> profileProvider,
      Provider<AppPrefs> prefsProvider) {
    this.profileProvider = profileProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static equivalent of the constructor, for callers that build the factory without new.
   */
  public static EditSecurityInfoViewModelFactory create(Provider<ProfileRepository> profileProvider,
      Provider<AppPrefs> prefsProvider) {
    return new EditSecurityInfoViewModelFactory(profileProvider, prefsProvider);
  }

  @Override
  public EditSecurityInfoViewModel get() {
    // Each call asks both providers again, so whether view models share a repository or
    // preferences depends on the providers' scope.
    return new EditSecurityInfoViewModel(profileProvider.get(), prefsProvider.get());
  }
}
