/*
 * Extension functions that connect SummaryPbpActivity to its view model. initSummary starts a load
 * covering the last 30 days. The observe functions pass each LiveData emission to the activity,
 * with the activity as lifecycle owner. The listener functions attach navigation to views in the
 * AlertDetailBinding. The loader observer hides progress once the view model signals the end of a
 * load, which happens on success and on failure alike.
 */
package com.dorrario.md.ui.summary

import app.databinding.AlertDetailBinding
import app.util.formatNow
import app.util.getDateDaysAgo
import com.dorrario.md.ui.alerts.AlertsActivity
import com.dorrario.md.ui.transactions.TransactionsActivity

/* =========================================================
 *  INIT
 * ========================================================= */

fun SummaryPbpActivity.initSummary() {
        dismissDialogs()

        // The end date is today in yyyy-MM-dd form; with the start 30 days back, this asks for
        // roughly a month of data.
        viewModel.loadSummary(
            startDate = getDateDaysAgo(30),
            endDate = formatNow("yyyy-MM-dd")
        )
    }

/* =========================================================
 *  OBSERVERS
 * ========================================================= */

    fun SummaryPbpActivity.observeAccountSummary() =
         viewModel.getSummaryOverview().observe(this) { summary ->
                onAccountLoaded(summary)
            }

    fun SummaryPbpActivity.observeAlerts() =
        viewModel.getAlerts().observe(this) {
                // The emitted list is ignored and the activity re-reads alert state itself, so a
                // null emission also triggers an update.
                updateAccountAlertState()
            }

    fun SummaryPbpActivity.observeLoaderState() = viewModel.getLoaderState().observe(this) {
            // true means the load has finished, so progress is hidden; null or false leave it
            // showing.
            if (it == true) hideProgress2()
        }

    fun SummaryPbpActivity.observeTransactions() =
         viewModel.getTransactions().observe(this) { list ->
                onTransactionsLoaded(list)
            }

/* =========================================================
 *  CLICK LISTENERS
 * ========================================================= */

    fun SummaryPbpActivity.setAccountAlertTapListener(binding: AlertDetailBinding) {
        binding.alertViewSummaryScreen.setAccountAlertTapAction {
            // Taps that come too quickly after a previous one are dropped, so the screen is not
            // opened twice.
            if (isRapidClick()) return@setAccountAlertTapAction
            navigator
                    .navigateTo(AlertsActivity::class.java)
        }
    }

    fun SummaryPbpActivity.setToolbarListener(binding: AlertDetailBinding) {
        binding
            .includedHeader.toolbar.setNavigationOnClickListener { finish() }
    }

    fun SummaryPbpActivity.setViewMoreTransactionsListener(binding: AlertDetailBinding) {
        binding.buttonViewMore.setOnClickListener {
                if (isRapidClick()) return@setOnClickListener
                navigator.navigateTo(TransactionsActivity::class.java)
            }
    }
