/*
 * Security-question failure where only code 100 selects the invalid PIN-or-answer message and
 * every other code, default 0 included, gives the generic text.
 */
package com.dorrario.md.exception

import com.dorrario.md.R

class SecurityQuestionException @JvmOverloads constructor(
    private val errorCode: Int = 0
) : BaseException() {
    override val messageResId: Int
        get() = when (errorCode) {
            INVALID_PIN_OR_ANSWER -> R.string.exception_msg_invalid_pin_or_answer
            else -> R.string.exception_msg_security_questions
        }

    companion object {
        private const val INVALID_PIN_OR_ANSWER = 100
    }
}
