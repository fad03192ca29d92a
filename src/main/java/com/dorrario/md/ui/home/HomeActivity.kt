/*
 * Drives the account dashboard. onCreate trims the action list, builds the grid adapter and the
 * payment label map, hooks up the alert cards, subscribes to the view model and registers push
 * notifications. Each onResume then reloads the account summary and the renewal amount, and
 * LiveData observers push the results into the alert view. The alert view shows renewal details or
 * balance details depending on prefs.isRenewalAccount. The summary observer writes
 * viewModel.accountType and accountNumber, and the code reads them later when it builds alerts and
 * Billing extras.
 */
package com.dorrario.md.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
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
import com.dorrario.md.ui.statements.StatementsActivity
import com.dorrario.md.ui.summary.SummaryActivity
import com.dorrario.md.ui.transactions.TransactionsActivity
import com.dorrario.md.ui.transponders.TranspondersActivity
import com.dorrario.md.ui.vehicles.VehiclesActivity
import app.databinding.HomeScreenBinding
import app.util.convertDateFormat
import app.util.convertIsoDateOrEmpty
import app.util.formatAmount
import app.util.formatNow
import app.util.getDateDaysAgo
import listeners.ActionSelectionListener
import app.model.AccountOverviewSummary
import app.model.AlertRepository
import app.model.HomeActionItemModel
import app.model.RenewalAmount
import ids.ViewIds

/**
 * Main dashboard activity showing account summary, alerts, and quick actions.
 *
 * - Displays dynamic alerts based on account balance, plan status, and renewal type.
 * - Handles popup menu (logout, etc.), and back-press double-tap exit.
 * - Adjusts UI and behavior depending on whether the account is a renewal account.
 *
 * @see BaseActivity
 * @see HomeViewModel
 * @see ActionsAdapter
 */
class HomeActivity : BaseActivity<HomeScreenBinding, HomeViewModel>(), ActionSelectionListener {

    /** Flag to track first back press for exit confirmation. */
    private var backPressPending = false

    /** List of quick action items shown in the dashboard grid. */
    private val actionItems = arrayListOf(
        HomeActionItemModel(R.drawable.vector_summary, "Summary"),
        HomeActionItemModel(R.drawable.vector_profile, "Profile"),
        HomeActionItemModel(R.drawable.vector_transactions, "Transactions"),
        HomeActionItemModel(R.drawable.vector_billing, "Billing"),
        HomeActionItemModel(R.drawable.vector_vehicles, "Vehicles"),
        HomeActionItemModel(R.drawable.vector_transponders, "Transponders"),
        HomeActionItemModel(R.drawable.vector_alerts, "Alerts"),
        HomeActionItemModel(R.drawable.vector_statements, "Statements"),
        HomeActionItemModel(R.drawable.vector_contact, "Contact Us"),
    )
    
    /**
     * Created in setupActionsList during onCreate; nothing may read it before then.
     */
    private lateinit var actionsAdapter: ActionsAdapter

    /**
     * Assigned during onCreate, before initObservers registers the summary observer, so it is set
     * by the time bindAccountAlert reads it.
     */
    private lateinit var paymentHashMap:HashMap<String, String>

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_home

    /**
     * Removes "Statements" for renewal (Hatem) accounts.
     */
    private fun hideStatementsIfNeeded() {
        // This runs before setupActionsList, so the adapter is built from the already trimmed
        // list.
        if (prefs.isRenewalAccount) {
            // Matching is on the title text, so this depends on the same "Statements" string used
            // in actionItems and onActionSelected.
            actionItems.removeIf { it.isStatementsItem() }
        }
    }

    /**
     * Checks if current item is the Statements action.
     */
    private fun HomeActionItemModel.isStatementsItem() = title == "Statements"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the view model reports no configuration, the stored configuration data is reset to
        // an empty string.
        if (!viewModel.isConfigured()) {
            prefs.accountConfigurationData = ""
        }

        // The order matters: the list is trimmed before the adapter takes it, and paymentHashMap
        // is filled before the observers can deliver a summary.
        hideStatementsIfNeeded()
        setupActionsList()
        setupAlerts()
        initObservers()
        loadDashboardData()
    }

    /**
     * Initializes action grid adapter and renewal label map.
     */
    private fun setupActionsList() {
        actionsAdapter = ActionsAdapter(actionItems, this)
        binding.rvHomeActions.adapter = actionsAdapter

        initPaymentLabels()
    }

    /**
     * Sets up tap actions for the two alert cards.
     */
    private fun setupAlerts() {
        // The plan alert starts hidden; later updates in this class only toggle the account alert
        // card.
        binding.alertView.setVisibilityOfPlanAlert(View.GONE)

        //navigations for both alerts
        binding.alertView.setPlanAlertTapAction {
            if (!isRapidClick())
                navigator.navigateTo(TranspondersActivity::class.java)
        }

        binding.alertView.setBalanceAlertTapAction {
            if (!isRapidClick()) {
                // Billing receives viewModel.accountType as the due date extra. A tap before the
                // first summary arrives sends whatever that field held then.
                Intent(this, BillingActivity::class.java).also {
                    it.putExtras(createRenewalArgs())
                    navigator.startActivity(it)
                }
            }
        }
    }

    /**
     * Subscribes to all ViewModel LiveData streams.
     */
    private fun initObservers() {
        // The callback ignores the emitted value and re-reads AlertRepository, then hides the
        // progress indicator.
        viewModel.alerts.observe(this) {
            updateAccountAlert()
            hideProgress2()
        }

        viewModel.accountSummary.observe(this) { summary ->
            hideProgress2()
            summary?.run {
                // Reformats lastReplenishDate from yyyy-MM-dd'T'HH:mm:ss to MM/dd/yyyy. The result
                // is later shown as the last renewal date and sent to Billing.
                val type = lastReplenishDate.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss","MM/dd/yyyy")
                viewModel.accountType = type
                // billingType becomes the lookup key into paymentHashMap in bindAccountAlert.
                viewModel.accountNumber = billingType

                // Records account details and the base URL as Crashlytics custom keys, so later
                // crash reports carry them.
                Firebase.crashlytics.setCustomKeys {
                    key("AccountNumber",accountNumber)
                    key("AccountType",accountType)
                    key("BaseUrl",prefs.url)
                    key("FullName",fullName)
                }

                // Runs after accountType and accountNumber are set, because bindAccountAlert reads
                // both.
                bindAccountAlert(this)
            }
        }

        // Null emissions are ignored; a non-null value writes the formatted fee into the renewal
        // fee view.
        viewModel.renewalAmount.observe(this) { summary ->
            summary?.run { setBalanceText(this) }
        }

        binding.layoutHeader.setOnClickListener { view ->
            PopupMenu(this, binding.layoutHeader).run {
                menuInflater.inflate(R.menu.menu_dashboard, menu)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.btnLogout -> {
                            uiUtils.showConfirmation(
                                this@HomeActivity,
                                getString(R.string.logout),
                                getString(R.string.logout_confirmation),
                                getString(R.string.yes),
                                getString(R.string.cancel),
                                {
                                    // Preferences are cleared before LoginActivity starts and
                                    // every other activity finishes.
                                    prefs.clear()
                                    navigator.startActivityAndFinishAll(LoginActivity::class.java)
                                },
                                {},
                            )
                        }
                    }
                    // Returning true marks every menu click as handled, including items with no
                    // branch.
                    true
                }
                show()
            }
        }
    }

    /**
     * Exits on a second back press within two seconds; the first press shows a hint.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // A second press while the flag is still set closes the app instead of showing the hint
        // again.
        if (backPressPending) {
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity.
            finishAffinity()
            return
        }

        backPressPending = true
        showMessage(getString(R.string.msg_press_back_to_exit), showToast = true)

        // Clears the flag after 2000 ms, so a press counts as the second one only within that
        // window. Handler() uses the current thread's looper, here the main thread.
        Handler().postDelayed({
            backPressPending = false
        }, 2000)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so summary and renewal values refresh after visiting
        // other screens.
        dismissDialogs()
        // The first argument comes from 1.getDateDaysAgo(); the second is the current time
        // formatted as yyyy-MM-dd.
        viewModel.loadAccountSummary(1.getDateDaysAgo(),"yyyy-MM-dd".formatNow())
        viewModel.loadRenewalAmount()
    }

    /**
     * Populates the main account alert depending on renewal or standard account.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAccountAlert(summary: AccountOverviewSummary) {
        if (prefs.isRenewalAccount) {
            // Maps the recharge label in viewModel.accountNumber to its renewal wording. For
            // example, the automatic_recharge_cc text becomes the automatic_renewal_cc text, and
            // any unmatched label gives an empty string.
            val paymentLabel = paymentHashMap[viewModel.accountNumber] ?:""
            binding.alertView.populateRenewalDetails(
                label1 = getString(R.string.renewal_method_label),
                label2 = getString(R.string.hatem_a_annual_fee_label),
                label3 = getString(R.string.last_renewal_label),
                renewalAmount = summary.currentBalance,
                renewalMethod = paymentLabel,
                renewalDate = viewModel.accountType,
                fullName = summary.firstName
            )
        } else {
            // Standard accounts show the current balance, the recharge amount and the last
            // replenish date, with the date reformatted to MM/dd/yyyy.
            binding.alertView.populateAccountDetails(
                availableBalance = summary.currentBalance,
                balanceDue = summary.rechargeAmount,
                postedOnDate = summary.lastReplenishDate.convertIsoDateOrEmpty("MM/dd/yyyy"),
                accountStatus = summary.accountStatus,
                fullName = summary.firstName
            )
        }
    }

    /**
     * Loads main dashboard data.
     */
    private fun loadDashboardData() {
        viewModel.registerPushNotifications()
    }

    /**
     * Shows an info dialog when the account has no transponders.
     */
    private fun showNoTranspondersMessage(): Boolean {
        // Only a count of exactly zero shows the dialog; the true result tells onActionSelected to
        // skip navigation.
        if (prefs.transponderCount == 0) {
            uiUtils.showAlertDialog(
                context = this,
                title = getString(R.string.info),
                message = getString(R.string.transponders_not_available_message),
                okText = getString(R.string.ok),
            )
            return true
        }
        return false
    }

    /**
     * Builds Intent extras for routing the user to Billing (Renewal screen).
     */
    private fun createRenewalArgs(): Bundle {
        return Bundle().apply {
            // The value is the reformatted last replenish date stored by the summary observer.
            putString("HATEM_RENEWAL_DUE_DATE_EXTRA", viewModel.accountType)
        }
    }

    /**
     * Invoked when user selects an action from grid.
     * Navigates to respective activity using centralized Navigator.
     */
    override fun onActionSelected(title: String) {
        // Rapid taps are dropped. Titles must match those in actionItems exactly, and a title with
        // no branch does nothing.
        if (isRapidClick())
            return

        when (title) {
            "Summary" -> Intent(this, SummaryActivity::class.java).also {
                // Passes the renewal fee view's current text, which setBalanceText fills once
                // renewalAmount arrives. The cast requires that id to resolve to a TextView.
                it.putExtra(
                    "hatemaRenewalFee",
                    (binding.alertView.findCachedView(ViewIds.renewalFeeText) as TextView).text
                )
                navigator.startActivity(it)
            }
            "Profile" -> navigator.navigateTo(ProfileActivity::class.java)
            "Transactions" -> navigator.navigateTo(TransactionsActivity::class.java)
            "Billing" -> {
                Intent(this, BillingActivity::class.java).also {
                    it.putExtras(createRenewalArgs())
                    navigator.startActivity(it)
                }
            }
            "Vehicles" -> navigator.navigateTo(VehiclesActivity::class.java)
            "Transponders" -> {
                // When no transponders exist, the info dialog replaces navigation.
                if (showNoTranspondersMessage()) return
                navigator.navigateTo(TranspondersActivity::class.java)
            }
            "Alerts" -> navigator.navigateTo(AlertsActivity::class.java)
            "Statements" -> navigator.navigateTo(StatementsActivity::class.java)
            "Contact Us" -> navigator.navigateTo(ContactActivity::class.java)
        }
    }

    /**
     * Maps recharge payment labels to their renewal counterparts.
     */
    private fun initPaymentLabels() {
        // Keys and values are localized strings, so a lookup succeeds only when billingType equals
        // the recharge string exactly.
        paymentHashMap = hashMapOf(
            getString(R.string.automatic_recharge_cc) to getString(R.string.automatic_renewal_cc),
            getString(R.string.automatic_recharge_ach) to getString(R.string.automatic_renewal_ach),
            getString(R.string.no_automatic_recharge) to getString(R.string.no_automatic_renewal)
        )
    }

    private fun updateAccountAlert() {
        // The card shows only when the repository list is non-empty and a pending alert exists;
        // otherwise it is hidden.
        val alert = AlertRepository.getFirstPending()
        if (AlertRepository.alerts.isNotEmpty() && alert != null) {
            binding.alertView.bindAccountAlert(
                alert.alertText,
                alert.alertDate.convertIsoDateOrEmpty("MM/dd/yyyy")
            )

            // The tap action is set again on each update; it opens Alerts unless isRapidClick
            // reports a rapid tap.
            binding.alertView.setAccountAlertTapAction {
                if (!isRapidClick())
                    navigator.navigateTo(AlertsActivity::class.java)
            }
            binding.alertView.setVisibilityOfAccountAlert(View.VISIBLE)
        } else {
            binding.alertView.setVisibilityOfAccountAlert(View.GONE)
        }
    }

    /**
     * Fills the renewal fee TextView inside the renewal alert.
     */
    fun setBalanceText(data: RenewalAmount){
        (binding.alertView.findCachedView(ViewIds.renewalFeeText) as TextView).text =
            data.renewalFee.formatAmount(true)
    }
}
