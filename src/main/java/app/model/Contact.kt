/*
 * Holds one contact record as a mutable data class; every field has a default, so a no-argument
 * instance can be built and then filled in.
 */
package app.model

/**
 * The three Any? fields default to a new Any() rather than null, so two default-built Contact
 * objects are not equal.
 */
data class Contact(
    var accountID: Int = 0,
    var accountTypeName: String = "",
    var businessName: String = "",
    var contactID: Int = 0,
    var countryID: Int = 0,
    var custAccountID: Long = 0,
    var customerNameType: Any? = Any(),
    var customerNameTypeID: Int = 0,
    var defaultName: Boolean = false,
    var driverLicID: String = "",
    var driverLicStateId: Int = 0,
    var firstName: String = "",
    var fullName: String = "",
    var lastName: String = "",
    var middleName: String = "",
    var militaryID: String = "",
    var mvaNumber: String = "",
    var namePrefix: String = "",
    var nameSuffix: String = "",
    var nameTypeID: Int = 0,
    var ownersDOB: Any? = Any(),
    var passportID: String = "",
    var taxID: Any? = Any(),
    var updatedDateTime: String = "",
    var updatedUserID: Int = 0,
)
