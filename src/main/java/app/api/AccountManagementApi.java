/*
 * Declares the Retrofit calls for a customer's billing setup: billing options, credit cards, bank
 * accounts, renewal amounts, payment order and transaction reversal search. Every method takes the
 * caller's Authorization value as a header and returns an RxJava Single, which makes the request
 * when subscribed. Methods typed with Response<...> emit the HTTP response even for error status
 * codes. The methods with bare body types instead signal an error for non-2xx replies.
 */
package app.api;

import app.model.BillingOptionModel;
import app.model.BillingTransaction;
import app.model.AddBankRequest;
import app.model.PayOrderModel;
import app.model.RenewalAmount;
import app.model.RequestAddCardModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * API interface for account management operations.
 */
public interface AccountManagementApi {
    /**
     * Because the path value is encoded=true, the boolean is placed as the literal text "true" or
     * "false" without URL encoding.
     */
    @GET("/mobile/AccountManagement/GetCustomerBillingOptions/{bDefaultOnly}")
    Single<BillingOptionModel> getBillingOptions(
            @Header("Authorization") String authString,
            @Path(value = "bDefaultOnly", encoded = true) boolean bDefaultOnly
    );
    
    /**
     * The Response<Object> wrapper lets the caller check the status code instead of relying on a
     * parsed body.
     */
    @POST("/mobile/AccountManagement/UpdateCustomerBillingOptions")
    Single<Response<Object>> updateBillingOptions(
            @Header("Authorization") String authString,
            @Body BillingOptionModel optionModel
    );
    
    /**
     * Emits the response body converted to an Integer.
     */
    @POST("/mobile/AccountManagement/AddCustomerCreditCard")
    Single<Integer> addCreditCard(
            @Header("Authorization") String authString,
            @Body RequestAddCardModel cardModel
    );
    
    @HTTP(method = "PUT", path = "/mobile/AccountManagement/UpdateCustomerCreditCard", hasBody = true)
    Single<Response<Object>> updateCreditCard(
            @Header("Authorization") String authString,
            @Body RequestAddCardModel cardModel
    );
    
    /**
     * The card id becomes the final path segment, so the request carries no body.
     */
    @DELETE("/mobile/AccountManagement/DeleteCustomerCreditCard/{creditCardId}")
    Single<Response<String>> deleteCreditCard(
            @Header("Authorization") String authString,
            @Path("creditCardId") int creditCardId
    );
    
    @POST("/mobile/AccountManagement/AddCustomerBankAccount")
    Single<Integer> addBankAccount(
            @Header("Authorization") String authString,
            @Body AddBankRequest bankRequest
    );

    /**
     * Uses a PUT request with a body, the same pattern as updateCreditCard.
     */
    @HTTP(method = "PUT", path = "/mobile/AccountManagement/UpdateCustomerBankAccount", hasBody = true)
    Single<Response<Object>> updateBankAccount(
            @Header("Authorization") String authString,
            @Body AddBankRequest bankRequest
    );
    
    @DELETE("/mobile/AccountManagement/DeleteCustomerBankAccount/{bankAccountId}")
    Single<Response<String>> deleteBankAccount(
            @Header("Authorization") String authString,
            @Path("bankAccountId") int bankAccountId
    );

    /**
     * The path placeholder is accountTypeId, but it is bound from the parameter named accountId.
     */
    @GET("/mobile/AccountManagement/GetRenewalAmount/{accountTypeId}")
    Single<Response<List<RenewalAmount>>> getRenewalAmount(
            @Header("Authorization") String authString,
            @Path("accountTypeId") int accountId
    );

    @GET("/mobile/AccountManagement/GetPayOrder")
    Single<Response<List<PayOrderModel>>> getPayOrder(
            @Header("Authorization") String authString
    );

    /**
     * The four values fill the path segments in the order shown. Only paymentType is a String, so
     * it is URL-encoded and the integers are written as decimal text.
     */
    @GET("/mobile/AccountManagement/PayOrderUpdate/{lpaymentTypeId}/{paymentType}/{newOrderId}/{oldOrderId}")
    Single<Response<Boolean>> updatePayOrder(
            @Header("Authorization") String authString,
            @Path("lpaymentTypeId") int paymentMethodId,
            @Path("paymentType") String paymentType,
            @Path("newOrderId") int newOrderId,
            @Path("oldOrderId") int oldOrderId
    );

    /**
     * skip and take page through the results. Entries in the query map are appended after the
     * three fixed query parameters.
     */
    @GET("/mobile/AccountingManagement/TransactionReversal/search")
    Single<Response<List<BillingTransaction>>> searchTransactionReversals(
            @Header("Authorization") String authString,
            @Query("accountId") int accountId,
            @Query("skip") int skip,
            @Query("take") int take,
            @QueryMap Map<String, String> request
    );
}
