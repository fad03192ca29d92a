/*
 * Holds one user's answer to one security question, with value equality over all four fields so
 * equal answers match in sets and maps; Serializable lets the object be passed whole.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class SecurityAnswer (
    val id: Int = 0,
    var answer: String = "",
    var securityQuestionID: Int = 0,
    val webUserID: Int = 0
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityAnswer) return false

        if (id != other.id) return false
        if (answer != other.answer) return false
        if (securityQuestionID != other.securityQuestionID) return false
        if (webUserID != other.webUserID) return false

        return true
    }

    /**
     * Folds the same fields as equals; e.g. id 1, question 2, user 3 gives ((31 + answer hash) *
     * 31 + 2) * 31 + 3, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + answer.hashCode()
        result = 31 * result + securityQuestionID
        result = 31 * result + webUserID
        return result
    }

    override fun toString(): String {
        return "SecurityAnswer(id=$id, answer=$answer, securityQuestionID=$securityQuestionID, webUserID=$webUserID)"
    }
}
