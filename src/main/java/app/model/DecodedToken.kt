/*
 * Holds the fields read from a decoded token payload; Gson fills each property from the JSON key
 * in its SerializedName annotation or, where none is given, from the property name itself.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.dorrario.md.data.model.UserInfo

/**
 * All fields are read-only except userAccountInfo, the only nullable, mutable property, so it can
 * be assigned after parsing.
 */
data class DecodedToken(
    @SerializedName("AccountID")
    val accountID: String,

    @SerializedName("AccountNumber")
    val accountNumber: String,

    @SerializedName("AccountStatus")
    val accountStatus: String,

    @SerializedName("AccountTypeID")
    val accountTypeID: String,

    @SerializedName("IsAnonymousAccount")
    val isAnonymousAccount: String,

    @SerializedName("PreferedLanguage")
    val preferredLanguage: String,

    @SerializedName("UserEmail")
    val userEmail: String,

    @SerializedName("UserInfo")
    val userInfo: String,

    val aud: String,
    val exp: Int,
    val iss: String,
    val nbf: Int,
    val primarysid: String,
    val role: String,
    val unique_name: String,
    var userAccountInfo: UserInfo?
)
