/*
 * Passes pending-payment and civil-penalty requests straight to PendingPaymentApi as Singles, with
 * no caching and no error mapping. Pending items can be looked up by token, by account or by
 * mailing number, zip code and transaction-id range. They are then confirmed for a chosen amount
 * and paid through one of three submit endpoints.
 */
package app.customer

import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest

import app.api.PendingPaymentApi

import app.model.PendingPaymentResponse
import app.model.CivilPenaltyResponse

import io.reactivex.rxjava3.core.Single

class PayNowService(private val payNowAPI: PendingPaymentApi) {

    /**
     * Returns the civil-penalty waiver period configuration from the server.
     */
    fun getPaymentConfig(): Single<CivilPenaltyResponse> {
        return payNowAPI.getCivilPenaltyWaiverPeriod()

    }

    fun getPendingPayments(
        token: String,
        includeAll: Boolean,
        isDisputed: Boolean,
    ): Single<List<PendingPaymentModel>> {
        return payNowAPI.getPendingPayments(
            token,
            includeAll,
            isDisputed
        )
    }

    fun getPendingPaymentsByAccount(
        accountId: Int
    ): Single<List<PendingPaymentModel>> {
        return payNowAPI.getPendingPaymentsByAccount(
            accountId
        )
    }


    /**
     * Reorders the arguments for the API: mailing number, zip code and the id range go first, then
     * isDisputed and status.
     */
    fun getFilteredPendingPayments(
        token: String,
        isDisputed: Boolean,
        status: Int,
        mailingNumber: String,
        zipCode: String,
        customerTxnIdStart: Int,
        customerTxnIdEnd: Int
    ): Single<List<PendingPaymentModel>> {
        return payNowAPI.getPendingPaymentsForPlate(
            token,
            mailingNumber,
            zipCode,
            customerTxnIdStart,
            customerTxnIdEnd,
            isDisputed,
            status
        )
    }

    fun processPayments(
        token: String,
        processPendingPaymentsRequest: ProcessPendingPaymentsRequest
    ): Single<PendingPaymentResponse> {
        return payNowAPI.processPendingPayments(token, processPendingPaymentsRequest)
    }

    fun submitPayment(
        accessToken: String,
        processPendingPaymentsRequest: ProcessPendingPaymentsRequest
    ): Single<PendingPaymentResponse> {
        return payNowAPI.processPayment(processPendingPaymentsRequest)
    }

    /**
     * Sends the chosen amount and items to the confirm endpoint and emits the list it returns.
     */
    fun getPaymentsForAmount(
        token: String,
        selectedAmount: String,
        pendingPaymentModel: List<PendingPaymentModel>
    ): Single<List<PendingPaymentModel>> {
        return payNowAPI.confirmPendingPayments(token, selectedAmount, pendingPaymentModel)
    }

    /** The pay-tolls step's name for the confirm call: the server's amounts of the chosen items. */
    fun processPayments(
        token: String,
        selectedAmount: String,
        pendingPaymentModel: List<PendingPaymentModel>
    ): Single<List<PendingPaymentModel>> = getPaymentsForAmount(token, selectedAmount, pendingPaymentModel)

    /**
     * Submits without any token, through a different endpoint from processPayments and
     * submitPayment.
     */
    fun processPaymentsWithoutToken(
        processPendingPaymentsRequest: ProcessPendingPaymentsRequest
    ): Single<PendingPaymentResponse> {
        return payNowAPI.submitPendingPayments(processPendingPaymentsRequest)
    }
}
