/*
 * Holds a password change; Gson maps only updatedByUserID to a capitalised JSON key, and
 * oldPassword may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordModel(
    @SerializedName("UpdatedByUserID")
    val updatedByUserID: Int,
    val accountID: Int,
    val oldPassword: String?,
    val password: String,
    val userID: Int
)
