/*
 * Describes one tag status by id, code, description and resource names. All five fields are
 * private vals set once at construction, so the object can only be compared, hashed, printed or
 * serialized. Two statuses are equal only when every one of those five values matches.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class TagStatus (
        private val descriptionResource: String = "",
        private val nameResource: String = "",
        private val tagStatus: String = "",
        private val tagStatusDescription: String = "",
        private val tagStatusID: Int = 0
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagStatus) return false

        if (descriptionResource != other.descriptionResource) return false
        if (nameResource != other.nameResource) return false
        if (tagStatus != other.tagStatus) return false
        if (tagStatusDescription != other.tagStatusDescription) return false
        if (tagStatusID != other.tagStatusID) return false

        return true
    }

    /**
     * Folds the fields in equals' order with the 31 multiplier, starting from
     * descriptionResource's hash; the Int id adds its own value.
     */
    override fun hashCode(): Int {
        var result = descriptionResource.hashCode()
        result = 31 * result + nameResource.hashCode()
        result = 31 * result + tagStatus.hashCode()
        result = 31 * result + tagStatusDescription.hashCode()
        result = 31 * result + tagStatusID.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagStatus(descriptionResource=$descriptionResource, nameResource=$nameResource, tagStatus=$tagStatus, tagStatusDescription=$tagStatusDescription, tagStatusID=$tagStatusID)"
    }
}
