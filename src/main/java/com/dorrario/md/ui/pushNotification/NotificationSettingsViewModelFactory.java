/*
 * Builds NotificationSettingsViewModel with mixed injection. AppPrefs goes in through the
 * constructor, and PushNotificationRepository is assigned afterwards by
 * NotificationSettingsViewModelMembersInjector. get() performs both steps in that order, so the
 * repository is unavailable while the constructor runs.
 */
package com.dorrario.md.ui.pushNotification;

import javax.inject.Provider;

import app.customer.PushNotificationRepository;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class NotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  private final Provider<AppPrefs> userProvider;

  private final Provider<PushNotificationRepository> settingsProvider;

  public NotificationSettingsViewModelFactory(Provider<AppPrefs> userProvider,
      Provider<PushNotificationRepository> settingsProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  public static NotificationSettingsViewModelFactory create(
      Provider<AppPrefs> userProvider,
      Provider<PushNotificationRepository> settingsProvider) {
    return new NotificationSettingsViewModelFactory(userProvider, settingsProvider);
  }

  /**
   * Sets only the constructor dependency, so the returned view model's pushNotificationRepository
   * field is not filled by this method.
   */
  public static NotificationSettingsViewModel newInstance(AppPrefs userService) {
    return new NotificationSettingsViewModel(userService);
  }

  @Override
  public NotificationSettingsViewModel get() {
    NotificationSettingsViewModel instance = NotificationSettingsViewModelFactory.newInstance(userProvider.get());
    // Runs after construction, so the repository field is set only once the constructor has
    // finished.
    NotificationSettingsViewModelMembersInjector.injectSettingsService(instance, settingsProvider.get());
    return instance;
  }
}
