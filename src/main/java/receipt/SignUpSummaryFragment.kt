/*
 * Runs the summary step of the sign-up wizard: a home button, a button that downloads the summary
 * as a PDF, and a send button gated by one checkbox. onViewCreated binds those handlers and then
 * registers observers for view-model messages, account summary data and an optional LiveData
 * shared with other fragments. A shared "Summary" event carrying true disables the wizard steps up
 * to this one, moves to the next step and refetches the account summary. Downloads go through a
 * storage-permission check, and a granted request with code 1001 starts the summary download
 * again.
 */
package receipt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.databinding.ButtonsCheckboxBinding
import app.util.PermissionHelper
import app.util.empty
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseFragment
import listeners.BillingAddListener
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.receipt.SignUpSummaryViewModel
import com.dorrario.md.utils.download.DownloadObserver
import download.DownloadRequestFactory
import logging2.LogRouter

/**
 * The layout and view model class are supplied by the getLayoutId and getViewModelClass overrides
 * below.
 */
class SignUpSummaryFragment
    : BaseFragment<ButtonsCheckboxBinding, SignUpSummaryViewModel>() {

    // =========================================================================
    // Download plumbing
    // =========================================================================
    lateinit var downloadObserver: DownloadObserver

    // Reads prefsUtil on each access; it supplies the customer email, transaction id, access token
    // and base url used below.
    private val appPrefs get() = prefsUtil

    private fun requireBinding() = binding

    /** Moves the wizard on to its next step. */
    private fun proceedToNextStep() {
        (activity as? BillingAddListener)?.onNextStep()
    }

    // The host activity must be a BaseActivity; any other host makes the cast throw.
    private fun showErrorDialog(message: String) = (activity as BaseActivity<*, *>).showErrorDialog(message)

    // =========================================================================
    // Shared LiveData
    // =========================================================================
    private var sharedLiveData: androidx.lifecycle.MutableLiveData<Any>? = null

    // Only a LiveData attached before onViewCreated is observed, since observeSharedData reads
    // this field once there.
    fun attachSharedLiveData(sharedLiveData: androidx.lifecycle.MutableLiveData<Any>) {
        this.sharedLiveData = sharedLiveData
    }

    override fun getLayoutId() = R.layout.fragment_signup_summary
    override fun getViewModelClass(): Class<SignUpSummaryViewModel> =
        SignUpSummaryViewModel::class.java

    // =========================================================================
    // Lifecycle
    // =========================================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        bindListeners(binding)
        // The observers use viewLifecycleOwner, so they are registered here, after the view
        // exists.
        observeAll()
    }

    override fun onResume() {
        super.onResume()
        // This and setMenuVisibility call the same check, which acts only once the fragment is
        // both resumed and menu-visible, whichever of the two happens last.
        notifyActivityIfVisible()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        notifyActivityIfVisible()
    }

    // =========================================================================
    // Bindings
    // =========================================================================

    fun bindListeners(binding: ButtonsCheckboxBinding) {
        setupHomeButton(binding)
        setupViewButton(binding)
        setupSendButton(binding)
        setupCheckListener(binding)
    }

    private fun setupHomeButton(binding: ButtonsCheckboxBinding) {
        binding.secondButton.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            navigator.navigateTo(HomeActivity::class.java)
        }
    }

    private fun setupViewButton(binding: ButtonsCheckboxBinding) {

        binding.firstButton.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            downloadSummary()
        }
    }

    private fun setupSendButton(binding: ButtonsCheckboxBinding) {
        binding.thirdButton.setOnClickListener {
             if (isRapidClick()) return@setOnClickListener
            // An unticked box sends nothing and shows an error; a ticked one sends the summary and
            // then moves on.
            val summarySelected = binding.checkBox.isChecked

            if(summarySelected) {
                viewModel.sendAccountSummary()
            }

            if (summarySelected) {
                proceedToNextStep()
            } else {
                showErrorDialog(getString(R.string.select_one_option_to_send))
            }
        }
    }

    private fun setupCheckListener(binding: ButtonsCheckboxBinding) {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            updateSendAlpha(isChecked)
        }
    }

    // =========================================================================
    // Observers
    // =========================================================================

    fun observeAll() {
        observeMessages()
        observeAccountSummary()
        observeSharedData()
    }

    private fun observeMessages() {
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            hideProgress()
            message?.let { showErrorDialog(it) }
        }
    }

    private fun observeAccountSummary() {
        viewModel.accountSummary.observe(viewLifecycleOwner) { accountSummary ->
            hideProgress()
            updateAccountSummary(accountSummary)
        }
    }

    private fun observeSharedData() {
        // Every event hides progress; only Pair("Summary", true) completes the step, and other
        // pairs or values are ignored.
        sharedLiveData?.observe(viewLifecycleOwner) { event ->
            hideProgress()
            if (event is Pair<*, *> &&
                event.first == "Summary" && event.second == true) {
                onPaymentComplete()
            }
        }
    }

    // Steps are disabled before moving on, and the summary is fetched afterwards, so
    // observeAccountSummary then stores the refreshed email.
    private fun finishFlow() {
        (activity as SignUpActivity).disableStepsUpToCurrent()
        proceedToNextStep()
        viewModel.fetchAccountSummary()
    }

    // =========================================================================
    // Data population
    // =========================================================================

    fun updateAccountSummary(accountSummary: AccountSummaryAndPaymentReceiptResponse) {
        // Takes the address of the first email entry, or empty() when the list has none, and saves
        // it in preferences.
        val customerEmailId = accountSummary.email.firstOrNull()?.emailAddress ?: empty()
        appPrefs.customerEmailId = customerEmailId
        val summary = accountSummary.custPaymentTrxn
    }

    // =========================================================================
    // Receipt download
    // =========================================================================

    fun downloadSummary() {
        val fileName = "Summery"
        downloadReceipt(fileName)
    }

    /**
     * Common logic for both View Summary and View Receipt.
     * Checks the storage permission and starts the download.
     */
    private fun downloadReceipt(fileName: String) {
        hideProgress()

        val permissionHelper = PermissionHelper.instance
        // With permission and a non-zero transaction id, the download starts. With permission but
        // a transaction id of 0, the second branch shows that no receipt is available. Without
        // permission, it is requested, and onRequestPermissionsResult resumes the flow.
        when {
            // 1. Already granted
            permissionHelper.hasWriteStoragePermission(requireContext()) &&
                appPrefs.customerTxnId != 0L -> {
                // The downloading dialog is shown before the token is read, so it appears even
                // when a missing token then stops the download.
                showErrorDialog(getString(R.string.downloading))
                val token = appPrefs.accessToken
                if (token == null) {
                    LogRouter.dispatcher.log("Access token not available")
                    return
                }
                enqueueDownload(fileName, token)
            }
            // 2. Granted on re-check
            permissionHelper.hasWriteStoragePermission( requireContext()) -> {
                showErrorDialog(getString(R.string.no_receipt_available))
            }
            // 3. Request permission
            else -> {
                permissionHelper.requestWriteStoragePermission(requireActivity())
            }
        }
    }

    private fun enqueueDownload(fileName: String, token: String) {
        // Sent as the referer header; the document url itself is built by the view model from the
        // file name.
        val url = appPrefs.url.toString() + "/account-management/payment-receipt"
        // downloadObserver is lateinit, so it must be assigned before any download is enqueued, or
        // the access throws.
        downloadObserver.enqueue(
            DownloadRequestFactory.createDownloadRequest(
                downloadUrl = viewModel.buildDocumentUrl(fileName),
                title = "E-ZPass",
                description = "Downloading PDF...",
                refererHeader = url,
                token = token,
                filetype = ".pdf"
            )
        )
    }

    // =========================================================================
    // Permission result
    // =========================================================================

    /**
     * Starts the summary download again once the storage permission request is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only a result for request code 1001 whose grants pass the helper's check counts as
        // granted; any other code is ignored here.
        val granted = PermissionHelper.instance.isPermissionResultGranted(
            requestCode = requestCode,
            expectedRequestCode = 1001,
            grantResults = grantResults
        )
        if (granted) {
            // After a grant, the summary download that asked for the permission starts again.
            downloadSummary()
        }
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    private fun updateSendAlpha(checked: Boolean) {
        // Ticked gives full opacity 1f; unticked halves it to 0.5f.
        requireBinding().thirdButton.alpha = if (checked) 1f else 0.5f
    }

    @SuppressLint("RestrictedApi")
    private fun notifyActivityIfVisible() {
        // A resumed page whose menu is hidden does nothing here; the host must be a SignUpActivity
        // for the cast to succeed.
        if (isResumed && isMenuVisible) {
            (activity as SignUpActivity).disableStepsUpToCurrent()
        }
    }

    // The steps are disabled here and again inside finishFlow before the wizard moves to the next
    // step.
    fun onPaymentComplete() {
        (activity as SignUpActivity).disableStepsUpToCurrent()
        finishFlow()
    }



}
