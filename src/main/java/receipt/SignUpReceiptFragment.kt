/*
 * Final step of a sign-up wizard: it shows the posted payment's confirmation number, amount, type
 * and date, and downloads receipt or summary PDFs. Several methods cast the host to
 * SignUpActivity, and onAttach makes that activity the listener. prefs.customerTxnId drives most
 * decisions: zero means no payment was posted, so the payment views are hidden and downloads are
 * refused. updatePaymentStatus fills the visible labels and asks the view model for the account
 * summary, and bindAccountSummary writes its details into the views. Downloads need write-storage
 * permission; when it is missing, the permission is requested, and a granted result retries a
 * receipt download.
 */
package receipt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.ButtonPanelBinding
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.CustPaymentTrxn
import app.util.PermissionHelper
import app.util.convertDateFormat
import app.util.empty
import app.util.formatAmount
import app.util.prefixWithDollar
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.receipt.SignUpReceiptViewModel
import com.dorrario.md.utils.download.DownloadObserver
import download.DownloadRequestFactory
import listeners.BillingAddListener
import logging2.LogRouter

/**
 * Screen to download and show receipt for the new EZ pass signup
 */

class SignUpReceiptFragment :
    BaseFragment<ButtonPanelBinding, SignUpReceiptViewModel>() {
    /**
     * Set only in onAttach when the host is a SignUpActivity; otherwise it stays null and
     * proceedToNextStep does nothing.
     */
    var listener: BillingAddListener? = null
        private set
    /**
     * The setter is private, so attachSharedLiveData is the only way to replace this value.
     */
    var sharedLiveData: MutableLiveData<Any>? = null
        private set


    override fun getViewModelClass() = SignUpReceiptViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_signup_receipt

    /**
     * Must be assigned before any download starts; startDownload reads it and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    lateinit var downloadObserver: DownloadObserver

    private val prefs get() = prefsUtil

    /** Moves the wizard on to its next step. */
    fun proceedToNextStep() {
        listener?.onNextStep()
    }

    fun showErrorDialog(message: String) = (activity as BaseActivity<*, *>).showErrorDialog(message)

    /** Shows the payment's confirmation number, amount and receipt button. */
    private fun showPaymentSection() = setViewsVisible(true)

    private fun clearMessages() = dismissDialogs()

    @SuppressLint("RestrictedApi")
    private fun refreshParentMenu() {
        // Steps are disabled only while the fragment is both resumed and menu-visible. Both
        // onResume and setMenuVisibility call this because either can happen last.
        if (isResumed && isMenuVisible) {
            (activity as SignUpActivity).disableStepsUpToCurrent()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpActivity) {
            listener = context
        }
    }

    fun attachSharedLiveData(sharedLiveData: MutableLiveData<Any>) {
        this.sharedLiveData = sharedLiveData
    }

    fun setViewDimmed(dimmed: Boolean) {
        // Dimming drops the button to half opacity; undimming restores it to full.
        binding.fourthButton.alpha = (if (dimmed) 0.5f else 1f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners(this@SignUpReceiptFragment, binding)
        observeAll(this@SignUpReceiptFragment)
    }

    private fun setViewsVisible(visible: Boolean) {
        setVisibleOrGone(
            binding.tvAuthorizationCodeLabel,
            visible
        )
        setVisibleOrGone(
            binding.tvConfirmationNumberValue,
            visible
        )
        setVisibleOrGone(
            binding.btnViewReceipt,
            visible
        )
        setVisibleOrGone(
            binding.tvAmountLabel,
            visible
        )
        setVisibleOrGone(
            binding.tvAmountValue,
            visible
        )
    }

    fun onReceiptClicked() {
        // A transaction id of zero means no payment was posted, so nothing is downloaded.
        if (prefs.customerTxnId != 0L) {
            downloadReceipt("Receipt")
        } else {
            showMessage(getString(R.string.no_payment_posted))
        }
    }

    fun onSummaryClicked() {
        if (prefs.customerTxnId != 0L) {
            downloadReceipt("Summery")
        } else {
            showMessage(getString(R.string.no_payment_posted))
        }
    }

    fun updatePaymentStatus() {
        (activity as SignUpActivity).disableStepsUpToCurrent()
        // With no payment, the status label says so and the payment views are hidden; otherwise
        // the id is shown as the confirmation number and the details are refreshed.
        if (prefs.customerTxnId == 0L) {
            binding.labelTen.text = getString(R.string.no_payment_posted)
            setViewsVisible(false)
        } else {
            binding.tvConfirmationNumberValue.text = prefs.customerTxnId.toString()
            binding.labelTen.text = getString(R.string.payment_posted)
            refreshPaymentViews()
        }
    }

    private fun refreshPaymentViews() {
        (activity as SignUpActivity).disableStepsUpToCurrent()
        showPaymentSection()
        viewModel.fetchAccountSummary()
    }

    private fun downloadReceipt(documentType: String) {
        clearMessages()
        // Checks run in order: permission, then transaction id, then token. A missing token is
        // logged and the download stops, after the downloading message has already been shown.
        if (PermissionHelper.instance.hasWriteStoragePermission(requireContext())
        ) {
            if (prefs.customerTxnId != 0L) {
                showMessage(getString(R.string.downloading))
                val token = prefs.accessToken
                if (token == null) {
                    LogRouter.dispatcher.error("Access token not available")
                    return
                }
                startDownload(documentType, token)
            } else {
                showMessage(getString(R.string.no_receipt_available))
            }
        } else {
            PermissionHelper.instance.requestWriteStoragePermission(requireActivity())
        }
    }

    private fun startDownload(documentType: String, accessToken: String) {
        // The request carries the document URL that the view model builds for the type, a
        // payment-receipt path under prefs.url, the access token and a ".pdf" suffix.
        downloadObserver.enqueue(
            DownloadRequestFactory.createDownloadRequest(
                viewModel.buildDocumentUrl(documentType),
                "E-ZPass",
                "Downloading PDF...",
                "${prefs.url}/account-management/payment-receipt",
                accessToken,
                ".pdf"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        refreshParentMenu()
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        refreshParentMenu()
    }

    /**
     * Only a granted result triggers a retry, and it always downloads the receipt type even if the
     * summary started the request. A denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // 1001 is the request code of the storage permission request
        if (PermissionHelper.instance.isPermissionResultGranted(
                requestCode,
                1001,
                grantResults
            )
        ) downloadReceipt("Receipt")
    }

    private fun showTotalAmount(payment: CustPaymentTrxn) {
        if (payment.trxnDetails.isNotEmpty()) {
            // For example, details of 10.00 and 5.50 sum to 15.5, which is formatted and prefixed
            // with a dollar sign. An empty detail list leaves the amount text unchanged.
            val totalAmt =
                payment.trxnDetails.sumOf { trxnDetail -> trxnDetail.custTrxnAmt }
            binding.tvAmountValue.text =
                formatAmount(totalAmt).prefixWithDollar()
        }
    }

    fun bindAccountSummary(accountSummary: AccountSummaryAndPaymentReceiptResponse) {
        // Without any email entry, the stored email becomes empty().
        prefs.customerEmailId = accountSummary.email.firstOrNull()?.emailAddress ?: empty()
        val payments = accountSummary.custPaymentTrxn
        if (!payments.isNullOrEmpty()) {
            // The last payment in the list is the one shown.
            val payment = payments.last()
            binding.labelSeven.text = payment.paymentType
            // The input pattern accepts an optional fraction of one to three digits after the
            // seconds, and the output is month/day/year.
            binding.labelNine.text = convertDateFormat(
                payment.postDate,
                "yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]",
                "MM/dd/yyyy"
            )
            binding.labelTwo.text = payment.accountID.toString()
            showTotalAmount(payment)
        }

    }
}
