/*
 * Transponder failure that maps a numeric error code to a string resource for display. Five codes
 * each select their own message, and anything else falls back to a general transponder message.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class TransponderException @JvmOverloads constructor(
    private val errorCode: Int = 0
) : BaseException() {
    /**
     * The codes are private and unevenly spaced, so 450 sits between 400 and the end, and callers
     * must pass these exact integers.
     */
    companion object {
        private const val NO_DATA_FOUND = 100
        private const val UNABLE_TO_PROCESS = 200
        private const val INVALID_TRANSPONDER_NUMBER_COMBINATION = 300
        private const val INVALID_TRANSPONDER = 400
        private const val INELIGIBLE_FOR_REPLACEMENT = 450
    }

    /**
     * A code matching none of the five, such as 0 or 500, falls to exception_msg_transponder.
     */
    override val messageResId: Int
        get() = when (errorCode) {
            NO_DATA_FOUND ->
                R.string.exception_msg_no_data_found
            UNABLE_TO_PROCESS ->
                R.string.exception_msg_unable_to_process
            INVALID_TRANSPONDER_NUMBER_COMBINATION ->
                R.string.exception_msg_invalid_transponder_number_combination
            INVALID_TRANSPONDER ->
                R.string.exception_msg_invalid_transponder
            INELIGIBLE_FOR_REPLACEMENT ->
                R.string.ineligible_for_replacement
            else ->
                R.string.exception_msg_transponder
        }
}
