/*
 * Lists pending payments in a RecyclerView, one row per item with its amount, comments and a
 * selection checkbox. A checkbox click writes the new state into the item's selected flag and
 * rebinds every row. It then recomputes the sum of selected extendedPrice into a LiveData and asks
 * for the soft keyboard. With isEnabled false the rows become read-only: the checkbox is unchecked
 * and hidden, and the item text shifts to the header's start edge.
 */
package paynow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditProfileBinding
import app.util.formatAmount
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel

/**
 * The list's models are changed in place, so a caller holding the same list sees every selection
 * change.
 */
class PendingPaymentAdapter2(
    private val context: Context,
    private val items: ArrayList<PendingPaymentModel>,
    private val isEnabled: Boolean
) : RecyclerView.Adapter<PendingPaymentAdapter2.RowHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val total = MutableLiveData<Double>()

    /**
     * Sums extendedPrice over selected items only. For example, 12.5 and 7.5 selected with 30.0
     * unselected gives 20.0.
     */
    private fun updateTotal() {
        var price = 0.0
        items.forEach { model -> if (model.selected) price += model.extendedPrice }
        total.value = price
    }

    private fun onItemInfoClick(view: View) {
    }

    private fun onSelectClicked(sameItem: PendingPaymentModel, view: View?) {
        // Reading isChecked inside the click handler gives the state after the click.
        setItemSelected(sameItem, (view as CheckBox).isChecked)
        showKeyboard()
    }

    private fun setItemSelected(model: PendingPaymentModel, selected: Boolean) {
        model.selected = selected
        // Every row is rebound so the checkboxes match the models before the total is recomputed.
        notifyDataSetChanged()
        updateTotal()
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput would hide a keyboard that is already shown, so it runs only when no
        // input is currently accepting text.
        if (!imm.isAcceptingText) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val model = items[position]
        holder.bind(model, isEnabled)

        holder.binding.secondLayout.setOnClickListener { onItemInfoClick(it) }
        // The listener captures the model bound at this position; a later rebind replaces it with
        // the current one.
        holder.binding.cbSelect.setOnClickListener {
            onSelectClicked(
                model,
                it
            )
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val binding = DataBindingUtil.inflate<EditProfileBinding>(
            inflater,
            R.layout.row_pay_now_amount_item,
            parent,
            false
        )
        return RowHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    class RowHolder(val binding: EditProfileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: PendingPaymentModel, isEnabled: Boolean) {

            // The item's own enabled flag controls the row and checkbox, independent of the
            // adapter-wide isEnabled.
            binding.secondLayout.isEnabled = value.enabled
            binding.editText.setText(formatAmount(value.extendedPrice))
            binding.tvItem.text = value.comments

            binding.cbSelect.isEnabled = value.enabled

            if (isEnabled) {
                binding.cbSelect.isChecked = value.selected
            } else {
                // Unchecking here changes only the view; the model's selected flag stays as it
                // was.
                binding.cbSelect.isChecked = false
                binding.cbSelect.setVisibleOrGone(false)

                // With the checkbox gone, align the item text with the header's start edge
                val constraintSet = ConstraintSet()
                // The header's current constraints are copied first, so only the item text's start
                // constraint changes when applyTo writes them back.
                constraintSet.clone(binding.layoutHeader)
                constraintSet.connect(
                    R.id.tvItem,
                    ConstraintSet.START,
                    R.id.layoutHeader,
                    ConstraintSet.START
                );
                constraintSet.applyTo(binding.layoutHeader);
            }
        }
    }
}
