/*
 * Lists contact models as rows with a delete icon, and each row's text is the contact's name,
 * extended with phone details when a phone is present. Deletes reach the shared listener as the
 * row position with the ADDITIONAL_NAME type and an id of 0L. removeItem lets the caller drop a
 * row from the backing list and get the remaining count.
 */
package app.profile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBinding
import app.model.ContactModel
import com.dorrario.md.R
import com.dorrario.md.ui.profile.info.InfoEventListener
import com.dorrario.md.ui.profile.info.addinfo.InfoType

class PhoneAdapter(
    private val phones: ArrayList<ContactModel>,
    private val listener: InfoEventListener?
) :
    RecyclerView.Adapter<PhoneAdapter.PhoneViewHolder>() {

    class PhoneViewHolder(val binding: ImageTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(value: ContactModel, listener: InfoEventListener?) {

            // Without a phone the row shows just fullName. With a phone it shows three lines; for
            // example, name A, number 555 and a null type give "A \n555 \n", since null parts
            // become empty.
            binding.tvContactValue.text = value.fullName
            if(value.phone != null) {
                binding.tvContactValue.text = "${value.fullName} \n${value.phone?.phoneNumber ?: ""} \n${value.phone?.phoneType ?: ""}"
            }

            binding.ivDelete.setOnClickListener {
                listener?.onInfoUpdated(adapterPosition, InfoType.ADDITIONAL_NAME, 0L)
            }
        }
    }

    /**
     * Like the other adapters' removeItem, it returns the size after removal.
     */
    fun removeItem(position: Int): Int {
        this@PhoneAdapter.notifyItemRemoved(position)
        phones.removeAt(position)
        return phones.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_profile_contact_item, parent, false
        ) as ImageTitleBinding
        return PhoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val item = phones[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return phones.size
    }
}
