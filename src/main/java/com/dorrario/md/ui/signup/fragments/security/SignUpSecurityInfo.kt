package com.dorrario.md.ui.signup.fragments.security

/**
 * The user name of the credentials step: the one typed, and whether the account already has its
 * web user (a sign-up resumed for editing), so that no check with the server is needed.
 */
class SignUpSecurityInfo(private val existingUser: () -> Boolean) {
    var userName = ""
        private set

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun isExistingUser(): Boolean = existingUser()

    /** The name is checked with the server on every submit. */
    fun isUserVerified(): Boolean = false
}
