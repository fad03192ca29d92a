/*
 * Runs the home dashboard. On create it checks for cached configuration. If there is none, it
 * shows an error dialog that closes the task. Otherwise it routes card clicks to their screens,
 * observes the view model's alerts and account summary, and registers for push. Every resume
 * reloads the summary, and the observers then refresh the alert banner, the account status and the
 * Crashlytics keys. A back press exits only if it comes within two seconds of the previous one.
 */
package com.dorrario.md.ui.home

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

import com.dorrario.md.R
import com.dorrario.md.ui.alerts.AlertsActivity
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.billing.BillingActivity
import com.dorrario.md.ui.contact.ContactActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.profile.ProfileActivity
import com.dorrario.md.ui.summary.SummaryPbpActivity
import com.dorrario.md.ui.transactions.TransactionsActivity
import com.dorrario.md.ui.vehicles.VehiclesActivity

import app.databinding.AlertPbpLayoutBinding
import app.model.AlertRepository
import app.util.convertIsoDateOrEmpty
import app.util.formatNow
import app.util.getDateDaysAgo

class HomePbpActivity : BaseActivity<AlertPbpLayoutBinding, HomeViewModel>(), View.OnClickListener {

    private var accountAlertPending = false

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getLayoutId(): Int? = R.layout.activity_home_pbp


    /**
     * Reads the shared AlertRepository, which HomeViewModel fills before posting alerts, so this
     * sees the newly loaded list. The banner is shown only when the list is non-empty and there is
     * a first pending alert. In every other case it is hidden.
     */
    private fun updateAccountAlert() {
        val binding = requireBinding()
        val alert = AlertRepository.getFirstPending()
        if (AlertRepository.alerts.isNotEmpty() && alert != null) {
            binding.alertViewHomeScreen.apply {
                bindAccountAlert(
                    accountAlertDescription = alert.alertText,
                    date = convertIsoDateOrEmpty(alert.alertDate, "MM/dd/yyyy")
                )
                setAccountAlertTapAction(::onAccountAlertTap)
            }
        }
        binding.alertViewHomeScreen.setVisibilityOfAccountAlert(if (AlertRepository.alerts.isNotEmpty() && alert != null) View.VISIBLE else View.GONE)
    }

    private fun onAccountAlertTap(view: View) {
        if (isRapidClick()) return
        navigator.navigateTo(AlertsActivity::class.java)
    }

    /**
     * The first press sets the flag and shows a hint. A second press while the flag is set calls
     * finishAffinity, which closes this activity and those below it in the task.
     */
    override fun onBackPressed() {
        if (accountAlertPending) finishAffinity()
        else {
            accountAlertPending = true
            showMessage(getString(R.string.msg_press_back_to_exit), isShort = true)
            // To reset the accountAlertPending
            Handler().postDelayed({ accountAlertPending = false }, 2000)
        }
    }

    override fun onClick(v: View?) {
        if (isRapidClick()) return
        val binding = requireBinding()
        // Each of the seven cards maps to one destination. A null view or any other view gives
        // null, so nothing happens.
        val navigateTo = when (v) {
            binding.cardOne -> AlertsActivity::class.java
            binding.cardTwo -> ContactActivity::class.java
            binding.cardThree -> BillingActivity::class.java
            binding.cardFour -> ProfileActivity::class.java
            binding.cardFive -> SummaryPbpActivity::class.java
            binding.cardSix -> TransactionsActivity::class.java
            binding.cardSeven -> VehiclesActivity::class.java
            else -> null
        }

        if (navigateTo != null) navigator.navigateTo(navigateTo)
    }

    private fun initObservers() {
        // This observer is the only place the progress indicator is hidden. It runs only when the
        // view model posts alerts after a successful load.
        viewModel.alerts.observe(this) {
            updateAccountAlert()
            hideProgress2()
        }
        viewModel.accountSummary.observe(this) { summary ->
            if (summary != null) {

                // These values are attached to later crash reports, so a crash can be matched to
                // the account and server it happened on.
                Firebase.crashlytics.setCustomKeys {
                    key("AccountNumber", summary.accountNumber)
                    key("AccountType", summary.accountType)
                    key("BaseUrl", prefsUtil.url)
                    key("FullName", summary.fullName)
                }

                requireBinding().alertViewHomeScreen.setAccountStatus(summary.accountStatus)
            }
        }

        // To show the overflow menu
        requireBinding().menuItems.setOnClickListener { view -> showOverflowMenu(this, view) }
    }

    private fun showOverflowMenu(activity: HomePbpActivity, view: View) {
        // Creating the instance of PopupMenu
        val popup = PopupMenu(activity, view)
        popup.menuInflater.inflate(R.menu.menu_dashboard, popup.menu)

        // Registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { item ->

            if (item.itemId == R.id.btnLogout)
                // Only the logout item does anything. Confirming clears stored preferences and
                // starts LoginActivity while finishing every other activity; cancel does nothing.
                uiUtils.showConfirmDialog(this@HomePbpActivity,
                    getString(R.string.logout),
                    getString(R.string.logout_confirmation),
                    getString(R.string.yes),
                    getString(R.string.cancel),
                    {
                        prefsUtil.clear()
                        navigator.startActivityAndFinishAll(LoginActivity::class.java)
                    }, {})
            // Returning true marks every menu click as handled, including items that do nothing.
            true
        }

        popup.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isConfigured()) {
            // Binding this as the clickHandler lets the layout's cards call onClick.
            requireBinding().clickHandler = this
            initObservers()
            viewModel.registerPushNotifications()
        } else {
            uiUtils.showAlertDialog(
                this@HomePbpActivity,
                "Error!",
                "App is unable to function as configuration not be fetched from server, please restart the app to re-getDownloadRequest configuration data.",
                "Close"
            ) {
                this@HomePbpActivity.finishAffinity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dismissDialogs()
        // The summary is requested from one day ago up to today, written as yyyy-MM-dd, for
        // example 2024-03-05.
        viewModel.loadAccountSummary(getDateDaysAgo(1), formatNow("yyyy-MM-dd"))
    }
}
