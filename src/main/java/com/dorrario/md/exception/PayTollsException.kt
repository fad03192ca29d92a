/*
 * Toll-payment failure where code 100 maps to the transaction-lookup message and every other code
 * maps to the general toll-payment message.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class PayTollsException @JvmOverloads constructor(
    private val errorCode: Int = 0
) : BaseException() {
    companion object {
        const val TRANSACTION_LOOKUP_ERROR = 100
    }

    override val messageResId: Int
        get() = when (errorCode) {
            TRANSACTION_LOOKUP_ERROR ->
                R.string.exception_msg_transaction_lookup
            else ->
                R.string.exception_msg_paytolls
        }
}
