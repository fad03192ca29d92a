/*
 * Carries the data for adding a bank account: holder names, account and routing numbers, an ACH
 * token, an address and an account type. Each property has a default, so an empty instance can be
 * built and filled in later.
 */
package app.model

import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.BankAccountType

data class AddBankRequest(
  var accountHolderFirstName: String = "",
  var accountHolderLastName: String = "",
  var accountID: Int = 0,

  var bankAccountID: Int = 0,
  var achToken: String? = "",
  var accountNumber: String = "",
  var address: Address = Address(),
  var bankAccountType: BankAccountType = BankAccountType(),
  var bankName: String = "",
  val displayAccountNumber: String = "",
  val displayRoutingNumber: String = "",
  var nickName: String = "",
  var routingNumber: String = "",
)
{
  /**
   * Replaces the generated toString, so a new constructor property is not printed until it is
   * added here by hand. The output starts with RequestAddBankModel, not the class name.
   */
  override fun toString(): String {
    return "RequestAddBankModel(accountHolderFirstName=$accountHolderFirstName, accountHolderLastName=$accountHolderLastName, accountID=$accountID, bankAccountID=$bankAccountID, achToken=$achToken, accountNumber=$accountNumber, address=$address, bankAccountType=$bankAccountType, bankName=$bankName, displayAccountNumber=$displayAccountNumber, displayRoutingNumber=$displayRoutingNumber, nickName=$nickName, routingNumber=$routingNumber)"
  }

}
