/*
 * Shows address models as RecyclerView rows, each with its display address and a delete icon. Each
 * row is bound through the view holder. Delete taps go to the shared listener with the row's
 * position. removeItem lets the caller drop a row from the backing list and learn how many rows
 * remain.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineImageBinding
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels
import com.dorrario.md.ui.profile.info.InfoEventListener
import com.dorrario.md.ui.profile.info.addinfo.InfoType

class AddressAdapter(
    private val addresses: ArrayList<ProfileDataModels.AddressModel>,
    private val listener: InfoEventListener?
) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    class AddressViewHolder(private val binding: GuidelineImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: ProfileDataModels.AddressModel, listener: InfoEventListener?) {
            binding.tvAddressValue.text = value.displayAddress
            binding.ivDelete.setOnClickListener {
                // The position is read at tap time and the id is always 0L, so the listener has
                // only the position to find the address by.
                listener?.onInfoUpdated(adapterPosition, InfoType.ADDRESS, 0L)
            }
        }
    }

    /**
     * Changes the list this adapter was given. For example, with 3 addresses, removeItem(1) leaves
     * 2 and returns 2. A position outside 0 until size makes removeAt throw
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int): Int {
        this@AddressAdapter.notifyItemRemoved(position)
        addresses.removeAt(position)
        return addresses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_profile_address_item, parent, false
        ) as GuidelineImageBinding
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = addresses[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }
}
