/*
 * Declares the Retrofit calls for pending payments: fetching them by session, by plate or mailing
 * number, or by account; confirming a selected amount; and submitting payment. The /mobile routes
 * with a header parameter send the caller's Authorization value. submitPendingPayments,
 * processPayment, getCivilPenaltyWaiverPeriod and getPendingPaymentsByAccount take none. All
 * return bare body types, so a non-2xx reply becomes an error on the Single.
 */
package app.api;

import com.dorrario.md.data.model.PendingPaymentModel;
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest;

import app.model.CivilPenaltyResponse;
import app.model.PendingPaymentResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API service interface for pending payment operations.
 */
public interface PendingPaymentApi {
    
    /**
     * Both flags are sent as query parameters with the value "true" or "false".
     */
    @GET("/mobile/AccountManagement/PendingPayments")
    Single<List<PendingPaymentModel>> getPendingPayments(
            @Header("Authorization") String authorization,
            @Query("IsAccountCreation") boolean isAccountCreation,
            @Query("IsPayAllInvoices") boolean isPayAllInvoices
    );
    
    @POST("/mobile/AccountManagement/ProcessPendingPayments")
    Single<PendingPaymentResponse> processPendingPayments(
            @Header("Authorization") String authorization,
            @Body ProcessPendingPaymentsRequest request
    );

    /**
     * The fourth path segment is a fixed 0 between zipCode and payType. The two query parameters
     * are appended after the path.
     */
    @GET("/api/PayTolls/Payment/Pending/{mailingNumber}/{zipCode}/0/{payType}/{stateID}")
    Single<List<PendingPaymentModel>> getPendingPaymentsForPlate(
            @Header("Authorization") String authorization,
            @Path("mailingNumber") String mailingNumber,
            @Path("zipCode") String zipCode,
            @Path("payType") int payType,
            @Path("stateID") int stateID,
            @Query("IsPayAllInvoices") boolean isPayAllInvoices,
            @Query("accountID") int accountID
    );

    /**
     * Posts the same request type as processPendingPayments, but to the /api route and without an
     * Authorization header.
     */
    @POST("/api/AccountManagement/ProcessPendingPayments")
    Single<PendingPaymentResponse> submitPendingPayments(
            @Body ProcessPendingPaymentsRequest request
    );

    /**
     * The amount is passed as a String path segment, with the trailing slash kept. The payments
     * list is sent as the body.
     */
    @POST("/api/PayTolls/Payment/Pending/Confirm/{selectedAmount}/")
    Single<List<PendingPaymentModel>> confirmPendingPayments(
            @Header("Authorization") String authorization,
            @Path("selectedAmount") String selectedAmount,
            @Body List<PendingPaymentModel> payments
    );
    
    @POST("/api/PayTolls/Payment/Process")
    Single<PendingPaymentResponse> processPayment(
            @Body ProcessPendingPaymentsRequest request
    );
    
    /**
     * Takes no parameters and sends no headers from this interface.
     */
    @GET("/api/PayTolls/CivilPenaltyWaiverPeriod")
    Single<CivilPenaltyResponse> getCivilPenaltyWaiverPeriod();
    
    /**
     * Looks up pending payments by account id in the path, without an Authorization header.
     */
    @GET("/mobile/PayNOTDAPI/PendingPayments/{accountId}")
    Single<List<PendingPaymentModel>> getPendingPaymentsByAccount(
            @Path("accountId") int accountId
    );
    
}
