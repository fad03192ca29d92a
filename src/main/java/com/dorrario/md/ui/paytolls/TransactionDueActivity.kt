/*
 * Hosts a four-step pay-tolls flow in a ViewPager2 whose pages come from TransactionTabsAdapter,
 * with a tab strip above it and a progress bar that follows the current step. Swiping is turned
 * off, so the page changes only through the public goToNextStep or through a tap on an earlier
 * tab, which goes through goToStep. Each move restyles the tabs, sets which tabs can be tapped,
 * writes the step's percentage to prefsUtil and then reads it back into the progress bar in a
 * posted runnable. Callbacks from pending-payment loading and from the Google Pay component go
 * either to the page fragments found under the tags f1, f2 and f3 or to the shared
 * PayTollsOptionsViewModel.
 */
package com.dorrario.md.ui.paytolls

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.AbstractPagerLoadingBinding
import com.ogaclejapan.smarttablayout.setViewPager
import app.model.PendingPaymentResponse
import app.model.TollItem
import app.tolls.inject.PendingPaymentsCallback
import app.tolls.inject.TransactionTabsAdapter
import com.dorrario.googlepay.ui.GooglePayComponent
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmFragment
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsFragment
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModel
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptFragment

class TransactionDueActivity :
    BaseActivity<AbstractPagerLoadingBinding, PayTollsOptionsViewModel>(),
    PendingPaymentsCallback, GooglePayComponent.GooglePayResultCallback {

    companion object {
        /** The extras PayTollsActivity opens this screen with. */
        fun newInstance(transactionList: ArrayList<TollItem>): Bundle? = createArguments(transactionList)

        /**
         * Stores the list under the key TRANSACTION_LIST; the returned Bundle is never null, even
         * though the return type allows it.
         */
        fun createArguments(transactionList: ArrayList<TollItem>): Bundle? {
            val bundle = Bundle()
            bundle.putParcelableArrayList("TRANSACTION_LIST", transactionList)
            return bundle
        }
    }

    /**
     * Assigned in setupViewPager, so reading it before onCreate has run throws, because it is
     * lateinit.
     */
    lateinit var viewPagerAdapter: TransactionTabsAdapter

    /**
     * Disables the tabs from currentPage + 1 up to index 3, so currentPage 1 disables tabs 2 and
     * 3; the safe call skips a tab index that does not exist.
     */
    private fun disableTabsAfter(currentPage: Int) {
        for (i in currentPage + 1 until 4) {
            val tab = binding.headerInclude.tabLayout.getTabAt(i)
            tab?.isEnabled = false
        }
    }

    private fun disableSwipe() {
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Re-enables every tab below currentPage, for example tabs 0 and 1 for page 2, which undoes
     * the disabling done at earlier steps as the flow moves forward.
     */
    private fun enableTabsBefore(currentPage: Int) {
        for (i in 0 until currentPage) {
            val tab = binding.headerInclude.tabLayout.getTabAt(i)
            tab?.isEnabled = true
        }
    }

    /**
     * Used for backward tab taps: it disables the later tabs but leaves the earlier ones as they
     * were, and refreshes the tab styles and the progress for the new step.
     */
    private fun goToStep(position: Int) {
        binding.viewPager.setCurrentItem(position)
        updateTabStyles(position)
        disableTabsAfter(position)
        updateProgressTarget(position)
        postProgressUpdate()
    }

    private fun setupViewPager() {
        viewPagerAdapter = TransactionTabsAdapter(
            supportFragmentManager,
            this,
            lifecycle
        )
        binding.viewPager.adapter = viewPagerAdapter
        // A limit of 4 keeps the other steps' fragments alive, so the tag lookups in the callbacks
        // below can reach pages that are off screen.
        binding.viewPager.offscreenPageLimit = 4

        // Attach the tab strip to the ViewPager
        binding.headerInclude.tabLayout.setViewPager(binding.viewPager)

        // Disable swipe
        disableSwipe()

        // Update tab styles
        updateTabStyles(0)

        // Add click listeners to prevent forward navigation
        binding.headerInclude.tabLayout.setOnTabClickListener { position ->
            // Allow navigation only to previous tabs
            if (position < binding.viewPager.currentItem) {
                goToStep(position)
            }
        }
    }

    /**
     * Uses the footer toolbar as the action bar, with an empty title, a back arrow that calls
     * onBackPressed and a brand violet background.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.footerInclude.toolbar)
        supportActionBar?.title = ""
        binding.footerInclude.toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back)
        binding.footerInclude.toolbar.setBackgroundColor(getColor(R.color.brand_violet))
        binding.footerInclude.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Stores (page + 1) / 4 * 100 as the step's percentage, so page 0 gives 25, page 2 gives 75
     * and page 3 gives 100.
     */
    private fun updateProgressTarget(currentPage: Int) {
        val totalSteps = 4
        val progress = (currentPage + 1).toFloat() / totalSteps * 100
        prefsUtil.setPayNowProgressBarProgress(progress.toInt())
    }

    /**
     * The current tab gets violet text in the medium font and every other tab gets white text in
     * the regular font, through the custom_text TextView inside each tab.
     */
    private fun updateTabStyles(currentItem: Int) {
        for (i in  0 until 4) {
            val tabView = binding.headerInclude.tabLayout.getTabAt(i).findViewById<TextView>(R.id.custom_text)
            if (i == currentItem) {
                // Set the selected style
                tabView.setTextColor(ContextCompat.getColor(baseContext, R.color.brand_violet))
                tabView.typeface = resources.getFont(R.font.montserrat_medium)
            } else {
                // Set the unselected style
                tabView.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
                tabView.typeface = resources.getFont(R.font.montserrat_regular)
            }
        }
    }

    /**
     * Takes the value from prefsUtil rather than from an argument, and applies it in a runnable
     * posted to the progress bar's queue, so the update runs on the main thread after the work
     * already queued there.
     */
    private fun postProgressUpdate() {
        binding.progressBar.post {
            val progress = prefsUtil.getPayNowProgressBarProgress()
            binding.progressBar.progress = progress
        }
    }

    /**
     * Call this to prevent user from navigating backward via tap
     */
    fun disableAllTabs() {
        for (i in 0 until 4) {
            val tab = binding.headerInclude.tabLayout.getTabAt(i)
            // Disable every tab
            tab?.isEnabled = false
        }
    }

    /**
     * Passes the request and both amounts to the confirm page found under tag f2; the cast fails
     * if that fragment is not attached.
     */
    override fun processPendingPayments(
        processPendingPaymentsRequest: ProcessPendingPaymentsRequest,
        previousBalance: Double,
        totalAmount: Double
    ) {
        val fragment =
            supportFragmentManager.findFragmentByTag("f2") as PayTollsConfirmFragment
        fragment.setPaymentData(processPendingPaymentsRequest, previousBalance, totalAmount)
    }

    override fun getViewModelClass(): Class<PayTollsOptionsViewModel> = PayTollsOptionsViewModel::class.java

    /**
     * Stores amount in the view model, where onSetBillingAmount reads it for Google Pay, and then
     * passes the list and the totals to the options page under tag f1.
     */
    override fun showPendingPayments(
        pendingPaymentModelList: List<PendingPaymentModel>,
        totalAmount: Double,
        amount: Double
    ) {
        viewModel.setAmount(amount)
        val fragment =
            supportFragmentManager.findFragmentByTag("f1") as PayTollsOptionsFragment
        fragment.updatePaymentData(pendingPaymentModelList, totalAmount, amount)
    }

    override fun getLayoutId(): Int? = R.layout.transaction_due_activity

    /**
     * Moves forward one page and then reads currentItem back from the pager. At index 3 every tab
     * is disabled, so there is no way back after the last step; at any other index the earlier
     * tabs are enabled and the later ones disabled.
     */
    fun goToNextStep() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        val currentItem = binding.viewPager.currentItem
        if (currentItem != 3) {
            enableTabsBefore(currentItem)
            disableTabsAfter(currentItem)
        } else {
            disableAllTabs()
        }
        updateTabStyles(currentItem)
        updateProgressTarget(currentItem)
        postProgressUpdate()
        hideProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViewPager()
    }

    /**
     * Stores the Google Pay token string in the shared view model.
     */
    override fun onGooglePayTokenisation(data: String) {
        viewModel.setGooglePayToken(data)
    }

    override fun onError(errorCode: Int) {
        showErrorMessage(getString(R.string.error_google_pay))
    }

    /**
     * Gives Google Pay the amount as text, so 12.5 becomes "12.5"; zero or a negative amount shows
     * an error message and returns "0".
     */
    override fun onSetBillingAmount(): String {
        val amount = viewModel.getAmount()
        return if (amount > 0.0) {
            amount.toString()
        } else {
            showErrorMessage(getString(R.string.msg_enter_amount_greater_than_zero))
            "0"
        }
    }

    /**
     * Passes the response to the receipt page under tag f3, which binds it.
     */
    override fun showError(processPendingPaymentsResponse: PendingPaymentResponse) {
        val fragment =
            supportFragmentManager.findFragmentByTag("f3") as PayTollsReceiptFragment
        fragment.bindReceipt(processPendingPaymentsResponse)
    }
}
