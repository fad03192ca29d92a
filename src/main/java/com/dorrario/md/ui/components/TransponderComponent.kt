/*
 * A form view for choosing a transponder model, a vehicle to assign it to and discount plans.
 * setComponentData stores the shared TransponderData and builds a checkbox per discount plan,
 * placing Bay Bridge plans in compatLayout and all others in linearLayout. It also fills two
 * drop-downs whose listeners write the chosen model and vehicle straight into that same data
 * object. getComponentData reads the checked boxes back from both layouts and copies the first
 * newTransponderList entry into selectedTransponder, so it relies on setComponentData having
 * supplied real data first. Checking plan position 1 or 2 unchecks the other, and info actions
 * open separate activities.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.ui.signup.fragments.transponder.TransponderInfoActivity
import com.dorrario.md.ui.transponders.DiscountInfoActivity
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.utils.customview.OnItemSelectedListener
import app.databinding.DropDownFormBinding2
import app.model.CustomerVehicle
import app.model.DiscountInfo
import app.model.DiscountPlans
import app.model.TagRequestType
import app.model.TransponderInfo
import app.util.DiscountChecker
import app.util.TransponderOptions
import util.appendAsterisk
import util.formatAmount
import util.setDrawableClickListener

/**
 * Component displaying transponder model selection dropdowns.
 *
 * 🔹 Behavior:
 * - Reacts to selection and resets conflicting checked item
 * - Info icon → opens Transponder info screen
 * - Discount info action → opens Discount info screen
 */
class TransponderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseDataBindingView<DropDownFormBinding2, TransponderData>(context, attrs) {

    // --------------------------------------------------------------------------------------------
    // Initialization
    // --------------------------------------------------------------------------------------------

    override fun initialize(context: Context) {
        // An empty placeholder until setComponentData supplies real data.
        data = TransponderData()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.component_transponder,
            this,
            false
        )
        addView(binding.root)
    }

    override fun getComponentData(): TransponderData {
        // Checkbox state lives only in the views, so it is collected at call time.
        data.selectedDiscountPlans = selectedDiscountPlans
        // Uses the first entry of newTransponderList, independent of the model picked in the
        // drop-down; an empty list throws IndexOutOfBoundsException.
        data.selectedTransponder =
            data.newTransponderList[0] as TagRequestType
        return data
    }

    fun isTransponderTypeValid(): Boolean =
        binding.mdTransponderType.validate()

    /** The form is complete once a tag type is chosen. */
    fun isValid(): Boolean = isTransponderTypeValid()

    /** A view of the form by its id (the add screen asks for the tag-type drop-down). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun setComponentData(data: TransponderData) {
        this.data = data
        // Flushes pending bindings so the bound layout reflects the new data before views are
        // added by hand below.
        binding.executePendingBindings()

        binding.mdTransponderType.setHint(
            appendAsterisk(context.getString(R.string.hint_transponder_model))
        )

        refreshPlanList()
        setupListeners()

        // Each entry is the model name followed by its formatted price after a dollar sign, in
        // parentheses. The order matches transponderTypeList, which
        // TransponderTypeSelectionListener relies on to map an index back to a model.
        binding.mdTransponderType.setItems(
            data.transponderTypeList.map {
                "${it.tagModelName} ($${it.tagModelPrice.formatAmount()})"
            },
            TransponderTypeSelectionListener(data)
        )

        // Vehicles with id 0 are left out, and the same filtered list goes to the listener.
        // Example: ids [0, 5, 7] show two names, and picking index 0 assigns vehicle 5.
        val eligibleVehicles = data.assignedVehicleList
            .filter { it.vehicleId != 0L }

        binding.mdAssignToVehicle.setItems(
            eligibleVehicles.map { it.vehicleName },
            VehicleAssignmentListener(data, eligibleVehicles)
        )
    }

    // --------------------------------------------------------------------------------------------
    // Discount Plan Logic
    // --------------------------------------------------------------------------------------------

    private val selectedDiscountPlans: List<DiscountPlans>
        get() {
            // Rebuilt on every read; plans from linearLayout come before those from compatLayout.
            val result = mutableListOf<DiscountPlans>()

            val layout1 = binding.linearLayout
            if (layout1.childCount > 0) {
                // The range includes childCount; getChildAt returns null there, and null fails the
                // is-check, so that pass adds nothing.
                for (i in 0..layout1.childCount) {
                    val child = layout1.getChildAt(i)
                    if (child is DiscountCheckBoxView &&
                        child.isChecked2()
                    ) {
                        result.add(child.data as DiscountPlans)
                    }
                }
            }

            val layout2 = binding.compatLayout
            if (layout2.childCount > 0) {
                for (i in 0..layout2.childCount) {
                    val child = layout2.getChildAt(i)
                    if (child is DiscountCheckBoxView &&
                        child.isChecked2()
                    ) {
                        result.add(child.data as DiscountPlans)
                    }
                }
            }

            return result
        }

    /**
     * The shared TransponderOptions list, passed whole to the info screen.
     */
    private val transponderInfo: ArrayList<TransponderInfo>
        get() = TransponderOptions.INSTANCE.transponders

    private fun refreshPlanList() {
        // With no plans only valueText is shown, and any checkboxes from an earlier call stay
        // because removal happens after this return.
        if (data.allDiscountPlansList.isEmpty()) {
            binding.valueText.visibility = View.VISIBLE
            return
        }

        binding.valueText.visibility = View.GONE
        // Clearing first keeps repeated setComponentData calls from duplicating checkboxes.
        binding.linearLayout.removeAllViews()
        binding.compatLayout.removeAllViews()

        populatePlans()
    }

    private fun populatePlans() {
        data.allDiscountPlansList.forEachIndexed { index, plan ->

            val isCompatible =
                plan.discountPlanDescription?.contains("Bay Bridge Discount Plan") == true ||
                        plan.discountPlanDescription?.contains("Bay Bridge Shoppers Discount Plan") == true

            // Each listener captures its own plan for the info action; the position comes from the
            // checkbox view.
            val listener = object : ProgressListener {
                override fun onRadioChecked(position: Int, isChecked: Boolean) {
                    handleCheckedChange(position, isChecked)
                }

                override fun onInfoAction() {
                    openDiscountInfo(plan)
                }
            }

            val view = DiscountCheckBoxView(context, listener).apply {
                // The plan with ID 6 is checked by changing the plan object itself, and the
                // component's own labelText is hidden, reached through the qualified receiver.
                if (plan.discountPlanID == 6) {
                    plan.isChecked = true
                    this@TransponderComponent.binding.labelText.visibility = View.GONE
                }
            }
            // The index is the plan's position in allDiscountPlansList, the same number
            // resetCheckedItem uses to find the plan again.
            bindDiscountItem(index, view, plan)
            if (isCompatible) {
                binding.compatLayout.addView(view)
            }else
                binding.linearLayout.addView(view)
        }
    }

    private fun setupListeners() {
        binding.tvTransponderLabel.setDrawableClickListener {
            openTransponderInfo()
        }
    }

    private fun openDiscountInfo(plan: DiscountPlans) {
        val intent = Intent(context, DiscountInfoActivity::class.java)
        intent.putExtra("EXTRA_DISCOUNT_INFO", plan.toDiscountInfo())
        context.startActivity(intent)
    }

    private fun openTransponderInfo() {
        val intent = Intent(context, TransponderInfoActivity::class.java)
        intent.putExtra("EXTRA_TRANSPONDER_INFO", transponderInfo)
        context.startActivity(intent)
    }

    // --------------------------------------------------------------------------------------------
    // RADIO + CHECKED LOGIC
    // --------------------------------------------------------------------------------------------

    private fun resetCheckedItem(index: Int) {
        // Only compatLayout is searched; if no view there has this tag, nothing happens.
        val targetView =
            binding.compatLayout.findViewWithTag<DiscountCheckBoxView>(index)

        targetView?.let {
            if (it.isChecked2()) {
                it.setChecked(false)
            }
            // Rebinding with the plan at the same list index refreshes the view after its state
            // changes.
            bindDiscountItem(
                index,
                it,
                data.allDiscountPlansList[index] as DiscountPlans
            )
        }
    }

    /**
     * Unchecking is ignored. Checking position 1 clears position 2 and the reverse; for example,
     * checking 1 while 2 is ticked unticks 2.
     */
    private fun handleCheckedChange(position: Int, isChecked: Boolean) {
        if (!isChecked) return

        when (position) {
            1 -> resetCheckedItem(2)
            2 -> resetCheckedItem(1)
        }
    }

    // --------------------------------------------------------------------------------------------
    // Binding Helpers
    // --------------------------------------------------------------------------------------------

    private fun bindDiscountItem(
        position: Int,
        view: DiscountCheckBoxView,
        plan: DiscountPlans
    ) {
        // The label uses the description when present and falls back to the plan name.
        view.bind(
            position = position,
            item = plan,
            name = plan.discountPlanDescription ?: plan.discountPlanName
        )
    }

    /**
     * The lookup is by plan name, not by plan ID.
     */
    private fun DiscountPlans.toDiscountInfo(): DiscountInfo =
        DiscountChecker.getDiscountInfo(discountPlanName)

    // --------------------------------------------------------------------------------------------
    // Dropdown Listeners
    // --------------------------------------------------------------------------------------------

    class TransponderTypeSelectionListener(
        private val data: TransponderData
    ) : OnItemSelectedListener {

        // The index is valid for transponderTypeList because the drop-down items were built from
        // that list in the same order.
        override fun onItemSelected(text: String, index: Int) {
            data.transponderType = data.transponderTypeList[index]
        }
    }

    class VehicleAssignmentListener(
        private val data: TransponderData,
        private val vehicles: List<CustomerVehicle>
    ) : OnItemSelectedListener {

        override fun onItemSelected(text: String, index: Int) {
            // Indexing the filtered list keeps the choice aligned with the displayed names, which
            // exclude id-0 vehicles.
            data.assignedVehicle = vehicles[index]
        }
    }
}
