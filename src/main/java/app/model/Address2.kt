/*
 * Holds one address record as a data class whose only public property is
 * singleLineFormattedAddress. All other fields are private, yet every one of them still counts in
 * the generated equals, hashCode and toString.
 */
package app.model

data class Address2(
    private val accountID: Int,
    private val address1: String,
    private val address2: String,
    private val address3: String,
    private val addressID: Int,
    private val addressSourceID: Int,
    private val addressType: Int,
    private val addressTypeDesc: String,
    private val addressTypeID: Int,
    private val bViolatorAddress: Boolean,
    private val badAddressReasonID: Int,
    private val city: String,
    private val country: Int,
    private val countryID: Int,
    private val countryName: String,
    private val custUserID: Int,
    private val defaultAddress: Boolean,
    private val formattedAddress: String,
    private val isBadAddress: Boolean,
    private val isInvalidAddress: Boolean,
    private val postalCode: String,
    private val postalCodeExtension: String,
    val singleLineFormattedAddress: String,
    private val state: State,
    private val updatedByUserID: Int,
    private val updatedTime: String
) {
    /**
     * Passes a default for each field by position, with zero, false or an empty string, and a
     * fresh State() for state. Adding a field means inserting its default at the matching
     * position.
     */
    constructor() : this(
        0,
        "",
        "",
        "",
        0,
        0,
        0,
        "",
        0,
        false,
        0,
        "",
        0,
        0,
        "",
        0,
        false,
        "",
        false,
        false,
        "",
        "",
        "",
        State(),
        0,
    ""
    )
}
