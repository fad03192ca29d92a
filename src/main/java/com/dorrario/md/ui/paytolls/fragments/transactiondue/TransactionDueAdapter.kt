/*
 * Lists due transactions, each row hosting a nested CollapseAdapter over its subTransactionsList,
 * and keeps a cent-rounded running total of selected amounts in totalAmount. Selection arrives
 * from a row's checkboxes (setItemChecked), from selectAll (setModelChecked), or from a sub-row
 * through the nested adapter's selectionResult, which feeds updateTotal. State lives on the shared
 * models: selected, selectedSubTransactions and selectedAmountForSubTransactions are written here
 * and read by bind, updateTotal and getSelectedPayments. After a change the hosting fragment's
 * updateSelectAllCheckbox is called and the whole list is redrawn.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailsListBinding
import app.util.convertIsoDateOrEmpty
import app.util.setGroupVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import java.math.RoundingMode

class TransactionDueAdapter(
    private val list: List<PendingPaymentModel>,
    private val viewLifeCycleOwner: LifecycleOwner,
    private val from: PayTollsTransactionsFragment
) :
    RecyclerView.Adapter<TransactionDueAdapter.ViewHolder>() {

    /**
     * Receives the sum of every parent's selectedAmountForSubTransactions, rounded half-up to two
     * decimals.
     */
    val totalAmount = MutableLiveData<Double>()

    private val hostFragment = from

    /**
     * Holds only the most recently created nested adapter, because every setupCollapseList or
     * attachCollapseAdapter call replaces it.
     */
    private lateinit var collapseAdapter: CollapseAdapter

    class ViewHolder(viewBinding: DetailsListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val viewBinding = viewBinding

        /**
         * Strips minus signs and parentheses, so "(12.50)" and "-12.50" both become "12.50".
         */
        fun cleanTollNumber(transaction: PendingPaymentModel): String {
            var tollNumber = transaction.formattedUnitPrice
            if (tollNumber.contains("-"))
                tollNumber = tollNumber.replace("-", "")
            if (tollNumber.contains("("))
                tollNumber = tollNumber.replace("(", "").replace(")", "")
            return tollNumber
        }


        fun bind(
            transaction: PendingPaymentModel
        ) {
            viewBinding.firstCheckBox.isChecked = transaction.selected
            viewBinding.fifthText.text = ""
            if (transaction.notdBundleID.isEmpty()) {
                viewBinding.fifthText.text = transaction.itemDescription
            } else {
                viewBinding.fifthText.text =
                    this.viewBinding.root.context.getString(R.string.tolltype_prefix) + transaction.notdBundleID
            }

            viewBinding.fourthText.text =
                transaction.postDate.convertIsoDateOrEmpty("MM/dd/yyyy")

            var amount = cleanTollNumber(transaction)
            if (transaction.itemType == 28) {
                val concatenatedString =
                    (amount.toDouble() + transaction.discount)
                amount = concatenatedString.toString()
            }
            viewBinding.thirdText.text = "$" + amount
                .toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP)

        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun bindItem(
        holder: ViewHolder,
        position: Int
    ) {

        val secondCheckBox = holder.viewBinding.secondCheckBox
        // Checked only when every sub-transaction is selected; an empty sub-list also yields true,
        // because all() holds on no elements.
        holder.viewBinding.secondCheckBox.isChecked = list[position].subTransactionsList.all { it.selected }
        hostFragment.updateSelectAllCheckbox()
        // The nested list is rebuilt before the new state is applied, so the fresh CollapseAdapter
        // is observing when the total changes.
        secondCheckBox.setOnClickListener {
            setupCollapseList(holder, position)
            setItemChecked(list[position], holder.viewBinding.secondCheckBox.isChecked,position)
            hostFragment.updateSelectAllCheckbox()
        }

        holder.viewBinding.firstCheckBox.setOnClickListener {
            setupCollapseList(holder, position)
            setItemChecked(list[position], holder.viewBinding.firstCheckBox.isChecked,position)
            hostFragment.updateSelectAllCheckbox()
        }

        val savingDue = list[position]
        if (savingDue.itemType == 28) {
            val amount = holder.cleanTollNumber(list[position]).toDouble()
            holder.viewBinding.relSavingsAmountDue.setGroupVisibleOrGone(true)
            holder.viewBinding.layoutDueDate.setGroupVisibleOrGone(false)
            // Shows the price without the discount added, marked with an asterisk.
            holder.viewBinding.totalText.text = "$" + amount.toString()
                .toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP) + "*"

            holder.viewBinding.seventhText.text = String.format(
                holder.itemView.context.getString(R.string.label_savings_offer_toll_transaction_savings_amount),
                list[position].discount
            )
        } else {
            holder.viewBinding.relSavingsAmountDue.setGroupVisibleOrGone(false)
            holder.viewBinding.layoutDueDate.setGroupVisibleOrGone(true)
        }

        // Runs on every bind, so each bind creates a new CollapseAdapter for this row.
        setupCollapseList(holder, position)

        holder.viewBinding.iconImage.setOnClickListener {
            // Toggles the nested list; when opening, it is rebuilt so the sub-rows show the
            // current model state.
            if (holder.viewBinding.layoutCollapseView.visibility == View.VISIBLE) {
                holder.viewBinding.layoutCollapseView.setGroupVisibleOrGone(false)
                holder.viewBinding.iconImage.background =
                    holder.itemView.context.getDrawable(R.drawable.vector_material_icons_black_arrow_drop_down)
            } else {
                holder.viewBinding.layoutCollapseView.setGroupVisibleOrGone(true)
                holder.viewBinding.iconImage.background =
                    holder.itemView.context.getDrawable(R.drawable.ic_material_icons_black_arrow_drop_down)
                setupCollapseList(holder, position)
            }
        }
    }

    // amount[0] is the bundle id, amount[1] the selected total of its sub-transactions
    private fun updateTotal(fromCollapse: Boolean, amount: ArrayList<String>) {
        // Starts from the stored value of every parent.
        var totalAmount = 0.00
        list.forEach {
            totalAmount += it.selectedAmountForSubTransactions
        }

        // A sub-row update replaces the matching parent's stored value with the posted sum, then
        // recomputes. For example, with A = 10 and B = 5, posting B = 3 gives 10 + 3 = 13. If no
        // bundle id matches, the posted sum is still added; every parent sharing that id is
        // excluded from filteredTotal.
        if (fromCollapse) {
            for (transaction in list) {
                if (transaction.notdBundleID == amount[0]) {
                    transaction.selectedAmountForSubTransactions = amount[1].toDouble()
                    break
                }
            }

            var filteredTotal = 0.0
            for (transaction in list) {
                if (transaction.notdBundleID != amount[0]) {
                    filteredTotal += transaction.selectedAmountForSubTransactions
                }
            }
            totalAmount = filteredTotal + amount[1].toDouble()
        }

        // Rounds to the nearest cent, so 12.341 becomes 12.34.
        this.totalAmount.postValue(totalAmount.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // bind() fills the texts and the first checkbox before bindItem attaches listeners and the
        // nested list.
        holder.bind(list[position])
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<DetailsListBinding>(
            inflater,
            R.layout.layout_item_transactions_due, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Selects or clears the row and all its sub-transactions. A missing entity or amount counts
     * as 0.0.
     */
    private fun setItemChecked(item: PendingPaymentModel, checked: Boolean,position: Int) {

        // Every sub-transaction gets its remaining amount stored whether checking or clearing. The
        // parent stores its raw formattedUnitPrice when checked, or 0.0 when cleared.
        item.selected = checked
        list[position].selected = checked
        list[position].subTransactionsList.forEach {
            it.selectedSubTransactions = checked
            it.selected = checked
            it.selectedAmountForSubTransactions =
                (it.paymentEntities?.firstOrNull()?.item?.amount ?: 0.0) - (it.paymentEntities?.firstOrNull()?.item?.paidAmount ?: 0.0)

        }
        list[position].selectedAmountForSubTransactions = when {
            checked -> list[position].formattedUnitPrice.toDouble()
            else -> 0.0
        }
        notifyDataSetChanged()
        // The empty list is never read, because fromCollapse is false.
        updateTotal(false, arrayListOf())


    }

    private fun setupCollapseList(
        holder: ViewHolder,
        position: Int
    ) {
        val layoutManager =
            LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

        (holder.viewBinding.itemsRecyclerView.adapter as? CollapseAdapter)
            ?.selectionResult?.removeObservers(viewLifeCycleOwner)
        // The previous nested adapter's observers were removed just above, so this row does not
        // keep observing an old adapter.
        collapseAdapter = CollapseAdapter(
            list[position].subTransactionsList,
            this
        )
        holder.viewBinding.itemsRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = collapseAdapter
            // Sub-row taps reach updateTotal with fromCollapse true, so the posted bundle id and
            // sum are used.
            collapseAdapter.selectionResult.observe(viewLifeCycleOwner, { amountValue ->
                updateTotal(true, amountValue)
            })
        }
    }

    /**
     * Creates an adapter that is not attached to any view. Its observer passes false, so anything
     * it posts only triggers a plain re-sum.
     */
    private fun attachCollapseAdapter(item: PendingPaymentModel) {

        collapseAdapter = CollapseAdapter(
            item.subTransactionsList,
            this
        )

        collapseAdapter.selectionResult.observe(viewLifeCycleOwner, { amountValue ->
            updateTotal(false, amountValue)
        })
    }

    /**
     * Sets selectedSubTransactions and stored amounts, but not selected; selectAll sets that flag
     * beforehand.
     */
    private fun setModelChecked(item: PendingPaymentModel, checked: Boolean) {
        //set all subtransaction
        item.selectedSubTransactions = checked
        item.subTransactionsList.forEach {
            it.selectedSubTransactions = checked
            it.selectedAmountForSubTransactions =
                (it.paymentEntities?.firstOrNull()?.item?.amount ?: 0.0) - (it.paymentEntities?.firstOrNull()?.item?.paidAmount ?: 0.0)


        }
        item.selectedAmountForSubTransactions = when {
            checked -> item.formattedUnitPrice.toDouble()
            else -> 0.0
        }
        attachCollapseAdapter(item)
        notifyDataSetChanged()
        collapseAdapter.notifyDataSetChanged()
        // Posts a fresh total after the stored amounts change.
        updateTotal(false, arrayListOf())
    }

    /**
     * Skips parents of item type 3 and returns their sub-transactions that are selected or of type
     * 28, excluding any whose stored amount is exactly 0.0.
     */
    fun getSelectedPayments(): List<PendingPaymentModel> {
        val selectedTransactions = mutableListOf<PendingPaymentModel>()

        for (transaction in list) {
            if (transaction.itemType != 3) {
                transaction.subTransactionsList?.let { subTransactions ->
                    val selectedSubTransactions =
                        subTransactions.filter { subTransaction ->
                            (subTransaction.selected || subTransaction.itemType == 28) && subTransaction.selectedAmountForSubTransactions != 0.00
                        }
                    selectedTransactions.addAll(selectedSubTransactions)
                }
            }
        }

        return selectedTransactions
    }

    /**
     * Each parent's setModelChecked posts its own total; the last one, summing every parent, is
     * what observers end up seeing.
     */
    fun selectAll(isChecked: Boolean) {
        list.forEach {
            it.selected = isChecked
            it.subTransactionsList.forEach { item ->
                item.selected = isChecked
            }
            setModelChecked(it, isChecked)
        }
        notifyDataSetChanged()

    }

}
