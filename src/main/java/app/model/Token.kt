/*
 * Holds an authentication token response as Gson maps it from JSON, with the access and refresh
 * tokens, their timing and details about the signed-in user.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the JSON key, so a key such as ".expires" fills expires. expiresIn is
 * the only number. Every other value, including AccountTypeId and IsResetPassword, is kept as a
 * String.
 */
data class Token(
    @SerializedName(".expires")
    val expires: String = "",
    @SerializedName(".issued")
    val issued: String = "",
    @SerializedName("AccountStatus")
    val accountStatus: String = "",
    @SerializedName("AccountTypeId")
    val accountTypeID: String = "",
    @SerializedName("IsResetPassword")
    val isResetPassword: String = "",
    @SerializedName("PreferedLanguage")
    val preferredLanguage: String = "",
    @SerializedName("Role")
    val role: String = "",
    @SerializedName("UserInfo")
    val userInfo: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("userName")
    val userName: String = ""
)
