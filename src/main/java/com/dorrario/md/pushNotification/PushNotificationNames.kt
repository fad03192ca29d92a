package com.dorrario.md.pushNotification

import app.preferences.AppPrefs

/** The push service's name for storing the device token: [AppPrefs.firebaseDeviceToken]. */
fun AppPrefs.setFirebaseDeviceToken(token: String) {
    firebaseDeviceToken = token
}
