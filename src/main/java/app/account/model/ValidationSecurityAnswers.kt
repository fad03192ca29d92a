/*
 * Pairs a nullable security question ID with a nullable answer, both mapped by Gson.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class ValidationSecurityAnswers(
    @SerializedName("securityQuestionID")
    var securityQuestionID: Int? = null,
    @SerializedName("answer")
    var answer: String? = null
)
