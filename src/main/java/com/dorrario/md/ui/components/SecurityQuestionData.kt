package com.dorrario.md.ui.components

import app.model.SecurityQuestion

/**
 * The security-question form's state: the three question lists, the picked question ids and the
 * answers. It stands on its own so the sign-up repository can hold it without the form view.
 */
data class SecurityQuestionData(
    var questionList1: List<SecurityQuestion> = listOf(),
    var questionList2: List<SecurityQuestion> = listOf(),
    var questionList3: List<SecurityQuestion> = listOf(),
    var questionID1: Int = 1,
    var questionID2: Int = 1,
    var questionID3: Int = 1,
    var answer1: String = "",
    var answer2: String = "",
    var answer3: String = ""
)
