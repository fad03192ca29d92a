/*
 * Shows one parent row's sub-transactions as a checkable list inside that row's nested
 * RecyclerView. Each sub-row shows the remaining amount of its first payment entity (amount minus
 * paidAmount). Item type 12 also shows an info icon that opens TollsDueTransactionInfoActivity. A
 * checkbox tap made by the user changes the shared model in place and re-sums the selected
 * remaining amounts of the whole sub-list. It then posts the bundle id, that sum and a flag
 * through selectionResult, which TransactionDueAdapter observes to recompute its total.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckItemBinding
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity
import java.math.RoundingMode

class CollapseAdapter(subList: List<PendingPaymentModel>, transactionsDueAdapter: TransactionDueAdapter) :
    RecyclerView.Adapter<CollapseAdapter.CollapseViewHolder>() {

    class CollapseViewHolder(viewBinding: CheckItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val viewBinding = viewBinding

        /**
         * Only sets the checkbox for item types other than 24, 28 and 12, so the texts keep
         * whatever the inflated layout holds.
         */
        fun bind(
            transaction: PendingPaymentModel
        ) {
            viewBinding.checkBox.isChecked = transaction.selected
            when (transaction.itemType) {
                24, 28 -> {
                    viewBinding.imgDueInfo.setVisibleOrGone(false)
                    viewBinding.subtitleText.text = transaction.itemDescription
                    // Null when there is no first entity or item; otherwise, for example, amount
                    // 5.00 and paidAmount 1.50 give 3.5.
                    val transactionAmount = transaction.paymentEntities?.firstOrNull()?.item?.amount
                        ?.minus(transaction.paymentEntities?.firstOrNull()?.item?.paidAmount ?: 0.0)
                    viewBinding.titleText.text = viewBinding.root.context.getString(
                        R.string.amount_in_dollar,
                        transactionAmount)
                }

                12 -> {
                    viewBinding.imgDueInfo.setVisibleOrGone(true)
                    val title =
                        transaction.paymentEntities?.firstOrNull()?.item?.entity?.tripDescription?.substringBefore(
                            "TRANS TIME"
                        )
                    viewBinding.subtitleText.text = "$title"

                    val transactionAmount = transaction.paymentEntities?.firstOrNull()?.item?.amount
                        ?.minus(transaction.paymentEntities?.firstOrNull()?.item?.paidAmount ?: 0.0)
                    viewBinding.titleText.text = viewBinding.root.context.getString(
                        R.string.amount_in_dollar,
                        transactionAmount)
                }
                else -> return
            }
        }
    }

    private var items = subList
    /**
     * Posted list layout: index 0 bundle id, index 1 selected sum as a two-decimal string, index 2
     * the flag as "true" or "false".
     */
    val selectionResult = MutableLiveData<ArrayList<String>>()
    private val parentAdapter = transactionsDueAdapter

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {

        return position
    }

    /**
     * Returns null for an out-of-range index or any item type other than 24.
     */
    private fun getCollapsibleItemAt(position: Int): PendingPaymentModel? {
        if (items.size > position) {
            if (items[position].itemType == 24) {
                return items[position]
            }
        }
        return null
    }

    /**
     * For example, if position 3 is tapped and item 4 has type 24, the result holds items 3 and 4;
     * otherwise only item 3.
     */
    private fun getDetailItems(position: Int): List<PendingPaymentModel> {
        val itemList = ArrayList<PendingPaymentModel>()
        itemList.add(items[position])
        getCollapsibleItemAt(position + 1)?.let {
            itemList.add(items[position + 1])
        }
        return itemList
    }

    private fun bindClickListeners(
        holder: CollapseViewHolder,
        position: Int
    ) {
        holder.viewBinding.imgDueInfo.setOnClickListener {
            val intent = Intent(it.context, TollsDueTransactionInfoActivity::class.java)
            // The cast holds because getDetailItems always builds an ArrayList.
            intent.putExtras(TollsDueTransactionInfoActivity.createExtras(getDetailItems(position) as ArrayList<PendingPaymentModel>))
            it.context.startActivity(intent)
        }

        // The isPressed check ignores changes made by code, such as bind() setting isChecked after
        // this listener is attached.
        holder.viewBinding.checkBox.setOnCheckedChangeListener { buttonView, b ->

            if (buttonView.isPressed) {
                onItemChecked(items[position], b)
                parentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The sum covers every selected item in the sub-list, not only the one just tapped.
     * allSelected ends false as soon as any item has selectedSubTransactions set.
     */
    private fun onItemChecked(item: PendingPaymentModel, checked: Boolean) {
        item.selected = checked
        val bundle = ArrayList<String>()
        var allSelected = true
        //calculate subtransaction amount
        var selectedAmountForSubTransactions = 0.0
        for (transaction in items) {
            if (transaction.selectedSubTransactions) {
                allSelected = false
            }

            if (transaction.selected) {
                // Example: selected items with 4.00 − 1.00 and 2.50 − 0.00 give 5.5, posted as
                // "5.50".
                selectedAmountForSubTransactions += (transaction.paymentEntities?.firstOrNull()?.item?.amount ?: 0.0) -
                        (transaction.paymentEntities?.firstOrNull()?.item?.paidAmount ?: 0.0)
            }

        }

        // The tapped item's own remaining amount is stored whether it was checked or unchecked.
        item.selectedAmountForSubTransactions = (item.paymentEntities?.firstOrNull()?.item?.amount ?: 0.0) -
                (item.paymentEntities?.firstOrNull()?.item?.paidAmount ?: 0.0)
        // The parent's updateTotal reads these fixed indexes, so the order must not change.
        bundle.add(0, item.notdBundleID)
        bundle.add(
            1,
            selectedAmountForSubTransactions.toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                .toString()
        )
        bundle.add(2, allSelected.toString())
        // postValue delivers on the main thread later, so the parent's total is updated after this
        // method returns.
        selectionResult.postValue(bundle)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Listeners are attached before bind() sets the checkbox, which is why the listener filters on
     * isPressed.
     */
    override fun onBindViewHolder(holder: CollapseViewHolder, position: Int) {
        bindClickListeners(holder, position)
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollapseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CheckItemBinding>(
            inflater,
            R.layout.layout_collapse_item_transactions_due, parent, false
        )

        return CollapseViewHolder(binding)
    }


}
