/*
 * Shows a tag's commuter plan transactions in a list that can be filtered by month, and loads toll
 * images for rows on request. The tag number comes from the launching intent; a non-zero value
 * starts the load in the view model, whose plans and images LiveData feed the shared adapter. The
 * adapter calls back through HistoryListener for images, and the month picker narrows the list it
 * already holds.
 */
package com.dorrario.md.ui.transponders.commuter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solritra.SolriTraAdapter
import app.databinding.DropDownListBinding
import app.ids.ViewIds
import app.util.ItemSelectedListener
import app.util.MonthYearPickerDialog
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.customview.MaterialDropDown
import app.listener.HistoryListener

class CommuterPlanHistoryActivity : BaseActivity<DropDownListBinding, CommuterPlanHistoryViewModel>() ,
    HistoryListener{

    override fun getViewModelClass(): Class<CommuterPlanHistoryViewModel> {
        return CommuterPlanHistoryViewModel::class.java
    }

    override fun getLayoutId(): Int? {
        return R.layout.activity_commuter_plan_history
    }

    /**
     * Built at construction with this activity as its HistoryListener, so image requests from rows
     * reach requestTollImage.
     */
    private val historyAdapter = SolriTraAdapter(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupRecyclerView()
        setupClickListeners()
        observeData()

        val it = intent
        // A missing extra reads as 0, and 0 is treated as no tag, so nothing is loaded and the
        // title stays visible.
        val tagNum = it.getIntExtra("tagNumber", 0)
        if (tagNum != 0) {
            // The title is hidden before loading and stays hidden unless a later step shows it
            // again.
            requireBinding().textTitle.visibility = View.GONE
            dismissDialogs()
            viewModel.loadPlans(tagNum)
        }
    }

    override fun requestTollImage(vehicleNumber: Int, tagNumber: Long) {
        viewModel.loadImage(vehicleNumber, tagNumber)
    }

    private fun setupClickListeners() {
        requireBinding().includedHeader.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        requireBinding().dropDownField.setCustomOnClickListener {
            showMonthYearPicker()
        }
    }

    private fun observeData() {
        viewModel.plans.observe(this) { transactions ->
            hideProgress2()
            // A null list leaves the screen unchanged; an empty list hides the title and the
            // adapter keeps whatever it held.
            if (transactions != null) {
                if (transactions.isNotEmpty())
                    historyAdapter.setTransactions(transactions)
                else
                    requireBinding().textTitle.visibility = View.GONE
            }
        }

        viewModel.images.observe(this) { tagImages ->
            tagImages?.let { historyAdapter.updateImage(it) }
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.historyList).apply {
            layoutManager = LinearLayoutManager(this@CommuterPlanHistoryActivity, LinearLayoutManager.VERTICAL, false)
            adapter = historyAdapter
        }
    }

    private fun showMonthYearPicker() {
        val dialog = MonthYearPickerDialog()
        dialog.setListener(object : ItemSelectedListener {
            override fun onItemSelected(month: String, year: Int) {
                findViewById<MaterialDropDown>(ViewIds.monthDropDown)
                    .setSelectedText("$month $year")
                historyAdapter.filterByMonth("$month $year")
            }
        })
        dialog.show(supportFragmentManager, "MonthYearPickerDialog")
    }
}
