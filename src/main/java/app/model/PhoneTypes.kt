/*
 * Holds one immutable phone type entry; every field has a default.
 */
package app.model

data class PhoneTypes(
    val nameResource: String = "",
    val phoneType: String = "",
    val phoneTypeID: Int = 0,
    val text: String = "",
    val value: Int = 0,
)
