/*
 * Billing failure that picks its message resource from an error code.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class BillingException @JvmOverloads constructor(
    private val errorCode: Int = 0
) : BaseException() {
    companion object {
        const val ERROR_ADDING_BILLING_DATA = 100
    }

    /**
     * Code 100 gives the adding-billing-data text, and 0 or any other code gives the general
     * billing message.
     */
    override val messageResId: Int
        get() = if (errorCode == ERROR_ADDING_BILLING_DATA)
            R.string.error_adding_billing_data
        else
            R.string.exception_msg_billing
}
