/*
 * Renders each profile data model as a card with four nested RecyclerViews. These list the model's
 * contact models and its non-default addresses, emails and phones, each through its own child
 * adapter. On every bind the holder builds new child adapters and sets which recyclers show. It
 * then asks the outer adapter to refresh the shared info component with that model. The card's
 * edit icons report a position and an info type to the same listener the child adapters get, so
 * all taps reach one handler.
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
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponentAlternate
import com.dorrario.md.ui.profile.info.InfoEventListener
import com.dorrario.md.ui.profile.info.addinfo.InfoType

class AlternateContactAdapter(
    private val contacts: ArrayList<ProfileDataModel>,
    private val listener: InfoEventListener?,
    private val tags: List<PhoneTypes>?,
    private var component: ViewUserDetailInfoComponentAlternate,
) :
    RecyclerView.Adapter<AlternateContactAdapter.AlternateContactViewHolder>() {

    class AlternateContactViewHolder(private val binding: PlateSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder is a nested class with no access to the outer instance, so bind takes the
         * outer adapter to reach its component.
         */
        @SuppressLint("SetTextI18n")
        fun bind(value: ProfileDataModel, listener: InfoEventListener?, tags: List<PhoneTypes>?,  alternateContactAdapter: AlternateContactAdapter) {

            // A null or empty contact list takes the else branch and hides the second recycler.
            if(!value.contactModelList.isNullOrEmpty() && (value.contactModelList?.size
                    ?: 0) > 0) {
                // In every branch below, the layoutX views end up GONE, so only each recycler's
                // visibility depends on the data.
                binding.layoutSecond.visibility = GONE
                binding.recyclerSecond.visibility = VISIBLE
                // The contact list is cast, not copied, so PhoneAdapter.removeItem removes from
                // the model's own list. The filtered lists below are new copies, so deletions
                // there leave the model untouched.
                binding.recyclerSecond.adapter = PhoneAdapter(value.contactModelList as ArrayList<ContactModel>, listener)
            } else {
                binding.layoutSecond.visibility = GONE
                binding.recyclerSecond.visibility = GONE
            }

            if(value.addressModelList.size > 0) {
                // Default entries are left out. For example, three addresses with one default show
                // two rows, and if all three are default the filtered list is empty and the
                // recycler hides.
                val addressList = value.addressModelList.filter {!it.defaultAddress}
                if (addressList.isNotEmpty()) {
                    binding.layoutFirst.visibility = GONE
                    binding.recyclerFirst.visibility = VISIBLE
                    binding.recyclerFirst.adapter = AddressAdapter(addressList as ArrayList<ProfileDataModels.AddressModel>, listener)
                } else {
                    binding.layoutFirst.visibility = GONE
                    binding.recyclerFirst.visibility = GONE
                }
            } else {
                binding.layoutFirst.visibility = GONE
                binding.recyclerFirst.visibility = GONE
            }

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
                    // Phones also get the tags list, which may be null and is passed through as
                    // is.
                    binding.recyclerFourth.adapter = PhoneAdapter2(phoneList as ArrayList<PhoneModel>, listener, tags)
                } else {
                    binding.layoutFourth.visibility = GONE
                    binding.recyclerFourth.visibility = GONE
                }
            } else {
                binding.layoutFourth.visibility = GONE
                binding.recyclerFourth.visibility = GONE
            }

            // This runs on every bind, so the component reflects whichever row was bound last, and
            // that depends on scroll order.
            alternateContactAdapter.updateComponent(value)

            // adapterPosition is read when the tap happens, so it matches the card's current slot.
            // It is RecyclerView.NO_POSITION if the card has left the adapter.
            binding.imageFirst.setOnClickListener {
                listener?.onInfoUpdated(adapterPosition, InfoType.ADDITIONAL_NAME, 0L)
            }

            // Card-level icons send 0L as the id, so the listener gets only the card position and
            // the info type.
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

    fun updateComponent(value: ProfileDataModel) {
        component.updateLayoutVisibility(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlternateContactViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.alternate_row_profile_contact_item, parent, false
        ) as PlateSummaryBinding
        return AlternateContactViewHolder(binding)
    }

    /**
     * Passes this adapter so the holder can reach updateComponent.
     */
    override fun onBindViewHolder(holder: AlternateContactViewHolder, position: Int) {
        val item = contacts[position]
        holder.bind(item, listener, tags, this@AlternateContactAdapter)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }
}
