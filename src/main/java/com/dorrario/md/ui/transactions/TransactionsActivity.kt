/*
 * Shows a paged list of transactions filtered by one of four criteria plus a start and end date,
 * and offers PDF or CSV export from a bottom sheet. onCreate fills in default dates, the adapter
 * and the toolbar, wires listeners, the filter dropdown and the helper's LiveData observers, and
 * only then asks the view model for plates and tags. A change to the filter, a date or a selection
 * resets pageNumber to 1 and searches through TransactionsUiHelper, while the tertiary button
 * moves forward one page of 10. updateTransactions takes each result list, reads the total from
 * its first entry and decides whether more pages remain. The chosen filter lives in
 * viewModel.contentFilter, which isFilterValid reads to pick its checks.
 */
package com.dorrario.md.ui.transactions

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.utils.customview.OnItemSelectedListener
import com.dorrario.md.utils.download.DownloadObserver
import app.databinding.PlanListBinding
import ids.ViewIds
import logging2.LogRouter
import app.model.TransactionsResponse
import app.transactions.ui.FilterOptions
import app.transactions.ui.TransactionsAdapter
import app.transactions.ui.TransactionsUiHelper
import app.util.formatMonthDayYear
import app.util.getCurrentDate
import app.util.getOneMonthAgo
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionsActivity :
    BaseActivity<PlanListBinding, TransactionsViewModel>() {
    /**
     * Created in setupAdapter from the enabled flag; the filter listener reads it, so it must be
     * assigned before setupDropDowns binds that listener.
     */
    lateinit var transactionsRVAdapter: TransactionsAdapter

    lateinit var downloadObserver: DownloadObserver
    /**
     * Total number of matching transactions, taken from the first item of the latest non-empty
     * result; readable from outside but set only by updateTransactions.
     */
    var totalCount = 0
        private set

    /**
     * Holds the most recent export sheet; each showExportDialog call replaces it, and its click
     * handlers dismiss whatever dialog the field holds at that moment.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * 1-based page last requested; reset to 1 whenever the filter, a date or a selection changes.
     */
    var pageNumber = 1
    override fun getViewModelClass() = TransactionsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs first so that transactionsRVAdapter exists before setupDropDowns binds a
        // listener that reads it.
        initViews()
        setupClickListeners()
        setupDropDowns()
        setupButtons()
        // Runs last, after setupButtons has registered the observers.
        loadTransactions()
    }

    private fun setupButtons() {
        TransactionsUiHelper.observePlateAndTagApiSuccess(this, binding)
        TransactionsUiHelper.observeTransponderIds(this, binding)
        TransactionsUiHelper.observeLicensePlatesList(this, binding)
        TransactionsUiHelper.observeTransactionData(this)
    }

    private fun loadTransactions() {
        // Closes any open dialogs before the view model fetches plates and tags.
        dismissDialogs()
        viewModel.loadPlatesAndTags()
    }

    private fun setDefaultDates() {
        // The default range is the last month: the start is one month back and the end is today.
        binding.mdStartDate.setSelectedText(getOneMonthAgo())
        binding.mdEndDate.setSelectedText(getCurrentDate())
    }

    private fun setupClickListeners() {
        TransactionsUiHelper.setExportToPdfListener(this, binding)
        // Loads the next page only while the pages so far hold fewer than totalCount items; with
        // totalCount 25 it moves from 1 to 2 (10 < 25) and from 2 to 3 (20 < 25), then stops
        // because 30 is not below 25.
        binding.tertiaryButton.setOnClickListener {
            // Pages hold 10 transactions each
            if (pageNumber * 10 < totalCount) {
                pageNumber++
                TransactionsUiHelper.searchTransactions(this, binding, pageNumber)
            }
        }
        binding.secondaryButton.setOnClickListener {
            showExportDialog()
        }
    }

    private fun setupAdapter() {
        transactionsRVAdapter = TransactionsAdapter(this@TransactionsActivity.prefsUtil.enabledFlag())
        binding.rvTransaction.adapter = transactionsRVAdapter
    }

    private fun setupToolbar() {
        binding.toolbarInclude.buttonBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initViews() {
        // The enabled flag from prefs is bound to the layout; the adapter and FilterOptions are
        // built from the same flag.
        binding.setEnabledFlag(prefsUtil.enabledFlag())
        setDefaultDates()
        setupAdapter()
        setupToolbar()
    }

    override fun getLayoutId(): Int = R.layout.activity_transactions

    /**
     * Returns true when the dropdown holds no usable choice. An empty field sets an error on the
     * dropdown; the placeholder "No Options Available" also counts as invalid but sets no field
     * error.
     */
    private fun isSelectionInvalid(down: MaterialDropDown): Boolean {
        val selectedText =
            (down.findViewCached(ViewIds.inputField) as AutoCompleteTextView).text.toString()
        if (selectedText.isEmpty()) {
            down.setError(getString(R.string.error_invalid_selection))
            return true
        } else if (selectedText == "No Options Available") {
            return true
        }
        return false
    }

    /**
     * Writes the picked date into the tapped field as month/day/year and starts a new search from
     * page 1; with a null view the date is dropped and the picker is only closed.
     */
    private fun showDatePicker(view: View?) {
        uiUtils.showDatePickerDialog(
            { _, year, month, day ->
                if (view != null) {
                    (view as EditText).setText(formatMonthDayYear(year, month, day))
                    pageNumber = 1
                    TransactionsUiHelper.searchTransactions(this, binding, pageNumber)
                }
                uiUtils.dismissDatePickerDialog()
            }
        )
    }

    private fun setupDropDowns() {
        // options and filters come from the same flag and share positions, so the label at
        // position i selects filters[i].
        val options = FilterOptions.filterLabels(prefsUtil.enabledFlag())

        val filters = FilterOptions.filters(prefsUtil.enabledFlag())

        binding.dropDownOne.bindItems(
            items = options, onItemClicked = object : OnItemSelectedListener {
                override fun onItemSelected(text: String, position: Int) {
                    // The view model keeps the filter for isFilterValid and the adapter gets it
                    // too; only the plate or transponder selector that matches the filter stays
                    // visible.
                    viewModel.contentFilter = filters[position]
                    transactionsRVAdapter.setContentFilter(filters[position])
                    setGroupVisibleOrGone(
                        binding.mdLicPlateNum,
                        filters[position] == TransactionsContentFilter.LicensePlateNumber
                    )
                    setGroupVisibleOrGone(
                        binding.mdTransponderNum,
                        filters[position] == TransactionsContentFilter.TransponderNumber
                    )
                    pageNumber = 1
                    TransactionsUiHelper.searchTransactions(
                        this@TransactionsActivity,
                        binding,
                        pageNumber
                    )
                }
            },
            triggerDefault = true
        )

        // Both date fields open the same picker; the tapped view decides which field receives the
        // date.
        binding.mdStartDate.setCustomOnClickListener { view -> showDatePicker(view) }
        binding.mdEndDate.setCustomOnClickListener { view -> showDatePicker(view) }
    }

    /**
     * Returns false and sets an error when the date field is empty; otherwise it clears any
     * earlier error by setting an empty message.
     */
    private fun validateDateField(down: MaterialDropDown): Boolean {
        val dateText = (down.findViewCached(ViewIds.inputField) as AutoCompleteTextView).text.toString()

        if (dateText.isEmpty()) {
            down.setError(getString(R.string.error_invalid_date))
            return false
        }
        down.setError("")
        return true
    }

    /**
     * Parses both fields as MM/dd/yyyy and accepts equal dates. If a parse returns null the start
     * falls back to 1 and the end to 0, so a null on both sides gives 1 > 0 and the range is
     * rejected. A parse exception is logged and shows the same end-before-start message.
     */
    private fun isDateRangeOrdered(): Boolean {
        val fromDate =
            (binding.mdStartDate.findViewCached(ViewIds.inputField) as AutoCompleteTextView).text.toString()
        val toDate =
            (binding.mdEndDate.findViewCached(ViewIds.inputField) as AutoCompleteTextView).text.toString()
        try {
            val dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            var fromDateTime = dateFormat.parse(fromDate)?.time ?: 1L
            val toDateTime = dateFormat.parse(toDate)?.time ?: 0L
            return if (fromDateTime <= toDateTime) {
                true
            } else {
                showErrorMessage(getString(R.string.error_enddate_is_earlier_than_startdate))
                return false
            }
        } catch (e: Exception) {
            LogRouter.dispatcher.logVerbose("Ecxeption in formatting the date: ${e.localizedMessage ?: ""}")
            showErrorMessage(getString(R.string.error_enddate_is_earlier_than_startdate))
            return false
        }
    }

    /**
     * && stops at the first failing check, so when the start date is empty the end date is not
     * checked and keeps its previous error state.
     */
    private fun isDateRangeValid() = validateDateField(binding.mdStartDate) &&
            validateDateField(binding.mdEndDate) &&
            isDateRangeOrdered()


    /**
     * The when has no else branch, so it compiles only while these four cases cover every
     * TransactionsContentFilter value; each filter needs a valid date range, and the plate and
     * transponder filters also need a real selection in their dropdown.
     */
    fun isFilterValid(): Boolean {
        return when (viewModel.contentFilter) {
            TransactionsContentFilter.PostDate, TransactionsContentFilter.TransactionDate -> isDateRangeValid()

            TransactionsContentFilter.LicensePlateNumber -> isDateRangeValid() && !isSelectionInvalid(
                binding.mdLicPlateNum
            )

            TransactionsContentFilter.TransponderNumber -> isDateRangeValid() && !isSelectionInvalid(
                binding.mdTransponderNum
            )

        }
    }

    /**
     * Binds a list to a plate or transponder dropdown; picking the placeholder text shows an error
     * instead of searching, and any other item restarts the search at page 1.
     */
    fun setupDropDown(dropDown: MaterialDropDown, listToSet: List<String>) {
        dropDown.bindItems(
            items = listToSet, onItemClicked = object : OnItemSelectedListener {
                override fun onItemSelected(text: String, position: Int) {
                    if (text == "No Options Available") {
                        showErrorMessage(getString(R.string.error_invalid_selection))
                    } else {
                        pageNumber = 1
                        TransactionsUiHelper.searchTransactions(
                            this@TransactionsActivity,
                            binding,
                            pageNumber
                        )
                    }
                }
            }, triggerDefault = true
        )
    }

    /**
     * An empty list hides the results and shows the no-transactions text. Otherwise the total
     * comes from the first item, and the more button shows only while the pages up to pageNumber
     * hold fewer than the total: with a total of 25, page 2 gives 20 < 25 and the button shows;
     * page 3 gives 30 ≥ 25 and it hides.
     */
    fun updateTransactions(transactionsList: List<TransactionsResponse>) {
        if (transactionsList.isEmpty()) {
            setTransactionsVisible(false)
        } else {
            // setTransactionsVisible hides the button, so its visibility must be set after this
            // call.
            setTransactionsVisible(true)
            totalCount = transactionsList[0].total.toInt()
            binding.tertiaryButton.visibility =
                if (pageNumber * 10 >= totalCount) View.GONE else View.VISIBLE
            transactionsRVAdapter.setTransactions(transactionsList)
        }
    }

    /**
     * Shows the list and the empty text in opposite states and always hides the more button;
     * updateTransactions brings the button back when pages remain.
     */
    private fun setTransactionsVisible(show: Boolean) {
        setGroupVisibleOrGone(binding.rvTransaction, show)
        setVisibleOrGone(binding.tvNoTransactions, !show)
        binding.tertiaryButton.visibility = View.GONE
    }

    /**
     * Builds a new bottom sheet on each call with PDF, CSV and cancel rows. Any exception, such as
     * a null view forced through !!, is printed and swallowed, so the activity keeps running
     * without a dialog.
     */
    private fun showExportDialog() {
        try {
            val view = layoutInflater.inflate(R.layout.dialog_bottom_notification_action, null)
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog!!.setContentView(view)
            bottomSheetDialog!!.show()

            // Clear the bottom sheet's default background
            val bottomSheet = bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet!!.background = null
            // Get references to the views
            val pdfTxt = view.findViewById<View>(R.id.pdfTxt) as LinearLayout
            val csvTxt = view.findViewById<View>(R.id.csvTxt) as LinearLayout
            val cancelTxt = view.findViewById<View>(R.id.cancelTxt) as LinearLayout

            pdfTxt.setOnClickListener {
                // When preventRapidClick returns true the export is skipped and the sheet stays
                // open.
                if (preventRapidClick()) return@setOnClickListener
                TransactionsUiHelper.onExportPdfClick(this, binding)
                bottomSheetDialog!!.dismiss()
            }

            csvTxt.setOnClickListener {
                if (preventRapidClick()) return@setOnClickListener
                TransactionsUiHelper.onExportCsvClick(this, binding)
                bottomSheetDialog!!.dismiss()
            }
            cancelTxt.setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
