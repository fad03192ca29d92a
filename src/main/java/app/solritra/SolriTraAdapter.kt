/*
 * Lists transactions in a RecyclerView whose rows expand to show details and a vehicle image. The
 * adapter keeps the full list but treats only items with isDisplayed set as rows, so every
 * position it binds or updates indexes that filtered view; filterByMonth sets those flags.
 * Expanding a row without image bytes shows a progress view and asks the HistoryListener for the
 * image, and updateImage stores bytes for a displayed position and rebinds that row.
 */
package app.solritra

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.model.TransactionsResponse
import app.util.convertIsoDateOrEmpty
import app.util.loadImageBytes
import com.dorrario.md.R

class SolriTraAdapter(private val listener: HistoryListener) :
    RecyclerView.Adapter<SolriTraAdapter.TransactionViewHolder>() {
    /**
     * Full list from setTransactions; its items are changed in place through their isDisplayed and
     * isExpanded flags.
     */
    private var transactions: List<TransactionsResponse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_commuter_plan_history, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(displayedTransactions()[position], listener)
    }

    fun setTransactions(list: List<TransactionsResponse>) {
        this.transactions = list
        notifyDataSetChanged()
    }

    fun updateImage(map: HashMap<Int, ByteArray?>) {
        // Only the map's first entry is used; an empty map makes first() throw
        // NoSuchElementException.
        val index = map.keys.first()
        val byteArray = map.values.first()
        // Rebinding hides the progress view and, when the bytes are non-null, loads them into the
        // image.
        displayedTransactions()[index].imageBytes = byteArray
        this.notifyItemChanged(index)
    }

    private fun displayedTransactions(): List<TransactionsResponse> =
        transactions.filter { transaction -> transaction.isDisplayed }

    fun filterByMonth(monthYear: String) {
        transactions.forEach { transaction ->
            transaction.isDisplayed = transaction.monthYear == monthYear
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (transactions.isEmpty()) {
        0
    } else {
        transactions.count { transaction -> transaction.isDisplayed }
    }

    class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var tansactionsResponse: TransactionsResponse

        fun bind(tansactionsResponse: TransactionsResponse, listener: HistoryListener) {
            this.tansactionsResponse = tansactionsResponse
            setClickListener(listener)
            if (tansactionsResponse.isDisplayed) {
                itemView.entryDateText.text =
                    convertIsoDateOrEmpty(tansactionsResponse.postDate, "MM/dd/yy HH:mm:ss")
                itemView.exitDateText.text =
                    convertIsoDateOrEmpty(tansactionsResponse.transactionDate, "MM/dd/yy HH:mm:ss")
                itemView.activityTypeText.text = tansactionsResponse.transactionType
                itemView.entryLocationText.text = tansactionsResponse.entryLocation
                itemView.exitLocationText.text = tansactionsResponse.exitLocation
                itemView.transactionDateText.text =
                    convertIsoDateOrEmpty(tansactionsResponse.transactionDate, "MM/dd/yyyy")
                var formatDebitAmount = tansactionsResponse.formatDebitAmount
                // Parentheses around the amount are stripped, e.g. "(12.50)" becomes "12.50".
                if (formatDebitAmount.contains("(")) {
                    formatDebitAmount =
                        formatDebitAmount.replace("(", "").replace(")", "")
                }
                itemView.debitAmountText.text = formatDebitAmount
                itemView.exitLaneText.text = tansactionsResponse.exitLane
                tansactionsResponse.imageBytes?.let { byteArray ->
                    itemView.imageVehicle.loadImageBytes(byteArray)
                }
                itemView.imageProgress.visibility = View.GONE
                // isExpanded is kept on the item, so rebinding restores the state last set by
                // showDetails or hideDetails.
                if (tansactionsResponse.isExpanded) {
                    itemView.detailsLayout.visibility = View.VISIBLE
                    itemView.imageVehicle.visibility = View.VISIBLE
                } else {
                    itemView.detailsLayout.visibility = View.GONE
                    itemView.imageVehicle.visibility = View.GONE
                }
            }
        }

        private fun setClickListener(listener: HistoryListener) {
            // Each bind replaces the click listener; a tap toggles details based on the current
            // visibility of detailsLayout and always turns the arrow.
            itemView.setOnClickListener {
                when (itemView.detailsLayout.visibility) {
                    View.GONE -> showDetails(listener)
                    View.VISIBLE -> hideDetails()
                }
                rotateArrow()
            }
        }

        private var rotation = 0.0f
        private fun rotateArrow() {
            val arrowIcon = itemView.findViewById<ImageView>(ViewIds.arrowIcon)
            // rotation alternates between 0 and 180: from 0 the arrow animates to 180 and 180 is
            // stored; from 180 it animates to 360 and 0 is stored, which looks the same.
            val animator = ObjectAnimator.ofFloat(arrowIcon, "rotation", rotation, rotation + 180f)
            animator.duration = 200
            animator.start()
            rotation = (rotation + 180f) % 360f
        }

        private fun showDetails(listener: HistoryListener) {
            itemView.detailsLayout.visibility = View.VISIBLE
            itemView.imageVehicle.visibility = View.VISIBLE
            tansactionsResponse.isExpanded = true
            // Bytes already loaded are shown at once; otherwise the request carries
            // adapterPosition, which is the index into the displayed list that updateImage uses.
            tansactionsResponse.imageBytes?.let { byteArray ->
                itemView.imageProgress.visibility = View.GONE
                itemView.imageVehicle.loadImageBytes(byteArray)
            } ?: run {
                // No image yet: show progress and ask the listener to load it
                itemView.imageProgress.visibility = View.VISIBLE
                listener.onImageRequested(
                    adapterPosition, tansactionsResponse.imageID
                )
            }
        }

        private fun hideDetails() {
            tansactionsResponse.isExpanded = false
            itemView.detailsLayout.visibility = View.GONE
            itemView.imageVehicle.visibility = View.GONE
            // Progress is hidden too, so collapsing a row while its image request is pending
            // leaves no spinner showing.
            itemView.imageProgress.visibility = View.GONE
        }
    }
}
