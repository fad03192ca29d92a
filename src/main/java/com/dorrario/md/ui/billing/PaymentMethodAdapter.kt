/*
 * Lists saved credit cards and bank accounts in one RecyclerView, choosing a card or bank row
 * layout from each item's runtime type. updatePayOrders stores the pay orders, re-sorts the items
 * by the paymentOrderID matching their paymentTypeID, and rebinds every row. Each holder receives
 * the pay orders and the action listener on bind. Until updatePayOrders is called, the items keep
 * their construction order.
 */
package com.dorrario.md.ui.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractInputFormBinding
import app.databinding.DropDownFormBinding
import app.model.PayOrderModel
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.billing.addmethod.PaymentMethodType
import java.io.Serializable
import listeners.BillingActionListener

class PaymentMethodAdapter(
    context: Context,
    private val actionListener: BillingActionListener, creditCards: List<CreditCard>, bankAccounts: List<BankAccount>

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Items are held as Serializable so that cards and accounts share one list. At first every
     * card comes before every bank account.
     */
    private var items: List<Serializable> = creditCards + bankAccounts
    private var payOrders : List<PayOrderModel> = listOf()


    fun updatePayOrders(payOrderList : List<PayOrderModel>) {
        this.payOrders = payOrderList
        // sortedWith is stable, so items whose order IDs compare equal keep their current relative
        // order.
        this.items = items.sortedWith(PayOrderComparator(payOrderList))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any other item type yields -1, which onCreateViewHolder rejects with
        // IllegalArgumentException.
        return when (item) {
            is CreditCard -> PaymentMethodType.TYPE_CARD
            is BankAccount -> PaymentMethodType.TYPE_BANK
            else -> return -1
        }.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = items[position]
        if (value is CreditCard) {
            (holder as CreditCardViewHolder).bind(value, payOrders, actionListener)
        } else if (value is BankAccount) {
            (holder as BankViewHolder).bind(value, payOrders, actionListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == PaymentMethodType.TYPE_CARD.type) {
            val itemView = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.row_credit_card_item,
                parent,
                false
            )
            CreditCardViewHolder(itemView as DropDownFormBinding)
        } else if (viewType == PaymentMethodType.TYPE_BANK.type) {
            val itemView = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.row_bank_item,
                parent,
                false
            )
            BankViewHolder(itemView as AbstractInputFormBinding)
        } else {
            throw IllegalArgumentException("unknown payment method type $viewType")
        }
        return holder
    }

    /**
     * Orders items by the paymentOrderID of the first pay order that shares their paymentTypeID.
     * compareValues puts null first, so an item with no matching pay order sorts ahead of every
     * matched one. For example, with type 1 mapped to order 2 and type 2 mapped to order 1, a bank
     * of type 2 comes before a card of type 1.
     */
    class PayOrderComparator(private val payOrders: List<PayOrderModel>) : Comparator<Serializable> {
        override fun compare(o: Serializable, o1: Serializable): Int {
            val typeId = if (o is CreditCard) {
                o.paymentTypeID
            } else if (o is BankAccount) {
                o.paymentTypeID
            } else -1

            val orderId = payOrders.firstOrNull { it.paymentTypeID == typeId }?.paymentOrderID
            val typeId1 = if (o1 is CreditCard) {
                o1.paymentTypeID
            } else if (o1 is BankAccount) {
                o1.paymentTypeID
            } else -1

            val orderId1 = payOrders.firstOrNull { it.paymentTypeID == typeId1 }?.paymentOrderID
            return compareValues(orderId, orderId1)
        }
    }

}
