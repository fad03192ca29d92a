/*
 * Describes one tag location by id, code, description and resource names. Every field is a private
 * val fixed at construction, so outside code can only compare, hash, print or serialize the
 * object. equals and hashCode both use all five fields, so two instances are interchangeable only
 * when every value matches.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class TagLocation (
        private val descriptionResource: String = "",
        private val nameResource: String = "",
        private val tagLocation: String = "",
        private val tagLocationDescription: String = "",
        private val tagLocationID: Int = 0
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagLocation) return false

        if (descriptionResource != other.descriptionResource) return false
        if (nameResource != other.nameResource) return false
        if (tagLocation != other.tagLocation) return false
        if (tagLocationDescription != other.tagLocationDescription) return false
        if (tagLocationID != other.tagLocationID) return false

        return true
    }

    /**
     * Starts from descriptionResource's hash and multiplies by 31 before adding each next field in
     * the same order as equals; tagLocationID.hashCode() is the Int itself.
     */
    override fun hashCode(): Int {
        var result = descriptionResource.hashCode()
        result = 31 * result + nameResource.hashCode()
        result = 31 * result + tagLocation.hashCode()
        result = 31 * result + tagLocationDescription.hashCode()
        result = 31 * result + tagLocationID.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagLocation(descriptionResource=$descriptionResource, nameResource=$nameResource, tagLocation=$tagLocation, tagLocationDescription=$tagLocationDescription, tagLocationID=$tagLocationID)"
    }
}
