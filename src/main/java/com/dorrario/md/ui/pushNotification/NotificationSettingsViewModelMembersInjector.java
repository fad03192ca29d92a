/*
 * Assigns a PushNotificationRepository directly to NotificationSettingsViewModel's
 * pushNotificationRepository field, replacing any earlier value.
 */
package com.dorrario.md.ui.pushNotification;

import app.customer.PushNotificationRepository;

public final class NotificationSettingsViewModelMembersInjector {
  public static void injectSettingsService(NotificationSettingsViewModel instance,
      PushNotificationRepository settingsService) {
    instance.pushNotificationRepository = settingsService;
  }
}
