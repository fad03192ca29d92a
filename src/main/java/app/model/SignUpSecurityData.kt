package app.model

import com.dorrario.md.ui.components.SecurityQuestionData

/**
 * Every field has a default, so SignUpSecurityData() needs no arguments.
 */
data class SignUpSecurityData(
    val accountPin: String = "",
    val securityQuestionData: SecurityQuestionData = SecurityQuestionData(),
    val userName: String = "",
    val password: String = "",
) {
    /** The PIN under the name the profile step reads. */
    val pin: String get() = accountPin
}
