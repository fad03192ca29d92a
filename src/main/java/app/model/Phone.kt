/*
 * Holds one phone record as a mutable data class with defaults for every field.
 */
package app.model

/**
 * equals and hashCode compare all fourteen fields, phoneID included.
 */
data class Phone(
    var accountID: Int = 0,
    var contactID: Int = 0,
    var countryCode: String = "",
    var custUserID: Int = 0,
    var defaultPhone: Boolean = false,
    var isAdditonalPhone: Boolean = false,
    var isBadPhone: Boolean = false,
    var phoneExt: String = "",
    var phoneID: Int = 0,
    var phoneNumber: String = "",
    var phoneType: Int = 0,
    var phoneTypeID: Int = 0,
    var updatedByUserID: Int = 0,
    var updatedTime: String = "",
)
