/*
 * Holds one phone record for an account and contact as a data class, so equality, hashing and copy
 * cover all fourteen constructor fields, including private ones.
 */
package app.model

data class AdditionalPhone(
    var accountID: Int,
    val contactID: Int,
    val countryCode: String,
    private val custUserID: Int,
    val defaultPhone: Boolean,
    val isAdditonalPhone: Boolean,
    private val isBadPhone: Boolean,
    var phoneExt: String,
    val phoneID: Int,
    var phoneNumber: String,
    var phoneType: Int,
    var phoneTypeID: Int,
    val updatedByUserID: Int,
    var updatedTime: String
) {
    /**
     * Lets an instance be built with no arguments by setting each field to zero, false or an empty
     * string.
     */
    constructor() : this(
        0,
        0,
        "",
        0,
        false,
        false,
        false,
        "",
        0,
        "",
        0,
        0,
        0,
        ""
    )
}
