/*
 * Drives the billing screen. Each public call calls the billing repository through RxJava with the
 * stored access token and publishes the outcome to LiveData fields or to the base class's error
 * output. Deleting a card or bank account, updating the customer and changing a pay order share
 * one chain: a filter checks the first response, and only if it passes does getBillingOptionsApi
 * refetch the customer billing data and then the pay-order options. Every subscription is handed
 * to addDisposable.
 */
package com.dorrario.md.ui.billing

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.exception.BillingException
import com.dorrario.md.exception.GenericException
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Maybe
import app.model.BillingOptionModel
import app.model.BillingTransaction
import app.model.PayOrderModel
import app.model.RenewalAmount
import app.preferences.AppPrefs
import app.customer.BillingRepository
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import app.util.ioToMainSingle
import app.util.observeOnMainThread

class BillingViewModel(private var billingRepo: BillingRepository, private var prefsUtil: AppPrefs) : BaseViewModel() {

    /**
     * Posted by loadCustomerOptions on every refetch, before the pay-order options are requested.
     */
    val customerData = MutableLiveData<BillingOptionModel>()
    /**
     * Latest pay-order options, replaced after each successful load or change.
     */
    val payOrderTypes = MutableLiveData<List<PayOrderModel>>()
    private val documentBytes = MutableLiveData<ByteArray>()
    /**
     * Only the pay-order update path sets this: true when the refetched list has items, false when
     * it is empty.
     */
    val operationSuccess = MutableLiveData<Boolean>()
    val transactions = MutableLiveData<List<BillingTransaction>>()
    val renewalAmount = MutableLiveData<RenewalAmount>()


    /**
     * delete details for the customer bank acc
     */
    fun deleteBankAccount(bank: BankAccount) {
        // Without a stored token nothing is sent and no error is reported.
        prefsUtil.accessToken?.let {
            addDisposable(
                billingRepo.deleteBankAccount(it, bank)
                    .filter(::checkBankDeleteResponse)
                    .flatMap(::refetchAfterBankDelete)
                    .observeOnMainThread()
                    .subscribe(::handleBankDeleteSuccess, ::handleBankDeleteError)
            )
        }
    }


    /**
     * Used as a filter: a failed delete ends the chain empty, so there is no refetch and neither
     * subscribe handler runs. The error body text is reported first when present.
     */
    private fun checkBankDeleteResponse(response: Response<*>): Boolean {
        if (!response.isSuccessful && response.errorBody() != null) {
            mutableErrorLiveData.value = Exception(response.errorBody()?.string())
        }
        return response.isSuccessful
    }


    private fun refetchAfterBankDelete(response: Response<*>): Maybe<Response<List<PayOrderModel>>> =
        getBillingOptionsApi()


    /**
     * An empty or missing list is reported as an error and payOrderTypes is left as it was, so the
     * old list stays shown.
     */
    private fun handleBankDeleteSuccess(response: Response<List<PayOrderModel>>) {
        if (response.isSuccessful) {
            if (response.body().isNullOrEmpty())
                mutableErrorLiveData.value = GenericException("")
            else
                payOrderTypes.postValue(response.body())
        } else {
            postError(BillingException())
        }
    }


    /**
     * Posts the original error and then a BillingException, so observers see two errors in a row.
     */
    private fun handleBankDeleteError(throwable: Throwable) {
        Timber.e(throwable)
        postError(throwable)
        postError(BillingException())
    }


    /**
     * delete details for the customer credit card
     */
    fun deleteCreditCard(card: CreditCard) {
        prefsUtil.accessToken?.let {
            addDisposable(
                billingRepo.deleteCreditCard(it, card)
                    .filter(::checkCardDeleteResponse)
                    .flatMap(::refetchAfterCardDelete)
                    .observeOnMainThread()
                    .subscribe(::handleCardDeleteSuccess, ::handleCardDeleteError)
            )
        }
    }


    private fun refetchAfterCardDelete(response: Response<*>): Maybe<Response<List<PayOrderModel>>> =
        getBillingOptionsApi()


    private fun handleCardDeleteSuccess(response: Response<List<PayOrderModel>>) {
        if (response.isSuccessful) {
            if (response.body().isNullOrEmpty())
                mutableErrorLiveData.value = GenericException("")
            else
                payOrderTypes.postValue(response.body())
        } else {
            postError(BillingException())
        }
    }


    private fun handleCardDeleteError(throwable: Throwable) {
        Timber.e(throwable)
        postError(throwable)
        postError(BillingException())
    }


    /**
     * Unlike the bank check, this reports through postError and only when the error body's text is
     * non-null.
     */
    private fun checkCardDeleteResponse(response: Response<*>): Boolean {
        if (!response.isSuccessful && response.errorBody() != null) {
            response.errorBody()?.string()?.let {
                postError(GenericException(it))
            }
        }
        return response.isSuccessful
    }


    /**
     * get billing options for the access id
     */
    fun getBillingOptions() {
        // Unlike the change calls, there is no token check here; a null token throws from
        // getBillingOptionsApi during this call, before anything is subscribed.
        addDisposable(
            getBillingOptionsApi()
                .observeOnMainThread()
                .subscribe(::handleBillingOptionsSuccess, ::handleBillingOptionsError)
        )
    }


    private fun handleBillingOptionsSuccess(response: Response<List<PayOrderModel>>) {
        if (response.isSuccessful) {
            if (response.body().isNullOrEmpty())
                mutableErrorLiveData.value = GenericException("")
            else
                payOrderTypes.postValue(response.body())
        } else {
            postError(BillingException())
        }
    }


    private fun handleBillingOptionsError(throwable: Throwable) {
        postError(throwable)
        postError(BillingException())
        Timber.e(throwable)
    }


    /**
     * load the transactions, filtered by post date when both dates are given
     */
    fun loadTransactions(startDate: String, endDate: String) {
        // Example: with both dates given, six entries are sent, filters[0] for postStartDate >=
        // start and filters[1] for postEndDate <= end. If either date is empty, the map stays
        // empty and no date filter is sent.
        val filters = mutableMapOf<String, String>()
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            filters["gridFilter.filters[0].field"] = "postStartDate"
            filters["gridFilter.filters[0].operator"] = ">="
            filters["gridFilter.filters[0].value"] = startDate
            filters["gridFilter.filters[1].field"] = "postEndDate"
            filters["gridFilter.filters[1].operator"] = "<="
            filters["gridFilter.filters[1].value"] = endDate
        }
        addDisposable(
            billingRepo.getTransactions(prefsUtil.accessToken!!, prefsUtil.accountId, filters)
                .ioToMainSingle()
                .subscribe(::handleTransactionsResponse, ::handleTransactionsError)
        )
    }


    /**
     * A successful null body becomes an empty list, so observers still get an update; a failure
     * without a readable error body posts nothing.
     */
    private fun handleTransactionsResponse(response: Response<List<BillingTransaction>>) {
        if (response.isSuccessful)
            transactions.postValue(response.body() ?: arrayListOf())
        else
            response.errorBody()?.string()?.let { postError(GenericException(it)) }
    }


    private fun handleTransactionsError(throwable: Throwable) {
        postError(throwable)
        postError(BillingException())
        Timber.e(throwable)
    }

    /**
     * Chains two requests, the customer billing data first and then the pay-order options. It
     * returns a Maybe so it can follow the filter steps of the change calls.
     */
    private fun getBillingOptionsApi(): Maybe<Response<List<PayOrderModel>>> =
        billingRepo.getCustomerBilling(prefsUtil.accessToken!!, false)
            .flatMapMaybe(::loadCustomerOptions)

    /**
     * Publishes the customer data as a side effect before it requests the options; a failed
     * options request still arrives downstream as a Response.
     */
    private fun loadCustomerOptions(resultModel: BillingOptionModel): Maybe<Response<List<PayOrderModel>>> {
        customerData.postValue(resultModel)
        return billingRepo.getBillingOptions(prefsUtil.accessToken!!).toMaybe()
    }


    /**
     * get the renewal amount for the account
     */
    fun loadRenewalAmount() {
        addDisposable(
            billingRepo.getRenewalAmount(prefsUtil.accountType, prefsUtil.getCurrentLanguage())
                .ioToMainSingle()
                .subscribe(::handleRenewalAmountSuccess, ::handleRenewalAmountError)
        )
    }


    /**
     * Keeps only the first amount. An empty list, or a failed response whose body is null, sets
     * the value to null.
     */
    private fun handleRenewalAmountSuccess(response: Response<List<RenewalAmount>>) {
        renewalAmount.value = response.body()?.firstOrNull()
    }


    private fun handleRenewalAmountError(throwable: Throwable) {
        // The cause is neither logged nor forwarded; only a BillingException is posted.
        postError(BillingException())
    }


    /**
     * update the billing options for the access id
     */
    fun updateCustomer(dataModel: BillingOptionModel) {
        val accessToken = prefsUtil.accessToken
        // Skips the call when the token is missing or empty or the stored account ID is 0.
        if (accessToken != null && accessToken.isNotEmpty() && prefsUtil.accountId != 0) {
            addDisposable(
                billingRepo.updateCustomerBilling(accessToken, dataModel)
                    .filter(::checkUpdateCustomerResponse)
                    .flatMap(::refetchAfterCustomerUpdate)
                    .observeOnMainThread()
                    .subscribe(::handleCustomerUpdateSuccess, ::handleCustomerUpdateError)
            )
        }
    }


    /**
     * Reports a failure twice, first as an HttpException of the whole response and then with the
     * error body's text.
     */
    private fun checkUpdateCustomerResponse(response: Response<*>): Boolean {
        if (!response.isSuccessful && response.errorBody() != null) {
            response.errorBody()?.let {
                postError(HttpException(response))
                postError(GenericException(it.string()))
            }
        }
        return response.isSuccessful
    }


    private fun refetchAfterCustomerUpdate(response: Response<*>): Maybe<Response<List<PayOrderModel>>> =
        getBillingOptionsApi()


    private fun handleCustomerUpdateSuccess(response: Response<List<PayOrderModel>>) {
        // There is no emptiness or success check here, so an empty list, or a null body from a
        // failed refetch, is set as is.
        payOrderTypes.value = response.body()
    }


    private fun handleCustomerUpdateError(throwable: Throwable) {
        // Only the original error is posted, with no BillingException and no log.
        postError(throwable)
    }


    /**
     * update the pay order of a payment method
     */
    fun updatePayOrder(paymentType: String, paymentTypeID: Int, paymentOrderID: Int,payMethodId:Int) {
        val accessToken = prefsUtil.accessToken
        if (accessToken != null && accessToken.isNotEmpty() && prefsUtil.accountId != 0) {
            // The repository takes paymentTypeID before paymentType, the reverse of this method's
            // parameter order.
            addDisposable(
                billingRepo.updatePayOrder(accessToken, paymentTypeID, paymentType, paymentOrderID,payMethodId)
                    .filter(::checkPayOrderResponse)
                    .flatMap(::refetchAfterPayOrderUpdate)
                    .observeOnMainThread()
                    .subscribe(::handlePayOrderSuccess, ::handlePayOrderError)
            )
        }
    }


    /**
     * The update counts only when the call succeeds and the body is true. A successful response
     * with a false or null body ends the chain with no error and no refetch.
     */
    private fun checkPayOrderResponse(response: Response<Boolean>): Boolean {
        if (!response.isSuccessful) {
            response.errorBody()?.let {
                postError(HttpException(response))
                postError(GenericException(it.string()))
            }
        }
        return response.isSuccessful && (response.body() ?: false)
    }


    private fun refetchAfterPayOrderUpdate(response: Response<*>): Maybe<Response<List<PayOrderModel>>> =
        getBillingOptionsApi()


    private fun handlePayOrderSuccess(response: Response<List<PayOrderModel>>) {
        if (response.isSuccessful) {
            if (response.body().isNullOrEmpty()) {
                mutableErrorLiveData.value = GenericException("")
                operationSuccess.value = false
            } else {
                payOrderTypes.postValue(response.body())
                operationSuccess.value = true
            }
        } else {
            postError(BillingException())
        }
    }


    /**
     * Posts the cause, then a BillingException, then logs it.
     */
    private fun handlePayOrderError(throwable: Throwable) {
        postError(throwable)
        postError(BillingException())
        Timber.e(throwable)
    }
}
