// The mappers the sign-up billing step calls (package util): a saved card or bank account of the
// billing options into the form data its card and bank views show.
package util

import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.BankAccountType
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.CreditCardData

/** The saved card as the card form shows it: its type picked from [types] by id, its masked number and token, "MM/yyyy" expiry. */
fun CreditCard.toCardComponent(types: List<CreditCardType>): CreditCardData = CreditCardData(
    creditCardType = types.firstOrNull { it.creditCardTypeID == creditCardType.creditCardTypeID } ?: creditCardType,
    creditCardTypeList = types,
    cardNumber = displayNumber ?: "",
    cardToken = creditCardToken ?: "",
    cardValidity = if (expirationMonth > 0) "%02d/%d".format(expirationMonth, expirationYear) else "",
    cardValidityMonth = if (expirationMonth > 0) expirationMonth.toString() else "",
    cardValidityYear = if (expirationYear > 0) expirationYear.toString() else "",
    cardPersonName = nameOnCard,
    cardNumberFormatted = displayNumber ?: "",
    isNew = false,
    cardID = creditCardID.toLong(),
    creditCardID = creditCardID,
)

/** The saved bank account as the bank form shows it: its type picked from [types] by name. */
fun BankAccount.toBankComponent(types: List<BankAccountType>): BankAccountData = BankAccountData(
    nameOnAccount = accountName,
    routingNo = routingNumber,
    routingNoFormatted = displayRoutingNumber,
    bankName = bankName,
    nickname = nickName,
    accountNo = accountNumber ?: "",
    accountNoFormatted = displayAccountNumber,
    bankAccountType = types.firstOrNull { it.bankAccountType == bankAccountType.bankAccountType } ?: bankAccountType,
    bankAccountTypeList = types,
    achToken = achToken,
)

/** A bank account for the billing options, carrying the form's ACH token. */
fun toBankAccount(accountId: Int, address: com.dorrario.md.data.model.Address?, bank: BankAccountData): BankAccount =
    app.util.CustomerMappers.toBankAccount(accountId, address, bank, bank.achToken)

/** [toCardComponent] with the card as its first argument, as the pay-by-plate card step calls it. */
@JvmName("toCardComponentOf")
fun toCardComponent(card: CreditCard, types: List<CreditCardType>): CreditCardData = card.toCardComponent(types)
