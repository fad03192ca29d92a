/*
 * Holds one account summary and payment receipt as lists that each default to empty; only address
 * and custPaymentTrxn may also be null, so readers must null-check those two.
 */
package app.model

data class AccountSummaryAndPaymentReceiptResponse(
    var address: List<Address2>? = emptyList(),
    var contact: List<Contact> = emptyList(),
    var custBillingOptions: List<CustBillingOption> = emptyList(),
    var custOptionalCorrespondance: List<Any> = emptyList(),
    var custPayment: List<Any> = emptyList(),
    var custPaymentTrxn: List<CustPaymentTrxn>? = emptyList(),
    var custPreference: List<CustPreference> = emptyList(),
    var custTransponders: List<Any> = emptyList(),
    var custVehicles: List<CustVehicle> = emptyList(),
    var email: List<EmailModel2> = emptyList(),
    var phone: List<Phone> = emptyList()
)
