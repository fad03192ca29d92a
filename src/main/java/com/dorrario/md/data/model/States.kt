package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Equality covers all nine fields, including the private display flags and resource keys, so two
 * entries with the same stateID but a different displayOrder are not equal.
 */
class States (
        var countryID: Int = 0,
        private val default: Boolean = false,
        private val display: Boolean = false,
        private val displayOrder: Int = 0,
        var name: String? = "",
        private val nameResource: String? = "",
        var shortName: String = "",
        private val shortNameResource: String? = "",
        var stateID: Int = 0
) : Serializable {
    // The screens also read the ids under these names.
    val countryId: Int get() = countryID
    val id: Int get() = stateID
    val stateId: Int get() = stateID
    val stateName: String? get() = name
    val stateCode: String get() = shortName
    val code: String get() = shortName

    /** A state as the tag-account profile step builds it from an address: its code is its short name. */
    constructor(countryId: Int, stateName: String, stateCode: String, stateAbbreviation: String, shortStateName: String, stateId: Int) :
        this(countryID = countryId, name = stateName, shortName = shortStateName, stateID = stateId)

    /**
     * A state as the profile-edit screen builds it from a verified address: [code] is its short
     * name; [description] and the text [stateID] (both the state's name) are not kept.
     */
    constructor(countryId: Int, id: Int, code: String, name: String, description: String, stateID: String) :
        this(countryID = countryId, name = name, shortName = code, stateID = id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is States) return false

        if (countryID != other.countryID) return false
        if (default != other.default) return false
        if (display != other.display) return false
        if (displayOrder != other.displayOrder) return false
        if (name != other.name) return false
        if (nameResource != other.nameResource) return false
        if (shortName != other.shortName) return false
        if (shortNameResource != other.shortNameResource) return false
        if (stateID != other.stateID) return false

        return true
    }

    /**
     * Fields are folded in the same order that equals checks them. A null name or resource hashes
     * as 0, and two nulls compare equal. Booleans count as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = countryID
        result = 31 * result + (if (default) 1 else 0)
        result = 31 * result + (if (display) 1 else 0)
        result = 31 * result + displayOrder
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameResource?.hashCode() ?: 0)
        // shortName is non-null, so it hashes directly.
        result = 31 * result + shortName.hashCode()
        result = 31 * result + (shortNameResource?.hashCode() ?: 0)
        result = 31 * result + stateID
        return result
    }

    override fun toString(): String {
        return "States(countryID=$countryID, default=$default, display=$display, displayOrder=$displayOrder, name=$name, nameResource=$nameResource, shortName=$shortName, shortNameResource=$shortNameResource, stateID=$stateID)"
    }
}
