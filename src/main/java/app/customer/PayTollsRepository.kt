/*
 * Forwards toll-payment requests to TollTransactionApi and returns each call's Single unchanged,
 * with no caching, retries or error mapping. A second group of methods gives the same calls under
 * the names the pay-tolls screens use. Each of those either calls a method of the first group or
 * calls the API with the same fixed arguments.
 */
package app.customer

import app.api.TollTransactionApi
import app.model.TollItem
import app.model.TollTransactionDisputes
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class PayTollsRepository(
    private val payTollsService: TollTransactionApi
) {


    fun getPayTollsDetail(transactionHeaderID: Int): Single<Response<String>> {
        return payTollsService.getLicensePlateByImage(transactionHeaderID)

    }

    fun getMailedTollBills(mailingNumber: String, zipCode: String): Single<Response<List<TollItem>>> =
        payTollsService.getTransactionsByNotd(mailingNumber, zipCode)


    fun getPayTollsStatus(transactionHeaderID: Int): Single<Response<String>> =
        payTollsService.getPlateImage(transactionHeaderID)


    /**
     * The caller's four values go out in order, followed by the fixed arguments 0 and 100000, the
     * same two that getTransactionsByPlate below sends.
     */
    fun getTollBills(
        managingAccountId: Int,
        page: Int,
        plateNumber: String,
        zipCode: String
    ): Single<Response<List<TollItem>>> =

        payTollsService.getTransactionsByPlate(
            managingAccountId,
            page,
            plateNumber,
            zipCode,
            0,
            100000
        )

    // The calls under the names the pay-tolls screens use.
    fun getTransactionsByPlate(stateId: Int, plateType: Int, plateNumber: String, zipCode: String): Single<Response<List<TollItem>>> =
        payTollsService.getTransactionsByPlate(stateId, plateType, plateNumber, zipCode, 0, 100000)

    fun getTransactionsByNotice(mailingNumber: String, zipCode: String): Single<Response<List<TollItem>>> =
        getMailedTollBills(mailingNumber, zipCode)

    /**
     * Ends in TollTransactionApi.getLicensePlateByImage through getPayTollsDetail, while
     * getPlateImage below ends in TollTransactionApi.getPlateImage through getPayTollsStatus.
     */
    fun getVehicleImage(imageId: Int): Single<Response<String>> = getPayTollsDetail(imageId)

    fun getPlateImage(imageId: Int): Single<Response<String>> = getPayTollsStatus(imageId)

    fun submitDisputes(tollTransactionDisputes: List<TollTransactionDisputes>): Single<Response<Any>> {
        return payTollsService.submitTollTransactionDisputes(tollTransactionDisputes)
    }
}
