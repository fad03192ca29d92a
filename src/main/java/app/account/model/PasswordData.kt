package app.account.model

import p8.c_2

/**
 * Password defaults to null, so an empty instance needs no arguments.
 */
data class PasswordData(
    @c_2("password")
    var password: String? = null
)
