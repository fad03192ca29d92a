/*
 * A security question with ID, text, display flag, order index and resource.
 */
package app.model

data class SecurityQuestion(
    var id: Int = 0,
    var question: String = "",
    var display: Boolean = false,
    var orderIndex: Int = 0,
    var questionResource: String= ""
)
