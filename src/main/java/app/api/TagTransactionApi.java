/*
 * Declares Retrofit endpoints for customer tags and transponders, vehicles, transaction search and
 * export, discount plans and tag validation, plus a nested class of static helpers. Each helper
 * takes the interface instance, the real arguments and a defaultsMask; it refuses a non-null
 * superHandler, swaps in fixed defaults for flagged paging or export values, and forwards to
 * getTransactionSearchWithContentType, exportTransactions or getTransactionAccountingPage,
 * returning that Single unchanged.
 */
package app.api;

import app.model.TransactionsResponse;
import app.model.CustomerVehicle;
import app.model.TransponderModel;
import app.model.TransponderTag;
import app.model.ReplaceCustomerTagReqModel;
import app.model.EligibleForRMAResponse;
import app.model.TagTypeRequestModel;

import app.transponder.TagRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TagTransactionApi {
    @PUT("/mobile/AccountManagement/UpdateCustomerTag")
    Single<TransponderModel> updateCustomerTag(
            @Header("Authorization") String authToken,
            @Body CustomerVehicle.TagTypeCache newCustomerTagModel
    );

    /**
     * Unlike MobileApi.getCustomerVehicles, accountId is an int and there is no plate filter
     * parameter.
     */
    @GET("/mobile/AccountManagement/GetCustomerVehicles")
    Single<List<CustomerVehicle>> getCustomerVehicles(
            @Header("Authorization") String authToken,
            @Query("accountId") int accountId,
            @Query("bEffectiveOnly") boolean bEffectiveOnly,
            @Query("bTransponderOnly") boolean bTransponderOnly,
            @Query("bVehiclesOnly") boolean bVehiclesOnly
    );

    /**
     * Each map entry is appended as an extra query parameter after accountId and take; Retrofit
     * rejects a map holding a null key or value.
     */
    @GET("/mobile/AccountManagement/TransactionAccountingPage/search")
    Single<List<TransactionsResponse>> getTransactionAccountingPage(
            @Header("Authorization") String authToken,
            @Query("accountId") int accountId,
            @Query("take") int take,
            @QueryMap Map<String, String> params
    );

    @GET("/mobile/Transponders/List")
    Single<List<app.model.TransponderModel>> getTransponderList(
            @Header("Authorization") String authToken,
            @Query("bEffectiveOnly") boolean bEffectiveOnly,
            @Query("skip") int skip,
            @Query("take") int take
    );

    /**
     * Sends no Authorization header and uses a relative path; the image content arrives as a
     * String inside a Response.
     */
    @GET("mobile/AccountManagement/GetImageBytes/{imageId}")
    Single<Response<String>> getImageBytes(@Path("imageId") long imageId);

    @GET("/mobile/Transponders/IsValidTransponder/{tagNumber}")
    Single<Boolean> isValidTransponder(
            @Path("tagNumber") String tagNumber,
            @Header("Authorization") String authToken
    );

    @POST("/mobile/AccountManagement/IsTagEligibleForRMA")
    Single<EligibleForRMAResponse> isTagEligibleForRma(
            @Header("Authorization") String authToken,
            @Body List<TransponderTag> transponderRMARequest
    );

    @POST("/mobile/AccountManagement/ReplaceReturnCustomerTag")
    Single<kotlin.Unit> replaceReturnCustomerTag(
            @Header("Authorization") String authToken,
            @Body ReplaceCustomerTagReqModel replaceCustomerTagReqModel
    );

    @GET("/mobile/Transponders/List/{tagCacheId}")
    Single<TransponderModel> getTransponderById(
            @Header("Authorization") String authorization,
            @Path("tagCacheId") long tagCacheId
    );

    /**
     * Both maps add query parameters, and a key present in both is appended twice rather than
     * merged.
     */
    @GET("/mobile/AccountManagement/TransactionAccountingPage/search")
    Single<List<TransactionsResponse>> getTransactionSearchWithContentType(
            @Header("Authorization") String authToken,
            @Header("Content-Type") String contentType,
            @Query("accountId") int accountId,
            @Query("take") int take,
            @Query("skip") int skip,
            @QueryMap Map<String, String> dateParams,
            @QueryMap Map<String, String> filterParams
    );

    /**
     * Same POST endpoint as addTransponderIds; this variant posts TagRequest items and reads the
     * reply as strings, the other posts TagTypeRequestModel items and reads longs.
     */
    @POST("/mobile/Transponders")
    Single<List<String>> addTransponders(
            @Header("Authorization") String authToken,
            @Body List<TagRequest> tagRequests
    );

    /**
     * Sends no Authorization header; both values are URL-encoded into path segments.
     */
    @GET("/mobile/AccountManagement/ValidateTagCode/{tagNumber}/{validationCode}")
    Single<Boolean> validateTagCode(
            @Path("tagNumber") String tagNumber,
            @Path("validationCode") String validationCode
    );

    @POST("/mobile/AccountManagement/RenewPrePaidDiscountPlan")
    Single<kotlin.Unit> renewPrePaidDiscountPlan(
            @Header("Authorization") String authToken,
            @Body TransponderModel transponderModel
    );

    @POST("/mobile/TagInventory/UpdateTag")
    Single<kotlin.Unit> updateTagInventory(
            @Header("Authorization") String authToken,
            @Body TransponderTag transponderTag
    );

    @POST("/mobile/Transponders")
    Single<List<Long>> addTransponderIds(
            @Header("Authorization") String authToken,
            @Body List<TagTypeRequestModel> tagRequestList
    );

    /**
     * isLPTransactionFilter and multithread are strings, not booleans, so the helper defaults send
     * the text false; the reply body is read as a single String.
     */
    @GET("/mobile/FileExport/Transactions/{type}")
    Single<String> exportTransactions(
            @Path("type") String type,
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Query("isLPTransactionFilter") String isLPTransactionFilter,
            @Query("trxnCount") int trxnCount,
            @Query("multithread") String multithread,
            @QueryMap Map<String, String> dateFilters,
            @QueryMap Map<String, String> exportParams
    );

    /**
     * Declared with the concrete ArrayList type, so the converter must build an ArrayList for the
     * reply.
     */
    @GET("/mobile/Transponders/DiscountPlans/Hist/{tagCacheId}")
    Single<ArrayList<CustomerVehicle.Details.BaseComponent>> getDiscountPlanHistory(
            @Header("Authorization") String authorization,
            @Path("tagCacheId") long tagCacheId
    );

    // Fills in default values for the arguments whose bits are set in defaultsMask.
    final class TransactionApiDefaultsKt {
        /**
         * Bit values follow argument order after api: 1 authToken, 2 contentType, 4 accountId, 8
         * take, 16 skip, and only 8 and 16 change anything. Example: mask 24 with take 50 and skip
         * 5 sends take 10 and skip 0.
         */
        public static Single getCustomerTransactions(TagTransactionApi api, String authToken, String contentType, int accountId, int take, int skip, Map dateParams, Map filterParams, int defaultsMask, Object superHandler) {
            // A non-null superHandler is refused before any request is built.
            if (superHandler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCustomerTransactions");
            }
            // Only take and skip have defaults; all other arguments, including both maps, are
            // forwarded as given.
            return api.getTransactionSearchWithContentType(authToken, contentType, accountId, (defaultsMask & 8) != 0 ? 10 : take, (defaultsMask & 16) != 0 ? 0 : skip, dateParams, filterParams);
        }

        /**
         * Bits 8, 16 and 32 stand for isLPTransactionFilter, trxnCount and multithread. Example:
         * mask 16 with trxnCount 500 sends 60, while the two string flags keep the caller's
         * values.
         */
        public static Single getExportData(TagTransactionApi api, String type, String authorization, String contentType, String isLPTransactionFilter, int trxnCount, String multithread, Map dateFilters, Map exportParams, int defaultsMask, Object superHandler) {
            if (superHandler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExportData");
            }
            return api.exportTransactions(type, authorization, contentType, (defaultsMask & 8) != 0 ? "false" : isLPTransactionFilter, (defaultsMask & 16) != 0 ? 60 : trxnCount, (defaultsMask & 32) != 0 ? "false" : multithread, dateFilters, exportParams);
        }

        /**
         * Here take is the third argument after api, so its bit is 4, not 8: mask 4 with take 25
         * sends take 10.
         */
        public static Single getTransactionSearchAccountingPage(TagTransactionApi api, String authToken, int accountId, int take, Map params, int defaultsMask, Object superHandler) {
            if (superHandler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransactionSearchAccountingPage");
            }
            return api.getTransactionAccountingPage(authToken, accountId, (defaultsMask & 4) != 0 ? 10 : take, params);
        }
    }
}
