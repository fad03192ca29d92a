/*
 * Hosts the toll tabs of the pay-tolls flow and opens the civil-penalties popup when first
 * created. onCreate sets up the toolbar and binds viewPagerAdapter to the pager and tab strip.
 * onResume resets a prefs state id each time the screen returns. Loaded tolls arrive through
 * onTollsLoaded, which either prepares prefs for the tokenless payment path and opens
 * TransactionDueActivity, or shows a no-data message.
 */
package com.dorrario.md.ui.paytolls

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.TabsToolbarBinding
import app.ids.ViewIds
import com.ogaclejapan.smarttablayout.setViewPager
import app.model.TollItem
import app.tolls.adapter.TollNoticeTabsAdapter
import app.tolls.inject.TollsDueListener
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity

/**
 * PayTollsActivity
 *
 * Container activity that displays:
 * - Toll tabs in a view pager
 * - Civil penalties popup trigger
 *
 * Implements TollsDueListener to receive toll results.
 */
class PayTollsActivity:
        BaseActivity<TabsToolbarBinding, PayTollsViewModel>(),
    TollsDueListener {

    override fun getViewModelClass(): Class<PayTollsViewModel> =
        PayTollsViewModel::class.java

    override fun getLayoutId(): Int? = R.layout.activity_pay_tolls

    /**
     * This must be assigned before onCreate reaches setupViewPager; reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: TollNoticeTabsAdapter

    // ---------------- LIFECYCLE ----------------------------------------------

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupViewPager()

        // Opens civil penalties informational popup
        if (savedInstanceState == null) {
            // Skipped when the activity is recreated with saved state, for example after rotation,
            // so the popup appears on the first creation rather than on every recreation.
            openCivilPenalties()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reset the pay tolls state id
        prefsUtil.stateIdForPayTolls = -1
    }

    // ---------------- TOOLBAR / UI -------------------------------------------

    private fun setupViewPager() {
        requireBinding().viewPager.adapter = viewPagerAdapter
        requireBinding().tabLayout.setViewPager(
            requireBinding().viewPager
        )
    }

    private fun setupToolbar() {
        // Registering the toolbar first is what makes supportActionBar non-null for the
        // configuration below.
        setSupportActionBar(requireBinding().toolbarLayout.toolbar)

        val mainToolbar = requireBinding().toolbarLayout.toolbar
        mainToolbar.setBackgroundColor(
            ContextCompat.getColor(baseContext, R.color.brand_violet)
        )

        mainToolbar.findViewById<TextView>(ViewIds.toolbarTitle)
            .setTextColor(
                ContextCompat.getColor(baseContext, R.color.white)
            )

        mainToolbar.setNavigationOnClickListener { handleNavigationClick(it) }

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            // The action bar title is blanked; any visible title text comes from the toolbar's own
            // ViewIds.toolbarTitle view, colored white above.
            setTitle("")
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun handleNavigationClick(view: View) {
        finish()
    }

    // ---------------- UI EVENTS ----------------------------------------------

    private fun openCivilPenalties() {
        val intent = Intent(this, CivilPenaltiesPopUpActivity::class.java)
        // A value of 0 selects the civil-penalties header and the waiver text in the popup.
        intent.putExtra("dataValue", 0)
        startActivity(intent)
    }

    // ---------------- TOLL CALLBACK ------------------------------------------

    /**
     * Receives toll data.
     * Opens the transaction due screen or shows an error when empty.
     */
    override fun onTollsLoaded(list: List<TollItem>) {
        if (list.isNotEmpty()) {
            // Only the first toll's accountNumber is kept. Setting isFromPayTolls to true makes
            // PaymentViewModel.processPayment take the tokenless processPaymentsWithoutToken path.
            prefsUtil.accountId = list[0].accountNumber
            prefsUtil.isFromPayTolls = true
            navigator.openActivityWithExtras(
                TransactionDueActivity::class.java,
                TransactionDueActivity.newInstance(ArrayList(list))
            )
        } else {
            showErrorMessage(
                getString(R.string.exception_msg_no_data_found)
            )
        }
    }
}
