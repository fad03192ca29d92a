/*
 * Lists transponders in a RecyclerView, one card per TransponderModel. setVehicles replaces the
 * adapter's own list and rebinds everything. onBindViewHolder then hands each model, the list
 * size, the context and the activity's uiUtils to the holder's setData. setData fills the title,
 * caption and icons, builds the discount plan summary, and routes card taps and confirmed deletes
 * back through the TransponderListener given to the adapter.
 */
package com.dorrario.md.ui.transponders

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding
import app.model.IdNamePair
import app.model.TransponderModel
import app.util.formatAmount
import app.util.prefixWithDollar
import unnamed.getTagName
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.customview.CustomTypefaceSpan
import com.dorrario.md.utils.ui.UiUtils

/**
 * The context must be a BaseActivity, because each bind casts it to reach uiUtils and any other
 * context throws ClassCastException.
 */
class TransponderAdapter(
    private val context: Context,
    private val listener: TransponderAdapter.TransponderViewHolder.TransponderListener
) : RecyclerView.Adapter<TransponderAdapter.TransponderViewHolder>() {

    /**
     * Owned by the adapter: setVehicles copies elements in, so later changes to the caller's list
     * do not show until setVehicles is called again.
     */
    private val list = mutableListOf<TransponderModel>()
    private val extras: MutableList<IdNamePair> = ArrayList<IdNamePair>()

    override fun onBindViewHolder(holder: TransponderViewHolder, position: Int) {
        val transponder = list[position]
        // The full list size is passed so the holder can choose its layout by how many
        // transponders exist.
        holder.setData(transponder, listener, list.size, context, (context as BaseActivity<*, *>).uiUtils)
        holder.binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, ViewType: Int): TransponderViewHolder {
        val binding = DataBindingUtil.inflate<ImageCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_transponder,
            parent,
            false
        )
        return TransponderViewHolder(binding)
    }

    fun setVehicles(vehicleList: List<TransponderModel>) {
        list.clear()
        list.addAll(vehicleList)
        // Rebinds every row, since the contents were replaced wholesale.
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    class TransponderViewHolder(
        private val itemViewBinding: ImageCardBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root) {

        val binding: ImageCardBinding
            get() = itemViewBinding

        private fun notifySelect(listener: TransponderListener, transponder: TransponderModel) {
            listener.onSelect(transponder)
        }

        private fun notifyDelete(listener: TransponderListener, transponder: TransponderModel) {
            listener.onDelete(transponder)
        }

        /**
         * Decides between the three title and icon layouts, then always rebuilds the plan summary
         * and both click listeners, because recycled holders keep the state of the previous row.
         */
        fun setData(
            transponder: TransponderModel,
            listener: TransponderListener,
            itemCount: Int,
            context: Context,
            uiUtils: UiUtils
        ) {
            // Wraps the model price in parentheses and spaces after formatAmount and
            // prefixWithDollar; a price shown as $10.00 becomes " ($10.00) ".
            val logo = " (${transponder.tagModelPrice.formatAmount().prefixWithDollar()}) "
            when {
                // Only this branch, which needs more than one item, shows rightIcon, the control
                // that leads to deletion.
                transponder.tagStatusResource.orEmpty().contains("") && itemCount > 1 -> {
                    with(itemViewBinding) {
                        titleText.text = transponder.tagModelName + " " + logo
                        trnasponderNumber.text = root.context.getString(R.string.transporder_caption)
                        rightIcon.visibility = View.VISIBLE
                        leftIcon.visibility = View.GONE
                    }
                }
                else -> {
                    val transponders = binding.root.context.getString(R.string.transponder)
                    // Tag numbers longer than three characters show a generic title with the name
                    // from getTagName; shorter ones fall back to the model name and price.
                    if (transponder.tagNumber.length > 3) {
                        with(binding.titleText) {
                            text = transponders
                        }
                        binding.trnasponderNumber.apply {
                            text = transponder.getTagName(binding.root.context)
                        }

                        binding.rightIcon.visibility = View.GONE
                        binding.leftIcon.visibility = View.VISIBLE
                        binding.trnasponderNumber.visibility = View.VISIBLE

                    } else {

                        itemViewBinding.titleText.text = transponder.tagModelName+ " " + logo
                        itemViewBinding.trnasponderNumber.text =
                            itemViewBinding.root.context.getString(R.string.transporder_caption)
                        itemViewBinding.rightIcon.visibility = View.GONE
                        itemViewBinding.leftIcon.visibility = View.VISIBLE
                    }
                }
            }
            val blackTypeface = Typeface.create(
                ResourcesCompat.getFont(context, R.font.montserrat_bold),
                Typeface.BOLD,
            )
            // The summary is re-styled in place, with the bold typeface applied to its first 16
            // characters.
            val description =
                describeDiscountPlans(transponder, context)
            val boldPart = SpannableStringBuilder(description)
            boldPart.setSpan(
                CustomTypefaceSpan("", blackTypeface),
                0, 16,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            itemViewBinding.detailText.text = boldPart

            // A tap anywhere on the card reports the row's model through onSelect.
            itemViewBinding.cardView.setOnClickListener { v: View? ->
                notifySelect(
                    listener,
                    transponder
                )
            }

            // Deletion is not immediate: the lambda that calls notifyDelete is handed to the alert
            // dialog along with the delete and cancel labels.
            itemViewBinding.rightIcon.setOnClickListener { wd ->
                uiUtils.showAlertDialog(
                    context, "",
                    context.getString (R.string.delete_transponder_message),
                    context.getString(R.string.delete),
                    context.getString(R.string.cancel),
                    { notifyDelete(listener, transponder) }
                )
            }
        }
        /**
         * Implemented by whoever creates the adapter; each callback receives the model of the row
         * that was acted on.
         */
        interface TransponderListener {
            fun onSelect(model: TransponderModel)
            fun onDelete(transponder: TransponderModel)
        }
        /**
         * Starts from the header and a space, then adds "\n◦ ", a plan name and "." for each
         * subscribed plan, in list order; subscribed plans of types 2 and 4 give the header, then
         * two bullet lines each ending in a period.
         */
        fun describeDiscountPlans(tagTypeData: TransponderModel, context: Context): String {
            var s: String = context.getResources().getString(R.string.discount_plan_s) + " "

            var has_plan = false
            if (tagTypeData.discountPlans.size > 0) {
                for (plan in tagTypeData.discountPlans) {
                    if (plan.isSubscribed) {
                        has_plan = true
                        s = s + "\n◦ "
                        when (plan.planType()) {
                            1 -> s =
                                s + context.getResources().getString(R.string.discount_plan_baltimore_region)

                            2 -> s = s + context.getResources().getString(R.string.discount_plan_bay_bridge)

                            3 -> s =
                                s + context.getResources().getString(R.string.discount_plan_bay_bridge_shoppers)

                            4 -> s = s + context.getResources().getString(R.string.discount_plan_nice_bridge)

                            // Types 5 and 6 share one label.
                            5 , 6 -> s =  s + context.getResources().getString(R.string.discount_plan_hatem_bridge_choiceb)

                            else -> s = if (!plan.customName().isNullOrEmpty()) s + plan.customName() else s
                        }
                        // Applied even when an unknown type has no custom name, which yields a
                        // bullet holding only ".".
                        s = "$s."
                    }
                }
            }

            // Reached when the list is empty or none of its plans is subscribed, so the header is
            // followed by the none string.
            if (!has_plan) s = s + context.getResources().getString(R.string.none)

            return s
        }
    }

}
