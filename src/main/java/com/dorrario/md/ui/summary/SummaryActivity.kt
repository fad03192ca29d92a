/*
 * Shows an account summary screen. onCreate wires the toolbar, the plan and balance alert taps and
 * the logout menu, then observes the view model's accountOverview. When a non-empty token is
 * stored, it asks the view model to load the summary for the last 14 days. Each non-null summary
 * goes through bindSummary, which fills the contact details and the header billing fields, and
 * then fills either plan details or account details in the alert view, depending on whether the
 * account is an annual plan account. setupToolbarAndAlerts fills paymentHashMap before observation
 * starts, and bindSummary needs that map. onResume refreshes the pending account alert from
 * AlertRepository.
 */
package com.dorrario.md.ui.summary

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import ids.ViewIds
import app.model.AccountOverviewSummary
import app.model.AlertRepository
import app.util.convertIsoDateOrEmpty
import app.util.formatAmount
import app.util.formatNow
import app.util.getDateDaysAgo
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.alerts.AlertsActivity
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.billing.BillingActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.transponders.TranspondersActivity
import com.dorrario.md.utils.billing.BillingUtil
import app.databinding.UserDetailBinding2 as UserDetailBinding

class SummaryActivity : BaseActivity<UserDetailBinding, SummaryViewModel>() {

    /**
     * Maps each automatic-recharge label to the matching renewal label. It is filled by
     * initPaymentMethods and read by bindSummary, so reading it before initPaymentMethods throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentHashMap: HashMap<String, String>
    override fun getViewModelClass() = SummaryViewModel::class.java
    override fun getLayoutId(): Int? = R.layout.activity_summary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbarAndAlerts()
        setupClickListeners()
        observeSummary()

        // The summary loads only when a non-empty access token is stored. Its window runs from 14
        // days ago to today, and today is formatted as yyyy-MM-dd.
        prefsUtil.accessToken?.takeIf { it.isNotEmpty() }?.let {
            viewModel.loadAccountSummary(
                prefsUtil.accessToken!!,
                getDateDaysAgo(14),
                formatNow("yyyy-MM-dd")
            )
        }
    }

    /**
     * The alert is re-read on every resume, so a pending alert that changed while another screen
     * was in front shows when this one returns.
     */
    override fun onResume() {
        super.onResume()
        updateAccountAlert()
    }

    private fun observeSummary() {
        viewModel.accountOverview.observe(this) { handleSummaryChanged(it) }
    }

    /**
     * Null emissions are ignored, so the views keep whatever summary was bound last.
     */
    private fun handleSummaryChanged(summary: AccountOverviewSummary?) {
        summary?.let { bindSummary(it) }
    }

    /**
     * The account alert is shown only when the repository holds alerts and firstPending is
     * non-null; otherwise the row is hidden. The alert date is shown as MM/dd/yyyy, and tapping
     * the alert opens AlertsActivity.
     */
    private fun updateAccountAlert() = with(AlertRepository) {
        val alert = firstPending

        if (alerts.isNotEmpty() && alert != null) {
            binding.alertView.setVisibilityOfAccountAlert(View.VISIBLE)
            binding.alertView.bindAccountAlert(
                alert.alertText, convertIsoDateOrEmpty(alert.alertDate, "MM/dd/yyyy")
            )
            binding.alertView.setAccountAlertTapAction {
                // isRapidClick drops repeated taps so AlertsActivity is not opened several times.
                if (isRapidClick()) return@setAccountAlertTapAction
                navigator.openActivity(AlertsActivity::class.java)
            }
            binding.alertView.applyAlertTypeFonts()

        } else {
            binding.alertView.setVisibilityOfAccountAlert(View.GONE)
        }
    }

    /**
     * Toolbar navigation closes the screen. The logout view opens a popup menu anchored to itself,
     * and only btnLogout leads to the confirmation dialog.
     */
    private fun setupClickListeners() = with(binding) {
        footerBinding.toolbar.setNavigationOnClickListener { finish() }

        (getViewById(ViewIds.imgLogout) as LinearLayoutCompat).setOnClickListener {
            PopupMenu(this@SummaryActivity, getViewById(ViewIds.imgLogout) as LinearLayoutCompat).apply {
                menuInflater.inflate(R.menu.menu_dashboard, menu)
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.btnLogout) {
                        // Confirming clears the session and opens LoginActivity through
                        // openActivityClearTask. Cancelling does nothing and leaves the session
                        // intact.
                        uiUtils.showConfirmationDialog(
                            context = this@SummaryActivity,
                            getString(R.string.logout),
                            getString(R.string.logout_confirmation),
                            getString(R.string.yes),
                            getString(R.string.cancel),
                            positiveListener = {
                                prefsUtil.clearSession()
                                navigator.openActivityClearTask(LoginActivity::class.java)
                            },
                            negativeListener = {

                            }
                        )
                    }
                    // Returning true marks every menu click as handled, including items other than
                    // btnLogout.
                    true
                }
                show()
            }
        }
    }

    /**
     * Clears the toolbar title and hides the plan alert message until bindSummary decides to show
     * it. The plan alert tap opens TranspondersActivity, and the balance alert tap opens
     * BillingActivity through an explicit Intent.
     */
    private fun setupToolbarAndAlerts() = with(binding) {
        setSupportActionBar(footerBinding.toolbar)
        supportActionBar?.title = ""

        alertView.findViewById<TextView>(ViewIds.tvPlanAlertMessage).visibility = View.GONE

        initPaymentMethods()
        alertView.setPlanAlertTapAction {
            if (isRapidClick()) return@setPlanAlertTapAction
            navigator.openActivity(TranspondersActivity::class.java)
        }

        alertView.setBalanceAlertTapAction {
            if (isRapidClick()) return@setBalanceAlertTapAction
            navigator.openIntent(Intent(this@SummaryActivity, BillingActivity::class.java))
        }
    }

    private fun initPaymentMethods() {
        // Keys and values both come from string resources, so lookups by summary.billingType match
        // only when the server text equals the localized recharge label.
        paymentHashMap = hashMapOf(
            // one map for both renewal/recharge automation info
            getString(R.string.automatic_recharge_cc) to getString(R.string.automatic_renewal_cc),
            getString(R.string.automatic_recharge_ach) to getString(R.string.automatic_renewal_ach),
            getString(R.string.no_automatic_recharge) to getString(R.string.no_automatic_renewal)
        )
    }

    /**
     * The lint suppression covers the "$" concatenation used for the threshold and recharge
     * amounts.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSummary(summary: AccountOverviewSummary) = with(binding) {
        with(userDetailInfo.binding) {
            tvEdit.setVisibleOrGone(false)
            contactLabel.text = getString(R.string.contact)

            accountNumber.text = summary.accountNumber
            fullName.text = summary.fullName

            // Italicizes only the first "E-ZPass"; 7 is its length. Example: "Private E-ZPass"
            // gives start 8 and end 15.
            val spannable = SpannableString(summary.accountType)
            if (spannable.contains("E-ZPass")) {
                val start = spannable.indexOf("E-ZPass")
                val end = start + 7
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            accountType.text = spannable

            address.text = Html.fromHtml(summary.formattedAddress, Html.FROM_HTML_MODE_LEGACY)
            // Drops any extension after the first "x": "410-555-0100x12" becomes "410-555-0100". A
            // number without "x" is kept whole.
            phoneNumber.text = summary.phoneNumber.substringBefore("x")
            phoneLabel.text = getString(R.string.label_primary_phone_with_colon)
            email.text = summary.email

            // The layoutSummary group is hidden for PBP accounts and shown for all others.
            if (prefsUtil.isPbpAccount()) {
                layoutSummary.setGroupVisibleOrGone(false)
            } else layoutSummary.setGroupVisibleOrGone(true)

            numberOfVehicles.text = summary.numberOfActiveVehicles.toString()
            numberOfTags.text = summary.numberOfActiveTags.toString()
            numberOfTagRequests.text = summary.numberOfTagRequests.toString()
        }

        headerBinding.apply {
            textFourth.text = summary.billingType
            // BillingUtil turns the billing type id into a string resource id, which getString
            // resolves.
            textSecond.text = getString(BillingUtil.getBillingTypeDisplay(summary.billingTypeId))
            textSeventh.text = "$" + summary.lowBalanceThreshold.formatAmount()
            textNinth.text = "$" + summary.rechargeAmount.formatAmount()
        }

        // Handle alert/plan UI
        if (prefsUtil.isAnnualPlanAccount()) {
            // For annual plan accounts, the renewal option is looked up by billingType in
            // paymentHashMap and is empty when no key matches. The renewal fee comes from the
            // launching intent's "hatemaRenewalFee" extra, or is empty when that extra is absent.
            alertView.populatePlanDetails(
                renewalMethodLabel = getString(R.string.renewal_method_label),
                annualFeeLabel = getString(R.string.hatem_a_annual_fee_label),
                lastReplenishLabel = getString(R.string.last_renewal_label),
                currentBalance = summary.currentBalance,
                lastReplenishDate = convertIsoDateOrEmpty(
                    summary.lastReplenishDate,
                    "MM/dd/yyyy"
                ),
                fullName = summary.fullName,
                hatemaRenewalFee = intent.getStringExtra("hatemaRenewalFee") ?: "",
                accountStatus = summary.accountStatus,
                renewalOption = paymentHashMap[summary.billingType] ?: ""
            )
        } else {
            // Other accounts show the recharge amount instead of the plan fee and renewal fields.
            alertView.populateAccountDetails(
                currentBalance = summary.currentBalance,
                rechargeAmount = summary.rechargeAmount,
                lastReplenishDate = convertIsoDateOrEmpty(
                    summary.lastReplenishDate,
                    "MM/dd/yyyy"
                ),
                accountStatus = summary.accountStatus,
                fullName = summary.fullName
            )
        }

        // Toggle discount plan alert visibility
        with(alertView) {
            // The greeting and name lines are hidden in both cases.
            findViewById<TextView>(ViewIds.tvHelloAlertLabel).setVisibleOrGone(false)
            findViewById<TextView>(ViewIds.tvFullNameDueAlert).setVisibleOrGone(false)

            // The plan alert group and icon show only when the account is not enrolled in the
            // discount plan. In that case the message hidden during setup becomes visible and its
            // fonts are applied.
            findViewById<LinearLayout>(ViewIds.linearLayoutPlanAlert).setGroupVisibleOrGone(!summary.discountPlanEnrollment)
            findViewById<ImageView>(ViewIds.imgPlanAlert).setVisibleOrGone(!summary.discountPlanEnrollment)


            if (!summary.discountPlanEnrollment) {
                applyAlertTypeFonts()
                alertView.findViewById<TextView>(ViewIds.tvPlanAlertMessage).visibility = View.VISIBLE
            }
        }

        // Show logout
        footerBinding.imgLogout.setGroupVisibleOrGone(true)

        // Header visibility logic based on prefsUtil.isAnnualPlanAccount()
        headerBinding.apply {
            // Both branches set every header view explicitly, so a later summary overrides the
            // visibility set by an earlier one. Annual plan accounts hide all ten views.
            if (prefsUtil.isAnnualPlanAccount()) {
                guideline.visibility = View.GONE
                textFifth.visibility = View.GONE
                textThird.visibility = View.GONE
                textFourth.visibility = View.GONE
                textFirst.visibility = View.GONE
                textSecond.visibility = View.GONE
                textSixth.visibility = View.GONE
                textSeventh.visibility = View.GONE
                textEighth.visibility = View.GONE
                textNinth.visibility = View.GONE
            } else {
                guideline.visibility = View.VISIBLE
                textFifth.visibility = View.VISIBLE
                textThird.visibility = View.VISIBLE
                textFourth.visibility = View.VISIBLE
                textFirst.visibility = View.VISIBLE
                textSecond.visibility = View.VISIBLE
                textSixth.visibility = View.VISIBLE
                textSeventh.visibility = View.VISIBLE
                textEighth.visibility = View.VISIBLE
                textNinth.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds views already found by id for this activity's lifetime. Null results are not stored,
     * so a missing view is looked up again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Returns the cached view, or finds it with findViewById and caches it if found.
     */
    fun getViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

}
