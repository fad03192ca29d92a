/*
 * Extension functions on TransactionsActivity that drive the transaction search, the dropdown
 * observers and the CSV/PDF export. Searches and exports both read the two date dropdowns, convert
 * them with formatDateBoundary, and turn them into request parameters through buildFilterMap
 * according to viewModel.contentFilter. Search results arrive through transactionsLiveData. An
 * export posts its request and waits for a new searchText value that contains the file extension,
 * then queues a download with the stored access token. Each entry point checks isFilterValid first
 * and otherwise shows the same empty-fields error.
 */
package app.transactions.ui

import android.widget.AutoCompleteTextView
import app.databinding.PlanListBinding
import app.util.MapUtils
import app.util.formatDateBoundary
import com.dorrario.md.R
import com.dorrario.md.ui.transactions.TransactionsActivity
import com.dorrario.md.ui.transactions.TransactionsContentFilter
import download.DownloadRequestFactory
import app.ids.ViewIds
import com.dorrario.md.ui.transactions.dropDownFour
import com.dorrario.md.ui.transactions.dropDownTwo
import com.dorrario.md.ui.transactions.primaryButton

/**
 * Page numbers start at 1 and map to an offset of ten rows per page: page 3 sends offset (3 - 1) *
 * 10 = 20. The dropDownFour text is passed as the start bound and the dropDownTwo text as the end
 * bound.
 */
fun TransactionsActivity.setupSearchButton(binding: PlanListBinding, pageNumber: Int) {
    if (isFilterValid()) {
        dismissDialogs()
        viewModel.loadTransactions(
            buildFilterMap(
                formatDateBoundary(
                    "MM/dd/yyyy HH:mm:ss",
                    (binding.dropDownFour.findViewCached(ViewIds.autoCompleteTextView) as AutoCompleteTextView).text.toString(),
                    true
                ),
                formatDateBoundary(
                    "MM/dd/yyyy HH:mm:ss",
                    (binding.dropDownTwo.findViewCached(ViewIds.autoCompleteTextView) as AutoCompleteTextView).text.toString(),
                    false
                ),
                binding
            ),
            (pageNumber - 1) * 10
        )
    } else {
        showErrorMessage(getString(R.string.error_multiple_empty_fields))
    }
}
/**
 * Each filter uses its own MapUtils builder, and the plate and transponder builders also read the
 * binding. Any other filter value returns the initial empty map.
 */
fun TransactionsActivity.buildFilterMap(
    startDateTime: String, endDateTime: String, binding: PlanListBinding
): Map<String, String> {
    var params: Map<String, String> = mutableMapOf()
    when (viewModel.contentFilter) {
        TransactionsContentFilter.PostDate -> params = MapUtils.postDateParams(startDateTime, endDateTime)
        TransactionsContentFilter.TransactionDate -> params = MapUtils.transactionDateParams(startDateTime, endDateTime)
        TransactionsContentFilter.LicensePlateNumber -> params =
            MapUtils.licensePlateParams(startDateTime, endDateTime, binding)

        TransactionsContentFilter.TransponderNumber -> params = MapUtils.transponderParams(startDateTime, endDateTime, binding)
        else -> {

        }
    }
    return params
}

fun TransactionsActivity.observeTransactionData() {
    // Null emissions are ignored. A non-null list is filtered by the content filter saved in
    // prefsUtil, not the one on the view model, before it reaches updateTransactions.
    viewModel.transactionsLiveData.observe(this) {
        it?.let {
            hideProgress2()
            updateTransactions(MapUtils.filterTransactions(prefsUtil.contentFilter, it))
        }
    }
}

fun TransactionsActivity.observePlateAndTagApiSuccess(binding: PlanListBinding) {
    // Any non-null loadingState restarts the search from page 1, which is offset 0.
    viewModel.loadingState.observe(this) {
        it?.let {
            pageNumber = 1
            setupSearchButton(binding, pageNumber)
        }
    }
}

fun TransactionsActivity.observeTransactionIdsList(binding: PlanListBinding) {
    viewModel.transponders.observe(this) {
        hideProgress2()
        // Blank entries are dropped, and if nothing remains a single placeholder entry keeps the
        // dropdown non-empty; for example, ["", ""] becomes one placeholder option.
        val dropDownItems = it.filter { it != "" }.toMutableList()
        if (dropDownItems.size == 0) {
            dropDownItems.add("No Options Available")
        }
        setupDropDown(binding.mdTransponderNum, dropDownItems)
    }
}

fun TransactionsActivity.observeLicensePlatesList(binding: PlanListBinding) {
    viewModel.vehicles.observe(this) {
        hideProgress2()
        setupDropDown(binding.mdLicPlateNum, it)
    }
}

fun TransactionsActivity.setExportToPdfListener(binding: PlanListBinding) {
    binding.primaryButton.setOnClickListener {
        // isRapidClick short-circuits repeated taps before the filter is validated.
        if (isRapidClick()) return@setOnClickListener
        if (isFilterValid()) {
            dismissDialogs()
            exportPdf(binding)
        } else {
            showErrorMessage(getString(R.string.error_multiple_empty_fields))
        }
    }
}

fun TransactionsActivity.onExportCsvClick(binding: PlanListBinding) {
    if (isFilterValid()) {
        dismissDialogs()
        exportCsv(binding)
    } else {
        showErrorMessage(getString(R.string.error_multiple_empty_fields))
    }
}

fun TransactionsActivity.onExportPdfClick(binding: PlanListBinding) {
    if (isFilterValid()) {
        dismissDialogs()
        exportPdf(binding)
    } else {
        showErrorMessage(getString(R.string.error_multiple_empty_fields))
    }
}

/**
 * Earlier searchText observers owned by this activity are removed first. startDownloadExport adds
 * a fresh observer on each call, and an older one would otherwise react to the new result too.
 */
private fun TransactionsActivity.exportCsv(binding: PlanListBinding) {
    hideProgress2()
    viewModel.searchText.removeObservers(this)
    startDownloadExport(binding, "CSV", ".csv", "Downloading CSV...")
}


private fun TransactionsActivity.exportPdf(binding: PlanListBinding) {
    hideProgress2()
    viewModel.searchText.removeObservers(this)
    startDownloadExport(binding, "PDF", ".pdf", "Downloading PDF...")
}

/**
 * type names the export format sent to the search and used in the download path. filetype is the
 * extension looked for in the result. downloadtype is passed to the request factory.
 */
fun TransactionsActivity.startDownloadExport(
    binding: PlanListBinding, type: String, filetype: String, downloadtype: String
) {
    dismissDialogs()
    // LiveData replays its current value to a newly added observer. The value held before the
    // search is therefore recorded here and skipped by reference inside the observer below.
    val staleSearchText = viewModel.searchText.value
    viewModel.searchTransactions(
        buildFilterMap(
            formatDateBoundary(
                "MM/dd/yyyy HH:mm:ss",
                (binding.dropDownFour.findViewCached(ViewIds.autoCompleteTextView) as AutoCompleteTextView).text.toString(),
                true
            ),
            formatDateBoundary(
                "MM/dd/yyyy HH:mm:ss",
                (binding.dropDownTwo.findViewCached(ViewIds.autoCompleteTextView) as AutoCompleteTextView).text.toString(),
                false
            ),
            binding
        ),
        type
    )
    // Fires for every new searchText value. Only a value containing the file extension, matched
    // case-sensitively, starts a download.
    viewModel.searchText.observe(this) {
        if (it === staleSearchText) return@observe
        hideProgress2()
        if (it.contains(filetype, false)) {
            // A missing access token ends the flow with the session-expired dialog instead of a
            // download.
            val token = prefsUtil.accessToken
            if (token == null) {
                hideProgress2()
                uiUtils.showSessionExpiredDialog()
                return@observe
            }
            hideProgress2()
            showMessage(getString(R.string.downloading), showToast = true)
            // The download URL is the stored server base plus a path ending in the export type.
            // The new searchText value is passed to the request factory along with the token.
            downloadObserver.enqueueDownload(
                DownloadRequestFactory.createBasicDownloadRequest(
                    prefsUtil.url + "/api/mobile/FileExport/File/${type}",
                    "E-ZPass",
                    downloadtype,
                    "${prefsUtil.url}/account-management/account-transaction",
                    token,
                    it
                )
            )
        }
    }
}
