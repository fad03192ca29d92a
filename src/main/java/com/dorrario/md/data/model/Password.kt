/*
 * A serializable password record whose server fields default to null, with two getters that expose
 * the ids under other names.
 */
package com.dorrario.md.data.model

import java.io.Serializable

data class Password(
    var accountId: String = "",
    var password: String = "",
    var userPwdID: Int? = null,
    var userID: Int? = null,
    var isUserPwdActive: Boolean? = null,
    var pwdExpirationDate: String? = null,
    var updatedTime: String? = null,
    var updatedByUserID: Int? = null,
    var encryptedPassword: String? = null,
    var oldPassword: String? = null
):Serializable {
    /** The names the change-password screen reads the ids under. */
    val passwordId: Int? get() = userPwdID
    /**
     * A getter with no backing field, so it returns whatever userID holds at the time of the call.
     */
    val userId: Int? get() = userID
}
