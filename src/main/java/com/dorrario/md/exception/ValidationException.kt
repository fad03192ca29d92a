/*
 * Validation failure with a single fixed message resource for every error code.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class ValidationException(
    errorCode: Int = 0
) : BaseException() {
    override val messageResId: Int
        get() = R.string.exception_msg_validation
}
