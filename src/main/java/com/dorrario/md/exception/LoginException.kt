/*
 * Login failure that turns a numeric error code into a string resource for display. The codes step
 * by 100, from 100 to 500, and any unknown code falls back to a general login message.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class LoginException @JvmOverloads constructor(
    private var errorCode: Int = 0
) : BaseException() {
    /**
     * These codes are private, so callers pass raw integers, such as 200 for a wrong password.
     */
    companion object {
        private const val TAB_CUSTOMER_NOT_FOUND_FOR_USERNAME = 100
        private const val INCORRECT_PASSWORD = 200
        private const val INCORRECT_USERNAME_OR_PASSWORD = 300
        private const val INCORRECT_ACCOUNT_NUMBER = 400
        private const val ERROR_SIGNING = 500
    }

    /**
     * For example, 500 yields the signing error text, while 0 or 250 yields exception_msg_login.
     */
    override val messageResId: Int
        get() = when (errorCode) {
            TAB_CUSTOMER_NOT_FOUND_FOR_USERNAME ->
                R.string.exception_msg_email_validation_failed
            INCORRECT_PASSWORD ->
                R.string.exception_msg_incorrect_password
            INCORRECT_USERNAME_OR_PASSWORD ->
                R.string.exception_msg_incorrect_username_or_password
            INCORRECT_ACCOUNT_NUMBER ->
                R.string.exception_msg_incorrect_acc_no
            ERROR_SIGNING ->
                R.string.exception_msg_error_signing
            else ->
                R.string.exception_msg_login
        }
}
