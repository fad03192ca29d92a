/*
 * Runs a four-step payment flow in a pager with a tab strip, and receives the Google Pay results.
 * Swiping is off, so pages change only through the public goToNextPage or by tapping an earlier
 * tab. Both paths restyle the tabs, lock later tabs and store a percentage in prefsUtil before the
 * progress bar reads it back. Leaving the screen asks the view model to process each cached tag
 * ID, and paymentCompleted then decides between finishing and showing an error.
 */
package com.dorrario.md.ui.paynow

import com.ogaclejapan.smarttablayout.setViewPager
import com.ogaclejapan.smarttablayout.getTabView
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.PagerBinding
import com.dorrario.googlepay.ui.GooglePayComponent
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayNowActivity : BaseActivity<PagerBinding, PayNowViewModel>(),
    GooglePayComponent.GooglePayResultCallback {
    override fun getViewModelClass(): Class<PayNowViewModel> = PayNowViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_pay_now

    private lateinit var viewPagerAdapter: PayNowPagerAdapter
    /**
     * Filled from the intent in onCreate. Each entry must parse as a Long when cancelling.
     */
    var tagCacheIDList: ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tagCacheIDList = readTagCacheIds()
        hideProgress2()
        setupToolbar()
        setupViewPager()
        viewModel.paymentCompleted.observe(this) {
            onCancelResult(it)
        }
    }

    private fun setupViewPager() {
        viewPagerAdapter = PayNowPagerAdapter(supportFragmentManager, this, lifecycle)

        binding.apply {

            payNowViewPager.adapter = viewPagerAdapter
            // All four pages are kept alive off screen, so each step keeps its state when the user
            // goes back.
            payNowViewPager.offscreenPageLimit = 4

            includedLayout.tabLayout.setViewPager(payNowViewPager)

            disableViewPagerSwipe()
            updateTabStyles(0)

            includedLayout.tabLayout.setOnTabClickListener { position ->
                if (position < payNowViewPager.currentItem) {
                    selectPage(position)
                }
            }
        }
    }

    /** The pay-now pages' name for [callCancelTransponder]. */
    fun cancelTransponder() = callCancelTransponder()

    fun callCancelTransponder() {
        if (tagCacheIDList.isNotEmpty()) {
            // The loop runs in a fresh CoroutineScope on Dispatchers.IO. It passes each ID with
            // its index and the list size; for three IDs the calls get (id0, 0, 3), (id1, 1, 3),
            // (id2, 2, 3). toLong throws if an entry isn't numeric.
            CoroutineScope(Dispatchers.IO).launch {
                tagCacheIDList.forEachIndexed { index, transactionId ->
                    viewModel.fetchTransponderData(
                        transactionId.toLong(),
                        index,
                        tagCacheIDList.size
                    )
                }
            }
        } else {
            // With nothing to cancel, the screen closes at once and paymentCompleted is never
            // awaited.
            finish()
        }
    }

    private fun onCancelResult(isComplete: Boolean) {
        // paymentCompleted true closes the screen; false keeps it open with a generic error.
        if (isComplete)
            finish()
        else
            showErrorMessage(getString(R.string.something_went_wrong_message))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    private fun onNavigationClick(v: View) {
        callCancelTransponder()
    }

    private fun enableTabsUpTo(position: Int) {
        // Enables tabs 0 through position - 1. The tab at position is left as it was.
        for (i in 0 until position) {
            val tabView = binding.includedLayout.tabLayout.getTabView(i)
            tabView?.isEnabled = true
        }
    }

    private fun disableTabsFrom(position: Int) {
        // Disables tabs after position, up to index 3. Tab 4 does not exist, hence the fixed
        // bound.
        for (i in position + 1 until 4) {
            val tabView = binding.includedLayout.tabLayout.getTabView(i)
            tabView?.isEnabled = false
        }
    }


    fun goToNextPage() {
        // Starting on page 1, currentItem becomes 2: tabs 0 and 1 are enabled, tab 3 is disabled,
        // and progress becomes 75.
        binding.payNowViewPager.currentItem = binding.payNowViewPager.currentItem + 1

        val currentIndex = binding.payNowViewPager.currentItem
        // Tabs are 0 to 3, so index 3 is the last step and every tab is locked there.
        if (currentIndex != 3) {
            enableTabsUpTo(currentIndex)
            disableTabsFrom(currentIndex)
        } else {
            disableAllTabs()
        }

        updateTabStyles(currentIndex)
        updateProgress(currentIndex)
        scheduleProgressUpdate()

        hideProgress2()
    }

    private fun selectPage(position: Int) {
        binding.payNowViewPager.currentItem = position
        updateTabStyles(position)
        // Earlier tabs are not re-enabled here, because the user can only reach them after they
        // were unlocked.
        disableTabsFrom(position)
        updateProgress(position)
        scheduleProgressUpdate()
    }

    private fun disableViewPagerSwipe() {
        binding.payNowViewPager.isUserInputEnabled = false
    }

    private fun updateTabStyles(selectedIndex: Int) {
        for (i in 0 until 4) {
            val tabView = binding.includedLayout.tabLayout.getTabView(i)
            val customText = tabView.findViewById<TextView>(R.id.custom_text)

            if (i == selectedIndex) {
                customText.setTextColor(ContextCompat.getColor(baseContext, R.color.brand_violet))
                customText.typeface = resources.getFont(R.font.montserrat_medium)
            } else {
                customText.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
                customText.typeface = resources.getFont(R.font.montserrat_regular)
            }
        }
    }

    private fun updateProgress(currentPage: Int) {
        val totalSteps = 4
        // The float division keeps fractions until toInt truncates: page 0 gives 25, page 2 gives
        // 75, and page 3 gives 100.
        val progress = ((currentPage.toFloat() + 1) / totalSteps * 100).toInt()
        prefsUtil.payNowProgressBarProgress = progress
    }

    private fun scheduleProgressUpdate() {
        // post defers the update to the view's queue. The value is read back from prefsUtil, so
        // the bar shows whatever was stored last.
        binding.payNowProgressBar.post { binding.payNowProgressBar.progress = prefsUtil.payNowProgressBarProgress }
    }


    fun disableAllTabs() {
        for (i in 0 until 4) {
            val tabView = binding.includedLayout.tabLayout.getTabView(i)
            tabView?.isEnabled = false
        }
    }


    fun readTagCacheIds(): ArrayList<String> {
        return if (intent.extras != null) {
            // If the intent has any extras, this key must be present, or !! throws.
            intent.getStringArrayListExtra("tagCacheIDList")!!
        } else {
            ArrayList()
        }
    }

    override fun onGooglePayTokenisation(data: String) {
        viewModel.submitGooglePayToken(data)
    }

    override fun onSetBillingAmount(): String {
        // Only a positive amount is returned as text. Otherwise an error is shown and "0" is
        // returned.
        return viewModel.amount.takeIf { it > 0 }?.toString() ?: run {
            showErrorMessage(getString(R.string.msg_enter_amount_greater_than_zero))
            "0"
        }
    }


    override fun onError(code: Int) {
        // code is ignored, so every Google Pay error shows the same message.
        showErrorMessage(getString(R.string.error_google_pay))
    }

}
