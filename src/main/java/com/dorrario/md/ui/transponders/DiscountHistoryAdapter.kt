/*
 * Shows discount plan history entries in a RecyclerView. onCreateViewHolder inflates the row
 * layout through data binding, bind copies one item's fields into the row's text views, converting
 * dates and picking unlimited labels, and onBindViewHolder also sets the separator by position.
 * The list is fixed when the adapter is built, and the adapter never changes it.
 */
package com.dorrario.md.ui.transponders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import app.databinding.ReceiptDetailsBinding2
import app.model.CustomerVehicle.Details.BaseComponent as DiscountHistoryItem
import app.util.convertDateFormat
import app.util.convertIsoDateHundredths
import app.util.convertIsoDateTime
import app.util.convertIsoDateWithFraction

class DiscountHistoryAdapter(private val items: List<DiscountHistoryItem>) :
    RecyclerView.Adapter<DiscountHistoryAdapter.DiscountHistoryViewHolder>() {

    class DiscountHistoryViewHolder(val binding: ReceiptDetailsBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DiscountHistoryItem) = binding.run {
            tvPriceValue.text = data.price.formatPrice(root.context)
            tvDurationInDaysValue.text = data.reference.toString()
            // The input pattern takes seconds with an optional fraction of three, two or one
            // digits, and only the date part is kept, in month/day/year order.
            tvEnrollmentDateValue.text = convertDateFormat(
                data.purchaseDate,
                "yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]",
                "MM/dd/yyyy"
            )
            // Each parser is tried in turn and the first non-null result wins; a null field skips
            // the block and leaves the view's text as it was.
            data.expiry?.let {
                val expiry = convertIsoDateHundredths(it)
                    ?: convertIsoDateTime(it)
                    ?: convertIsoDateWithFraction(it)
                tvStartDateValue.text = expiry
            }
            data.type?.let {
                val type = convertIsoDateHundredths(it)
                    ?: convertIsoDateTime(it)
                    ?: convertIsoDateWithFraction(it)
                tvEndDateValue.text = type
            }
            remainingDaysValue.text = data.amount.toString()
            remainingTripsValue.text =
                if (data.isUnlimitedTrips == true) "Unlimited" else data.trips.toString()
            availableTripsValue.text =
                if (data.isUnlimitedDays == true) "Unlimited" else data.days.toString()
        }

        /**
         * Formats the price through the amount_in_dollar string resource, so the currency layout
         * comes from resources rather than code.
         */
        private fun Double.formatPrice(context: Context) = context.resources.getString(
            R.string.amount_in_dollar, this
        )
    }

    override fun onBindViewHolder(holder: DiscountHistoryViewHolder, position: Int) {
        holder.bind(items[position])
        // The last row has no separator.
        when (position) {
            items.size - 1 -> holder.binding.divider.visibility = View.GONE
            else -> holder.binding.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountHistoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ReceiptDetailsBinding2>(
            layoutInflater,
            R.layout.layout_discount_plan_history_item_view,
            parent,
            false
        )
        return DiscountHistoryViewHolder(binding)
    }

    override fun getItemCount() = items.size
}
