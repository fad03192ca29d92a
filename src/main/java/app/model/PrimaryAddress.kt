/*
 * Holds one address record with account, location, country, state and audit fields. Every property
 * has a default, so the class can be built with no arguments and filled in afterwards.
 */
package app.model

import com.dorrario.md.data.model.States

/**
 * Only the var properties, such as city or postalCode, can be reassigned after construction. The
 * val ones keep their constructor value unless a changed copy() is made. state is nullable and
 * starts as a new States().
 */
data class PrimaryAddress(
    var accountID: Int = 0,
    var address1: String = "",
    var address2: String = "",
    val address3: String = "",
    var addressID: Int = 0,
    val addressSourceID: Int = 0,
    val addressType: Int = 0,
    val addressTypeDesc: String = "",
    var addressTypeID: Int = 0,
    val bViolatorAddress: Boolean = false,
    val badAddressReasonID: Int = 0,
    var city: String = "",
    var country: Int = 0,
    var countryID: Int = 0,
    var countryName: String = "",
    val custUserID: Int = 0,
    var defaultAddress: Boolean = false,
    val formattedAddress: String = "",
    val isBadAddress: Boolean = false,
    val isInvalidAddress: Boolean = false,
    var postalCode: String = "",
    val postalCodeExtension: String = "",
    val singleLineFormattedAddress: String = "",
    var state: States? = States(),
    val updatedByUserID: Int = 0,
    var updatedTime: String = ""
)
