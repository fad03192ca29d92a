package com.dorrario.md.pushNotification

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorrario.md.R
import app.preferences.AppPrefs
import dagger.android.AndroidInjection
import logging2.LogRouter

class DorraRioFirebaseMessagingService : FirebaseMessagingService() {

    lateinit var prefUtil: AppPrefs

    /** The app's injector sets [prefUtil] before the service handles anything. */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        val title: String
        val description:String

            // A data payload wins. When it is present, a missing title or description drops the
            // message and the notification block is never read.
            if (remoteMessage.data.isNotEmpty()) {
                title = remoteMessage.data["title"]?:return
                description = remoteMessage.data["description"]?:return
            } else {
                // ignore notification if we are unable to read title or description
                title = remoteMessage.notification?.title?:return
                description = remoteMessage.notification?.body?:return
            }

            //show the notification with above message
            showNotification(title, description)
    }

    /**
     * Build notification
     */
    private fun buildNotification(title: String, description: String): Notification {
        // The channel id comes from resources; on Android 8 and later it must match a registered
        // channel for the notification to appear.
        return NotificationCompat.Builder(
            this,
            getString(R.string.default_notification_channel_id)
        )
            .setSmallIcon(R.drawable.ic_notification_new)
            .setColor(ContextCompat.getColor(this, R.color.colorYellowSquash))
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    /**
     * Show notification
     */
    private fun showNotification(title: String, description: String) {
        with(NotificationManagerCompat.from(this@DorraRioFirebaseMessagingService)) {
            // With the fixed id 1002, each new message replaces the one already shown instead of
            // stacking.
            notify(1002, buildNotification(title, description))
        }
    }

    /**
     * Called when the messaging token is refreshed; stores it if preferences are available.
     */
    override fun onNewToken(token: String) {
        LogRouter.dispatcher.log("Refreshed token")
        // prefUtil is set in onCreate by the app's injector.
        if (::prefUtil.isInitialized)
            prefUtil.setFirebaseDeviceToken(token)
    }
}
