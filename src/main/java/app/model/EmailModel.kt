/*
 * Carries one email record; defaults mean callers must pass only accountID, custUserID,
 * defaultEmail, emailAddress and retypeEmailAddress.
 */
package app.model

/**
 * Attachment fields default to empty strings and isSendAttachment to false.
 */
data class EmailModel(
    val accountID: Int,
    val attachment: String = "",
    val attachmentName: String = "",
    val body: String = "",
    val custTrxnID: String = "",
    val custUserID: String,
    val defaultEmail: Boolean,
    val emailAddress: String,
    val emailID: Long = 0,

    val emailStatus: Int = 0,

    val isBadEmailAddress: Boolean = false,

    val isSendAttachment: Boolean = false,

    val retypeEmailAddress: String,
    val serverPath: String = "",
    val subject: String = ""
)
