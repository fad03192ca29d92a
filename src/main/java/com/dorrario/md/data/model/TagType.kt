/*
 * Describes one tag type with its mount id and name, a prepay flag, a type code and a resource
 * name. All six fields are private vals, so the object is used only through equals, hashCode,
 * toString and serialization. Two types are equal only when all six values match.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class TagType (
        private val nameResource: String = "",
        private val tagMountID: Int = 0,
        private val tagMountName: String = "",
        private val tagPrepay: Boolean = false,
        private val tagType: String = "",
        private val tagTypeID: Int = 0
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagType) return false

        if (nameResource != other.nameResource) return false
        if (tagMountID != other.tagMountID) return false
        if (tagMountName != other.tagMountName) return false
        if (tagPrepay != other.tagPrepay) return false
        if (tagType != other.tagType) return false
        if (tagTypeID != other.tagTypeID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nameResource.hashCode()
        result = 31 * result + tagMountID.hashCode()
        result = 31 * result + tagMountName.hashCode()
        // The prepay flag adds 1 or 0, so two types differing only in it get hashes 961 (31 × 31)
        // apart, since two more fields follow.
        result = 31 * result + (if (tagPrepay) 1 else 0)
        result = 31 * result + tagType.hashCode()
        result = 31 * result + tagTypeID.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagType(nameResource=$nameResource, tagMountID=$tagMountID, tagMountName=$tagMountName, tagPrepay=$tagPrepay, tagType=$tagType, tagTypeID=$tagTypeID)"
    }
}
