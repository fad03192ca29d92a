/*
 * Holds one contact's editable details, with defaults for most fields; defaultName, firstName,
 * lastName and updatedDateTime have none and must always be passed.
 */
package app.model

/**
 * contactID and updatedUserID default to -1, while the other IDs default to 0.
 */
data class ContactModel(
    var accountID: Int = 0,
    var custAccountID: Int = 0,
    var contactID: Int = -1,
    var accountTypeName: String = "",
    var businessName: String = "",
    var customerNameType: String = "",
    var defaultName: Boolean,
    var driverLicID: String = "",
    var driverLicStateId: Int = 0,
    var countryID: Int = 0,
    var firstName: String,
    var fullName: String = "",
    var lastName: String,
    var middleName: String = "",
    var militaryID: String = "",
    var mvaNumber: String = "",
    var namePrefix: String = "",
    var nameSuffix: String = "",
    var ownersDOB: String = "",
    var passportID: String = "",
    var taxID: String = "",
    var updatedDateTime: String,
    var updatedUserID: Int=-1,
    var phone: PhoneModel? = null,
    var zip: String = ""
)
