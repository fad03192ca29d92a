/*
 * Creates EditInfoViewModel instances for Dagger from three providers. Unlike
 * InfoViewModelFactory, it takes SignUpRepository first, then ProfileRepository, then AppPrefs.
 * The constructor and create() only store the providers. get() resolves each provider once and
 * passes the values through newInstance to the view model constructor in that same order.
 */
package com.dorrario.md.ui.profile.info.editinfo;

import javax.inject.Provider;

import app.customer.ProfileRepository;
import app.customer.SignUpRepository;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class EditInfoViewModelFactory implements Factory<EditInfoViewModel> {
  private final Provider<SignUpRepository> contactProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<AppPrefs> userProvider;

  public EditInfoViewModelFactory(Provider<SignUpRepository> contactProvider,
      Provider<ProfileRepository> profileProvider,
      Provider<AppPrefs> userProvider) {
    this.contactProvider = contactProvider;
    this.profileProvider = profileProvider;
    this.userProvider = userProvider;
  }

  public static EditInfoViewModelFactory create(Provider<SignUpRepository> contactProvider,
      Provider<ProfileRepository> profileProvider,
      Provider<AppPrefs> userProvider) {
    return new EditInfoViewModelFactory(contactProvider, profileProvider, userProvider);
  }

  public static EditInfoViewModel newInstance(SignUpRepository contactService,
      ProfileRepository profileService, AppPrefs userService) {
    // Argument order follows the EditInfoViewModel constructor, so SignUpRepository comes before
    // ProfileRepository.
    return new EditInfoViewModel(contactService, profileService, userService);
  }

  @Override
  public EditInfoViewModel get() {
    // Every call builds a new EditInfoViewModel with freshly resolved provider values.
    return newInstance(contactProvider.get(), profileProvider.get(), userProvider.get());
  }
}
