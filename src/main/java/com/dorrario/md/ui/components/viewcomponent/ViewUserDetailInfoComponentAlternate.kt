/*
 * Renders a ProfileDataModel as a profile detail panel. It inflates a data-binding layout with
 * separate RecyclerViews for contacts, non-default emails, phones and addresses, plus an alternate
 * list that holds the whole model. setComponentData stores the model, checks the primary contact's
 * identification and flushes pending bindings. It then calls each list setter and calls
 * setAlternateData last. The delete listener and cacheData are read only when adapters are built,
 * so they must be set before setComponentData to reach the adapters. Afterwards the on...Removed
 * methods shrink the existing adapters, and the clear...Adapter methods detach them entirely.
 */
package com.dorrario.md.ui.components.viewcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.profile.adapter.AddressAdapter
import app.profile.adapter.AlternateContactAdapter
import app.profile.adapter.EmailAdapter
import app.profile.adapter.PhoneAdapter
import app.profile.adapter.PhoneAdapter2
import app.databinding.ProfileSettingsBinding
import app.model.CacheModel
import app.model.ContactModel
import app.model.EmailModel
import app.model.PhoneModel
import app.model.PrimaryContactInfo
import app.model.ProfileDataModel
import app.util.setGroupVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.ui.components.BaseDataBindingView
import com.dorrario.md.ui.profile.info.InfoEventListener

class ViewUserDetailInfoComponentAlternate(
    context: Context, attrs: AttributeSet?
) :
    BaseDataBindingView<ProfileSettingsBinding, ProfileDataModel>(context, attrs) {

    /**
     * Handed to every adapter this view creates; adapters built while it is still null receive
     * null.
     */
    private var deleteItemListener: InfoEventListener? = null

    /**
     * Lookup tables for countries, states and phone types; while null, name lookups yield empty
     * strings and the phone adapters get null phone types.
     */
    private var cacheData: CacheModel? = null
    /**
     * Returns the same model object whose lists the setters overwrite when they are called with
     * the removal flag set to false.
     */
    override fun getComponentData(): ProfileDataModel = data

    @SuppressLint("SetTextI18n")
    override fun setComponentData(value: ProfileDataModel) {
        data = value
        // Identification is handled only when both accountModel and its primaryContactInfo are
        // non-null.
        data.accountModel?.primaryContactInfo?.let {
            if (!hasIdentification(it))
                resetIdentification(false)
            else setIdentificationValue(it)
        }
        // Flushes pending binding expressions now instead of waiting for the next frame.
        binding.executePendingBindings()

        // Passing true keeps the setters from writing the same lists back into data, which was
        // just assigned. Because setAlternateData runs last, on a first call the earlier setters
        // still see rvAlternate without an adapter and skip its refresh.
        setEmails(data.emailModelList, true)
        setPhones(data.phoneModelList, true)
        setAddresses(data.addressModelList, true)
        setContacts(data.contactModelList, true)
        setAlternateData(data, true)
    }

    fun getCacheData(): CacheModel? = cacheData

    fun setCacheData(cacheData: CacheModel?) {
        this.cacheData = cacheData
    }

    fun setDeleteItemListener(deleteItemListener: InfoEventListener) {
        this.deleteItemListener = deleteItemListener
    }

    override fun setEditClickListener(onEditClickListener: View.OnClickListener) {
    }


    /**
     * Returns an empty string for id 0 or an unknown id, and otherwise the country name, with ", "
     * in front when the flag is true. Example: a country with id 5 named Canada gives ", Canada"
     * with true and "Canada" with false.
     */
    private fun getRegionName(i: Int, shouldShowParenthesis: Boolean): String {
        if (i == 0) return ""
        var name = cacheData?.countries?.find { it.countryID == i }?.country ?: ""
        return if (name.isNotEmpty()) {
            if (shouldShowParenthesis) ", $name" else name
        } else ""
    }

    /**
     * Uses the first state with a matching id, or an empty string when there is none or no cache.
     */
    private fun getStateName(stateId: Int): String {
        return cacheData?.states?.find { it.stateID == stateId }?.name ?: ""
    }

    fun resetIdentification(reset: Boolean) {
        with(binding) { }
    }

    /**
     * True when at least one of the three ID strings is non-empty.
     */
    private fun hasIdentification(info: PrimaryContactInfo): Boolean {
        return info.driverLicID.isNotEmpty()
                || info.passportID.isNotEmpty() || info.militaryID.isNotEmpty()
    }

    // The resolved label is computed but not shown anywhere
    private fun setDriverLicense(info: PrimaryContactInfo) {
        with(binding) {
            // With a state named Ohio and a country named USA this yields "Ohio, USA"; an unknown
            // state yields ", USA".
            getStateName(info.driverLicStateId) + getRegionName(info.countryID, true)
        }
    }

    private fun setPassport(info: PrimaryContactInfo) {
        with(binding) {
            getRegionName(info.countryID, false)
        }
    }

    private fun setMilitaryID(info: PrimaryContactInfo) {
        with(binding) {
            getRegionName(info.countryID, false)
        }
    }

    /**
     * Only the first non-empty ID, in the order licence, passport, military, is used; a profile
     * with both a licence and a passport takes the licence branch.
     */
    private fun setIdentificationValue(info: PrimaryContactInfo) {
        if (info.driverLicID.isNotEmpty()) setDriverLicense(info)
        else if (info.passportID.isNotEmpty()) setPassport(info)
        else if (info.militaryID.isNotEmpty()) setMilitaryID(info)
    }

    /**
     * The layout is inflated with attachToParent false and then added by hand; in the layout
     * editor nothing is inflated, so every setter relies on this having run outside edit mode.
     */
    override fun initialize(context: Context) {
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.component_view_user_detail_info_alternate,
                this, false
            )
            addView(binding.root)
        }
    }

    /**
     * Unlike the other setters, contacts are not split by a default flag, and an empty list hides
     * rvContact; when fromItemRemove is false the list also replaces data.contactModelList.
     */
    fun setContacts(contacts: List<ContactModel>, fromItemRemove: Boolean) {
        if (!fromItemRemove) data.contactModelList = contacts
        if (contacts.isNotEmpty()) {
            binding.layoutContacts.setGroupVisibleOrGone(false)
            binding.rvContact.adapter = PhoneAdapter(contacts as java.util.ArrayList<ContactModel>, deleteItemListener)

            // The alternate section is shown here only once setAlternateData has given rvAlternate
            // an adapter.
            if (binding.rvAlternate.adapter != null) {
                binding.layoutAlternate.visibility = View.VISIBLE
            }
        } else {
            binding.rvContact.visibility = View.GONE
            if (binding.rvAlternate.adapter != null) {
                binding.layoutAlternate.visibility = View.VISIBLE
            }
        }
        // Refreshes the alternate list so it reflects the changed model.
        binding.rvAlternate.adapter?.notifyDataSetChanged()
    }

    /**
     * An empty list leaves the view untouched, so the email section keeps whatever it showed
     * before.
     */
    fun setEmails(emails: List<EmailModel>, fromItemRemoved: Boolean) {
        if (!fromItemRemoved) data.emailModelList = emails
        if (emails.isNotEmpty()) {
            emails.filter {
                it.defaultEmail
            }

            // Only non-default emails reach the adapter; for three emails of which one is the
            // default, the adapter gets two.
            val otherEmails = emails.filter {
                !it.defaultEmail
            }

            if (otherEmails.isNotEmpty()) {
                binding.layoutEmails.setGroupVisibleOrGone(false)
                // The filtered list is copied into a new ArrayList for the adapter.
                binding.rvEmail.adapter = EmailAdapter(ArrayList(otherEmails), deleteItemListener)

                if (binding.rvAlternate.adapter != null) {
                    binding.layoutAlternate.isVisible = true
                }
            } else {
                binding.layoutEmails.visibility = View.GONE
                if (binding.rvAlternate.adapter != null) {
                    binding.layoutAlternate.visibility = View.VISIBLE
                }
            }
            binding.rvAlternate.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Follows the same flow as setEmails, splitting on defaultAddress and hiding layoutAddress
     * when only default addresses exist.
     */
    fun setAddresses(addresses: List<AddressModel>, fromItemRemoved: Boolean) {
        if (!fromItemRemoved) data.addressModelList = addresses
        if (addresses.isNotEmpty()) {
            addresses.filter {
                it.defaultAddress
            }

            val otherAddresses = addresses.filter {
                !it.defaultAddress
            }

            if (otherAddresses.isNotEmpty()) {
                binding.layoutAddress.setGroupVisibleOrGone(false)
                binding.rvAddress.adapter = AddressAdapter(ArrayList(otherAddresses), deleteItemListener)

                if (binding.rvAlternate.adapter != null) {
                    binding.layoutAlternate.isVisible = true
                }
            } else {
                binding.layoutAddress.visibility = View.GONE
                if (binding.rvAlternate.adapter != null) {
                    binding.layoutAlternate.visibility = View.VISIBLE
                }
            }
            binding.rvAlternate.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Follows the same flow again, but the phone adapter also receives the cached phone types, and
     * the default-only case hides rvPhone rather than layoutPhone.
     */
    fun setPhones(phones: List<PhoneModel>, fromItemRemoved: Boolean) {
        if (!fromItemRemoved) data.phoneModelList = phones
        if (phones.isNotEmpty()) {
            phones.filter {
                it.defaultPhone
            }

            val otherPhones = phones.filter {
                !it.defaultPhone
            }

            if (otherPhones.isNotEmpty()) {
                binding.layoutPhone.setGroupVisibleOrGone(false)
                binding.rvPhone.adapter =
                    PhoneAdapter2(ArrayList(otherPhones), deleteItemListener, cacheData?.phoneTypes)

                if (binding.rvAlternate.adapter != null) {
                    binding.layoutAlternate.isVisible = true
                }
            } else {
                binding.rvPhone.visibility = View.GONE
                if (binding.rvAlternate.adapter != null) {
                    binding.layoutAlternate.visibility = View.VISIBLE
                }
            }
            binding.rvAlternate.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Wraps the whole model in a one-item list so the alternate adapter renders all of its
     * sections together; this view is also passed to that adapter.
     */
    fun setAlternateData(addresses: ProfileDataModel, fromItemRemoved: Boolean) {
        if (!fromItemRemoved) data = addresses
        binding.layoutAlternate.setGroupVisibleOrGone(true)

        val alternateList = ArrayList<ProfileDataModel>()
        alternateList.add(addresses)


        // This later write decides the visibility and overrides the setGroupVisibleOrGone call
        // above.
        binding.layoutAlternate.isVisible = hasAnyDetails(addresses)

        binding.rvAlternate.adapter =
            AlternateContactAdapter(
                alternateList,
                deleteItemListener,
                cacheData?.phoneTypes, this
            )


    }

    // True when there is at least one contact or one non-default address, email or phone
    fun hasAnyDetails(value: ProfileDataModel): Boolean {
        // Because all returns true on an empty list, a model whose lists are all empty counts as
        // having no details. Example: no contacts, no emails, one default address and two phones,
        // one of them non-default, gives true because onlyDefaultPhones is false.
        val noContacts = value.contactModelList.isEmpty()
        val onlyDefaultAddresses = value.addressModelList.all { it.defaultAddress }
        val onlyDefaultEmails = value.emailModelList.all { it.defaultEmail }
        val onlyDefaultPhones = value.phoneModelList.all { it.defaultPhone }
        return !(noContacts && onlyDefaultAddresses && onlyDefaultEmails && onlyDefaultPhones)
    }

    /**
     * Recomputes the alternate section's visibility from a model, for use after its items change.
     */
    fun updateLayoutVisibility(value: ProfileDataModel) {
        binding.layoutAlternate.isVisible = hasAnyDetails(value)
    }

    /**
     * removeItem returns the adapter's new size, and when that reaches 0 the address group is
     * toggled; if the adapter was cleared or is another type, nothing happens.
     */
    fun onAddressRemoved(position: Int) {
        val addressAdapter = binding.rvAddress.adapter
        if (addressAdapter is AddressAdapter) {
            val addressNewSize = addressAdapter.removeItem(position)
            if (addressNewSize == 0) {
                binding.layoutAddress.setGroupVisibleOrGone(false)
            }
        }
    }

    /**
     * After clearing, onPhoneRemoved finds no PhoneAdapter2 and does nothing until setPhones
     * builds a new one.
     */
    fun clearPhoneAdapter() {
        binding.rvPhone.adapter = null
    }

    fun clearEmailAdapter() {
        binding.rvEmail.adapter = null
    }

    /**
     * Mirrors onAddressRemoved for the phone list and its PhoneAdapter2.
     */
    fun onPhoneRemoved(position: Int) {
        val phoneListAdapter = binding.rvPhone.adapter
        if (phoneListAdapter is PhoneAdapter2) {
            val phoneNewSize = phoneListAdapter.removeItem(position)
            if (phoneNewSize == 0) {
                binding.layoutPhone.setGroupVisibleOrGone(false)
            }
        }
    }

    /**
     * Contacts are shown through PhoneAdapter, so the type check is against that class.
     */
    fun onContactRemoved(position: Int) {
        val addressAdapter = binding.rvContact.adapter
        if (addressAdapter is PhoneAdapter) {
            val contactNewSize = addressAdapter.removeItem(position)
            if (contactNewSize == 0) {
                binding.layoutContacts.setGroupVisibleOrGone(false)
            }
        }
    }

    /**
     * Mirrors onAddressRemoved for the email list and its EmailAdapter.
     */
    fun onEmailRemoved(position: Int) {
        val phoneListAdapter = binding.rvEmail.adapter
        if (phoneListAdapter is EmailAdapter) {
            val emailNewSize = phoneListAdapter.removeItem(position)
            if (emailNewSize == 0) {
                binding.layoutEmails.setGroupVisibleOrGone(false)
            }
        }
    }


    fun clearAddressAdapter() {
        binding.rvAddress.adapter = null
    }

    fun clearContactAdapter() {
        binding.rvContact.adapter = null
    }

}
