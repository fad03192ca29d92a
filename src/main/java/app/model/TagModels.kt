/*
 * Describes a tag model with mutable layout, pricing, status and request fields, and adds
 * read-only aliases that read the underlying fields on each access.
 */
package app.model

data class TagModels(
    var tagCacheId: Long,
    var facilityCodeLength: Int,
    var facilityCodeStartIndex: Int,
    var nameResource: String,
    var tagIDLength: Int,
    var tagIDStartIndex: Int,
    var tagModelID: Int,
    var tagModelName: String,
    var tagMountID: Int,
    var tagTypeID: Int,
    var tagNumberFull: String,
    var tagModelPrice: Double,
    var position: Int,
    var tagRequestTypeId: Int,
    var tagNumber: String,
    var tagStatusResource: String
) {
    // The add-transponder screen reads the model under these names.
    val name: String get() = tagModelName
    /**
     * Computed on every read, so a later change to tagModelID shows through here.
     */
    val tagModelId: Int get() = tagModelID
    val tagTypeId: Int get() = tagTypeID
    val price: Double get() = tagModelPrice
}
