/*
 * Declares the Retrofit calls for toll lookups: a plate from an image id, transactions by plate or
 * by mailing number, plate images, and dispute submission. None of these calls takes an
 * Authorization header. The nested helper forwards to getTransactionsByPlate and fills in paging
 * values selected by a bit mask.
 */
package app.api;

import app.model.TollItem;
import app.model.TollTransactionDisputes;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API interface for toll transaction operations.
 */
public interface TollTransactionApi {
    @GET("/api/PayTolls/GetLicensePlateByImage/{imageId}")
    Single<Response<String>> getLicensePlateByImage(@Path("imageId") int imageId);

    /**
     * skip and take page through the results and are sent as query parameters alongside the plate
     * details.
     */
    @GET("/api/PayTolls/Transactions/Plate")
    Single<Response<List<TollItem>>> getTransactionsByPlate(
            @Query("stateId") int stateId,
            @Query("plateType") int plateType,
            @Query("plateNumber") String plateNumber,
            @Query("zipCode") String zipCode,
            @Query("skip") int skip,
            @Query("take") int take
    );

    /**
     * The query names keep their "trxnLookup." prefix exactly as written.
     */
    @GET("/api/PayTolls/Transactions/Notd")
    Single<Response<List<TollItem>>> getTransactionsByNotd(
            @Query("trxnLookup.mailingNumber") String notdNumber,
            @Query("trxnLookup.zipCode") String zipCode
    );

    /**
     * The list of disputes is sent as the request body.
     */
    @POST("/mobile/PayNOTD/TollTransactionDisputes")
    Single<Response<Object>> submitTollTransactionDisputes(
            @Body List<TollTransactionDisputes> disputes
    );

    @GET("/api/PayTolls/Images/Plate/{imageId}")
    Single<Response<String>> getPlateImage(@Path("imageId") int imageId);

    /**
     * A static holder whose only method applies default paging to getTransactionsByPlate.
     */
    final class TransactionDefaults {
        /**
         * The bit mask i chooses which paging arguments are replaced: bit 16 replaces skip and bit
         * 32 replaces take. Other bits are ignored.
         */
        public static Single default$getTransaction(TollTransactionApi $this, int stateId, int plateType, String plateNumber, String zipCode, int skip, int take, int i, Object obj) {
            // Any non-null obj is rejected before a request is built.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransaction");
            }
            // Worked example: with i = 48 the call uses skip 0 and take 100000. With i = 16, skip
            // becomes 0 and the given take is kept.
            return $this.getTransactionsByPlate(stateId, plateType, plateNumber, zipCode, (i & 16) != 0 ? 0 : skip, (i & 32) != 0 ? 100000 : take);
        }
    }
}
