package com.dorrario.md.exception

import com.dorrario.md.R

class SignUpException @JvmOverloads constructor(
    private val errorCode: Int = 0
) : BaseException() {
    /**
     * Codes 100 to 500 each pick a specific message; any other value, default 0 included, falls
     * back to the generic sign-up text. The constants but TOKEN_IS_NULL are private, so callers must pass matching
     * raw integers.
     */
    override val messageResId: Int
        get() = when (errorCode) {
            ERROR_ADDING_PREFERENCES -> R.string.exception_msg_error_adding_preferences
            ERROR_ADDING_USERS_DATA -> R.string.exception_msg_error_adding_users_data
            USERNAME_ALREADY_EXIST -> R.string.exception_msg_username_already_exist
            ERROR_IN_UPDATE_CUSTOMER_ACCOUNT -> R.string.exception_msg_in_update_customer_account
            TOKEN_IS_NULL -> R.string.exception_msg_signup_token_is_null
            else -> R.string.exception_msg_signup
        }

    companion object {
        private const val ERROR_ADDING_PREFERENCES = 100
        private const val ERROR_ADDING_USERS_DATA = 200
        private const val USERNAME_ALREADY_EXIST = 300
        private const val ERROR_IN_UPDATE_CUSTOMER_ACCOUNT = 400
        const val TOKEN_IS_NULL = 500
    }
}
