/*
 * Adapts a list of TransactionsResponse into TransactionViewHolder rows. Replacing transactions
 * refreshes the whole list, while a tap on a row's overview flips that item's isExpanded flag and
 * rebinds only that position. Group visibility for the current contentFilter and isPbp is set once
 * when a holder is inflated; bind then fills the per-row values.
 */
package app.transactions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeItemBinding
import app.model.TransactionsResponse
import app.util.setVisibleOrInvisible
import com.dorrario.md.R
import com.dorrario.md.ui.transactions.TransactionsContentFilter

class TransactionsAdapter(private val isPbp: Boolean) :
    RecyclerView.Adapter<TransactionViewHolder>() {

    /**
     * Read when each holder is created and at each bind; changing it does not notify the adapter
     * by itself.
     */
    var contentFilter: TransactionsContentFilter = TransactionsContentFilter.PostDate

    var transactions: List<TransactionsResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = DataBindingUtil.inflate<RelativeItemBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.layout_item_transacations, viewGroup, false
        )
        configureItemGroups(binding, contentFilter, isPbp)
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(viewHolder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]

        viewHolder.bind(transaction, contentFilter, isPbp)

        // The listener captures the position and model from this bind; notifyItemChanged makes
        // bind apply the new expanded state.
        viewHolder.viewBinding.transactionOverviewLayout.setOnClickListener {
            transaction.isExpanded = !transaction.isExpanded
            notifyItemChanged(position)
        }
    }


    /**
     * With TransponderNumber, plateGroup and balanceGroup get setVisibleOrInvisible(false); any
     * other filter applies it to transpoderGroup instead. For Pbp, groupToBeHiddenForPbp is also
     * set with setVisibleOrInvisible(false), and the header text is set to black.
     */
    private fun configureItemGroups(
        binding: RelativeItemBinding,
        filter: TransactionsContentFilter,
        isPbp: Boolean
    ) {
        val groupToHide = if (filter == TransactionsContentFilter.TransponderNumber) {
            binding.includedLayout.plateGroup.also {
                it.setVisibleOrInvisible(false)
            }
            binding.includedLayout.balanceGroup
        } else {
            binding.includedLayout.transpoderGroup
        }
        groupToHide.setVisibleOrInvisible(false)

        if (isPbp) {
            binding.includedLayout.groupToBeHiddenForPbp.setVisibleOrInvisible(false)
            binding.tvDebitOrCreditValue.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_black
                )
            )
        }
    }
}
