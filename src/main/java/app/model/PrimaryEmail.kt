/*
 * Holds one email-address record for a customer user on an account, with its status, default and
 * bad-address flags, and message fields.
 */
package app.model

/**
 * The Any? fields take a value of any type and default to null; the other fields default to zero,
 * false or an empty string.
 */
data class PrimaryEmail(
        var accountID: Int = 0,
        var attachment: Any? = null,
        var attachmentName: Any? = null,
        var body: Any? = null,
        var custTrxnID: Any? = null,
        var custUserID: Int = 0,
        var defaultEmail: Boolean = false,
        var emailAddress: String = "",
        var emailID: Int = 0,
        var emailStatus: Int = 0,
        var isBadEmailAddress: Boolean = false,
        var isSendAttachment: Boolean = false,
        var retypeEmailAddress: String = "",
        var serverPath: Any? = null,
        var subject: Any? = null
)
