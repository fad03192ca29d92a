/*
 * Loads the dashboard's data with RxJava and exposes it as LiveData for HomePbpActivity. Alerts
 * and the account summary are fetched in parallel and joined. On success, the alerts are also
 * stored in the shared AlertRepository and the active-tag count is saved to prefs before both
 * values are posted. On failure, the shared alert list is cleared. Push registration chains device
 * registration into a user-info fetch. Each subscription is passed to addDisposable.
 */
package com.dorrario.md.ui.home

import androidx.lifecycle.MutableLiveData

import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.exception.BillingException
import com.dorrario.md.ui.base.BaseViewModel

import io.reactivex.rxjava3.core.Single

import java.net.UnknownHostException

import app.model.AccountOverviewSummary
import app.model.AlertModel
import app.model.AlertRepository
import app.model.RenewalAmount
import app.preferences.AppPrefs
import app.customer.BillingRepository
import app.customer.PushNotificationRepository
import app.customer.SignUpRepository
import app.customer.SummaryRepository
import app.util.ioToMainSingle

import retrofit2.Response

class HomeViewModel(
    private val prefsUtil: AppPrefs,
    val cacheRepository: SignUpRepository,
    private val summaryRepository: SummaryRepository,
    private val pushNotificationRepository: PushNotificationRepository,
    private val billingRepo: BillingRepository,
) : BaseViewModel() {
    var accountType = String()
    var accountNumber = String()
    val alerts = MutableLiveData<List<AlertModel>>()
    val accountSummary = MutableLiveData<AccountOverviewSummary>()
    /**
     * Holds the first renewal amount in the response, or null when the body is null or empty.
     */
    val renewalAmount = MutableLiveData<RenewalAmount>()

    fun loadAccountSummary(
        startDate: String,
        endDate: String,
        takeXLast: Int = 0,
        days: Boolean? = false,
    ) {
        // Nothing is fetched when the user is logged out, so the LiveData keep their earlier
        // values.
        if (prefsUtil.isLoggedIn) {
            val api1 = summaryRepository.fetchSummaryItems(
                prefsUtil.safeAccessToken,
                prefsUtil.accountId,
                takeXLast, days
            )
            val api2 = summaryRepository.fetchSummary(prefsUtil.safeAccessToken, startDate, endDate)

            // zip emits only when both calls succeed. If either fails, onSummaryError gets that
            // error and nothing is posted.
            val disposable = Single.zip(api1, api2, ::combineAlertsAndSummary)
                .ioToMainSingle()
                .subscribe(::onSummaryLoaded, ::onSummaryError)
            addDisposable(disposable)
        }
    }

    private fun combineAlertsAndSummary(
        alerts: List<AlertModel>,
        accountOverviewSummary: AccountOverviewSummary,
    ): Pair<List<AlertModel>, AccountOverviewSummary> = Pair(alerts, accountOverviewSummary)

    private fun onSummaryLoaded(alertsAndAccSummary: Pair<List<AlertModel>, AccountOverviewSummary>) {
        publishAlertsAndSummary(alertsAndAccSummary)
    }

    private fun onSummaryError(e: Throwable) {
        // Clearing the shared list means a later updateAccountAlert finds no alerts and hides the
        // banner.
        AlertRepository.alerts = emptyList()
        handleExceptions(e)
    }

    fun loadRenewalAmount() {
        val disposable = billingRepo.getRenewalAmount(prefsUtil.safeAccessToken, prefsUtil.accessTypeId).ioToMainSingle()
            .subscribe(::onRenewalAmountLoaded, ::onRenewalAmountError)
        addDisposable(disposable)
    }

    private fun onRenewalAmountLoaded(response: Response<List<RenewalAmount>>) {
        renewalAmount.postValue(response.body()?.firstOrNull())
    }

    // Network failures are reported as they are, anything else as a billing error
    private fun onRenewalAmountError(e: Throwable) {
        handleExceptions(if (e is UnknownHostException) e else BillingException())
    }

    fun isConfigured(): Boolean = cacheRepository.hasCachedData()

    fun registerPushNotifications() {
        // The user-info fetch starts only after registerDevice emits. A failure at either step
        // goes to onPushError.
        val disposable = pushNotificationRepository
            .registerDevice(prefsUtil.safeAccessToken, prefsUtil.firebaseDeviceToken)
            .flatMap(::registerPushAfterFetch)
            .ioToMainSingle()
            .subscribe(::onPushRegistered, ::onPushError)
        addDisposable(disposable)
    }

    /**
     * The registration response is not inspected, so any emitted Response leads to the fetch,
     * whatever its HTTP status.
     */
    private fun registerPushAfterFetch(response: Response<*>) =
        pushNotificationRepository.fetchUserInfo(prefsUtil.safeAccessToken)

    // Nothing to do once the device is registered
    private fun onPushRegistered(info: UserInfo) {}

    private fun onPushError(e: Throwable) {
        handleExceptions(e)
    }

    private fun publishAlertsAndSummary(pair: Pair<List<AlertModel>, AccountOverviewSummary>) {
        val (alerts, summary) = pair
        AlertRepository.alerts = if (alerts.isEmpty()) emptyList() else alerts
        // The dashboard's Transponders action reads this count of the account's active tags.
        prefsUtil.transponderCount = summary.numberOfActiveTags
        // Alerts are posted only after AlertRepository is updated, because the activity's observer
        // reads the repository rather than the posted list.
        this.alerts.postValue(alerts)
        this.accountSummary.postValue(summary)
    }
}
