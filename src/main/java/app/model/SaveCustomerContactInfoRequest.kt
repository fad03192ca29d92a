/*
 * Holds the request for saving a customer's contact details: an account, a list of preferences, an
 * address, a name record, an email and two phones. Each part is a mutable data class whose
 * parameters all have defaults, so an empty request can be built and then filled in field by
 * field. Some nested classes add a second Boolean property that reads and writes the same
 * constructor field.
 */
package app.model

import com.dorrario.md.data.model.States

/**
 * Every parameter has a default, so the no-argument constructor gives a complete object.
 * primaryAddress is the only nullable part, yet it starts as an empty PrimaryAddress, not null.
 */
data class SaveCustomerContactInfoRequest(
        var customerAccount: CustomerAccount = CustomerAccount(),
        var customerPreferences: List<CustomerPreferences> = listOf(),
        var isPreferencesEnabled: Boolean = false,
        var primaryAddress: PrimaryAddress? = PrimaryAddress(),
        var primaryContactInfo: PrimaryContactInfo = PrimaryContactInfo(),
        var primaryEmail: PrimaryEmail = PrimaryEmail(),
        var primaryPhone: PrimaryPhone = PrimaryPhone(),
        var alternatePhone: AlternatePhone = AlternatePhone(),
        var isRegisterOTG: Boolean = false
) {
    data class CustomerAccount(
            var accountID: Long = 0,
            var statementCycleDayOfMonth: Int = 0,
            var accountNumber: String = "",
            var accountStatusID: Int = 0,
            var accountTypeID: Int = 0,
            var billingPreferenceID: Int = 0,
            var startEffectiveDate: Any? = null,
            var endEffectiveDate: Any? = null,
            var accountPin: String = "",
            var accountStatusTime: String? = null,
            var accountOpenDate: String? = null
    )

    data class PrimaryAddress(
            var accountID: Long = 0,
            var address1: String = "",
            var address2: String = "",
            var city: String = "",
            var country: Int = 0,
            var countryID: Int = 0,
            var defaultAddress: Boolean = false,
            var isBadAddress: Boolean = false,
            var isInvalidAddress: Boolean = false,
            var postalCode: String = "",
            var primaryAddress: String = "",
            var state: States = States(),
            var updatedTime: String = "2019-02-12T09:46:47.406Z"
    ) {
        // The form mapper sets the two flags under these names.
        var badAddress: Boolean
            /**
             * The accessors need new names: isBadAddress already compiles to setBadAddress, and
             * this property's default setter would have the same JVM signature. The alias has no
             * backing field and sits outside the constructor, so equals, hashCode and copy ignore
             * it, though they include the field it mirrors.
             */
            @JvmName("getBadAddressAlias") get() = isBadAddress
            @JvmName("setBadAddressAlias") set(value) { isBadAddress = value }
        var invalidAddress: Boolean
            @JvmName("getInvalidAddressAlias") get() = isInvalidAddress
            @JvmName("setInvalidAddressAlias") set(value) { isInvalidAddress = value }
    }

    data class PrimaryEmail(
            var accountID: Long = 0,
            var defaultEmail: Boolean = false,
            var emailAddress: String = "",
            var retypeEmailAddress: String = ""
    )

    /**
     * The identity fields typed Any? start as null, while the other text fields start as empty
     * strings.
     */
    data class PrimaryContactInfo(
            var accountID: Long = 0,
            var businessName: Any? = null,
            var contactID: Long = 0,
            var defaultName: Boolean = false,
            var driverLicID: String = "",
            var driverLicStateId: Int = 0,
            var countryID: Int = 0,
            var firstName: String = "",
            var lastName: String = "",
            var middleName: String = "",
            var militaryID: Any? = null,
            var namePrefix: String = "",
            var nameSuffix: String = "",
            var passportID: Any? = null,
            var mvaNumber: Any? = null,
            var taxID: Any? = null,
            var updatedDateTime: String = "2019-02-12T09:46:47.406Z"
    )

    /**
     * A new primary phone is marked default and not additional; AlternatePhone reverses both
     * flags, so a fresh request holds one of each.
     */
    data class PrimaryPhone(
            var accountID: Long = 0,
            var defaultPhone: Boolean = true,
            var isAdditonalPhone: Boolean = false,
            var phoneNumber: String = "",
            var phoneExt: String = "",
            var phoneTypeID: Int = 0
    ) {
        // The form mapper sets the flag under this name.
        var additonalPhone: Boolean
            /**
             * This is the same JVM setter clash: isAdditonalPhone already produces
             * setAdditonalPhone.
             */
            @JvmName("getAdditonalPhoneAlias") get() = isAdditonalPhone
            @JvmName("setAdditonalPhoneAlias") set(value) { isAdditonalPhone = value }
    }

    /**
     * This is the only nested class with no accountID.
     */
    data class AlternatePhone(
            var defaultPhone: Boolean = false,
            var isAdditonalPhone: Boolean = true,
            var phoneNumber: String = "",
            var phoneExt: String = "",
            var phoneTypeID: Int = 0
    ) {
        // The form mapper sets the flag under this name.
        var additonalPhone: Boolean
            /**
             * These accessors are renamed for the same clash; additonalPhone reads
             * isAdditonalPhone, which starts true here.
             */
            @JvmName("getAdditonalPhoneAlias") get() = isAdditonalPhone
            @JvmName("setAdditonalPhoneAlias") set(value) { isAdditonalPhone = value }
    }
}
