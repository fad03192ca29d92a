/*
 * Shows the transponders picked in the host AddTransponderActivity, lets the user tick discount
 * plans on each, and submits them through the view model. The host activity's list is the source
 * of truth; rebuildTransponderList copies the entries that have a transponder into a local list
 * that the adapter also holds, and stamps each transponder with its host index. Plan toggles
 * update both lists and the payNow flag, which decides the positive button's label. When the view
 * model reports Idle after a save, the activity either opens PayNowActivity or finishes with
 * RESULT_OK.
 */
package com.dorrario.md.ui.transponders.addtransponder

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.model.DiscountPlans
import app.model.SelectedTransponder
import app.model.TransponderInfo
import app.databinding.AbstractBottomActionsListBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.RangeSelectionListener
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModel.UiState as AddTransponderEvent
import app.util.BottomActionsBinder

class AddTransponderFragment : BaseFragment2<AbstractBottomActionsListBinding, AddTransponderViewModel>() {

    override fun getViewModelClass() = AddTransponderViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_discount_plans

    /**
     * Created in onViewCreated, so it is still null if a rebuild runs before the view exists.
     */
    private var planAdapter: DiscountPlanAdapter? = null

    /**
     * True when any transponder has a price above zero or a checked plan forces payment; chooses
     * both the button label and the screen opened after saving.
     */
    private var payNow = false

    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val selectedTransponders = ArrayList<SelectedTransponder>()

    override fun onResume() {
        super.onResume()
        // Rebuilds only while the local list is empty, so returning to the screen keeps the
        // current rows; if the host list is also empty, every resume rebuilds again.
        if (selectedTransponders.isEmpty())
            rebuildTransponderList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtonLabels()
        setupAdapter()
        bindActionButtons()
        observeViewModel()
    }

    private fun getSelectedTransponders() =
        (requireActivity() as AddTransponderActivity).selectedTransponders

    private fun setupAdapter() {
        planAdapter = DiscountPlanAdapter(selectedTransponders, object : RangeSelectionListener {
            override fun onItemSelected(transponderInfo: TransponderInfo) {
                // The position was set to the host-list index during the last rebuild, so removal
                // targets the host list and the local copy is then rebuilt from it.
                getSelectedTransponders().removeAt(transponderInfo.position)
                rebuildTransponderList()
            }

            override fun onRangeChanged(transponderPosition: Int, planPosition: Int, selected: Boolean) {
                setDiscountPlanSelected(transponderPosition, planPosition, selected)
            }
        })

        binding.scrollview.adapter = planAdapter
    }

    private fun setupButtonLabels() {
        val bottomActions = binding.bottomActions
        val cancel = getString(R.string.cancel)
        val save = getString(R.string.save)
        BottomActionsBinder.bind(bottomActions, cancel, save)
    }

    private fun bindActionButtons() {
        with(binding.bottomActions) {
            negativeBtn.setOnClickListener { onCancelRequested() }
            positiveBtn.setOnClickListener {
                // A quick second tap is ignored so addTransponders is not sent twice.
                if (isFastClick()) { return@setOnClickListener }
                submitSelectedTransponders()
            }
        }
    }

    private fun onCancelRequested() {
        (requireActivity() as AddTransponderActivity).navigateBack()
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            dismissAlert()
            when (state) {
                is AddTransponderEvent.AddError -> showHighlightedError(state.error, requireContext())
                is AddTransponderEvent.Idle -> finishWithResult()
                else -> {}
            }
        }
    }

    private fun submitSelectedTransponders() {
        showLoading()
        viewModel.addTransponders(getSelectedTransponders())
    }

    private fun finishWithResult() {
        val targetActivity: Activity
        // On the pay path no result is set; the tags the view model recorded as added go to
        // PayNowActivity under "tagCacheIDList", and this activity still finishes.
        if (payNow) {
            val bundle = Bundle()
            bundle.putStringArrayList("tagCacheIDList", viewModel.addedTags)
            activityHelper.startActivityWithExtras(PayNowActivity::class.java, bundle)
            targetActivity = requireActivity()
        } else {
            targetActivity = requireActivity()
            targetActivity.setResult(Activity.RESULT_OK)
        }
        targetActivity.finish()
    }

    private fun updatePayNowState() {
        // Reset first so removing a priced transponder or unticking a plan can turn the flag off;
        // a missing transponder or price counts as 0.0.
        payNow = false
        selectedTransponders.forEach { selectedTransponder ->
            if ((selectedTransponder.transponder?.tagModelPrice ?: 0.0) > 0) {
                payNow = true
            }
        }

        if (!payNow) {
            checkPayNowFromPlans()
        }
    }

    private fun checkPayNowFromPlans() {
        for (selectedTransponder in selectedTransponders) {
            if (selectedTransponder.discountPlans.any { it.checked && it.discountPlanID == 5 }) {
                payNow = true
                break
            }
        }
    }

    private fun setDiscountPlanSelected(transponderPosition: Int, planPosition: Int, selected: Boolean) {
        // The checked state is written at the same index in the host list and the local list.
        getSelectedTransponders()[transponderPosition].discountPlans[planPosition].checked = selected
        selectedTransponders[transponderPosition].discountPlans[planPosition].checked = selected
        onPlanStatusChanged(
            plan = selectedTransponders[transponderPosition].discountPlans[planPosition],
            checked = selected
        )
    }

    private fun onPlanStatusChanged(plan: DiscountPlans, checked: Boolean) {
        when (plan.discountPlanID) {
            // Only plans 5 and 6 affect payment: ticking either sets payNow at once, while
            // unticking recomputes it from prices and ticked plan 5 entries only, so unticking 6
            // while another 6 stays ticked gives false unless a price or plan 5 applies.
            5, 6 -> {
                if (checked) payNow = true
                else updatePayNowState()
                updatePositiveButtonText()
            }
        }
    }

    private fun updatePositiveButtonText() {
        binding.bottomActions.setPositiveBtnText(getPositiveButtonLabel())
    }

    private fun getPositiveButtonLabel() =
        if (payNow) {
            getString(R.string.title_pay_now)
        } else {
            getString(R.string.save)
        }

    private fun rebuildTransponderList() {
        // Entries whose transponder is null are dropped; for a host list [A, null, B], the local
        // list is [A, B] with positions 0 and 2.
        selectedTransponders.clear()
        getSelectedTransponders().forEachIndexed { index, current ->
            current.transponder?.let { transponder ->
                transponder.position = index
                selectedTransponders.add(current)
            }
        }

        // The flag is recomputed from the rebuilt list (prices, then checked plans).
        updatePayNowState()
        // The adapter reads this same list, so a full refresh is enough to show the new rows.
        planAdapter?.notifyDataSetChanged()
        updatePositiveButtonText()
    }
}
