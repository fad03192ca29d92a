/*
 * Shows a read-only list of discount plan enrollments passed in through the launching Intent.
 * onCreate reads the list, wires the two close controls, then hands the list to
 * DiscountHistoryAdapter in a vertical RecyclerView. The view model type only satisfies
 * BaseActivity; none of its methods is called here.
 */
package com.dorrario.md.ui.transponders

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListHeaderBinding
import app.model.CustomerVehicle.Details.BaseComponent as DiscountPlanEnrolled
import app.util.setDebouncedClickListener
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity

class TransponderDiscountPlanHistoryActivity : BaseActivity<ListHeaderBinding, TransponderDetailsViewModel>() {

    private var discountPlans: List<DiscountPlanEnrolled> = arrayListOf()

    private fun initViews() {
        // The list must be read before setupRecyclerView, because the adapter receives the list
        // reference at construction.
        readDiscountPlansFromIntent()
        setupListeners()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvDiscountPlanHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val infoAdapter = DiscountHistoryAdapter(discountPlans)
        binding.rvDiscountPlanHistory.adapter = infoAdapter
    }

    private fun setupListeners() {
        binding.ivCancel.setDebouncedClickListener { onBackPressed() }
        binding.btnCancel.setOnClickListener { onBackPressed() }
    }

    private fun readDiscountPlansFromIntent() {
        // The launcher must put a Serializable list under this key, otherwise the cast to a
        // non-null List throws.
        discountPlans = intent?.extras?.getSerializable("DISCOUNT_PLAN_HISTORY_LIST") as List<DiscountPlanEnrolled>
    }

    override fun getLayoutId(): Int = R.layout.activity_transponder_discount_plan_history

    override fun getViewModelClass(): Class<TransponderDetailsViewModel> {
        return TransponderDetailsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
