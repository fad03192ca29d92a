package com.dorrario.md.data.model

import java.io.Serializable

class ProfileDataModels {

    /**
     * custUserID, city, country, countryName, defaultAddress, isInvalidAddress, postalCode, state,
     * updatedByUserID and updatedTime have no defaults, so every construction must supply them.
     */
    data class AddressModel(
        var accountID: Int = 0,
        var custUserID: Int,
        var address1: String = "",
        var address2: String = "",
        var address3: String = "",
        var addressID: Int = -1,
        var addressTypeID: Int = 2,
        var addressTypeDesc: String = "",
        var addressSourceID: Int = 4,
        var bViolatorAddress: Boolean = false,
        var city: String,
        var country: Int,
        var countryID: Int = 0,
        var countryName: String,
        var defaultAddress: Boolean,
        var formattedAddress: String = "",
        var isBadAddress: Boolean = false,
        var isInvalidAddress: Boolean,
        var postalCode: String,
        var postalCodeExtension: String = "",
        var singleLineFormattedAddress: String = "",
        var state: StateModel,
        var updatedByUserID: Int,
        var updatedTime: String
    ) : Serializable {
        /** The address as the profile list shows it: the server's one-line form, else its lines. */
        val displayAddress: String
            get() = singleLineFormattedAddress.ifBlank {
                listOf(address1, address2, city, postalCode).filter { it.isNotBlank() }.joinToString(", ")
            }

        /** The country id under the name the profile-edit screen reads. */
        val countryId: Int get() = countryID

        /**
         * The address to verify as the profile-edit screen builds it: [isActive] is its default
         * flag, [isVerified] the opposite of its invalid flag, [countryCode] the country number and
         * [verificationDate] its time of change; [customerId] is the user it belongs to.
         */
        constructor(
            accountId: Int, addressId: Int, isActive: Boolean, isVerified: Boolean, address1: String, address2: String,
            postalCode: String, city: String, countryId: Int, countryCode: Int, countryName: String, state: StateModel,
            customerId: Int, verificationDate: String,
        ) : this(
            accountID = accountId, custUserID = customerId, address1 = address1, address2 = address2, addressID = addressId,
            city = city, country = countryCode, countryID = countryId, countryName = countryName, defaultAddress = isActive,
            isInvalidAddress = !isVerified, postalCode = postalCode, state = state, updatedByUserID = 0,
            updatedTime = verificationDate,
        )

        /**
         * The address as the tag-account profile step builds it from its form: the account (and
         * user) it belongs to, its lines, the country by id and name, default and mailing flags,
         * and who changed it when.
         */
        constructor(
            accountId: Int, custUserId: Int, address: String, address2: String, city: String, countryId: Int,
            addressCountryId: Int, country: String, isDefault: Boolean, isMailing: Boolean, zipcode: String,
            state: StateModel, modifiedBy: Int, modifiedDate: String,
        ) : this(
            accountID = accountId, custUserID = custUserId, address1 = address, address2 = address2, city = city,
            country = countryId, countryID = addressCountryId, countryName = country, defaultAddress = isDefault,
            isInvalidAddress = false, postalCode = zipcode, state = state, updatedByUserID = modifiedBy,
            updatedTime = modifiedDate,
        )
    }

    /**
     * Must stay Serializable, since AddressModel holds one in state; name and stateID have no
     * defaults.
     */
    data class StateModel (
        var countryID: Int = 0,
        var default: Boolean = false,
        var display: Boolean = true,
        var displayOrder: Int = 0,
        var name: String,
        var nameResource: String = "",
        var shortName: String = "",
        var shortNameResource: String = "",
        var stateID: Int
    ) : Serializable {
        /** The state as the tag-account profile step builds it: its code stands for its short name. */
        constructor(countryId: Int, stateName: String, stateCode: String, stateAbbreviation: String, shortStateName: String, stateId: Int) :
            this(countryID = countryId, name = stateName, shortName = shortStateName, stateID = stateId)

        /** The state as the profile-edit screen builds it: its code is its short name (city and country names are not kept). */
        constructor(countryId: Int, stateId: Int, stateCode: String, stateName: String, cityName: String, countryName: String) :
            this(countryID = countryId, name = stateName, shortName = stateCode, stateID = stateId)

        val stateId: Int get() = stateID
        val stateCode: String get() = shortName
        val stateName: String get() = name
    }
}
