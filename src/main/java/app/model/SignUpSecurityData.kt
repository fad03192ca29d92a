package app.model

import app.util.empty
import com.dorrario.md.ui.components.SecurityQuestionComponent.SecurityQuestionData

/**
 * Every field has a default, so SigUpSecurityData() needs no arguments.
 */
data class SigUpSecurityData(
    val accountPin: String = String.empty(),
    val securityQuestionData: SecurityQuestionData = SecurityQuestionData(),
    val userName: String = String.empty(),
    val password: String = String.empty(),
)
