package app.notification.model

/**
 * Registers this device's Firebase token for push notifications.
 */
class DeviceTokenRequest {
    var firebaseDeviceToken: String = ""
}
