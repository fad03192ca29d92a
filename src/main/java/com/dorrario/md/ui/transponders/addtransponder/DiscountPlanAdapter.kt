/*
 * Feeds the fragment's list of selected transponders to a RecyclerView, one row per transponder,
 * each row hosting a discount-plan selection component. The adapter keeps the list reference it
 * was given, so the fragment changes rows by mutating that list and calling notifyDataSetChanged.
 * Every plan toggle or removal in a row goes straight to the fragment's RangeSelectionListener.
 */
package com.dorrario.md.ui.transponders.addtransponder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountPlansBinding
import app.model.DiscountPlans
import app.model.SelectedTransponder
import app.model.TransponderInfo
import com.dorrario.md.R
import com.dorrario.md.ui.components.DiscountPlanSelection
import com.dorrario.md.ui.components.RangeSelectionListener

internal class DiscountPlanAdapter(
    private val selectedTransponders: ArrayList<SelectedTransponder>,
    private val discountPlansActionListener: RangeSelectionListener,
) :
    RecyclerView.Adapter<DiscountPlanAdapter.DiscountPlanViewHolder>() {
    /**
     * Starts as an empty list, so the item count is zero until the adapter is attached to a
     * RecyclerView.
     */
    private var displayedTransponders = ArrayList<SelectedTransponder>()

    override fun onBindViewHolder(holder: DiscountPlanViewHolder, position: Int) {
        // The plans list must be an ArrayList at runtime for this cast to succeed.
        holder.bind(
            displayedTransponders[position].transponder,
            displayedTransponders[position].discountPlans as ArrayList<DiscountPlans>,
            discountPlansActionListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountPlanViewHolder {
        val binding = DataBindingUtil.inflate<DiscountPlansBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_selected_transponder, parent, false
        )

        return DiscountPlanViewHolder(binding)
    }

    override fun getItemCount() = displayedTransponders.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Switches to the same list object the fragment owns, so later edits to it appear after
        // the next notify.
        displayedTransponders = selectedTransponders
    }

    class DiscountPlanViewHolder(private val binding: DiscountPlansBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            transponder: TransponderInfo?,
            discountPlans: ArrayList<DiscountPlans>,
            discountPlansActionListener: RangeSelectionListener
        ) {
                // Listener and data are set on every bind, so a recycled row never keeps another
                // transponder's plans.
                binding.discountPlansComponent.setListener(discountPlansActionListener)
                binding.discountPlansComponent.setComponentData(
                    DiscountPlanSelection(
                        transponder,
                        discountPlans
                    )
                )
        }
    }
}
