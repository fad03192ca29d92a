/*
 * Shows each pending payment as a row with its amount, its comments and a checkbox that switches
 * its selected flag. The adapter works directly on the list it is given, so changes the fragment
 * makes to that same list appear after a notify call. A checkbox click updates the model, marks
 * every row for rebinding and republishes selectedTotal, which the fragment observes to update its
 * amount. The fragment is then asked to reset an empty amount field, and the keyboard is asked to
 * show.
 */
package paynow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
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
import java.util.ArrayList

class PendingPaymentAdapter(
    private val context: Context,
    private val items: ArrayList<PendingPaymentModel>,
    private val showCheckboxes: Boolean,
    private val fragment: PayNowAmountFragment
) : RecyclerView.Adapter<PendingPaymentAdapter.PendingPaymentViewHolder>() {


    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holds the sum of extendedPrice over selected items. It has no value until the first checkbox
     * click, because only updateSelectedTotal sets it.
     */
    val selectedTotal = MutableLiveData<Double>()

    private fun updateSelectedTotal() {
        var newTotal = 0.0
        for (item in items) {
            if (item.selected) {
                newTotal += item.extendedPrice
            }
        }
        // setValue must run on the main thread, and the checkbox click path that calls it does.
        selectedTotal.setValue(newTotal)
    }

    /**
     * Returns without effect when the context is not an Activity or when nothing has focus.
     */
    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the keyboard for the focused view; it stays visible if it is already shown.
        val focused = (context as? Activity)?.currentFocus ?: return
        imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Every row is marked for rebinding before the new total is published.
     */
    private fun setItemChecked(model: PendingPaymentModel, checked: Boolean) {
        model.selected = checked
        notifyDataSetChanged()
        updateSelectedTotal()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PendingPaymentViewHolder, position: Int) {
        val model = items[position]
        holder.bind(model, showCheckboxes)
        // Setting any listener, even an empty one, makes the row layout clickable.
        holder.binding.secondLayout.setOnClickListener {  }
        // A click listener is used instead of a checked-change listener, so the isChecked
        // assignments in bind do not write back into the model.
        holder.binding.cbSelect.setOnClickListener { checkbox ->
            setItemChecked(model, (checkbox as CheckBox).isChecked)
            fragment.resetEmptyTotal()
            showKeyboard()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingPaymentViewHolder {
        return PendingPaymentViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_pay_now_amount_item,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    class PendingPaymentViewHolder(
        val binding: EditProfileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so each bind sets the enabled and checked state again from the model.
         */
        fun bind(value: PendingPaymentModel, showCheckboxes: Boolean) {

            binding.secondLayout.isEnabled = value.enabled

            binding.editText.setText("${formatAmount(value.extendedPrice)}")
            binding.tvItem.text = value.comments
            binding.cbSelect.isEnabled = value.enabled
            if (showCheckboxes) {
                binding.cbSelect.isChecked = value.selected

            } else {

                // A hidden checkbox is also forced unchecked, so a recycled row keeps no earlier
                // state.
                binding.cbSelect.apply {
                    isChecked = false
                    setVisibleOrGone(false)
                }

                // With the checkbox gone, align the item text with the header's start edge
                val set = ConstraintSet()
                set.clone(binding.layoutHeader)
                set.connect(R.id.tvItem, ConstraintSet.START, R.id.layoutHeader, ConstraintSet.START)

                set.applyTo(binding.layoutHeader)
            }
        }
    }


}
