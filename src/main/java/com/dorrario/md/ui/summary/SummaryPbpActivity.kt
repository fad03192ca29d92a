/*
 * Shows the summary variant built on activity_summary_pbp: an account alert, user details and a
 * transaction list drawn by a TransactionsAdapter created with isPbp = true. onCreate attaches the
 * adapter and sets the toolbar first, then sets the listeners, registers the observers and finally
 * calls initSummary. The public handlers update one section each from a loaded result. A null
 * result switches that section to its error or no-data message.
 */
package com.dorrario.md.ui.summary

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.databinding.AlertDetailBinding
import app.model.AccountOverviewSummary
import app.model.AlertRepository
import app.model.TransactionsResponse
import app.transactions.ui.TransactionsAdapter
import app.util.convertIsoDateOrEmpty
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import app.util.MapUtils

class SummaryPbpActivity : BaseActivity<AlertDetailBinding, SummaryViewModel>() {

    override fun getViewModelClass() = SummaryViewModel::class.java

    override fun getLayoutId(): Int? = R.layout.activity_summary_pbp
    /**
     * Created with the activity and attached to the list in setupRecyclerView, so assigning
     * transactions later updates the visible list.
     */
    private val transactionsAdapter = TransactionsAdapter(isPbp = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupBindings()
        setupSectionViews()
        initSummary()
    }

    private fun setupBindings() {
        setToolbarListener(binding)
        setViewMoreTransactionsListener(binding)
        setAccountAlertTapListener(binding)
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(includedHeader.toolbar)
        supportActionBar?.apply {
            title = ""

        }
    }

    /**
     * Also installs the toolbar, so the toolbar is set before any listeners or observers are
     * registered.
     */
    private fun setupRecyclerView() {
        setupToolbar()
        binding.transactionsRecylcerView.adapter = transactionsAdapter
    }

    private fun setupSectionViews() {
        observeLoaderState()
        observeAlerts()
        observeAccountSummary()
        observeTransactions()
    }

    /**
     * Follows the same rule as the main summary screen: the alert is shown only when alerts is
     * non-empty and getFirstPending returns a value. Otherwise it is hidden.
     */
    fun updateAccountAlertState() = with(AlertRepository) {
        val alert = getFirstPending()

        if (alerts.isNotEmpty() && alert != null) {
            binding.alertViewSummaryScreen.setVisibilityOfAccountAlert(View.VISIBLE)
            binding.alertViewSummaryScreen.bindAccountAlert(
                alert.alertText, convertIsoDateOrEmpty(alert.alertDate, "MM/dd/yyyy")
            )
        } else {
            binding.alertViewSummaryScreen.setVisibilityOfAccountAlert(View.GONE)
        }
    }

    /**
     * A null list hides the recycler view and shows the error message. A non-null list is first
     * mapped by MapUtils according to prefsUtil.isAccessType8.
     */
    fun onTransactionsLoaded(list: List<TransactionsResponse>?) {
        list?.let {
            showTransactions(MapUtils.mapTransactions(prefsUtil.isAccessType8, it))
        } ?: run {
            binding.transactionsRecylcerView.setGroupVisibleOrGone(false)
            binding.transactionsErrorMessage.setVisibleOrGone(true)
        }
    }

    /**
     * An empty mapped list shows the no-transactions message in place of the list. Otherwise the
     * adapter receives the list.
     */
    private fun showTransactions(list: List<TransactionsResponse>) {
        if (list.isEmpty()) {
            binding.transactionsRecylcerView.setGroupVisibleOrGone(false)
            binding.noTransactionsMessage.setVisibleOrGone(true)
        } else {
            transactionsAdapter.transactions = list
        }
    }

    /**
     * Without a summary, the account status is cleared to "" and the details give way to the
     * no-data message.
     */
    fun onAccountLoaded(summary: AccountOverviewSummary?) {
        summary?.let {
            binding.alertViewSummaryScreen.setAccountStatus(it.accountStatus)
            bindUserDetails(it)
        } ?: run {
            binding.alertViewSummaryScreen.setAccountStatus("")
            setUserDetailsVisible(false)
        }
    }

    /**
     * Keeps the details group and the no-data message mutually exclusive.
     */
    private fun setUserDetailsVisible(visible: Boolean) = with(binding) {
        layoutViewUserDetail.setGroupVisibleOrGone(visible)
        userDetailsNoDataFoundMessage.setVisibleOrGone(!visible)
    }

    private fun bindUserDetails(summary: AccountOverviewSummary) {
        setUserDetailsVisible(true)
        // This local binding shadows the activity's binding and points at the user detail view's
        // inner binding.
        val binding = this.binding.layoutViewUserDetail.binding

        binding.apply {
            tvNameValue.text = summary.fullName

            // Italicizes the first "E-ZPass" (7 characters), and the phone number is cut at the
            // first "x", as on the main summary screen.
            val spannable = SpannableString(summary.accountType)
            if (spannable.contains("E-ZPass")) {
                val start = spannable.indexOf("E-ZPass")
                val end = start + 7
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvAccountTypeValue.text = spannable
            tvAccountValue.text = summary.accountNumber
            tvAddressValue.text = Html.fromHtml(summary.formattedAddress, Html.FROM_HTML_MODE_LEGACY)
            tvHomePhoneValue.text = summary.phoneNumber.substringBefore("x")
            tvEmailValue.text = summary.email
            tvVehiclesValueContactInfo.text = summary.numberOfActiveVehicles.toString()
        }
    }

}
