/*
 * Holds one phone record: number, extension and country code, type fields, default and bad-phone
 * flags, and who updated it and when.
 */
package app.model

data class AlternatePhone(
    var accountID: Int = 0,
    val contactID: Int = 0,
    val countryCode: String = "",
    val custUserID: Int = 0,
    var defaultPhone: Boolean = false,
    val isAdditonalPhone: Boolean = false,
    val isBadPhone: Boolean = false,
    var phoneExt: String = "",
    var phoneID: Int = 0,
    var phoneNumber: String = "",
    val phoneType: Int = 0,
    var phoneTypeID: Int = 0,
    var updatedByUserID: Int = 0,
    var updatedTime: String = ""
)
