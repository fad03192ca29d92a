/*
 * Shows each toll item as a card with a date title, an amount and a spinner of options from
 * array_notice_pay_toll_options. Choosing spinner row 1 stores the card's holder and calls
 * TollDueCallback.onOptionSelected; choosing row 0 calls onOptionCleared and restores the card's
 * enabled look. The owner of the adapter can then call disableSelectedHolder or
 * enableSelectedHolder to grey out or restore that stored card. These two calls act only on the
 * card where row 1 was chosen last.
 */
package com.dorrario.md.ui.paytolls.fragments.noticetolldue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardSpinnerBinding
import ids.ViewIds
import app.model.TollItem
import util.convertIsoDateOrEmpty
import com.dorrario.md.R

class NoticeTollDueAdapter(
    val adapterCallBack: TollDueCallback,
    private val list: List<TollItem>
) :
    RecyclerView.Adapter<NoticeTollDueAdapter.TollDueHolder>() {
    /**
     * The on-prefixed methods are default methods that forward to selectUiTransaction and
     * clearTransaction, so an implementer only has to supply those two.
     */
    interface TollDueCallback {
        fun onOptionSelected(tollItem: TollItem, position: Int) = selectUiTransaction(tollItem, position)

        fun onOptionCleared(tollItem: TollItem, position: Int) = clearTransaction(tollItem, position)

        /** Option 1 (appeal) asks to confirm the appeal; option 0 takes the toll back into the total. */
        fun selectUiTransaction(transaction: TollItem, position: Int)

        fun clearTransaction(transaction: TollItem, position: Int)
    }

    /**
     * Holds the last card where row 1 was chosen; it stays null until then, so the enable and
     * disable calls below do nothing before any selection.
     */
    private var selectedTranscationItemHolder: TollDueHolder? = null

    class TollDueHolder(viewBinding: ViewDataBinding): RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Each colour is looked up from the item's context the first time a state method needs it.
         */
        private val disputeColor by lazy { ContextCompat.getColor(
            itemView.context,
            R.color.textBlue25opacity
        )}

        private val payNowColor by lazy { ContextCompat.getColor(
            itemView.context,
            R.color.colorPrimaryDark
        )}

        private val payNowAmountColor by lazy { ContextCompat.getColor(
            itemView.context,
            R.color.colorPrimary
        )}

        /**
         * The spinner adapter is built once per holder, so binding a new item only changes the
         * selection and never the list of options.
         */
        init {
            // initialize the Spinner UI at creation time
            val adapter = ArrayAdapter.createFromResource(
                viewBinding.root.context,
                R.array.array_notice_pay_toll_options, R.layout.layout_spinner_dropdown_item
            )
            adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item)
            itemView.findViewById<Spinner>(ViewIds.TOLL_OPTIONS_SPINNER).adapter = adapter
        }

        /**
         * Fills the title with the toll date formatted as MM/dd/yyyy and fills the amount text;
         * markViewed is called on the item every time it is bound.
         */
        fun bind(transaction: TollItem) {
            itemView.findViewById<TextView>(ViewIds.TITLE_TEXT).text = itemView.context.getString(
                R.string.label_notice_of_toll_due_with_date,
                convertIsoDateOrEmpty(transaction.getTransactionDate(), "MM/dd/yyyy")
            )

            // An amount of exactly 0.0 switches to the alternate formatted amount.
            var payAmount = if (transaction.getAmount() != 0.0) {
                transaction.getFormattedAmount()
            } else {
                transaction.getFormattedAmountAlt()
            }

            // Minus signs and parentheses are removed so the card shows a bare amount: "-5.00" and
            // "(5.00)" both show as "5.00".
            if (payAmount.contains("-")) {
                payAmount = payAmount.replace("-", "")
            }

            if (payAmount.contains("(")) {
                payAmount = payAmount.replace("(", "").replace(")", "")
            }

            itemView.findViewById<TextView>(ViewIds.AMOUNT_TEXT).text = payAmount

            transaction.markViewed()
        }


        /**
         * Greys out the card by disabling the spinner and giving the title and the amount the
         * dispute colour.
         */
        fun setDisabledState() {
            itemView.findViewById<Spinner>(ViewIds.TOLL_OPTIONS_SPINNER).isEnabled = false
            itemView.findViewById<TextView>(ViewIds.AMOUNT_TEXT).setTextColor(disputeColor)
            itemView.findViewById<TextView>(ViewIds.TITLE_TEXT).setTextColor(disputeColor)
        }

        /**
         * Resets the spinner to row 0 before enabling it, so a reused card does not keep an
         * earlier choice.
         */
        fun setEnabledState() {
            itemView.findViewById<Spinner>(ViewIds.TOLL_OPTIONS_SPINNER).run {
                setSelection(0)
                isEnabled = true
            }
            itemView.findViewById<TextView>(ViewIds.AMOUNT_TEXT).setTextColor(payNowColor)

            itemView.findViewById<TextView>(ViewIds.TITLE_TEXT).setTextColor(payNowColor)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The enabled state is applied before bindSpinner attaches the listener for this position.
     */
    override fun onBindViewHolder(holder: TollDueHolder, position: Int) {
        val tollDue: TollItem = list[position]
        holder.bind(tollDue)
        holder.setEnabledState()
        bindSpinner(holder, position)
    }

    /**
     * The listener keeps a reference to this position and this holder, and the third argument of
     * onItemSelected is the spinner row. A Spinner can also report its first selection without a
     * tap, so row 0 may reach onOptionCleared on its own.
     */
    private fun bindSpinner(holder: TollDueHolder, position: Int) {
        holder.itemView.findViewById<Spinner>(ViewIds.TOLL_OPTIONS_SPINNER).run {
            onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, id: Int, p3: Long) {
                    when (id) {
                        0 -> {
                            adapterCallBack.onOptionCleared(list[position], position)
                            holder.setEnabledState()
                        }

                        1 -> {
                            // The holder is stored before the callback runs, so a callback that
                            // calls disableSelectedHolder straight away acts on this card.
                            selectedTranscationItemHolder = holder
                            adapterCallBack.onOptionSelected(list[position], position)
                        }

                        else -> {}
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }
        }
    }

    /**
     * Inflates layout_item_notice_toll_due without attaching it to the parent; RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TollDueHolder {
        val binding: CardSpinnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_notice_toll_due,
            parent,
            false
        )
        return TollDueHolder(binding)
    }

    fun disableSelectedHolder() {
        selectedTranscationItemHolder?.setDisabledState()
    }

    fun enableSelectedHolder() {
        selectedTranscationItemHolder?.setEnabledState()
    }
}
