/*
 * Displays profile data models as cards, each filling four nested RecyclerViews with its contact
 * models and its non-default addresses, emails and phones. Each bind builds new child adapters
 * from the model and shows a recycler only when its list has entries. Every child adapter gets the
 * same listener. Icon taps on the card and on child rows all reach that listener as a position
 * plus an info type, so it is the one place that reacts to edits and deletions.
 */
package app.profile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlateSummaryBinding
import app.model.ContactModel
import app.model.EmailModel
import app.model.PhoneModel
import app.model.PhoneTypes
import app.model.ProfileDataModel
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels
import com.dorrario.md.ui.profile.info.InfoEventListener
import com.dorrario.md.ui.profile.info.addinfo.InfoType

/**
 * Unlike AlternateContactAdapter, it holds no shared component, so binding a row changes nothing
 * outside that row's views.
 */
class ContactAdapter(
    private val contacts: ArrayList<ProfileDataModel>,
    private val listener: InfoEventListener?,
    private val tags: List<PhoneTypes>?,
) :
    RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    class ContactViewHolder(private val binding: PlateSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call replaces all four child adapters with ones built from the current model, so a
         * recycled holder never keeps the previous row's entries.
         */
        @SuppressLint("SetTextI18n")
        fun bind(value: ProfileDataModel, listener: InfoEventListener?, tags: List<PhoneTypes>?) {

            // Contact models are shown unfiltered, while addresses, emails and phones drop their
            // default entries.
            if(!value.contactModelList.isNullOrEmpty() && (value.contactModelList?.size
                    ?: 0) > 0) {
                binding.layoutSecond.visibility = GONE
                binding.recyclerSecond.visibility = VISIBLE
                // The cast keeps the same list object, so PhoneAdapter.removeItem removes from
                // value.contactModelList itself.
                binding.recyclerSecond.adapter = PhoneAdapter(value.contactModelList as ArrayList<ContactModel>, listener)
            } else {
                binding.layoutSecond.visibility = GONE
                binding.recyclerSecond.visibility = GONE
            }

            if(value.addressModelList.size > 0) {
                val addressList = value.addressModelList.filter {!it.defaultAddress}
                if (addressList.isNotEmpty()) {
                    binding.layoutFirst.visibility = GONE
                    binding.recyclerFirst.visibility = VISIBLE
                    // The filtered list is a fresh copy, so deletions inside AddressAdapter leave
                    // value.addressModelList unchanged, and a rebind brings those rows back.
                    binding.recyclerFirst.adapter = AddressAdapter(addressList as ArrayList<ProfileDataModels.AddressModel>, listener)
                } else {
                    binding.layoutFirst.visibility = GONE
                    binding.recyclerFirst.visibility = GONE
                }
            } else {
                binding.layoutFirst.visibility = GONE
                binding.recyclerFirst.visibility = GONE
            }

            // An empty list and a list holding only defaults both leave the recycler GONE. For
            // example, a single default email hides the third recycler.
            if(value.emailModelList.size > 0) {
                val emailList = value.emailModelList.filter { !it.defaultEmail }
                if(emailList.isNotEmpty()) {
                    binding.layoutThird.visibility = GONE
                    binding.recyclerThird.visibility = VISIBLE
                    binding.recyclerThird.adapter = EmailAdapter(emailList as ArrayList<EmailModel>, listener)
                } else {
                    binding.layoutThird.visibility = GONE
                    binding.recyclerThird.visibility = GONE
                }
            } else {
                binding.layoutThird.visibility = GONE
                binding.recyclerThird.visibility = GONE
            }

            if(value.phoneModelList.size > 0) {
                val phoneList = value.phoneModelList.filter { !it.defaultPhone }
                if(phoneList.isNotEmpty()) {
                    binding.layoutFourth.visibility = GONE
                    binding.recyclerFourth.visibility = VISIBLE
                    // tags is passed through untouched and may be null.
                    binding.recyclerFourth.adapter = PhoneAdapter2(phoneList as ArrayList<PhoneModel>, listener, tags)
                } else {
                    binding.layoutFourth.visibility = GONE
                    binding.recyclerFourth.visibility = GONE
                }
            } else {
                binding.layoutFourth.visibility = GONE
                binding.recyclerFourth.visibility = GONE
            }

            // Each handler reads adapterPosition at tap time. The listener receives the card index
            // rather than an item id, since the id is always 0L.
            binding.imageFirst.setOnClickListener {
                listener?.onInfoUpdated(adapterPosition, InfoType.ADDITIONAL_NAME, 0L)
            }

            binding.imageSecond.setOnClickListener {
                listener?.onInfoUpdated(adapterPosition, InfoType.ADDRESS, 0L)
            }

            binding.imageThird.setOnClickListener {
                listener?.onInfoUpdated(adapterPosition, InfoType.EMAIL, 0L)
            }

            binding.imageFourth.setOnClickListener {
            }

            binding.imageFifth.setOnClickListener {
                listener?.onInfoUpdated(adapterPosition, InfoType.PHONE, 0L)
            }
        }
    }

    /**
     * Uses the same row layout and binding class as AlternateContactAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.alternate_row_profile_contact_item, parent, false
        ) as PlateSummaryBinding
        return ContactViewHolder(binding)
    }

    /**
     * position indexes contacts directly, so that list must not change without a matching notify
     * call.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = contacts[position]
        holder.bind(item, listener, tags)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }
}
