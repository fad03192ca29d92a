/*
 * A serializable record of one postal address with its owner, type, source and validity flags,
 * compared by value over all nineteen constructor fields. The read-only aliases and updatedAt only
 * forward to those fields, so they add nothing of their own to equality, hashing or the string
 * form. Source id 4 and type id 2 apply when the caller does not give them.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class Address(
    var accountID: Int = 0,
    var address1: String = "",
    var address2: String = "",
    var address3: String = "",
    var addressID: Int = 0,
    var addressSourceID: Int = 4,
    var addressTypeID: Int = 2,
    var city: String = "",
    var country: Int = 0,
    var countryID: Int = 0,
    var custUserID: Int = 0,
    var defaultAddress: Boolean = false,
    var isBadAddress: Boolean = false,
    var isInvalidAddress: Boolean = false,
    var postalCode: String = "",
    var state: States? = States(),
    var updatedTime: String = "",
    var bViolatorAddress: Boolean = false,
    var postalCodeExtension: String = ""
) : Serializable {
    // The address forms read the lines under these names.
    val countryId: Int get() = countryID
    val primaryAddress: String get() = address1
    val unitAptSte: String get() = address2
    val zipcode: String get() = postalCode
    /**
     * Writes go straight into updatedTime, so setting updatedAt changes what equals and hashCode
     * return.
     */
    var updatedAt: String
        get() = updatedTime
        set(value) { updatedTime = value }

    /**
     * Two addresses are equal only when every stored field matches, updatedTime included, so the
     * same street data saved at two different times compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (accountID != other.accountID) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (address3 != other.address3) return false
        if (addressID != other.addressID) return false
        if (addressSourceID != other.addressSourceID) return false
        if (addressTypeID != other.addressTypeID) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (countryID != other.countryID) return false
        if (custUserID != other.custUserID) return false
        if (defaultAddress != other.defaultAddress) return false
        if (isBadAddress != other.isBadAddress) return false
        if (isInvalidAddress != other.isInvalidAddress) return false
        if (postalCode != other.postalCode) return false
        // A non-null state is compared through the equals of States, and two null states count as
        // a match.
        if (state != other.state) return false
        if (updatedTime != other.updatedTime) return false
        if (bViolatorAddress != other.bViolatorAddress) return false
        if (postalCodeExtension != other.postalCodeExtension) return false

        return true
    }

    /**
     * This hashes the same fields that equals compares, so equal addresses always get equal
     * hashes. Each step sets result = 31 * result + fieldHash, starting from accountID, and Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = accountID.hashCode()
        result = 31 * result + address1.hashCode()
        result = 31 * result + address2.hashCode()
        result = 31 * result + address3.hashCode()
        result = 31 * result + addressID.hashCode()
        result = 31 * result + addressSourceID.hashCode()
        result = 31 * result + addressTypeID.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + countryID.hashCode()
        result = 31 * result + custUserID.hashCode()
        // A true flag adds 1 here, and seven later fields follow, so that 1 ends up multiplied by
        // 31 seven times in the final hash.
        result = 31 * result + (if (defaultAddress) 1 else 0)
        result = 31 * result + (if (isBadAddress) 1 else 0)
        result = 31 * result + (if (isInvalidAddress) 1 else 0)
        result = 31 * result + postalCode.hashCode()
        // A null state adds 0, which matches equals treating two null states as equal.
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + updatedTime.hashCode()
        result = 31 * result + (if (bViolatorAddress) 1 else 0)
        result = 31 * result + postalCodeExtension.hashCode()
        return result
    }

    /**
     * Every constructor field is printed but none of the alias properties, and state prints
     * through the toString of States.
     */
    override fun toString(): String {
        return "Address(accountID=$accountID, address1=$address1, address2=$address2, address3=$address3, addressID=$addressID, addressSourceID=$addressSourceID, addressTypeID=$addressTypeID, city=$city, country=$country, countryID=$countryID, custUserID=$custUserID, defaultAddress=$defaultAddress, isBadAddress=$isBadAddress, isInvalidAddress=$isInvalidAddress, postalCode=$postalCode, state=$state, updatedTime=$updatedTime, bViolatorAddress=$bViolatorAddress, postalCodeExtension=$postalCodeExtension)"
    }
}
