/*
 * Shows a transponder summary line and a list of discount plans as checkbox views, split between
 * two containers. setComponentData stores a DiscountPlanSelection, and bindPlanInfo formats the
 * header and rebuilds both containers. Each checkbox toggle goes through onPlanCheckChanged, which
 * writes the checked flag into data.discountPlans, reports it to the RangeSelectionListener and
 * keeps plans 1 and 2 exclusive. An info tap opens DiscountInfoActivity. getComponentData collects
 * the checked plans from both containers. initialize must run first, and it needs a BaseActivity
 * context to get prefsUtil.
 */
package com.dorrario.md.ui.components

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.core.view.forEachIndexed
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.transponders.DiscountInfoActivity
import com.dorrario.md.utils.customview.CustomTypefaceSpan
import app.databinding.SummaryBinding2
import app.model.DiscountInfo
import app.model.DiscountPlans
import app.preferences.AppPrefs
import app.util.DiscountChecker
import app.util.formatAmount
import app.util.prefixWith016

class DiscountPlansComponent(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<SummaryBinding2, DiscountPlanSelection>(context, attrs) {

    private fun toPlanInfo(discountPlans: DiscountPlans): DiscountInfo {
        return DiscountChecker.getDiscountInfo(discountPlans.discountPlanName)
    }

    protected lateinit var prefsUtil: AppPrefs
    private var listener: RangeSelectionListener? = null

    /**
     * Rebuilt on each read from the checked views: plans from the main container come first, then
     * those from the bridge container.
     */
    private val selectedDiscountPlans: ArrayList<DiscountPlans>
        get() {
            val selectedList = ArrayList<DiscountPlans>()
            if (binding.containerDiscountPlans.childCount > 0) {
                binding.containerDiscountPlans.forEachIndexed { _, v -> if (v is DiscountCheckBoxView && v.isChecked2()) selectedList.add(v.getData() as DiscountPlans) }
            }
            if (binding.containerDiscountBridgePlans.childCount > 0) {
                binding.containerDiscountBridgePlans.forEachIndexed { _, v -> if (v is DiscountCheckBoxView && v.isChecked2()) selectedList.add(v.getData() as DiscountPlans) }
            }
            return selectedList
        }

    private fun updateDiscountPlans() {
        // An empty list clears both containers and shows the no-discount label instead.
        if (data.discountPlans.isEmpty()) {
            binding.containerDiscountPlans.removeAllViews()
            binding.containerDiscountBridgePlans.removeAllViews()
            binding.tvNoDiscount.visibility  = VISIBLE
        } else {
            with(binding) {
                containerDiscountPlans.removeAllViews()
                containerDiscountBridgePlans.removeAllViews()
                populateDiscountPlans()
                tvNoDiscount.visibility = GONE
            }
        }
    }

    private fun populateDiscountPlans() {
        // The list index i becomes the view's plan id, and onPlanCheckChanged and
        // refreshCheckedPlan later use it to index data.discountPlans.
        data.discountPlans.forEachIndexed { i, d ->
            val planInfo = d.discountPlanDescription.orEmpty()
            // Bay Bridge plans are shown in the left container, all others in the right one
            when {
                // Plans are matched by substring of the description, and a null description
                // becomes empty, so it falls to the else branch.
                planInfo.contains("Bay Bridge Discount Plan") || planInfo.contains("Bay Bridge Shoppers Discount Plan") -> {
                    val planView = DiscountCheckBoxView(context, object : ProgressToggleListener {
                        override fun onToggleChanged(position: Int, isChecked: Boolean) = onPlanCheckChanged(position, isChecked)
                        override fun onToggleReset() = openDiscountInfo(d)
                    })
                    // In either branch, a plan with discountPlanID 6 is forced checked and hides
                    // the bridge label and container, whichever container that plan goes into.
                    if (d.discountPlanID == 6) {
                        d.checked = true
                        binding.tvLabelDiscountBridgePlans.visibility = GONE
                        binding.containerDiscountBridgePlans.visibility = GONE
                    }
                    bindPlanView(i, planView, d)
                    binding.containerDiscountBridgePlans.addView(planView)
                }
                else -> {
                    val planView = DiscountCheckBoxView(context, object : ProgressToggleListener {
                        override fun onToggleChanged(position: Int, isChecked: Boolean) = onPlanCheckChanged(position, isChecked)
                        override fun onToggleReset() = openDiscountInfo(d)
                    })
                    if (d.discountPlanID == 6) {
                        d.checked = true
                        binding.tvLabelDiscountBridgePlans.visibility = GONE
                        binding.containerDiscountBridgePlans.visibility = GONE
                    }
                    bindPlanView(i, planView, d)
                    binding.containerDiscountPlans.addView(planView)
                }
            }
        }
    }

    private fun bindClickListeners() {
        // The delete button reports the current selection through onSelectButtonClick, and the
        // arrow expands or collapses the plan group.
        binding.btnDelete.setOnClickListener { onSelectButtonClick() }
        binding.btnArrow.setOnClickListener { onExpandClick() }
    }

    private fun bindPlanInfo() {
        with(binding) {

            // The header is only rewritten when discountContext is non-null, but the plan list
            // below is rebuilt either way.
            data.discountContext?.run {

                // The in-progress label shows only when there is no tag number.
                tvTransponderInProgress.visibility = if (tagNumber.isNullOrEmpty()) VISIBLE else GONE

                val montSerratMedium: Typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.montserrat_medium), Typeface.NORMAL)
                val montSerratBold: Typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.montserrat_bold), Typeface.NORMAL)

                // With no model name the text is label, space, prefixed tag number: for an
                // 11-character label, medium covers 0 to 11, the space sits at 11, and bold runs
                // from 12 to the end.
                if (tagModelName.isNullOrEmpty()) {
                    SpannableString(
                        getContext().getString(R.string.transponder) + " " + tagNumber.prefixWith016()
                    ).let {
                        it.setSpan(
                            CustomTypefaceSpan("", montSerratMedium),
                            0,
                            context.getString(R.string.transponder).length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        it.setSpan(
                            CustomTypefaceSpan("", montSerratBold),
                            context.getString(R.string.transponder).length + 1,
                            it.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        tvTransponderInfo.text = it
                    }
                } else {
                    // The $$ produces a literal dollar sign before the formatted price, and the
                    // whole string is set bold.
                    SpannableString(
                        "$tagModelName ($${tagModelPrice.formatAmount()})"
                    ).let {
                        it.setSpan(
                            CustomTypefaceSpan("", montSerratBold),
                            0,
                            it.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        tvTransponderInfo.text = it
                    }
                }
            }

            updateDiscountPlans()
        }
    }

    override fun initialize(context: Context) {
        // The cast requires a BaseActivity context; prefsUtil must be set here before
        // onExpandClick reads it.
        prefsUtil = (context as BaseActivity<*, *>).prefsUtil
        data = DiscountPlanSelection()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_discount_plans, this, false)
        addView(binding.root)
        bindClickListeners()
        binding.groupDiscountPlans.visibility = VISIBLE
        // For access type 3 the bridge label is removed from the group entirely, not just hidden.
        if (prefsUtil.isAccessType3) {
            binding.groupDiscountPlans.removeView(binding.tvLabelDiscountBridgePlans)
        }
    }

    override fun getComponentData(): DiscountPlanSelection {
        data.selectedDiscountPlans = selectedDiscountPlans
        return data
    }

    override fun setComponentData(data: DiscountPlanSelection) {
        this.data = data
        bindPlanInfo()
    }

    private fun openDiscountInfo(discountPlans: DiscountPlans) {
        context.startActivity(Intent(context, DiscountInfoActivity::class.java).also {
            // The DiscountInfo comes from DiscountChecker, looked up by the plan's name, and
            // travels under "EXTRA_DISCOUNT_INFO".
            it.putExtra("EXTRA_DISCOUNT_INFO", toPlanInfo(discountPlans))
        })
    }

    fun setListener(listener: RangeSelectionListener) {
        this.listener = listener
    }

    private fun refreshCheckedPlan(planId : Int) {
        // Only the bridge container is searched, by tag equal to planId; if no view has that tag,
        // nothing is unchecked or rebound.
        binding.containerDiscountBridgePlans.findViewWithTag<DiscountCheckBoxView>(planId)?.let {
            if (it.isChecked2()) it.setChecked(false)
            // Rebinding also reports the plan's current checked flag to the listener through
            // bindPlanView.
            bindPlanView(planId, it, data.discountPlans[planId])
        }
    }

    // Plans 1 and 2 exclude each other: checking one unchecks the other
    private fun applyMutualExclusion(planId: Int, isChecked: Boolean) {
        if (isChecked) {
            when (planId) {
                1 -> refreshCheckedPlan(2)
                2 -> refreshCheckedPlan(1)
                else -> {
                }
            }
        }
    }

    private fun bindPlanView(planId: Int, planView: DiscountCheckBoxView, d: DiscountPlans) {
        // A description is preferred over the name as the label. Every bind, including the first
        // population, tells the listener the plan's checked state, but only while discountContext
        // is non-null.
        planView.bind(planId, d, d.discountPlanDescription ?: d.discountPlanName)
        data.discountContext?.let {
            listener?.onRangeChanged(it.position, planId, d.checked)
        }
    }

    private fun onExpandClick() {
        if (binding.groupDiscountPlans.visibility == VISIBLE) {
            binding.btnArrow.setImageResource(R.drawable.ic_baseline_arrow_down_24)
            binding.groupDiscountPlans.visibility = GONE
        } else {
            binding.btnArrow.setImageResource(R.drawable.ic_baseline_arrow_up_24)
            binding.groupDiscountPlans.visibility = VISIBLE
            // Expanding re-hides the bridge section for access type 3, since populateDiscountPlans
            // or earlier layout state may have made it visible.
            if (prefsUtil.isAccessType3) {
                binding.containerDiscountBridgePlans.visibility = GONE
                binding.tvLabelDiscountBridgePlans.visibility = GONE
            }
        }
    }

    private fun onPlanCheckChanged(planId: Int, isChecked: Boolean) {
        // The checked flag is stored and reported only when discountContext exists, while mutual
        // exclusion runs in all cases.
        data.discountContext?.let {
            data.discountPlans[planId].checked = isChecked
            listener?.onRangeChanged(it.position, planId, data.discountPlans[planId].checked)
        }
        applyMutualExclusion(planId, isChecked)
    }

    private fun onSelectButtonClick() {
        // With no discountContext the tap does nothing.
        data.discountContext?.also {
            listener?.onItemSelected(it)
        }
    }
}
