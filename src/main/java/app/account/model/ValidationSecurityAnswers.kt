package app.account.model

import p8.c_2

/**
 * Both fields default to null, so either may be unset.
 */
data class ValidationSecurityAnswers(
    @c_2("securityQuestionID")
    var securityQuestionID: Int? = null,
    @c_2("answer")
    var answer: String? = null
)
