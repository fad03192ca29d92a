/*
 * Mutable data holder for one phone entry linked to an account.
 */
package app.model

/**
 * Seven fields have no default and must be passed; the defaulted IDs start at -1.
 */
data class PhoneModel (
    var accountID: Int,
    var contactID: Int=-1,
    var countryCode: String="",
    var defaultPhone: Boolean,
    var isAdditonalPhone: Boolean,
    var isBadPhone: Boolean=false,
    var phoneExt: String="",
    var phoneID: Int=-1,
    var phoneNumber: String,
    var phoneType: String,
    var phoneTypeID: Int,
    var updatedByUserID: Int=-1,
    var updatedTime: String
    )
