/*
 * Ties a download-complete receiver to a lifecycle: it adds itself as an observer on construction,
 * registers the receiver when a download is enqueued, and registers it again on resume for
 * notification-click broadcasts. It unregisters on stop and on destroy, where it also detaches
 * from the lifecycle. receiverRegistered follows the last register or unregister call, so
 * onDestroy unregisters only while the flag is set.
 */
package com.dorrario.md.utils.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DownloadObserver(private val context: Context, private val lifecycle: Lifecycle) :
    LifecycleObserver {
    private val downloadReceiver : DownloadCompleteBroadcastReceiver = DownloadCompleteBroadcastReceiver()
    private var receiverRegistered = false

    init {
        lifecycle.addObserver(this)
    }

    /** The screens' name for [enqueueDownload]. */
    fun enqueue(downloadRequest: DownloadManager.Request) = enqueueDownload(downloadRequest)

    fun enqueueDownload(downloadRequest: DownloadManager.Request) {
        // A download requested before the lifecycle reaches CREATED, or after it is destroyed, is
        // dropped without registering anything.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            context.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            receiverRegistered = true
            val systemService = context.getSystemService(Context.DOWNLOAD_SERVICE)
            (systemService as DownloadManager).enqueue(downloadRequest)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (receiverRegistered) {
            context.unregisterReceiver(downloadReceiver)
            receiverRegistered = false
        }
        // Detaching here means the destroyed lifecycle no longer holds or calls this observer.
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The same receiver instance is registered for notification clicks, and its onReceive acts
        // only on download-complete intents.
        context.registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        )
        receiverRegistered = true

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clearing the flag here keeps onDestroy from unregistering a second time after a stop.
        context.unregisterReceiver(downloadReceiver)
        receiverRegistered = false
    }
}
