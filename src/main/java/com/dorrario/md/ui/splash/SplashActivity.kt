/*
 * Decides where the app goes at launch. On each resume it asks SplashViewModel to load the cache
 * data, then reacts to the (success, update info) pair that the view model posts through
 * cacheResult. A failed load opens MaintainenceActivity, and a version at or below the threshold
 * goes to login. A newer version shows a forced or optional update dialog, whose choices either
 * open the store or move on to login through a remind-later timestamp kept in prefsUtil. onCreate
 * registers the observer before the first onResume load posts, and it also requests the FCM token,
 * which is stored through the view model.
 */
package com.dorrario.md.ui.splash

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import com.google.firebase.messaging.FirebaseMessaging
import com.dorrario.md.MaintainenceActivity
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.login.LoginActivity
import app.databinding.ProgressBarBinding
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import logging2.LogRouter
import app.model.AppUpdateModel
import app.util.setVisibleOrGone

class SplashActivity : BaseActivity<ProgressBarBinding, SplashViewModel>() {

    private fun observeCacheResult() {
        // The pair is destructured as (success, appUpdateInfo), and each post, including the one
        // from every resume, runs the routing below again.
        viewModel.cacheResult.observe(this) { (success, appUpdateInfo) ->
            handleCacheResult(success, appUpdateInfo)
        }
    }

    private fun handleCacheResult(
        success: Boolean,
        appUpdateInfo: AppUpdateModel?,
    ) {
        if (!success) {
            navigator.navigateTo(MaintainenceActivity::class.java)
            return
        }
        // A successful load without update info leaves the user on the splash screen, because
        // nothing navigates away.
        if (appUpdateInfo == null) {
            return
        }

        // A missing version counts as 1.0 and so leads to login, while a non-numeric string makes
        // toFloat throw. Example: "1.9" gives 1.9, which is above 1.85, so the dialog is shown,
        // while "1.10" gives 1.1 and goes to login.
        val appVersion =
            appUpdateInfo
                .versionAndroid
                ?.toFloat() ?: 1.0f

        // Only prompt for an update when the reported version is newer than 1.85
        if (appVersion <= "1.85".toFloat()) {
            navigateToLogin()
        } else {
            showUpdateDialog(appUpdateInfo)
        }
    }

    /**
     * Loading here rather than in onCreate repeats the check whenever the screen returns to the
     * foreground, for example after the store has been opened from the update dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCacheApis()
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored preferences are wiped each time this screen is created, before the FCM token is
        // saved into them.
        prefsUtil.clear()
        observeCacheResult()
        fetchFcmToken()

        // The progress bar appears only after a one-second delay and is set on the main thread before the
        // view is touched. The subscription is not kept, so it is never disposed.
        Observable.just(true)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showProgress(it) }
    }

    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    LogRouter.error("Fetching FCM registration token failed ${task.exception}")
                    return@addOnCompleteListener
                }
                val token = task.result
                LogRouter.info("FCM token received")
                viewModel.saveFcmToken(token)
            }
    }

    private fun showUpdateDialog(appUpdateInfo: AppUpdateModel) {
        // The forced dialog offers only the store button, so this branch never reaches login.
        if (appUpdateInfo.forceUpdate) {
            uiUtils.showDialog(
                this,
                "",
                appUpdateInfo.updateCriticalMessage,
                getString(R.string.update_positive_button),
                false,
            ) {
                openPlayStore()
            }
        } else {
            val currentDate =
                Calendar
                    .getInstance()
                    .time.time
            val remindLater = prefsUtil.remindLaterUpdateDate
            // Both values are epoch milliseconds, so the optional dialog appears again once the
            // time saved by postponeUpdateReminder has passed. Until then the user goes straight
            // to login.
            if (currentDate >= remindLater) {
                uiUtils.showTwoButtonDialog(
                    this,
                    "",
                    appUpdateInfo.updateNoCriticalMessage,
                    getString(R.string.update_positive_button),
                    getString(R.string.update_remind_later),
                    {
                        openPlayStore()
                    },
                    { postponeUpdateReminder() },
                )
            } else {
                navigateToLogin()
            }
        }
    }

    private fun showProgress(visible: Boolean) {
        val progressView = findViewById<ProgressBar>(R.id.progressBar)
        progressView.setVisibleOrGone(true)
    }

    override fun getLayoutId(): Int? = R.layout.activity_splash

    private fun openPlayStore() {
        val appPackageName = packageName
        // The market scheme is tried first. When no installed app handles it,
        // ActivityNotFoundException falls back to the web page for the same package.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName"),
                ),
            )
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
                ),
            )
        }
    }

    private fun postponeUpdateReminder() {
        val remindDate =
            Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
            }
        prefsUtil.remindLaterUpdateDate = remindDate.time.time
        navigateToLogin()
    }

    fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Setting flags to 0 clears any flags on the intent, and finish removes the splash screen
        // so that pressing back from login does not return here.
        intent.flags = 0
        startActivity(intent)
        finish()
    }

    /**
     * Back presses do nothing on this screen, and the superclass handler is not called.
     */
    override fun onBackPressed() {}
}
