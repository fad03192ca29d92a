/*
 * Exception that reports the invalid-address string resource as its message.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class AddressException(
    e: Throwable? = null
) : BaseException() {
    override val messageResId: Int
        get() = R.string.invalid_address_2
}
