/*
 * Holds account, location and tag IDs plus an Order and TagTypeCacheRMA, all read-only.
 */
package app.model

data class ReplaceCustomerTagReqModel(
    val accountID: Int,
    val cscLocationID: Int,
    val type: String,
    val tagStatusID: Int,
    val tagID: Long,
    val tagTypeID: Int,
    val tagMountID: Int,
    val tagModelID: Int,
    val order: Order,
    val tag: TagTypeCacheRMA
)
