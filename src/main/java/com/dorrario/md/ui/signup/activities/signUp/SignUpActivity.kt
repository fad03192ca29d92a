/*
 * Runs a multi-step sign-up wizard in a ViewPager2 whose pages come from the injected
 * SignUpPagerAdapter, with a tab indicator that mirrors the steps. Swiping is off, so pages move
 * only through onNextStep, onPreviousStep and goToPage. Each next or previous move stores the new
 * index in prefsUtil.lastCompletedTabIndex, which currentPage reads back to decide which indicator
 * tabs are enabled, and recomputes the stored progress percentage. Moves requested while paused
 * are flagged and replayed in onResume. The billing amount and Google Pay token live in
 * SignUpViewModel.
 */
package com.dorrario.md.ui.signup.activities.signUp

import com.ogaclejapan.smarttablayout.getTab
import com.ogaclejapan.smarttablayout.setViewPager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.ViewPagerBinding2
import com.dorrario.googlepay.ui.GooglePayComponent
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import javax.inject.Inject
import logging2.LogRouter
import listeners.BillingAddListener
import listeners.SignUpHost
import adapter.SignUpPagerAdapter

class SignUpActivity : BaseActivity<ViewPagerBinding2, SignUpViewModel>(),
    BillingAddListener, GooglePayComponent.GooglePayResultCallback, SignUpHost {

    override fun getViewModelClass() = SignUpViewModel::class.java

    override fun isGooglePayTokenSet(): Boolean = viewModel.hasGooglePayToken()
    override fun getGooglePayToken(): String = viewModel.googlePayToken

    @Inject
    lateinit var viewPagerAdapter: SignUpPagerAdapter
    private val pageLiveData = MutableLiveData<Any>()
    /**
     * Starts at 5, one of the nine-step types, and is replaced by prefsUtil.accessTypeId in
     * readBundleArgs.
     */
    private var signUpType = 5
    /**
     * Stays 0 until readBundleArgs sets it; it bounds the indicator loops and is the divisor in
     * updateProgress.
     */
    private var maxSteps = 0

    // ==== UI state for lifecycle-safe paging ====
    private var paused = false
    /**
     * A next-step request made while paused is deferred here and replayed in onResume.
     */
    private var pendingNext = false
    private var pendingPrevious = false
    /**
     * Read from preferences, so it is the index saved by the last move and lags the pager until
     * saveCurrentPage runs.
     */
    private val currentPage: Int get() = prefsUtil.lastCompletedTabIndex

    private fun disableStepsBeforeCurrent() {
        // Disables tabs from currentPage through maxSteps - 1; with currentPage 2 and maxSteps 6,
        // tabs 2 to 5 go off.
        for (i in currentPage until maxSteps) {
            requireBinding().pagerItem.indicator.getTab(i).isEnabled = false
        }
    }

    private fun enableStepsUpToCurrent() {
        // Starts at 1, so tab 0 is never re-enabled here, and the range is empty while currentPage
        // is 0.
        for (i in 1..currentPage) {
            requireBinding().pagerItem.indicator.getTab(i).isEnabled = true
        }
    }

    private fun setupViewPager() {
        viewPagerAdapter.signUpType = signUpType
        viewPagerAdapter.setPageLiveData(pageLiveData)
        requireBinding().signupViewPager.isUserInputEnabled = false
        requireBinding().signupViewPager.adapter = viewPagerAdapter
        // Ten offscreen pages cover the largest step count of 9, so no step page is dropped as the
        // user moves.
        requireBinding().signupViewPager.offscreenPageLimit = 10
        requireBinding().pagerItem.indicator.setViewPager(requireBinding().signupViewPager)
        disableStepsBeforeCurrent()
        // In edit mode the wizard advances one step at once, which is why page 1 in edit mode also
        // keeps the back arrow.
        if (prefsUtil.isEditMode) onNextStep()
    }

    private fun setupToolbar() {
        setSupportActionBar(requireBinding().uploadLayout.toolbar)
        supportActionBar?.setTitle("")
        requireBinding().uploadLayout.toolbar.navigationIcon =
            getDrawable(R.drawable.ic_arrow_back_dark)
        requireBinding().uploadLayout.toolbar.setNavigationOnClickListener { onToolbarBackClick(it) }
    }

    private fun onToolbarBackClick(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readBundleArgs()
        setupToolbar()
        setupViewPager()
    }

    private fun readBundleArgs() {
        try {
            signUpType = prefsUtil.accessTypeId
            prefsUtil.isPartialOtgFlow = false
            // Types 5, 3 and 13 get nine steps and all others six; if reading accessTypeId throws,
            // maxSteps keeps its 0.
            maxSteps = when (signUpType) {
                5, 3, 13 -> 9
                else -> 6
            }
        } catch (e: Exception) {
            viewModel.postError(e)
            LogRouter.dispatcher.warn("Failed getting bundle")
        }
    }

    private fun saveCurrentPage(page: Int) {
        prefsUtil.lastCompletedTabIndex = page
    }

    private fun updateProgress(page: Int) {
        // Counts the page as done: page 2 of 9 gives 3 / 9 * 100 = 33, and the last page of 6
        // gives 100.
        prefsUtil.signUpProgressBarProgress = ((page.toFloat() + 1) / maxSteps * 100).toInt()
        postProgressUpdate()
    }

    private fun postProgressUpdate() {
        val progress = prefsUtil.signUpProgressBarProgress
        // View.post queues the update on the progress bar's message queue instead of setting it
        // within this call.
        requireBinding().signUpProgressBar.post { setProgressOnUi(progress) }
    }

    private fun setProgressOnUi(progress: Int) {
        requireBinding().signUpProgressBar.progress = progress
    }

    fun disableStepsUpToCurrent() {
        for (i in 0 until maxSteps) requireBinding().pagerItem.indicator.getTab(i).isEnabled = false
    }

    fun disableFirstStep() {
        val mainTextView: View? = requireBinding().pagerItem.indicator.getTab(0)
        mainTextView?.isEnabled = false
    }

    override fun onSetBillingAmount(): String {
        val amount = viewModel.billingAmount
        // A zero or negative amount shows an error and yields "0"; 12.5 yields "12.5".
        return if (amount > 0) amount.toString() else {
            showErrorMessage(getString(R.string.msg_enter_amount_greater_than_zero))
            "0"
        }
    }

    override fun setAmount(amount: Double) {
        viewModel.billingAmount = amount
    }

    override fun getLayoutId(): Int{
        return R.layout.activity_sign_up
    }

    override fun goToPage(page: Int) {
        requireBinding().signupViewPager.currentItem = page
    }

    override fun onNextStep() {
        // The flag is set before the pause check so that onResume can replay a request made while
        // paused.
        pendingNext = true
        if (paused) return
        doSafeGoToNext()
    }

    override fun onPreviousStep() {
        pendingPrevious = true
        if (paused) return
        doSafeGoToPrevious()
    }

    private fun doSafeGoToNext() {
        // Uses the stored index from before the move: with currentPage 2 and maxSteps 6, tabs 2 to
        // 5 are disabled, then tabs 1 and 2 enabled, so tab 2 ends enabled.
        disableStepsBeforeCurrent()
        enableStepsUpToCurrent()

        val vp = requireBinding().signupViewPager
        vp.currentItem = vp.currentItem + 1

        // Reading currentItem back keeps the saved page equal to what the pager actually shows.
        val page = requireBinding().signupViewPager.currentItem

        // The back arrow is shown only on the first page, or on page 1 in edit mode; otherwise the
        // navigation icon is removed.
        requireBinding().uploadLayout.toolbar.navigationIcon =
            if (page == 0 || (page == 1 && prefsUtil.isEditMode)) {
                getDrawable(R.drawable.ic_arrow_back_dark)
            } else null

        saveCurrentPage(page)
        updateProgress(page)
        hideProgress2()

        pendingNext = false
    }

    private fun doSafeGoToPrevious() {
        disableStepsBeforeCurrent()

        val vp = requireBinding().signupViewPager
        vp.currentItem = vp.currentItem - 1

        val page = requireBinding().signupViewPager.currentItem

        requireBinding().uploadLayout.toolbar.navigationIcon =
            if (page == 0 || (page == 1 && prefsUtil.isEditMode)) {
                getDrawable(R.drawable.ic_arrow_back_dark)
            } else null

        saveCurrentPage(page)
        updateProgress(page)
        hideProgress2()

        pendingPrevious = false
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // With no fragment back stack, leaving needs confirmation, and confirming clears
        // preferences before the default back handling.
        if (count > 0) super.onBackPressed() else {
            uiUtils.showConfirmation(this, getString(R.string.alert_incomplete_title),
                getString(R.string.alert_incomplete_message),
                onConfirm = { prefsUtil.clear(); super.onBackPressed() })
        }
    }

    override fun onGooglePayTokenisation(data: String) {
        viewModel.saveGooglePayToken(data)
    }

    override fun onError(statusCode: Int) {
        showErrorMessage(getString(R.string.error_google_pay))
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // A deferred request is replayed only after an actual pause, in the direction it was made.
        if (paused) {
            paused = false
            // Both flags are replayed, next before previous; each call sets its flag again, and
            // the move clears it.
            if (pendingNext) {
                pendingNext = false
                onNextStep()
            }
            if (pendingPrevious) {
                pendingPrevious = false
                onPreviousStep()
            }
        }
    }
}
