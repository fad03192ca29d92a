/*
 * Shows a profile's personal details in a view inflated from a data-binding layout: account type
 * and number, name, one identification document with its state or country, and the default email,
 * phone and address. setComponentData stores the model, fills the account and ID rows, then passes
 * each contact list to its bind method. Those bind methods can also be called later with ignore
 * set to false, which writes the new list back into the stored model. Country, state and
 * phone-type names are looked up in cacheData, so it should be assigned before data is set or
 * those texts come out empty.
 */
package com.dorrario.md.ui.components.viewcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels
import com.dorrario.md.ui.components.BaseDataBindingView
import com.dorrario.md.ui.profile.info.InfoEventListener
import app.databinding.ContactDetailsBindingBase
import app.model.CacheModel
import app.model.ContactModel
import app.model.EmailModel
import app.model.PhoneModel
import app.model.PhoneTypes
import app.model.PrimaryContactInfo
import app.model.ProfileDataModel
import app.util.formatAddress
import app.util.setVisibleOrGone

class ViewUserDetailInfoComponentPersonal(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<ContactDetailsBindingBase, ProfileDataModel>(context, attrs) {

    private lateinit var deleteItemListener: InfoEventListener

    /**
     * Lookup tables for countries, states and phone types; while this is null, every name lookup
     * in this view returns an empty string.
     */
    var cacheData: CacheModel? = null

    // Country name for the id, led by ", " when it follows a state name.
    private fun getItemValue(id: Int, include: Boolean): String {
        // Zero counts as no country, so it gives an empty string without searching; with include
        // true and a country named C, the result is ", C".
        if (id == 0) return ""
        val list = cacheData ?: return ""
        val name = list.countries.find { map ->
            map.countryID == id

        }?.country ?: ""
        if (name.isEmpty()) {
            return ""
        }
        return if (include) {
            ", $name"
        } else {
            name
        }
    }

    /**
     * Returns the phoneType label whose phoneTypeID equals callback, or an empty string when the
     * list is null or has no match.
     */
    private fun findPhoneTypeName(name: List<PhoneTypes>?, callback: Int): String {
        return name?.find { it.phoneTypeID == callback }?.phoneType ?: ""
    }


    /**
     * Searches cacheData's states by stateID; no cache or no match gives an empty string.
     */
    private fun getStateName(id: Int): String {
        val list = cacheData ?: return ""
        return list.states.find { map ->
            map.stateID == id

        }?.name ?: ""
    }

    /**
     * Checks the same three fields that setIdentificationValue branches on, so a true result
     * always leads to one of its setters.
     */
    private fun hasIdentification(y0: PrimaryContactInfo): Boolean {
        return y0.driverLicID.isNotEmpty() || y0.passportID.isNotEmpty() || y0.militaryID.isNotEmpty()
    }

    override fun initialize(context: Context) {
        // In the layout editor preview nothing is inflated, so binding is not assigned there.
        if (!isInEditMode) {
            // Inflated with attachToParent false and then added through addView below.
            val viewContainer: ContactDetailsBindingBase = DataBindingUtil.inflate(
                inflater, R.layout.component_view_user_detail_info_personal, this, false
            )
            this.binding = viewContainer
            addView(binding.root)
        }
    }

    override fun getComponentData(): ProfileDataModel {
        return data
    }

    @SuppressLint("SetTextI18n")
    override fun setComponentData(data: ProfileDataModel) {
        data.also {
            this.data = it
            // Account, name and ID texts are written only when accountModel is present; otherwise
            // they keep whatever they showed before.
            if (it.accountModel != null) {
                val dataAccount = it.accountModel!!
                if (dataAccount.primaryContactInfo != null) {
                    val accountInfo = dataAccount.primaryContactInfo!!
                    // When no document is on file, all four identification rows are hidden instead
                    // of showing stale values.
                    if (hasIdentification(accountInfo)) {
                        setIdentificationVisibility(true)
                        setIdentificationValue(accountInfo)
                    } else {
                        setIdentificationVisibility(false)
                    }
                    this.binding.tvNameValue.text = formatAddress(dataAccount.primaryContactInfo)
                }
                binding.tvAccountTypeValue.text = dataAccount.customerAccount?.accountTypeName
                binding.tvAccountValue.text = dataAccount.customerAccount?.accountNumber ?: ""
            }
            // Applies pending binding updates now, before the list binders write their texts
            // directly.
            binding.executePendingBindings()
            // ignore is true because these lists already come from data, so nothing is written
            // back into the model.
            bindEmails(it.emailModelList, true)
            bindPhones(it.phoneModelList, true)
            bindAddresses(it.addressModelList, true)
            bindContacts(it.contactModelList, true)
        }
    }

    private fun setIdentificationValue(y0: PrimaryContactInfo) {
        // Driver license takes priority over passport, and passport over military ID, when more
        // than one is filled.
        when {
            y0.driverLicID.isNotEmpty() -> {
                setDriverLicense(y0)
            }
            else -> {
                // Passport and military ID both show a country, so the label is set once here;
                // setDriverLicense sets its own state label instead.
                binding.tvCountryAndStateLabel.text = "${context.getString(R.string.label_country_with_colon)}"
                when {
                    y0.passportID.isNotEmpty() -> {
                        setPassport(y0)
                    }
                    y0.militaryID.isNotEmpty() -> {
                        setMilitaryID(y0)
                    }
                }
            }
        }
    }

    private fun setMilitaryID(y0: PrimaryContactInfo) {
        binding.tvIdLabel.text = "${context.getString(R.string.label_military_with_colon)}"
        binding.tvIdValue.text = y0.militaryIDMask
        binding.tvCountryAndStateValue.text = getItemValue(y0.countryID, false)
    }

    private fun setDriverLicense(y0: PrimaryContactInfo) {
        binding.tvIdLabel.text = "${context.getString(R.string.label_license_with_colon)}"
        binding.tvIdValue.text = y0.driverLicIDMask
        binding.tvCountryAndStateLabel.text = "${context.getString(R.string.label_state_with_colon)}"
        // Joins state and country: state S with country C gives "S, C", and with countryID 0 only
        // "S" remains.
        binding.tvCountryAndStateValue.text = "${getStateName(y0.driverLicStateId)}${getItemValue(y0.countryID, true)}"
    }

    private fun setPassport(y0: PrimaryContactInfo) {
        binding.tvIdLabel.text = "${context.getString(R.string.label_passport_with_colon)}"
        binding.tvIdValue.text = y0.passportIDMask
        binding.tvCountryAndStateValue.text = getItemValue(y0.countryID, false)
    }


    /**
     * Shows or hides the four identification rows together; called with no argument it shows them.
     */
    fun setIdentificationVisibility(
        value: Boolean = true
    ) {
        binding.tvIdLabel.setVisibleOrGone(value)
        binding.tvIdValue.setVisibleOrGone(value)
        binding.tvCountryAndStateLabel.setVisibleOrGone(value)
        binding.tvCountryAndStateValue.setVisibleOrGone(value)
    }

    fun setDeleteItemListener(deleteItemListener: InfoEventListener) {
        this.deleteItemListener = deleteItemListener
    }

    override fun setEditClickListener(
        onEditClickListener: View.OnClickListener
    ) {
        binding.btnEdit.setOnClickListener(onEditClickListener)
    }

    /**
     * Switches the view to a primary-contact layout: hides the account and vehicles rows, shows
     * the phone-type row, and gives name, phone and email their primary-contact labels.
     */
    fun setAccountLabels() {
        val accountType: TextView = binding.tvAccountTypeLabel
        accountType.setVisibleOrGone(false)
        val amfTextView: TextView = binding.tvAccountLabel
        amfTextView.setVisibleOrGone(false)
        val acType: TextView = binding.tvAccountTypeValue
        acType.setVisibleOrGone(false)
        val accountId: TextView = binding.tvAccountValue
        accountId.setVisibleOrGone(false)
        val name: TextView = binding.tvNameLabel
        name.text = context.getString(R.string.label_primary_name)
        val phone: TextView = binding.tvHomePhoneLabel
        phone.text = context.getString(R.string.label_primary_phone)
        val email: TextView = binding.tvEmailLabel
        email.text = context.getString(R.string.label_primary_email_profile)
        val primaryPhone: TextView = binding.tvHomePhoneTypeLabel
        primaryPhone.setVisibleOrGone(true)
        val phoneNumber: TextView = binding.tvHomePhoneTypeValue
        phoneNumber.setVisibleOrGone(true)
        val vehiclesLabel: TextView = binding.tvVehiclesLabelContactInfo
        vehiclesLabel.setVisibleOrGone(false)
        val vehiclesValue: TextView = binding.tvVehiclesValueContactInfo
        vehiclesValue.setVisibleOrGone(false)
    }

    /**
     * With ignore false the list is first stored into the model. Only the first phone flagged
     * defaultPhone is shown, with its type name from cacheData. With an empty list or no default
     * phone, the phone texts keep their previous values.
     */
    fun bindPhones(phones: List<PhoneModel>, ignore: Boolean) {
        if (!ignore) this.data.phoneModelList = phones
        if (phones.isNotEmpty()) {
            phones.filter { it.defaultPhone }.takeIf { it.isNotEmpty() }?.let {
                val model = it[0]
                binding.tvHomePhoneValue.text = model.phoneNumber
                binding.tvHomePhoneTypeValue.text = findPhoneTypeName(
                    cacheData?.phoneTypes, model.phoneType.toInt()
                )
            }

        }

    }

    /**
     * Only updates the stored model, and only when ignore is false; contacts are not displayed by
     * this view.
     */
    fun bindContacts(contacts: List<ContactModel>, ignore: Boolean) {
        if (!ignore) this.data.contactModelList = contacts
    }

    /**
     * Shows the first email flagged defaultEmail; without one, the email text stays as it was.
     */
    fun bindEmails(emails: List<EmailModel>, ignore: Boolean) {
        if (!ignore) this.data.emailModelList = emails
        if (emails.isNotEmpty()) {
            emails.filter { it.defaultEmail }.takeIf { it.isNotEmpty() }?.let {
                binding.tvEmailValue.text = it[0].emailAddress

            }
        }

    }

    /**
     * Shows the formattedAddress of the first address flagged defaultAddress; without one, the
     * address text stays as it was.
     */
    fun bindAddresses(addresses: List<ProfileDataModels.AddressModel>, ignore: Boolean) {
        if (!ignore) this.data.addressModelList = addresses
        if (addresses.isNotEmpty()) {
            addresses.filter { it.defaultAddress }.takeIf { it.isNotEmpty() }?.let {
                binding.tvAddressValue.text = it[0].formattedAddress
            }
        }
    }

}
