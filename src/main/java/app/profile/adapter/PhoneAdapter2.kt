/*
 * Shows a list of phone entries in a RecyclerView, one row_profile_phone_item row for each
 * PhoneModel. Each bind looks up the entry's type id in the optional phones list to get a display
 * name, and that name decides whether the type and extension rows show. Tapping a row's delete
 * icon only passes the row's current position and InfoType.PHONE to the listener. Removal is
 * separate, through removeItem, which edits the same ArrayList given to the constructor and
 * returns how many entries remain.
 */
package app.profile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryCardBinding
import app.model.PhoneModel
import app.model.PhoneTypes
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.profile.info.InfoEventListener
import com.dorrario.md.ui.profile.info.addinfo.InfoType

/**
 * items is kept as given, not copied, so any other change to that list must be followed by a
 * notify call.
 */
class PhoneAdapter2(
    private val items: ArrayList<PhoneModel>,
    private val listener: InfoEventListener?,
    private val phones: List<PhoneTypes>?
) : RecyclerView.Adapter<PhoneAdapter2.PhoneViewHolder>() {


    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val data = items[position]
        holder.binding(data, listener, phones)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val binding: SummaryCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_profile_phone_item, parent, false
        )
        return PhoneViewHolder(binding)
    }


    /**
     * Returns the remaining count: 3 items with one removed gives 2. position must be in range, or
     * removeAt throws.
     */
    fun removeItem(position: Int): Int {
        notifyItemRemoved(position)
        items.removeAt(position)
        return items.size
    }



    class PhoneViewHolder(private val binding: SummaryCardBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun binding(data: PhoneModel, listener: InfoEventListener?, phones: List<PhoneTypes>?) {
            // The stored phone type is turned into an Int id for the lookup below.
            val phoneTypeId = data.phoneType.toInt()
                val pType = findPhoneValue(phones, phoneTypeId)
                // A type id with a known name sets layout2 here. Id 2 shows the extension row,
                // and any other known id hides it and blanks text4.
                if (pType.isNotEmpty()) {
                    // Example: id 2 with a known name shows the extension row filled with
                    // phoneExt, and id 1 with a known name hides it; an id with no name hides both
                    // rows below.
                    if (phoneTypeId == 2) {
                        binding.linearWork.visibility = View.VISIBLE
                        binding.tvPhomneWorkValue.text = "${data.phoneExt}"
                    } else {
                        binding.linearWork.visibility = View.GONE
                        binding.tvPhomneTypeValue.text = ""
                    }
                }
                if (pType == "") {
                    binding.linearPhoneType.visibility = View.GONE
                    binding.linearWork.visibility = View.GONE
                } else {
                    binding.linearPhoneType.visibility = View.VISIBLE
                    binding.tvPhomneTypeValue.text = pType
                }

            binding.tvPhomneValue.text = "${data.phoneNumber}"
            // This extension view is always hidden; the extension shows only in the row used for
            // id 2.
            binding.tvPhoneExtValue.setVisibleOrGone(false)

            binding.ivDelete.setOnClickListener {
                onItemClick(listener, this, it)
            }
        }

        private fun onItemClick(
            listener: InfoEventListener?, holder: PhoneViewHolder, it: View
        ) {
            // adapterPosition is read at tap time, so it reflects removals since the bind; while
            // the holder is being removed or updated it can be RecyclerView.NO_POSITION (-1).
            listener?.onInfoUpdated(
                holder.adapterPosition, InfoType.PHONE, 0L
            )
        }

        private fun findPhoneValue(list: List<PhoneTypes>?, id: Int): String {
            if (list != null) {
                // The first entry with the matching id wins; a null list, no match or a null name
                // all give "", which hides the type row.
                val fItem = list.find { it.phoneTypeID == id } ?: return ""
                return fItem.phoneType ?: return ""
            }
            return ""
        }
    }

    override fun getItemCount(): Int = items.size
}
