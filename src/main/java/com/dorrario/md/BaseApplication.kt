/*
 * Sets up process-wide services when the app starts. Android calls attachBaseContext before
 * onCreate, so the extra dex files are loaded first. onCreate runs the base class setup, then
 * loads date-time zone data, starts crash and analytics reporting, sets up the card tokenizing API
 * and registers the default notification channel, in that order. applicationInjector supplies the
 * injector the base class asks for.
 */
package com.dorrario.md

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import base.BaseComponent
import com.bolt.consumersdk.CCConsumer
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import dagger.android.AndroidInjector
import app.di.AppComponent
import androidx.multidex.MultiDex
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.threetenabp.AndroidThreeTen

class BaseApplication : BaseComponent() {
    override fun onCreate() {
        super.onCreate()
        // Zone rules must be loaded before any ThreeTen date-time class reads a time zone, so this
        // runs ahead of the services below.
        AndroidThreeTen.init(this)
        // The key comes from string resources, and only the three module classes listed here are
        // started.
        AppCenter.start(
            this, getString(R.string.app_center_key),
            Analytics::class.java, Crashes::class.java, Distribute::class.java
        )
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        configureCardConnectApi()
        createNotificationChannel2()
    }

    override fun applicationInjector(): AndroidInjector<out BaseComponent> {
        return AppComponent.builder().create(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs after super so that a base context exists, and classes held in secondary dex
        // files can only load after this call.
        MultiDex.install(this)
    }

    private fun createNotificationChannel2() {
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists does not add a duplicate, so this can run on
        // every launch.
        notificationManager.createNotificationChannel(buildNotificationChannel())
    }

    private fun buildNotificationChannel(): NotificationChannel {
        val name = getString(R.string.notification_channel_name)
        val description = getString(R.string.notification_channel_desc)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The id, name and description all come from string resources.
        val channel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            name, importance
        )
        channel.description = description

        return channel
    }

    private fun configureCardConnectApi() {
        val consumer = CCConsumer.getInstance()
        val api = consumer.api
        api.endPoint = "https://boltgw.cardconnect.com/cardsecure/api/v1/ccn/tokenize"
        // Debug output follows the debuggable flag: a build with FLAG_DEBUGGABLE set gives a
        // nonzero mask and true, and a build without it gives 0 and false.
        api.isDebugEnabled = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
