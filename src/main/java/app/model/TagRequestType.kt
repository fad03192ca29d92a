/*
 * Describes one kind of tag request, with its display order and self-site flag.
 */
package app.model

data class TagRequestType(
    val displayOrder: Int,
    val isSelfSiteEnabled: Boolean,
    val nameResource: String,
    val selfSiteTypeName: String,
    val tagRequestTypeID: Int,
    val tagRequestTypeName: String
) {
    /**
     * Alias that reads tagRequestTypeID on each access.
     */
    val tagRequestTypeId: Int get() = tagRequestTypeID
}
