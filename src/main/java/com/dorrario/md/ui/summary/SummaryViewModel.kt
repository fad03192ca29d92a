/*
 * Loads alerts, the account overview and transactions in one zipped request and publishes each
 * through its own LiveData. loadSummary checks the stored token and account id, then builds a
 * request, and zipSummaryScreenData runs the three fetches together. Each fetch retries once and
 * then falls back to a placeholder. A handle/store pair then turns a null or placeholder result
 * into a null emission and also writes real results to the shared stores,
 * summaryRepository.summary and AlertRepository.alerts. loadAccountSummary is a separate path that
 * fills accountOverview first from the cache and then from the network.
 */
package com.dorrario.md.ui.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.SummaryRepository
import app.customer.TransactionsRepository
import app.model.AccountOverviewSummary
import app.model.AlertModel
import app.model.AlertRepository
import app.model.TransactionsResponse
import app.preferences.AppPrefs
import app.util.formatDateBoundary
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import logging2.LogRouter
import app.util.MapUtils

class SummaryViewModel : BaseViewModel() {

    /**
     * These must be set before loadSummary or loadAccountSummary runs; reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var summaryRepository: SummaryRepository
    lateinit var transactionsRepository: TransactionsRepository
    lateinit var prefsUtil: AppPrefs

    /**
     * Posted when loadSummary finds no token or no account id.
     */
    private val errorMessage = "Something went wrong while fetching summary"

    private val transactionsCache = MutableLiveData<List<TransactionsResponse>?>()
    private val accountOverview = MutableLiveData<AccountOverviewSummary?>()
    private val alertsCache = MutableLiveData<List<AlertModel>?>()

    /**
     * Set to true when the zipped load ends, whether it succeeded or failed; this class never sets
     * it to false.
     */
    private val loaderState = MutableLiveData<Boolean?>()
    private val transactions = MutableLiveData<List<TransactionsResponse>?>()
    /**
     * Fed only by the zipped load, unlike accountOverview, which loadAccountSummary fills.
     */
    private val summaryOverview = MutableLiveData<AccountOverviewSummary?>()
    private val alerts = MutableLiveData<List<AlertModel>?>()

    private data class SummaryScreenApiRequestDataModel(
            val token: String,
            val accountId: Int,
            val alertTypeId: Int,
            val startDate: String,
            val endDate: String,
            val gridSort: Map<String, String>,
            val gridFilters: Map<String, String>
    )

    /**
     * Builds the filter map for the transactions fetch from the two dates; the boolean marks the
     * start boundary (true) or the end boundary (false).
     */
    private fun buildDateParams(startDate: String, endDate: String): Map<String, String> {
        return MapUtils.mapOfEntries(
                formatDateBoundary("yyyy-MM-dd", startDate, true),
                formatDateBoundary("yyyy-MM-dd", endDate, false)
        )
    }

    /**
     * Mutable and empty; loadSummary passes it as the grid sort of every request.
     */
    private fun createEmptyMap(): Map<String, String> {
        return LinkedHashMap()
    }

    private fun zipSummaryScreenData(
            request: SummaryScreenApiRequestDataModel
    ): Single<Unit> {

        // Each source replaces its errors with a fallback item, so the zip normally succeeds. The
        // combiner then runs the three handlers in order and yields Unit. The handlers set
        // LiveData values directly, which LiveData permits only on the main thread.
        return Single.zip(

                fetchAlerts(request.token, request.accountId, request.alertTypeId),
                fetchAccountOverview(request.token, request.startDate, request.endDate),

                fetchTransactions(
                        request.gridSort,
                        request.gridFilters
                )

        ) { alertModels, accOverviewAndSummary, transactionList ->

            // 1) Alerts
            handleAlerts(alertModels)

            // 2) Account Overview
            handleAccountOverview(accOverviewAndSummary)

            // 3) Transactions
            handleTransactions(transactionList)
        }
    }

    private fun handleAccountOverview(summary: AccountOverviewSummary?) {
        when (summary) {
            null -> {
                summaryOverview.value = null
            }

            else -> {
                storeAccountOverview(summary)
            }
        }
    }

    private fun fetchAccountOverview(
            token: String,
            startDate: String,
            endDate: String
    ): Single<AccountOverviewSummary> {

        // retry(1) resubscribes once, allowing at most two attempts. After that,
        // AccountOverviewSummary() stands in, and storeAccountOverview publishes null for it if
        // its accountNumber is empty.
        return summaryRepository
                .fetchSummary(token, startDate, endDate)
                .ioToMainSingle()
                .retry(1)
                .onErrorReturnItem(AccountOverviewSummary())
    }

    private fun storeAccountOverview(summary: AccountOverviewSummary) {
        // An empty accountNumber means there is no usable account: null is published and the
        // repository's cached summary is left unchanged.
        if (summary.accountNumber.isEmpty()) {
            summaryOverview.value = null
        } else {
            summaryRepository.summary = summary
            summaryOverview.value = summary
        }
    }

    private fun handleAlerts(list: List<AlertModel>?) {
        when (list) {
            null -> {
                alerts.value = null
            }

            else -> {
                storeAlerts(list)
            }
        }
    }

    private fun storeAlerts(list: List<AlertModel>) {
        // A first alert with accountID 0 marks the fetchAlerts fallback: the shared store is
        // cleared and null is published. An empty list passes through as an empty list, not null.
        if (list.isNotEmpty() && list.first().accountID == 0) {
            AlertRepository.alerts = emptyList()
            alerts.value = null
        } else {
            AlertRepository.alerts = list
            alerts.value = list
        }
    }

    private fun fetchAlerts(
            token: String,
            accountId: Int,
            alertTypeId: Int
    ): Single<List<AlertModel>> {

        return summaryRepository
                .fetchSummaryItems(
                        token,
                        accountId,
                        alertTypeId,
                        false
                )
                .ioToMainSingle()
                .retry(1)
                .onErrorReturnItem(listOf(AlertModel()))
    }

    private fun storeTransactions(list: List<TransactionsResponse>) {
        // Same rule as storeAlerts but with a Long id: a first entry with accountID 0 publishes
        // null, while an empty list is published as it is.
        if (list.isNotEmpty() && list.first().accountID == 0L) {
            transactions.value = null
        } else {
            transactions.value = list
        }
    }

    private fun handleTransactions(list: List<TransactionsResponse>?) {
        when (list) {
            null -> {
                transactions.value = null
            }

            else -> {
                storeTransactions(list)
            }
        }
    }

    private fun fetchTransactions(
            gridSort: Map<String, String>,
            gridFilters: Map<String, String>
    ): Single<List<TransactionsResponse>> {

        // Only the account id from prefs, gridFilters (the date boundaries) and a page size of 20
        // reach the repository.
        return transactionsRepository
                .fetchTransactions(
                        accountId = prefsUtil.accountId,
                        gridFilters = gridFilters,
                        pageSize = 20
                )
                .ioToMainSingle()
                .retry(1)
                .onErrorReturnItem(listOf(TransactionsResponse()))
    }


    fun loadAccountSummary(
        token: String,
        startDate: String,
        endDate: String
    ) {

        // The cached summary is emitted first, so observers see data before the network call
        // returns; the response then replaces both the LiveData value and the cache.
        if (summaryRepository.summary != null) {
            accountOverview.value = summaryRepository.summary
        }

        val d = summaryRepository
            .fetchSummary(token, startDate, endDate)
            .ioToMainSingle()
            .subscribe(
                { response ->
                    accountOverview.value = response
                    summaryRepository.summary = response
                },
                { throwable ->
                    postError(throwable)
                    LogRouter.logError(throwable)
                }
            )

        addDisposable(d)
    }

    fun getAccountOverview(): LiveData<AccountOverviewSummary?> {
        return accountOverview
    }

    fun getSummaryOverview(): LiveData<AccountOverviewSummary?> {
        return summaryOverview
    }

    fun getAlerts(): LiveData<List<AlertModel>?> {
        return alerts
    }

    fun getLoaderState(): LiveData<Boolean?> {
        return loaderState
    }

    fun getTransactions(): LiveData<List<TransactionsResponse>?> {
        return transactions
    }

    fun loadSummary(
            startDate: String,
            endDate: String,
            alertTypeId: Int = 0
    ) {
        // Requires a non-empty access token and a non-zero account id; otherwise nothing is
        // fetched and errorMessage is posted.
        if (prefsUtil.safeAccessToken.isEmpty().not() && prefsUtil.accountId != 0) {

            val d = zipSummaryScreenData(
                    SummaryScreenApiRequestDataModel(
                            prefsUtil.safeAccessToken,
                            prefsUtil.accountId,
                            alertTypeId,
                            startDate,
                            endDate,
                            createEmptyMap(),
                            buildDateParams(startDate, endDate)
                    )
            )
                    .ioToMainSingle()
                    .subscribe(
                            { result ->
                                // SUCCESS
                                loaderState.value = true
                            },
                            { throwable ->
                                // ERROR
                                loaderState.value = true
                                // loaderState is set before the error is posted, so progress is
                                // hidden in both outcomes.
                                postError(throwable)
                            }
                    )

            addDisposable(d)
        } else {
            postError(Throwable(errorMessage))
        }
    }

}
