/*
 * Holds the fields of an upload request, each with a default.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes accountId under the JSON key ticketID.
 */
data class UploadRequestModel(
    @SerializedName("ticketID")
    var accountId: Long = 0L,

    var documentTypeId:Int = 3,

    var entityType:Int = 10,

    var isCustomer: Boolean = true,

    var preferenceID:Int = 0

)
