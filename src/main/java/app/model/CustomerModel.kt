/*
 * Holds one customer record as a mutable holder whose 44 constructor properties default to zero,
 * false, an empty string or list, null, or a freshly built nested object. Equality, hashing and
 * text form are written out by hand over the same 44 properties in declaration order, so the three
 * methods agree on which fields count. Private properties take part in all three even though
 * outside code cannot read them. A property added to the constructor must be added to equals,
 * hashCode and toString together, or two records differing only in it would compare equal.
 */
package app.model

/**
 * This is a plain class, not a data class, so it has no generated copy or component functions, and
 * the three overrides below give it value semantics.
 */
class CustomerModel(
    var accountID: Int = 0,
    private var accountTypeName: Any? = null,
    var additionalPhone: AdditionalPhone? = AdditionalPhone(),
    private var address: Any? = null,
    var alternateContactInfo: List<Any> = arrayListOf(),
    var alternatePhone: AlternatePhone? = AlternatePhone(),
    private var anonymousAccount: Boolean = false,
    private var businessName: Any? = null,
    private var configurationFields: List<Any> = listOf(),
    var contactID: Long = 0,
    var countryID: Int = 0,
    var custAccountID: Int = 0,
    var customerAccount: CustomerAccount? = CustomerAccount(),
    private var customerNameType: String = "",
    private var customerNameTypeID: Int = 0,
    var customerPreferences: List<CustomerPreferences> = listOf(),
    private var defaultName: Boolean = false,
    var driverLicID: Any? = null,
    var driverLicIDMask: String = "",
    var driverLicStateId: Int = 0,
    private var email: Any? = null,
    private var firstName: Any? = null,
    private var fullName: String = "",
    private var isConvertAccount: Boolean = false,
    var isPreferencesEnabled: Boolean = false,
    private var lastName: Any? = null,
    private var middleName: Any? = null,
    var militaryID: Any? = null,
    var militaryIDMask: String = "",
    private var mvaNumber: Any? = null,
    var namePrefix: Any? = null,
    var nameSuffix: Any? = null,
    private var nameTypeID: Int = 0,
    private var ownersDOB: Any? = null,
    var passportID: Any? = null,
    var passportIDMask: String = "",
    private var phone: Any? = null,
    var primaryAddress: PrimaryAddress? = PrimaryAddress(),
    var primaryContactInfo: PrimaryContactInfo? = PrimaryContactInfo(),
    var primaryEmail: PrimaryEmail? = PrimaryEmail(),
    var primaryPhone: PrimaryPhone? = PrimaryPhone(),
    private var taxID: Any? = null,
    private var updatedDateTime: String = "",
    private var updatedUserID: Int = 0,
) {
    // Returns true only when every one of the 44 properties matches, checking them in declaration
    // order and stopping at the first difference. Nested objects and Any? values are compared with
    // their own equals, so two records holding separate nested instances are equal only if those
    // classes define value equality. Lists compare element by element in order, so an empty
    // arrayListOf() and an empty listOf() count as equal.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once, without walking the fields.
        if (this === other) return true
        // Rejects null and every other type, and because the class is not open no subclass can
        // pass this check, which keeps equality symmetric.
        if (other !is CustomerModel) return false
        if (accountID != other.accountID) return false
        // For Any? fields like this one, == is null-safe: two nulls are equal, and null against a
        // value is not.
        if (accountTypeName != other.accountTypeName) return false
        if (additionalPhone != other.additionalPhone) return false
        if (address != other.address) return false
        if (alternateContactInfo != other.alternateContactInfo) return false
        if (alternatePhone != other.alternatePhone) return false
        if (anonymousAccount != other.anonymousAccount) return false
        if (businessName != other.businessName) return false
        if (configurationFields != other.configurationFields) return false
        if (contactID != other.contactID) return false
        if (countryID != other.countryID) return false
        if (custAccountID != other.custAccountID) return false
        if (customerAccount != other.customerAccount) return false
        if (customerNameType != other.customerNameType) return false
        if (customerNameTypeID != other.customerNameTypeID) return false
        if (customerPreferences != other.customerPreferences) return false
        if (defaultName != other.defaultName) return false
        if (driverLicID != other.driverLicID) return false
        if (driverLicIDMask != other.driverLicIDMask) return false
        if (driverLicStateId != other.driverLicStateId) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (fullName != other.fullName) return false
        if (isConvertAccount != other.isConvertAccount) return false
        if (isPreferencesEnabled != other.isPreferencesEnabled) return false
        if (lastName != other.lastName) return false
        if (middleName != other.middleName) return false
        if (militaryID != other.militaryID) return false
        if (militaryIDMask != other.militaryIDMask) return false
        if (mvaNumber != other.mvaNumber) return false
        if (namePrefix != other.namePrefix) return false
        if (nameSuffix != other.nameSuffix) return false
        if (nameTypeID != other.nameTypeID) return false
        if (ownersDOB != other.ownersDOB) return false
        if (passportID != other.passportID) return false
        if (passportIDMask != other.passportIDMask) return false
        if (phone != other.phone) return false
        if (primaryAddress != other.primaryAddress) return false
        if (primaryContactInfo != other.primaryContactInfo) return false
        if (primaryEmail != other.primaryEmail) return false
        if (primaryPhone != other.primaryPhone) return false
        if (taxID != other.taxID) return false
        if (updatedDateTime != other.updatedDateTime) return false
        if (updatedUserID != other.updatedUserID) return false
        return true
    }

    // Combines the properties with the 31 * result + h pattern in the same order as equals, so
    // equal records hash equal as long as the nested types keep their own equals and hashCode
    // consistent. The arithmetic is plain Int and wraps on overflow without error. Because every
    // property is a var, changing one after the record is stored in a HashSet or used as a HashMap
    // key changes its hash, and the entry can no longer be found.
    override fun hashCode(): Int {
        // Booleans contribute 1 or 0 to the hash
        var result = accountID.hashCode()
        // A null value contributes 0. For example, accountID 5 gives a result of 5, and a null
        // accountTypeName then makes it 31 * 5 + 0 = 155.
        result = 31 * result + (accountTypeName?.hashCode() ?: 0)
        result = 31 * result + (additionalPhone?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        // A non-nullable list uses its own hashCode directly; for standard lists this is built
        // element by element, which matches the element-wise equality above, and an empty list
        // gives 1.
        result = 31 * result + alternateContactInfo.hashCode()
        result = 31 * result + (alternatePhone?.hashCode() ?: 0)
        result = 31 * result + (if (anonymousAccount) 1 else 0)
        result = 31 * result + (businessName?.hashCode() ?: 0)
        result = 31 * result + configurationFields.hashCode()
        // Long.hashCode folds the high and low 32 bits together with xor, so a small contact ID
        // such as 3 hashes to 3.
        result = 31 * result + contactID.hashCode()
        result = 31 * result + countryID.hashCode()
        result = 31 * result + custAccountID.hashCode()
        result = 31 * result + (customerAccount?.hashCode() ?: 0)
        result = 31 * result + customerNameType.hashCode()
        result = 31 * result + customerNameTypeID.hashCode()
        result = 31 * result + customerPreferences.hashCode()
        result = 31 * result + (if (defaultName) 1 else 0)
        result = 31 * result + (driverLicID?.hashCode() ?: 0)
        result = 31 * result + driverLicIDMask.hashCode()
        result = 31 * result + driverLicStateId.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + fullName.hashCode()
        result = 31 * result + (if (isConvertAccount) 1 else 0)
        result = 31 * result + (if (isPreferencesEnabled) 1 else 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (militaryID?.hashCode() ?: 0)
        result = 31 * result + militaryIDMask.hashCode()
        result = 31 * result + (mvaNumber?.hashCode() ?: 0)
        result = 31 * result + (namePrefix?.hashCode() ?: 0)
        result = 31 * result + (nameSuffix?.hashCode() ?: 0)
        result = 31 * result + nameTypeID.hashCode()
        result = 31 * result + (ownersDOB?.hashCode() ?: 0)
        result = 31 * result + (passportID?.hashCode() ?: 0)
        result = 31 * result + passportIDMask.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (primaryAddress?.hashCode() ?: 0)
        result = 31 * result + (primaryContactInfo?.hashCode() ?: 0)
        result = 31 * result + (primaryEmail?.hashCode() ?: 0)
        result = 31 * result + (primaryPhone?.hashCode() ?: 0)
        result = 31 * result + (taxID?.hashCode() ?: 0)
        result = 31 * result + updatedDateTime.hashCode()
        result = 31 * result + updatedUserID.hashCode()
        // For a record built with all defaults, the result still depends on the nested objects'
        // hash values, because those defaults are real instances rather than null.
        return result
    }

    // Lists all 44 properties in declaration order, private ones included. Null Any? values print
    // as the text null, and nested objects and lists use their own toString.
    override fun toString(): String {
        return "CustomerModel(accountID=$accountID" +
                ", accountTypeName=$accountTypeName" +
                ", additionalPhone=$additionalPhone" +
                ", address=$address" +
                ", alternateContactInfo=$alternateContactInfo" +
                ", alternatePhone=$alternatePhone" +
                ", anonymousAccount=$anonymousAccount" +
                ", businessName=$businessName" +
                ", configurationFields=$configurationFields" +
                ", contactID=$contactID" +
                ", countryID=$countryID" +
                ", custAccountID=$custAccountID" +
                ", customerAccount=$customerAccount" +
                ", customerNameType=$customerNameType" +
                ", customerNameTypeID=$customerNameTypeID" +
                ", customerPreferences=$customerPreferences" +
                ", defaultName=$defaultName" +
                ", driverLicID=$driverLicID" +
                ", driverLicIDMask=$driverLicIDMask" +
                ", driverLicStateId=$driverLicStateId" +
                ", email=$email" +
                ", firstName=$firstName" +
                ", fullName=$fullName" +
                ", isConvertAccount=$isConvertAccount" +
                ", isPreferencesEnabled=$isPreferencesEnabled" +
                ", lastName=$lastName" +
                ", middleName=$middleName" +
                ", militaryID=$militaryID" +
                ", militaryIDMask=$militaryIDMask" +
                ", mvaNumber=$mvaNumber" +
                ", namePrefix=$namePrefix" +
                ", nameSuffix=$nameSuffix" +
                ", nameTypeID=$nameTypeID" +
                ", ownersDOB=$ownersDOB" +
                ", passportID=$passportID" +
                ", passportIDMask=$passportIDMask" +
                ", phone=$phone" +
                ", primaryAddress=$primaryAddress" +
                ", primaryContactInfo=$primaryContactInfo" +
                ", primaryEmail=$primaryEmail" +
                ", primaryPhone=$primaryPhone" +
                ", taxID=$taxID" +
                ", updatedDateTime=$updatedDateTime" +
                ", updatedUserID=$updatedUserID)"
    }
}
