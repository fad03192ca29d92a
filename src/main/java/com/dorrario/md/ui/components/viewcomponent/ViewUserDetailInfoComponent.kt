/*
 * A custom view that inflates a profile-details layout and fills it from a ProfileDataModel:
 * account type and number, an identification block, and default plus alternate emails, phones,
 * addresses and contacts. setComponentData stores the model, fills the account and ID text, then
 * calls each list setter with fromViewModel true so they render without writing back into the
 * model. Phone-type, state and country names are looked up in cacheData, and every adapter
 * receives deleteListener when it is built. Both should therefore be set before data arrives.
 */
package com.dorrario.md.ui.components.viewcomponent

import app.profile.adapter.AddressAdapter
import app.profile.adapter.ContactAdapter
import app.profile.adapter.EmailAdapter
import app.profile.adapter.PhoneAdapter
import app.profile.adapter.PhoneAdapter2
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels
import com.dorrario.md.ui.components.BaseDataBindingView
import com.dorrario.md.ui.profile.info.InfoEventListener
import app.databinding.ContactInfoBase
import app.model.CacheModel
import app.model.ContactModel
import app.model.EmailModel
import app.model.PhoneModel
import app.model.PhoneTypes
import app.model.PrimaryContactInfo
import app.model.ProfileDataModel
import app.util.formatAddress
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone

class ViewUserDetailInfoComponent : BaseDataBindingView<ContactInfoBase,ProfileDataModel> {
    /**
     * Source for phone types, countries and states; while null, every looked-up name resolves to
     * an empty string.
     */
    var cacheData: CacheModel? = null
    /**
     * Handed to each adapter at construction, so changing it later does not reach adapters that
     * already exist.
     */
    private var deleteListener: InfoEventListener? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun initialize(context: Context) {
        // Inflation is skipped in the layout editor preview, which leaves binding unset there.
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.component_view_user_detail_info, this,
                false
            )
            // The layout is inflated with attachToRoot false and then attached here explicitly.
            addView(binding.root)
        }
    }

    /**
     * With fromViewModel false, the list is first stored into data. The first address flagged
     * defaultAddress goes to the text field and the non-default ones go to rvAddress. An empty
     * list leaves all views as they were.
     */
    fun setAddresses(addresses: List<ProfileDataModels.AddressModel>, fromViewModel: Boolean) {
        if (!fromViewModel) data.addressModelList = addresses
        if (addresses.isNotEmpty()) {
            val filterList = addresses.filter { it.defaultAddress }
            if (filterList.isNotEmpty()) {
                // Only the first default entry is shown. If none is flagged, the text keeps its
                // previous value.
                binding.tvAddressValue.text = filterList[0].formattedAddress
            }

            val filterList2 = addresses.filter { !it.defaultAddress }
            if (filterList2.isNotEmpty()) {
                binding.layoutAddress.setGroupVisibleOrGone(false)
                binding.rvAddress.adapter = AddressAdapter(ArrayList(filterList2), deleteListener)
                binding.rvAlternate.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getComponentData(): ProfileDataModel {
        return data
    }

    /**
     * With fromViewModel false, this replaces the whole stored model. It then shows the alternate
     * group and gives rvAlternate a single-item list holding the model.
     */
    fun setAlternateAddress(addresses: ProfileDataModel, fromViewModel: Boolean) {
        if (!fromViewModel) data = addresses
        binding.layoutAlternate.setGroupVisibleOrGone(true)
        val list = arrayListOf<ProfileDataModel>(addresses)
        binding.rvAlternate.adapter = (ContactAdapter(
            list,
            deleteListener, cacheData?.phoneTypes
        ))
    }

    /**
     * Unlike the other setters, contacts are not split by a default flag; the whole list goes to
     * rvContact.
     */
    fun setContacts(contacts: List<ContactModel>, fromViewModel: Boolean) {
        if (!fromViewModel) data.contactModelList = contacts
        if (contacts.isNotEmpty()) {
            binding.layoutContacts.setGroupVisibleOrGone(false)
            binding.rvContact.adapter = PhoneAdapter(contacts as ArrayList<ContactModel>, deleteListener)
            binding.rvAlternate.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * This follows the same split as setAddresses: the first defaultEmail entry goes to the text
     * field and the non-default emails go to rvEmail.
     */
    fun setEmails(emails: List<EmailModel>, fromViewModel: Boolean) {
        if (!fromViewModel) data.emailModelList = emails
        if (emails.isNotEmpty()) {
            val filterList = emails.filter { it.defaultEmail }
            if (filterList.isNotEmpty()) {
                binding.tvEmailValue.text = filterList[0].emailAddress
            }
            val filterList2 = emails.filter { !it.defaultEmail }
            if (filterList2.isNotEmpty()) {
                binding.layoutEmails.setGroupVisibleOrGone(false)
                binding.rvEmail.adapter = (EmailAdapter(ArrayList(filterList2), deleteListener))
                binding.rvAlternate.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The default phone shows its number and its type name, resolved from the cached phone types;
     * non-default phones go to rvPhone.
     */
    fun setPhones(phones: List<PhoneModel>, fromViewModel: Boolean) {
        if (!fromViewModel) data.phoneModelList = phones
        if (phones.isNotEmpty()) {
            val filterList = phones.filter { it.defaultPhone }
            if (filterList.isNotEmpty()) {
                binding.tvHomePhoneValue.text = filterList[0].phoneNumber
                binding.tvHomePhoneTypeValue.text =
                    findNameById(cacheData?.phoneTypes, filterList[0].phoneType.toInt())
            }
            val filterList2 = phones.filter { !it.defaultPhone }
            if (filterList2.isNotEmpty()) {
                binding.layoutPhone.setGroupVisibleOrGone(false)
                binding.rvPhone.adapter = PhoneAdapter2(
                    ArrayList(filterList2),
                    deleteListener, cacheData?.phoneTypes
                )
                binding.rvAlternate.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * For example, id 2 returns the phoneType of the entry whose phoneTypeID is 2. No match or a
     * null list returns "".
     */
    private fun findNameById(myList: List<PhoneTypes>?, id: Int): String {
        return myList?.find { it.phoneTypeID == id }?.phoneType ?: ""
    }

    /**
     * Shows or hides the two ID views and the two country/state views together.
     */
    fun setIdentificationVisible(visible: Boolean)  {
        binding.tvIdLabel.setVisibleOrGone(visible)
        binding.tvIdValue.setVisibleOrGone(visible)
        binding.tvCountryAndStateLabel.setVisibleOrGone(visible)
        binding.tvCountryAndStateValue.setVisibleOrGone(visible)
    }

    @SuppressLint("SetTextI18n")
    override fun setComponentData(data: ProfileDataModel) {
        // The model is stored first so the list setters below, called with true, render from the
        // same model without reassigning it.
        this.data = data
        val accountModel = data.accountModel
        // When accountModel is null, the account and identification views keep their previous
        // text.
        accountModel?.let {
            val contactInfo = accountModel.primaryContactInfo
            contactInfo?.let { info ->
                if (hasIdentification(info)) {
                    setIdentificationValue(info)
                } else {
                    binding.tvIdLabel.setVisibleOrGone(false)
                    binding.tvIdValue.setVisibleOrGone(false)
                    binding.tvCountryAndStateLabel.setVisibleOrGone(false)
                    binding.tvCountryAndStateValue.setVisibleOrGone(false)
                }
                // This runs after the identification branch, so the formatted text replaces
                // whatever setIdentificationValue wrote into this view.
                binding.tvCountryAndStateValue.text = formatAddress(info)
            }

            binding.tvAccountTypeValue.text = accountModel.customerAccount?.accountTypeName
            // A missing account number shows as an empty string.
            binding.tvAccountValue.text = accountModel.customerAccount?.accountNumber?:""
        }
        // Pending binding updates are flushed before the list setters change adapters and
        // visibility.
        binding.executePendingBindings()
        setEmails(data.emailModelList, true)
        setPhones(data.phoneModelList, true)
        setAddresses(data.addressModelList, true)
        setContacts(data.contactModelList, true)
        setAlternateAddress(data, true)
    }

    private fun hasIdentification(it: PrimaryContactInfo): Boolean {
        // The non-short-circuit or evaluates all three checks; the result is true if any ID is
        // non-empty.
        return (it.driverLicID.isNotEmpty() or it.passportID.isNotEmpty() or it.militaryID.isNotEmpty())
    }

    /**
     * Priority runs driver license, then passport, then military ID; only the first non-empty one
     * is shown.
     */
    private fun setIdentificationValue(it: PrimaryContactInfo) {
        if (it.driverLicID.isNotEmpty()) {
            setDriverLicense(it)
        } else {
            // The country label is only needed for passport and military IDs; the license branch
            // sets a state label instead.
            binding.tvCountryAndStateLabel.text = context.getString(R.string.label_country_with_colon)
            if (it.passportID.isNotEmpty()) {
                setPassport(it)
            } else if (it.militaryID.isNotEmpty()) {
                setMilitaryID(it)
            }
        }
    }

    private fun setDriverLicense(it: PrimaryContactInfo) {
        binding.tvIdLabel.text = context.getString(R.string.label_license_with_colon)
        binding.tvIdValue.text = it.driverLicIDMask
        binding.tvCountryAndStateLabel.text = context.getString(R.string.label_state_with_colon)
        // For example, state "Texas" and a country id that resolves to "USA" give "Texas, USA". A
        // country id of 0 gives just "Texas".
        binding.tvCountryAndStateValue.text = getStateName(it.driverLicStateId) + getCountryName(it.countryID, true)
    }

    private fun setMilitaryID(it: PrimaryContactInfo) {
        binding.tvIdLabel.text = context.getString(R.string.label_military_with_colon)
        binding.tvIdValue.text = it.militaryIDMask
        binding.tvCountryAndStateValue.text = getCountryName(it.countryID, false)
    }

    private fun setPassport(it: PrimaryContactInfo) {
        binding.tvIdLabel.text = context.getString(R.string.label_passport_with_colon)
        binding.tvIdValue.text = it.passportIDMask
        binding.tvCountryAndStateValue.text = getCountryName(it.countryID, false)
    }

    // needComa prefixes the name with ", " so it can follow a state name
    private fun getCountryName(countryId: Int, needComa: Boolean): String {
        // An id of 0 means no country, so the cache is not searched.
        if (countryId == 0) return ""

        val name = cacheData?.countries?.find { it.countryID == countryId }?.country ?: ""
        // An unknown id also yields "", so no stray ", " is produced.
        return if (name.isNotEmpty()) {
            if (needComa) {
                ", $name"
            } else {
                name
            }
        } else {
            ""
        }
    }

    private fun getStateName(stateId: Int): String {
        // An unknown id or missing cache gives an empty name.
        return cacheData?.states?.find { it.stateID == stateId }?.name ?: ""
    }

    /**
     * Call this before setting data, because adapters take the listener only when they are
     * created.
     */
    fun setDeleteItemListener(deleteItemListener: InfoEventListener) {
        this.deleteListener = deleteItemListener
    }

    override fun setEditClickListener(onEditClickListener: View.OnClickListener) {
        binding.btnEdit.setOnClickListener(onEditClickListener)
    }


}
