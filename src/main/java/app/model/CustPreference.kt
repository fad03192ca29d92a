/*
 * Holds one customer preference record: its order, fee and selection, its ID with parent and type
 * IDs, and resource keys for names and descriptions.
 */
package app.model

/**
 * Every field is mutable and defaulted, so an empty instance can be made and then filled in.
 */
data class CustPreference(
        var displayOrder: Int = 0,
        var fee: String = "",
        var isSelected: Boolean = false,
        var longDescriptionResource: String = "",
        var nameResource: String = "",
        var parentID: Int = 0,
        var preference: String = "",
        var preferenceID: Int = 0,
        var preferenceLongDescription: String = "",
        var preferenceType: String = "",
        var preferenceTypeID: Int = 0,
        var typeLongDescriptionResource: String = "",
        var typeNameResource: String = ""
)
