/*
 * Holds a nullable password that Gson serializes under the key "password".
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class PasswordData(
    @SerializedName("password")
    var password: String? = null
)
