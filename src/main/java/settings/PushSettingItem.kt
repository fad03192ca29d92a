package settings

/** The settings screen's name for a push-notification topic of the customer. */
typealias PushSettingItem = app.notification.model.PushSettingItem
