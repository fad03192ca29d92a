/*
 * Lets the user pick a statement period and download the matching statement, or a toll notice, as
 * a PDF. On creation it loads the account's statements, fills the period picker from the view
 * model's labels, and wires up the search button and the list adapter, which reports toll-notice
 * clicks back here. Both download paths go through requestDocument, which first stores the
 * selected id and document type in StatementsViewModel. After a storage permission request,
 * onRequestPermissionsResult can therefore replay the same request. A download builds a document
 * URL from prefsUtil.url and hands a request carrying the access token to downloadObserver.
 */
package com.dorrario.md.ui.statements

import adapter.PaymentActivityAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.utils.download.DownloadObserver
import app.databinding.StatementsBinding
import download.DownloadRequestFactory
import listeners.PaymentActivityClickListener
import app.model.CustomerStatement
import app.util.PermissionHelper

class StatementsActivity :
    BaseActivity<StatementsBinding, StatementsViewModel>(),
    PaymentActivityClickListener  {
    companion object {
        @JvmField
        val pageSize = 8
    }

    /**
     * Must be assigned before any download starts, because enqueueDownload uses it without a
     * check.
     */
    lateinit var downloadObserver: DownloadObserver

    override fun getViewModelClass(): Class<StatementsViewModel> = StatementsViewModel::class.java

    override fun getLayoutId(): Int? = R.layout.activity_statements

    override fun onTollNoticeClick(id: Int) {
        requestDocument(id, "Toll Notice")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeStatements()
        viewModel.loadStatements(prefsUtil.accountId)
    }

    private fun observeStatements() {
        viewModel.statementsLiveData.observe(this) { statements ->
            onStatementsChanged(statements)
        }
    }

    private fun onStatementsChanged(statements: List<CustomerStatement?>?) {
        // A null list shows the no-statement text in the picker and switches the picker to its
        // input style. Otherwise the picker lists one label for each loaded statement.
        if (statements == null) {
            val datePicker = findViewById<MaterialDropDown>(R.id.mdDatePicker)
            datePicker.setSelectedText(getString(R.string.no_statement_available))
            val datePicker2 = findViewById<MaterialDropDown>(R.id.mdDatePicker)
            datePicker2.applyInputStyle(true)
        } else {
            val datePicker = findViewById<MaterialDropDown>(R.id.mdDatePicker)
            datePicker.bindItems(viewModel.getPeriodLabels())
        }
    }

    private fun setupViews() {
        requireBinding().toolbar.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
        val paymentActivityRecyclerView = findViewById<RecyclerView>(R.id.rv_statements)
        paymentActivityRecyclerView.adapter = PaymentActivityAdapter(this)
        requireBinding().btnViewStatements.setOnClickListener { view -> onSearchClicked(view) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onSearchClicked(view: View) {
        // Repeated taps within the rapid-click window are ignored.
        if (isRapidClick()) return
        dismissDialogs()
        val selectedTitle = requireBinding().mdDatePicker.getTimePeriod()
        // An empty or unmatched picker text yields -1, which requestDocument turns into the
        // no-statement message once permission is held.
        val selectedId = viewModel.findIdForPeriod(selectedTitle)
        viewModel.setSelectedId(selectedId)
        requestDocument(selectedId, "Statement")
    }

    private fun requestDocument(
        activityId: Int,
        docType: String,
    ) {
        // The id and type are saved before any branch runs, so a permission request can be retried
        // with the same values.
        viewModel.setSelectedId(activityId)
        viewModel.docType = docType
        // Any earlier progress dialog is hidden before the outcome is decided, and only the
        // download branch shows a new one.
        hideProgress2()
        // The branches are checked in order. With write permission, a real id downloads and -1
        // shows an error. Without permission, the permission is requested whatever the id.
        when {
            canDownloadStatement() -> downloadStatement(activityId)
            isNoStatementSelected() -> showErrorMessage(getString(R.string.no_statement_available))

            else -> PermissionHelper.requestWriteStoragePermission(this)
        }
    }

    private fun canDownloadStatement(): Boolean =
        PermissionHelper.hasWriteStoragePermission(this) &&
            viewModel.getSelectedId() != -1

    private fun isNoStatementSelected(): Boolean =
        PermissionHelper.hasWriteStoragePermission(this) &&
            viewModel.getSelectedId() == -1

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1001 with a granted result retries the request; a denial leaves the
        // screen as it is.
        if (PermissionHelper.isPermissionResultGranted(requestCode, 1001, grantResults)) {
            requestDocument(viewModel.getSelectedId(), viewModel.docType)
        }
    }

    private fun downloadStatement(activityId: Int) {
        showProgress2(getString(R.string.downloading), cancelable = true)
        val token = prefsUtil.accessToken
        // The progress dialog is already showing when the token is checked; a missing token shows
        // the download error instead of enqueuing.
        if (token == null) {
            uiUtils.showError(R.string.exception_msg_download)
            return
        }
        enqueueDownload(activityId, token)
    }

    private fun enqueueDownload(
        activityId: Int,
        accessToken: String,
    ) {
        downloadObserver.enqueue(
            DownloadRequestFactory.createDownloadRequest(
                downloadUrl = buildDocumentUrl(activityId),
                title = "E-ZPass",
                description = "Downloading PDF...",
                refererHeader = "${prefsUtil.url}/account-management/statements",
                token = accessToken,
                filetype = ".pdf",
            ),
        )
    }

    private fun buildDocumentUrl(activityId: Int): String {
        val uri =
            Uri.parse(prefsUtil.url)
                .buildUpon()
                .appendPath("mobile")

        // The Uri.Builder is changed in place, so the value of the when is not needed. Example:
        // with base B and id 42, a statement yields B/mobile/Statements/PDFFile/42 and a toll
        // notice yields B/mobile/CaseManagementAPI/documents/42/getDownloadRequest, while any
        // other type stops at B/mobile.
        when (viewModel.docType) {
            "Toll Notice" -> {
                uri
                    .appendPath("CaseManagementAPI")
                    .appendPath("documents")
                    .appendPath(activityId.toString())
                    .appendPath("getDownloadRequest")
            }
            "Statement" -> {
                uri
                    .appendPath("Statements")
                    .appendPath("PDFFile")
                    .appendPath(activityId.toString())
            }
        }

        return uri.toString()
    }
}
