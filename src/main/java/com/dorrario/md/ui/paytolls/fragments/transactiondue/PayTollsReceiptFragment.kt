/*
 * Shows the receipt step after a toll payment, where the user can download the receipt PDF, email
 * it or close the flow. Setup runs from refreshIfVisible only once the fragment is both resumed
 * and menu-visible: it disables the activity's tabs, binds the buttons and the email watcher, and
 * observes receiptMessage, whose messages hide loading and appear as toasts. A download needs the
 * write-storage permission; without it the id is kept in receiptId so the permission callback can
 * retry. The host fills the shown fields through bindReceipt.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.paytolls.TransactionDueActivity
import com.dorrario.md.utils.download.DownloadObserver
import app.databinding.PaymentFormBinding2
import download.DownloadRequestFactory
import javax.inject.Inject
import app.model.PendingPaymentResponse
import app.util.PermissionHelper
import util.is_valid_email

class PayTollsReceiptFragment :
    BaseFragment<PaymentFormBinding2, PayTollsReceiptViewModel>(),
    TextWatcher {
    /**
     * -1 means no receipt id; when permission is granted and downloadReceipt sees this value, it
     * shows a no-receipt toast instead of downloading.
     */
    private var receiptId: Long = -1

    @Inject
    lateinit var downloadObserver: DownloadObserver

    override fun getViewModelClass(): Class<PayTollsReceiptViewModel> {
        return PayTollsReceiptViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_tolls_receipt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so the flag is already in place while the base class runs
        // its own onCreate.
        setUseActivityScope(true)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        refreshIfVisible()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        refreshIfVisible()
    }

    @SuppressLint("RestrictedApi")
    private fun refreshIfVisible() {
        // onResume and setMenuVisibility both call this because either can come last; the work
        // happens only once both conditions hold. Running it again is harmless, as the text
        // watcher and the message observer are removed before being added.
        if (isResumed && isMenuVisible) {
            (activity as TransactionDueActivity).disableAllTabs()
            setupClickListeners()
            observeMessages()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only request code 1001 with a granted result retries, using the stored receiptId because
        // the permission result carries no id.
        if (PermissionHelper.isPermissionResultGranted(
                requestCode,
                1001,
                grantResults
            )
        ) {
            downloadReceipt(receiptId)
        }
    }

    private fun downloadReceipt(receiptId: Long) {
        // The id is stored first so onRequestPermissionsResult can reuse it. Example: permission
        // granted and id 42 downloads "42"; granted and -1 shows the no-receipt toast; not granted
        // requests the permission whatever the id is.
        this.receiptId = receiptId

        hideLoading()

        if (PermissionHelper.hasWriteStoragePermission(requireContext()) && this.receiptId != -1L) {
            startDownload(receiptId.toString())
        } else if (PermissionHelper.hasWriteStoragePermission(requireContext()) && this.receiptId == -1L) {
            showToast(getString(R.string.no_receipt_available))
        } else {
            PermissionHelper.requestWriteStoragePermission(requireActivity())
        }
    }

    private fun startDownload(receiptId: String) {
        showToast(getString(R.string.downloading))
        val fileName = ""
        enqueueDownload(receiptId, fileName)
    }

    private fun setupClickListeners() {
        binding!!.button3.setOnClickListener { view -> this.onDownloadClick(view) }
        binding!!.button2.setOnClickListener { view -> this.onEmailClick(view) }
        binding!!.button1.setOnClickListener { view -> this.onCloseClick(view) }
        // Removing before adding keeps a single watcher when refreshIfVisible runs more than once.
        binding!!.edtEmail.removeTextChangedListener(this)
        binding!!.edtEmail.addTextChangedListener(this)
    }

    private fun onDownloadClick(view: View) {
        if (isFastClick) return

        dismissAlert()
        // The receipt id comes from prefsUtil.getCustomerTxnId, not from the response passed to
        // bindReceipt.
        downloadReceipt(prefsUtil.getCustomerTxnId())
    }

    private fun onEmailClick(view: View) {
        if (isFastClick) return

        dismissAlert()

        viewModel.sendReceipt(binding!!.edtEmail.text.toString())
    }

    private fun onCloseClick(view: View) {
        if (isFastClick) return

        (activity as TransactionDueActivity).finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The email button is enabled at full opacity only while the field holds a valid email;
        // otherwise it is dimmed to half and disabled. Nothing here sets its state before the
        // first edit.
        if (is_valid_email(binding!!.edtEmail)) {
            binding!!.button2.setAlpha(1f)
            binding!!.button2.setEnabled(true)
        } else {
            binding!!.button2.setAlpha(.5f)
            binding!!.button2.setEnabled(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    @SuppressLint("SetTextI18n")
    private fun observeMessages() {
        // Dropping earlier observers leaves one observer for the view lifecycle, so each message
        // produces a single toast.
        viewModel.receiptMessage.removeObservers(viewLifecycleOwner)
        viewModel.receiptMessage.observe(
            viewLifecycleOwner
        ) { message: String? -> this.onMessage(message) }
    }

    private fun onMessage(message: String?) {
        // Loading is hidden on every emission, null included; only non-null messages are shown.
        hideLoading()
        if (message != null) {
            showToast(message)
        }
    }

    private fun enqueueDownload(receiptId: String, fileName: String) {
        val request = DownloadRequestFactory.createDownloadRequest(
            buildReceiptUrl(receiptId),
            "E-ZPass",
            "Downloading PDF...",
            prefsUtil.getUrl() + "/account-management/account-billing",
            "",
            ".pdf"
        )

        downloadObserver.enqueue(request)
    }

    private fun buildReceiptUrl(receiptId: String): String {
        // Appends fixed segments and the id to the stored base URL, giving for id "42" the base
        // followed by /api/PayTolls/Receipt/42; appendPath encodes each segment.
        return Uri.parse(prefsUtil.getUrl())
            .buildUpon()
            .appendPath("api")
            .appendPath("PayTolls")
            .appendPath("Receipt")
            .appendPath(receiptId).toString()
    }

    fun bindReceipt(processPendingPaymentsResponse: PendingPaymentResponse) {
        binding!!.text10.setText(processPendingPaymentsResponse.paymentType);

        // The amount is joined to "$" in its plain string form, with no formatAmount call, unlike
        // the confirm step.
        binding!!.text4.setText("$" + processPendingPaymentsResponse.amount)
        binding!!.text8.setText(processPendingPaymentsResponse.paymentDateFormatted)
        binding!!.text6.setText(processPendingPaymentsResponse.creditCardAuthCode)
        binding!!.text2.setText(processPendingPaymentsResponse.accountNumber)

    }
}
