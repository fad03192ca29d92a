package app.model

/**
 * Every field has a default, so an empty instance is valid. isChecked and isSelected can change,
 * and changing them alters equals and hashCode.
 */
data class CustomerPreferences(
    val displayOrder: Int = 0,
    val fee: String = "",
    var isChecked: Boolean = false,
    var isSelected: Boolean = false,
    val longDescriptionResource: String = "",
    val nameResource: String = "",
    val parentID: Int = 0,
    val preference: String = "",
    val preferenceID: Int = 0,
    val preferenceLongDescription: String = "",
    val preferenceType: String = "",
    val preferenceTypeID: Int = 0,
    val typeLongDescriptionResource: String = "",
    val typeNameResource: String = "",
    val warning: String = "",
)
