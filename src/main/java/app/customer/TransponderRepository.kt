/*
 * Handles a customer's transponders, the discount plans on their vehicles and tag checks, mostly
 * through TagTransactionApi, with a few calls through MobileApi and one through SignUpRepository.
 * Several methods replace any upstream error with a fixed exception type, so callers see that type
 * and not the cause, while the others pass the API's errors on unchanged. addTransponderData
 * builds one TagTypeRequestModel per TransponderData through buildTransponderRequest and sends
 * them all in one call. fetchGridTransponders and checkTagNumber read the token from AppPrefs; the
 * rest take it from the caller.
 */
package app.customer

import app.api.MobileApi
import app.api.TagTransactionApi
import app.model.CustomerVehicle
import app.model.EligibleForRMAResponse
import app.model.ReplaceCustomerTagReqModel
import app.model.TagTypeRequestModel
import app.model.TransactionsResponse
import app.model.TransponderModel
import app.model.TransponderTag
import app.preferences.AppPrefs
import app.transponder.TagRequest
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.exception.TransponderTransactionException
import com.dorrario.md.exception.VehicleException
import com.dorrario.md.ui.components.TransponderData
import io.reactivex.rxjava3.core.Single

class TransponderRepository(
        private var transponderApiService: TagTransactionApi,
        private var cacheRepository: SignUpRepository,
        private var signUpApiService: MobileApi,

        private val prefsUtil: AppPrefs
) {

    /**
     * With the defaults the request asks for balance due and hierarchy but no detail; all five
     * values go to getCustomerVehicles in this order.
     */
    fun fetchTransponders(
            token: String,
            accountId: Int,
            balanceDue: Boolean = true,
            detail: Boolean = false,
            hierarchy: Boolean = true
    ): Single<List<CustomerVehicle>> {
        return transponderApiService.getCustomerVehicles(
                token,
                accountId,
                balanceDue,
                detail,
                hierarchy
        )

    }

    /**
     * Sends false as the second argument on every call.
     */
    fun getTagTypes(token: String) = signUpApiService.getDiscountPlans(token, false)

    fun fetchGridTransponders(managingAccountId: Int, gridFilter: MutableMap<String, String>): Single<List<TransactionsResponse>> {

        val token = prefsUtil.accessToken!!
        // The page size is fixed at 10, and any failure becomes TransponderTransactionException
        // through mapToTransactionError.
        return transponderApiService.getTransactionAccountingPage(
                token,
                managingAccountId,
                10,
                gridFilter
        ).onErrorResumeNext { mapToTransactionError(it) }
    }


    fun fetchVehicleTransponders(token: String, vehicleId: Long): Single<ArrayList<CustomerVehicle.Details.BaseComponent>> {
        // onErrorResumeWith subscribes to the given Single on failure, so every error from this
        // call reaches subscribers as VehicleException; fetchTagsList, fetchTagDetails and
        // fetchTag do the same.
        return transponderApiService.getDiscountPlanHistory(token, vehicleId)
                .onErrorResumeWith(Single.error(VehicleException()))
    }

    /**
     * With the defaults, inactive tags are included and 0 goes out as both the page number and the
     * page size.
     */
    fun fetchTagsList(token: String, includeInactive: Boolean = true, pageNumber: Int = 0, pageSize: Int = 0): Single<List<TransponderModel>> {
        return transponderApiService.getTransponderList(token, includeInactive, pageNumber, pageSize)
                .onErrorResumeWith(Single.error(VehicleException()))
    }

    fun fetchTagDetails(token: String, tag: TransponderModel): Single<Unit> {
        return transponderApiService.renewPrePaidDiscountPlan(token, tag)
                .onErrorResumeWith(Single.error(VehicleException()))
    }

    fun fetchTag(token: String, id: Long): Single<TransponderModel> {
        return transponderApiService.getTransponderById(token, id)
                .onErrorResumeWith(Single.error(VehicleException()))
    }

    /**
     * There is no error mapping here or in fetchTagByType and deleteTag, so their callers receive
     * the API's own errors.
     */
    fun updateTag(token: String, tagData: ReplaceCustomerTagReqModel): Single<Unit> {
        return transponderApiService.replaceReturnCustomerTag(token, tagData)
    }

    fun fetchTagByType(token: String, tagTypeCache: CustomerVehicle.TagTypeCache): Single<TransponderModel> {
        return transponderApiService.updateCustomerTag(token, tagTypeCache)
    }


    fun deleteTag(token: String, tagData: TransponderTag): Single<Unit> = transponderApiService.updateTagInventory(token, tagData)

    fun checkTagValidation(tagNumber: String, validationCode: String): Single<Boolean> {
        return transponderApiService.validateTagCode(tagNumber, validationCode)
    }

    fun checkTagNumber(tagNumber: String): Single<Boolean> {
        val token = prefsUtil.accessToken!!
        // The token goes second, after the tag number, and comes from AppPrefs; the !! throws at
        // call time if no token is stored.
        return transponderApiService.isValidTransponder(tagNumber, token)
    }

    fun checkTagData(token: String, tagData: List<TransponderTag>): Single<EligibleForRMAResponse> {
        // Any failure of the eligibility check reaches subscribers as TransponderException.
        return transponderApiService.isTagEligibleForRma(token, tagData)
            .onErrorResumeWith(Single.error(TransponderException()))
    }

    fun reactivateTag(token: String, tagId: Long) = signUpApiService.deleteTransponder(token, tagId)

    fun getTagStatus(tollTransactionHeaderID: Long): Single<String> {
        return  cacheRepository.getImage(tollTransactionHeaderID)
    }

    fun addTranspondersBatch(token: String, addTranspondersRequest: List<TagRequest>): Single<List<String>> {
        return transponderApiService.addTransponders(token, addTranspondersRequest)
    }

    fun addTransponderData(token: String, data: List<TransponderData>): Single<List<Long>> {

        // Builds one request per input item, in the same order; an empty list sends an empty
        // request list.
        val transponderRequest = data.map {
            buildTransponderRequest(it)
        }
        return transponderApiService.addTransponderIds(token, transponderRequest)
    }

    private fun buildTransponderRequest(transponderData: TransponderData): TagTypeRequestModel {
        // 72 stays as the class id when no vehicle is assigned. For example, an item with no
        // assigned vehicle but with a selected transponder and a transponder type gets tagClassId
        // 72, its request type name and id, and its model id, model name and type id, while
        // vehicleId keeps the model's default.
        val transponderRequest = TagTypeRequestModel(transponderData.selectedDiscountPlans)
        transponderRequest.tagClassId = 72

        transponderData.assignedVehicle?.let { assignedVehicle ->
            transponderRequest.tagClassId = assignedVehicle.tagTypeCache.tagClassId
            transponderRequest.vehicleId = assignedVehicle.vehicleId
        }



        transponderData.selectedTransponder?.let { transponder ->
            transponderRequest.tagRequestType = transponder.tagRequestTypeName
            transponderRequest.tagRequestTypeId = transponder.tagRequestTypeID
        }

        transponderData.transponderType?.let { transponderType ->
            transponderRequest.tagModelId = transponderType.tagModelID
            transponderRequest.tagModelName = transponderType.tagModelName
            transponderRequest.tagTypeId = transponderType.tagTypeID
        }
        return transponderRequest
    }

    private fun <T : Any> mapToTransactionError(throwable: Throwable): Single<T> {
        // The incoming throwable is not used, so its message and cause are not carried over; the
        // type parameter T lets this one helper serve a Single of any type.
        return Single.error(TransponderTransactionException())
    }

    /** The transponder list's name for [reactivateTag] (the same delete call). */
    fun deleteTransponder(token: String, tagId: Long) = reactivateTag(token, tagId)
}
