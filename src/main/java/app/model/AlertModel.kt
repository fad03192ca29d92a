/*
 * Describes one alert tied to an account, with its dates, template, type, contact type, status
 * flags and the users involved. Every property is read-only and has a default, so a no-argument
 * instance exists and changed values need the generated copy.
 */
package app.model

data class AlertModel(
  val accountID: Int = 0,
  val accountNumber: String = "",
  val addressID: Int = 0,
  val agencyName: String = "",
  val alertDate: String = "",
  val alertDisplayDate: String = "",
  val alertID: Int = 0,
  val alertTemplateID: Int = 0,
  val alertText: String = "",
  val alertType: Int = 0,
  val alertTypeName: String = "",
  val comment: String = "",
  val contactType: Int = 0,
  val contactTypeName: String = "",
  val isActive: Boolean = false,
  val isDismissed: Boolean = false,
  val isEscalated: Boolean = false,
  val isSelfSiteEnabled: Boolean = false,
  val parameters: List<Any> = emptyList(),
  val ticketID: Int = 0,
  val total: Int = 0,
  val userName: String = "",
  val webUserName: String = "",
)
{
  /**
   * Hand-written in place of the generated toString, listing all 23 constructor properties in
   * declaration order. A property added to the constructor is not printed until it is added here,
   * and an empty parameters list prints as [].
   */
  override fun toString(): String {
    return "AlertModel(accountID=$accountID, accountNumber=$accountNumber, addressID=$addressID, agencyName=$agencyName, alertDate=$alertDate, alertDisplayDate=$alertDisplayDate, alertID=$alertID, alertTemplateID=$alertTemplateID, alertText=$alertText, alertType=$alertType, alertTypeName=$alertTypeName, comment=$comment, contactType=$contactType, contactTypeName=$contactTypeName, isActive=$isActive, isDismissed=$isDismissed, isEscalated=$isEscalated, isSelfSiteEnabled=$isSelfSiteEnabled, parameters=$parameters, ticketID=$ticketID, total=$total, userName=$userName, webUserName=$webUserName)"
  }

}
