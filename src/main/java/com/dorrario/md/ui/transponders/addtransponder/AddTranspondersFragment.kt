/*
 * Runs the first tab of the add flow, where the user picks how many of each catalog transponder to
 * order and may add on-the-go (OTG) transponders by number. onViewCreated starts the view model
 * load. onTransponderDataChanged then builds one TransponderGroupView per tag model, and each
 * count change recomputes the remaining allowance. OTG transponders arrive through
 * onOtgTransponderCollected and are listed separately. Pressing the positive button rewrites the
 * activity's shared selectedTransponders list from the group counts plus the OTG entries. It
 * navigates on only when that list is non-empty.
 */
package com.dorrario.md.ui.transponders.addtransponder

import com.dorrario.md.ui.components.componentData
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.TransponderData
import com.dorrario.md.ui.components.TransponderGroupListener
import com.dorrario.md.ui.components.TransponderGroupView
import com.dorrario.md.ui.components.TransponderTitleData
import com.dorrario.md.ui.signup.fragments.transponder.TransponderInfoActivity
import app.databinding.BottomSheetBinding
import app.ids.ViewIds
import otg.transponder.OtgTransponderListener
import logging2.LogRouter
import app.model.DiscountPlans
import app.model.SelectedTransponder
import app.model.TagModels
import app.model.TagRequestType
import app.model.TransponderInfo
import app.util.TransponderOptions
import app.util.formatAmount
import app.util.prefixWith016
import app.util.setDrawableClickListener
import app.util.BottomActionsBinder

class AddTranspondersFragment : BaseFragment2<BottomSheetBinding, AddTransponderViewModel>(),
    OtgTransponderListener {

    /**
     * Holds only OTG transponders; it is used to list them on screen and to add one request for
     * each.
     */
    private var transponders = arrayListOf<TransponderInfo>()
    /**
     * Holds the catalog model entries in tag model order, followed by any OTG transponders
     * collected later; its indexes are matched against transponderViews.
     */
    private var transponderList = arrayListOf<TransponderInfo>()

    private var discountPlans = listOf<DiscountPlans>()
    /**
     * Holds the tag request types from TransponderData.newTransponderList, which are passed as
     * tagRequestType on every request.
     */
    private var externalSignUpVehicles = listOf<TagRequestType>()

    /**
     * Rebuilt only in updateSelectedTransponders, so it stays empty until a group count first
     * changes.
     */
    private var transponderViews = arrayListOf<TransponderGroupView>()

    private var selectedId: Int? = null

    override fun getViewModelClass() = AddTransponderViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_add_transponders

    override fun onOtgTransponderCollected(transponder: TransponderInfo) {
        transponderList.add(transponder)
        transponders.add(transponder)
        showOtgTransponders(transponders)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initListeners, which reads signUpProgressBarProgress from it.
        prefsUtil = (activity as BaseActivity<*, *>).prefsUtil
        setupBottomActions()
        initListeners()
        loadInitialData()
        observeTransponderData()
    }

    private fun cancelAddition() {
        (requireActivity() as AddTransponderActivity).navigateBack()
    }

    private fun loadInitialData() {
        viewModel.fetchTransponderData()
        showLoading()
    }

    private fun initListeners() = with(binding) {
        with(includedLayout) {
            tvSelectTranspondersLabel.setDrawableClickListener { openTransponderInfo() }
        }

        bottomActions.apply {
            negativeBtn.setOnClickListener { cancelAddition() }
            positiveBtn.setOnClickListener { collectSelectedRequests() }
        }

        btnAddOnTheGoTransponder.isGone = prefsUtil.signUpProgressBarProgress == 3
        btnAddOnTheGoTransponder.setOnClickListener {
            uiUtils.showOtgTransponderDialog(parentFragmentManager, this@AddTranspondersFragment)
        }
    }

    private fun goToNextStepIfSelected() {
        if (getSelectedRequests().isNotEmpty())
            (requireActivity() as AddTransponderActivity).navigateNext()
    }

    private fun observeTransponderData() = with(viewModel) {
        transponderData.observe(viewLifecycleOwner, ::onTransponderDataChanged)
    }

    private fun onTransponderDataChanged(result: TransponderData) {
        hideLoading()
        // An empty model list leaves the views, plans and request types untouched and only logs.
        if (result.transponderTypeList.isNotEmpty()) {
            showDiscountPlanViews(result.transponderTypeList)

            discountPlans = result.allDiscountPlansList
            externalSignUpVehicles = result.newTransponderList
            selectedId = result.assignedVehicleList.firstOrNull()?.vehicleId?.toInt()

            // Each model becomes a TransponderInfo with a tagModelName, which makes the view model
            // build an id-based request for it.
            result.transponderTypeList.forEach {
                transponderList.add(
                    TransponderInfo(
                        tagModelName = it.name,
                        tagModelId = it.tagModelId,
                        tagTypeId = it.tagTypeId,
                        price = it.price,
                    )
                )
            }
        } else {
            LogRouter.e("empty transponders list")
        }
    }

    private fun addRequestsAndProceed() {
        // Adds one request per OTG transponder after the catalog entries that
        // collectSelectedRequests has already written.
        transponders.forEach {
            getSelectedRequests().add(
                SelectedTransponder(
                    transponder = it,
                    tagClassId = 72,
                    discountPlans = discountPlans.map { plan -> plan.copy() },
                    tagRequestType = externalSignUpVehicles,
                )
            )
        }
        goToNextStepIfSelected()
    }

    private fun collectSelectedRequests() {
        // Clearing first keeps repeated presses from stacking duplicate entries in the activity's
        // shared list.
        getSelectedRequests().clear()
        // Each group view matches the transponder type at the same position
        transponderViews.forEachIndexed { index, child ->
            val count = child.componentData.limit
            // A group with limit 3 at index 1 adds three requests. Each gets its own copy of
            // transponderList[1] and its own copies of the discount plans, so checking a plan on
            // one request leaves the others alone.
            repeat(count) {
                val c = transponderList[index].copy()
                getSelectedRequests().add(
                    SelectedTransponder(
                        transponder = c,
                        tagClassId = 72,
                        discountPlans = discountPlans.map { it.copy() },
                        tagRequestType = externalSignUpVehicles,
                    )
                )
            }
        }
        addRequestsAndProceed()
    }

    private fun getSelectedRequests(): ArrayList<SelectedTransponder> =
        (requireActivity() as AddTransponderActivity).selectedTransponders

    private fun showOtgTransponders(
        transponderList: ArrayList<TransponderInfo>,
    ) = with(binding) {
        tvLabelAddedOtgTransponders.isVisible = true
        containerOtgTransponder.apply {
            // The whole list is redrawn on each collection, so the container shows every OTG
            // transponder exactly once.
            removeAllViews()
            transponderList.forEach { t ->
                val view = layoutInflater.inflate(R.layout.layout_otg_transponder_item, null).apply {
                    layoutParams =
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
                view.findViewById<TextView>(ViewIds.tvTransponderNumber).apply {
                    text = t.tagNumber.prefixWith016()
                }
                addView(view)
            }
        }
    }

    private fun showDiscountPlanViews(
        data: List<TagModels>,
    ) = with(binding) {
        includedLayout.linearLayout.apply {
            removeAllViews()
            data.forEach {
                // The title is the model name followed by the formatted price in parentheses, with
                // a dollar sign.
                val price = " (\$${it.price.formatAmount()})"
                val title = it.name + price
                val componentData = TransponderTitleData(title, 10, 10, 0)
                val v = TransponderGroupView(requireContext()).apply {
                    this.componentData = componentData
                    // The view id is the tag model id, which is how updateSelectedTransponders
                    // finds the view again with findViewById.
                    this.id = it.tagModelId
                    this.setListener(object : TransponderGroupListener {
                        override fun onCountChanged() {
                            updateSelectedTransponders()
                        }
                    })
                }
                addView(v)
            }
        }
    }

    /**
     * Both tabs are disabled here, so moving on happens through the positive button's navigateNext
     * call.
     */
    private fun setupBottomActions() = with(binding.bottomActions) {
        (requireActivity() as AddTransponderActivity).setTabEnabled(0, false)
        (requireActivity() as AddTransponderActivity).setTabEnabled(1, false)
        BottomActionsBinder.bind(
            binding = this,
            negativeLabel = getString(R.string.cancel),
            positiveLabel = getString(R.string.label_continue),
        )
    }

    private fun openTransponderInfo() {
        val intent = Intent(requireContext(), TransponderInfoActivity::class.java).apply {
            putExtra("EXTRA_TRANSPONDER_INFO", TransponderOptions.INSTANCE.transponders)
        }
        requireContext().startActivity(intent)
    }


    private fun updateRemainingCounts(count: Int) {
        // The same remaining balance goes to every group. With an allowance of 5 and counts of 2
        // and 1, each view gets balance 2.
        val transponderBalance = prefsUtil.maxNumberOfTranspondersAllowed - count
        transponderViews.apply {
            this.forEach {
                val new = it.componentData.apply {
                    this.balance = transponderBalance
                }
                it.componentData = new
            }
        }
    }


    private fun updateSelectedTransponders() {
        var count = 0
        transponderViews.clear()
        transponderList.forEach {
            // Entries without a tagModelId have no group view and are skipped, so they add nothing
            // to the count.
            val id = it.tagModelId ?: return@forEach
            val componentView = binding.root.findViewById<TransponderGroupView>(id)
            transponderViews.add(componentView)
            count += componentView.componentData.limit
        }
        updateRemainingCounts(count)
    }

}
