/*
 * Holds one email address for a customer user, with status flags and untyped slots for the
 * attachment, body, subject and server path; its string form is labelled Email.
 */
package app.model

/**
 * Each Any? property defaults to a new Any(), which compares by identity. So two instances built
 * from defaults are not equal, and those fields print as java.lang.Object@ followed by a hash.
 */
data class EmailModel2(
  val accountID: Int = 0,
  val attachment: Any? = Any(),
  val attachmentName: Any? = Any(),
  val body: Any? = Any(),
  val custTrxnID: Any? = Any(),
  val custUserID: Int = 0,
  val defaultEmail: Boolean = false,
  val emailAddress: String = "",
  val emailID: Int = 0,
  val emailStatus: Int = 0,
  val isBadEmailAddress: Boolean = false,
  val isSendAttachment: Boolean = false,
  val retypeEmailAddress: String = "",
  val serverPath: Any? = Any(),
  val subject: Any? = Any()
)
{
  override fun toString(): String {
    return "Email(accountID=$accountID, attachment=$attachment, attachmentName=$attachmentName, body=$body, custTrxnID=$custTrxnID, custUserID=$custUserID, defaultEmail=$defaultEmail, emailAddress=$emailAddress, emailID=$emailID, emailStatus=$emailStatus, isBadEmailAddress=$isBadEmailAddress, isSendAttachment=$isSendAttachment, retypeEmailAddress=$retypeEmailAddress, serverPath=$serverPath, subject=$subject)"
  }

}
