/*
 * Maps a user account record that Gson reads or writes, holding sign-in name, status flags, dates,
 * password data, security answers, role and account ids. Each field accepts either a capitalized
 * or a camel-case JSON key. Outside code cannot set 15 of the 17 fields; Gson fills them by
 * reflection. equals, hashCode and toString all run over the same seventeen fields, so two records
 * match only when every field, nested lists and objects included, compares equal.
 */
package com.dorrario.md.data.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class UserInfo : Serializable {
    /**
     * Gson writes this as "UserID" and, when reading, accepts "UserID" or "userID"; the same
     * pairing holds for every field below.
     */
    @SerializedName(alternate = ["userID"], value = "UserID")
    private var userID = 0

    @SerializedName(alternate = ["userName"], value = "UserName")
    var userName = ""

    /** The user's sign-in name as the security screens hand it back (the user name). */
    val mpTransponderId: String get() = userName
    /**
     * Read-write alias of userName: setting it changes equals and hashCode, so changing it while
     * the object is a hash key loses the entry.
     */
    var username: String
        get() = userName
        set(value) { userName = value }

    @SerializedName(alternate = ["isActive"], value = "IsActive")
    private var isActive = false

    @SerializedName(alternate = ["isLocked"], value = "IsLocked")
    private var isLocked = false

    @SerializedName(alternate = ["updateUserID"], value = "UpdateUserID")
    private var updateUserID = 0

    @SerializedName(alternate = ["updateDateTime"], value = "UpdateDateTime")
    private var updateDateTime = ""

    @SerializedName(alternate = ["passwordData"], value = "PasswordData")
    var passwordData: Password? = null
        /**
         * Outside code reads it here or through password but cannot replace it.
         */
        private set
    val password: Password? get() = passwordData

    @SerializedName(alternate = ["accountID"], value = "AccountID")
    var accountID = 0
        private set

    /**
     * Public and mutable; stays null when the JSON lacks the key, and equals compares the list
     * element by element with SecurityAnswer.equals.
     */
    @SerializedName(alternate = ["securityAnswers"], value = "SecurityAnswers")
    var securityAnswers: List<SecurityAnswer>? = null

    @SerializedName(alternate = ["lastLoginDate"], value = "LastLoginDate")
    private var lastLoginDate: String? = null

    @SerializedName(alternate = ["lastFailedLoginDate"], value = "LastFailedLoginDate")
    private var lastFailedLoginDate: String? = null

    @SerializedName(alternate = ["passwordEmailedDate"], value = "PasswordEmailedDate")
    private var passwordEmailedDate: String? = null

    @SerializedName(alternate = ["isPasswordReset"], value = "IsPasswordReset")
    private var isPasswordReset = false

    @SerializedName(alternate = ["roleID"], value = "RoleID")
    private var roleID = 0

    @SerializedName(alternate = ["role"], value = "Role")
    private var role: Role? = null

    @SerializedName(alternate = ["emailAddress"], value = "EmailAddress")
    private var emailAddress: String? = null

    /**
     * Set only by Gson or this class; stays 0 when the JSON omits it, since the initializer runs
     * first.
     */
    @SerializedName(alternate = ["accountTypeId"], value = "AccountTypeId")
    var accountTypeId = 0
        private set

    /**
     * Compares all seventeen fields in declaration order and stops at the first difference;
     * nullable fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (userID != other.userID) return false
        if (userName != other.userName) return false
        if (isActive != other.isActive) return false
        if (isLocked != other.isLocked) return false
        if (updateUserID != other.updateUserID) return false
        if (updateDateTime != other.updateDateTime) return false
        if (passwordData != other.passwordData) return false
        if (accountID != other.accountID) return false
        if (securityAnswers != other.securityAnswers) return false
        if (lastLoginDate != other.lastLoginDate) return false
        if (lastFailedLoginDate != other.lastFailedLoginDate) return false
        if (passwordEmailedDate != other.passwordEmailedDate) return false
        if (isPasswordReset != other.isPasswordReset) return false
        if (roleID != other.roleID) return false
        if (role != other.role) return false
        if (emailAddress != other.emailAddress) return false
        if (accountTypeId != other.accountTypeId) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the 31 multiplier; null references and false flags add
     * 0, true adds 1, and Int fields add their value, wrapping silently on overflow.
     */
    override fun hashCode(): Int {
        var result = userID
        result = 31 * result + userName.hashCode()
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (if (isLocked) 1 else 0)
        result = 31 * result + updateUserID
        result = 31 * result + updateDateTime.hashCode()
        result = 31 * result + (passwordData?.hashCode() ?: 0)
        result = 31 * result + accountID
        result = 31 * result + (securityAnswers?.hashCode() ?: 0)
        result = 31 * result + (lastLoginDate?.hashCode() ?: 0)
        result = 31 * result + (lastFailedLoginDate?.hashCode() ?: 0)
        result = 31 * result + (passwordEmailedDate?.hashCode() ?: 0)
        result = 31 * result + (if (isPasswordReset) 1 else 0)
        result = 31 * result + roleID
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + accountTypeId
        return result
    }

    /**
     * Prints every field, nested objects through their own toString and absent ones as null.
     */
    override fun toString(): String {
        return "UserInfo(userID=$userID, userName=$userName, isActive=$isActive, isLocked=$isLocked, updateUserID=$updateUserID, updateDateTime=$updateDateTime, passwordData=$passwordData, accountID=$accountID, securityAnswers=$securityAnswers, lastLoginDate=$lastLoginDate, lastFailedLoginDate=$lastFailedLoginDate, passwordEmailedDate=$passwordEmailedDate, isPasswordReset=$isPasswordReset, roleID=$roleID, role=$role, emailAddress=$emailAddress, accountTypeId=$accountTypeId)"
    }
}
