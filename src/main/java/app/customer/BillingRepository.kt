/*
 * A thin layer over the account-management API for bank accounts, credit cards, billing options,
 * pay orders, renewal amounts and transaction search. Each call passes the caller's token and
 * returns the API's Single without changing the data. Method names often differ from the API call
 * they forward to, and the billing-page aliases near the end delegate to these methods. To know
 * what a method does, read the API call it forwards to.
 */
package app.customer

import app.api.AccountManagementApi
import app.api.AccountProfileApi
import app.model.AddBankRequest
import app.model.BillingOptionModel
import app.model.BillingTransaction
import app.model.PayOrderModel
import app.model.RenewalAmount
import app.model.RequestAddCardModel
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class BillingRepository(billingAPI: AccountManagementApi, profileAPI: AccountProfileApi) {

    private var billingApi = billingAPI
    private var profileApi = profileAPI

    fun saveBankAccount(token: String, data: AddBankRequest):  Single<Int>{
        return billingApi.addBankAccount(token, data)
    }


    fun saveCreditCard(token: String, data: RequestAddCardModel): Single<Int> {
        return billingApi.addCreditCard(token, data)
    }

    /**
     * Sends only the bankAccountID of the given account, to the API's deleteBankAccount call; the
     * other fields of data are not read.
     */
    fun updateBankAccount(token: String, data: BankAccount): Single<Response<String>> {
        return billingApi.deleteBankAccount(token, data.bankAccountID)
    }

    /**
     * Likewise sends only creditCardID, to the API's deleteCreditCard call.
     */
    fun updateCreditCard(token: String, data: CreditCard): Single<Response<String>> {
        return billingApi.deleteCreditCard(token, data.creditCardID)
    }


    /**
     * The flag becomes getBillingOptions' second argument; the alias getCustomerBilling passes its
     * defaultOnly flag here.
     */
    fun setAutoPay(token: String, autoPay: Boolean): Single<BillingOptionModel> {
        return billingApi.getBillingOptions(token, autoPay)
    }

    fun getBillingOptions(token: String): Single<Response<List<PayOrderModel>>> {
        return billingApi.getPayOrder(token)
    }

    fun getBillingHistory(token: String, accountId: Int): Single<Response<List<RenewalAmount>>> {
        return billingApi.getRenewalAmount(token, accountId)
    }

    fun getTransactions(
        token: String, accountId: Int,
        filters: Map<String, String>, limit: Int = 1000, offset: Int = 0
    ): Single<Response<List<BillingTransaction>>> {
        // Offset is passed before limit, the reverse of this method's parameter order. With the
        // defaults, the search asks for up to 1000 rows starting at offset 0, and the filters go
        // through as given.
        return billingApi.searchTransactionReversals(token, accountId, offset, limit, filters)
    }

    fun submitBankAccount(token: String, data: AddBankRequest): Single<Response<Any>> {
        return billingApi.updateBankAccount(token, data)
    }

    fun submitCreditCard(token: String, data: RequestAddCardModel): Single<Response<Any>> {
        return billingApi.updateCreditCard(token, data)
    }

    fun updateBillingOption(token: String, billingOptionModel: BillingOptionModel): Single<Response<Any>> {
        return billingApi.updateBillingOptions(token, billingOptionModel)
    }

    fun getPaymentStatus(token: String, paymentOrderId: Int, paymentType: String, paymentTypeId:Int, statusId: Int): Single<Response<Boolean>> {
        // The arguments reach updatePayOrder in the order they are declared, with the first Int
        // slot labelled paymentOrderId.
        return billingApi.updatePayOrder(token, paymentOrderId, paymentType, paymentTypeId, statusId)
    }

    // Names the billing page uses for the calls above.
    fun deleteBankAccount(token: String, data: BankAccount) = updateBankAccount(token, data)
    fun deleteCreditCard(token: String, data: CreditCard) = updateCreditCard(token, data)
    fun getCustomerBilling(token: String, defaultOnly: Boolean) = setAutoPay(token, defaultOnly)
    fun updateCustomerBilling(token: String, data: BillingOptionModel) = updateBillingOption(token, data)
    /**
     * Calls the same API method directly, but here the first Int slot is labelled paymentTypeId
     * and the last two are new and old order ids.
     */
    fun updatePayOrder(token: String, paymentTypeId: Int, paymentType: String, newOrderId: Int, oldOrderId: Int) =
        billingApi.updatePayOrder(token, paymentTypeId, paymentType, newOrderId, oldOrderId)

    /** The renewal amount of an account type; asked without a log-in (no Authorization header). */
    @Suppress("UNUSED_PARAMETER")
    fun getRenewalAmount(accountTypeId: Int, language: String): Single<Response<List<RenewalAmount>>> =
        billingApi.getRenewalAmount(null, accountTypeId)

    /**
     * Overload with a token; the overload above passes null in this slot instead.
     */
    fun getRenewalAmount(token: String, accountTypeId: Int) = billingApi.getRenewalAmount(token, accountTypeId)
}
