/*
 * Declares Retrofit endpoints for lookup lists (payment, bank account and card types, countries,
 * states, phone types, vehicle attributes, name prefixes and suffixes), customer and web-user
 * setup, vehicles, transponders, pending payments and emailed receipts. Each method returns an
 * RxJava Single that emits once. Methods typed as Response<...> emit even on a non-2xx status and
 * leave the status check to the caller, while the rest signal an error on such a status. Some
 * calls take the token as an Authorization header argument and others send no header.
 */
package app.api;

import com.dorrario.md.data.model.BankAccountType;
import com.dorrario.md.data.model.CreditCardType;
import com.dorrario.md.data.model.PendingPaymentModel;
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest;
import com.dorrario.md.data.model.States;

import app.model.AppUpdateModel;
import app.model.CustomerModel;
import app.model.CustomerPreferences;
import app.model.CustomerVehicle;
import app.model.FixedReplenishAmount;
import app.model.IdNamePair;
import app.model.PaymentType;
import app.model.PendingPaymentResponse;
import app.model.PhoneTypes;
import app.model.SaveCustomerContactInfoRequest;
import app.model.SignupAccountDescription;
import app.model.TagModels;
import app.model.TagRequestType;
import app.model.Country;
import app.model.DiscountPlans;
import app.model.AccountTypeConfigurationModel;
import app.model.AccountSummaryAndPaymentReceiptResponse;
import app.model.TransponderModel;
import app.vehicle.AddCustomerVehicleRequestModel;
import account.request.AddWebUserRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MobileApi {
    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, whereas
     * slash-prefixed paths in this interface start from the host root.
     */
    @GET("mobile/CacheManager/GetAllPaymentTypes")
    Single<List<PaymentType>> getPaymentTypes();

    /**
     * Same endpoint as insertCustomerInfo; this variant posts a SaveCustomerContactInfoRequest
     * with an Authorization header, while the other posts a CustomerModel with no header.
     */
    @POST("/mobile/AccountManagement/InsertCustomerContactInfo")
    Single<Response<CustomerModel>> insertContactInfo(
            @Body SaveCustomerContactInfoRequest customerInfo,
            @Header("Authorization") String authorization
    );

    @POST("/mobile/AccountManagement/InsertCustomerContactInfo")
    Single<Response<CustomerModel>> insertCustomerInfo(@Body CustomerModel customerInfo);

    @GET("mobile/CacheManager/GetAllBankAccountTypes")
    Single<List<BankAccountType>> getBankAccountTypes();

    @GET("/mobile/CacheManager/GetAllCountries")
    Single<List<Country>> getCountries();

    @GET("/mobile/CacheManager/GetAllCreditCardTypes")
    Single<List<CreditCardType>> getCreditCardTypes();

    @GET("/mobile/CacheManager/GetPreferences")
    Single<List<CustomerPreferences>> getPreferences();

    /**
     * stateId is sent as a query parameter, so plate types for each state need their own request.
     */
    @GET("/mobile/CacheManager/GetVehiclePlateTypes")
    Single<List<CustomerVehicle.PlateType>> getVehiclePlateTypes(@Query("stateId") int stateId);

    @GET("/mobile/CacheManager/GetAllStates")
    Single<List<States>> getStates();

    /**
     * Same endpoint as getAccountTypeConfigurations; here the reply is parsed into
     * AccountTypeConfigurationModel, there into SignupAccountDescription.
     */
    @GET("/mobile/AccountManagement/GetAllActiveAccountTypeConfiguration")
    Single<List<AccountTypeConfigurationModel>> getActiveAccountTypeConfigurations();

    /**
     * The element type is Object, so items arrive in whatever generic form the converter produces
     * and callers must inspect or cast them.
     */
    @GET("/mobile/CacheManager/GetAllCustomerNameTypes")
    Single<List<Object>> getCustomerNameTypes();

    @GET("/mobile/CacheManager/GetAllPhoneTypes")
    Single<List<PhoneTypes>> getPhoneTypes();

    @GET("/mobile/CacheManager/VehicleReferenceNumber")
    Single<List<CustomerVehicle.VehicleOption>> getVehicleReferenceNumbers(@Header("Authorization") String authorization);

    @GET("/mobile/CacheManager/GetAllVehicleColors")
    Single<List<CustomerVehicle.VehicleColor>> getVehicleColors();

    @GET("/mobile/AccountManagement/GetVehicleYears")
    Single<List<String>> getVehicleYears(@Header("Authorization") String authorization);

    /**
     * The boolean is written into the path segment as the text true or false.
     */
    @GET("/mobile/AccountManagement/GetAllDiscountPlan/{ActivatedOnly}")
    Single<List<DiscountPlans>> getDiscountPlans(
            @Header("Authorization") String authorization,
            @Path("ActivatedOnly") boolean activatedOnly
    );

    @GET("mobile/AccountManagement/GetNamePrefix")
    Single<List<IdNamePair>> getNamePrefixes();

    @GET("/mobile/AccountManagement/GetNameSuffix")
    Single<List<IdNamePair>> getNameSuffixes();

    @GET("/mobile/AppMaintainance/MaintainanceInformation")
    Single<AppUpdateModel> getMaintenanceInformation();

    /**
     * The body type is Object, so no model class shapes the reply and callers mainly rely on the
     * Response status.
     */
    @POST("/mobile/AccessManager/AddWebUser")
    Single<Response<Object>> addWebUser(
            @Body AddWebUserRequest addWebUserRequest,
            @Header("Authorization") String authorization
    );

    /**
     * username is URL-encoded into the final path segment; the Boolean is read from the Response
     * body after the status check.
     */
    @GET("/mobile/AccessManager/CheckExistingUser/{username}")
    Single<Response<Boolean>> checkExistingUser(@Path("username") String username);

    /**
     * Sent as a form-encoded POST body with one emailAddress field rather than as a serialized
     * object; the reply body is read as a String.
     */
    @FormUrlEncoded
    @POST("/mobile/AccountManagement/CheckExistingEmailAddress")
    Single<Response<String>> checkExistingEmailAddress(@Field("emailAddress") String emailAddress);

    /**
     * The paging values are forwarded unchanged as query parameters; the same endpoint is declared
     * again as getTransponderList in TagTransactionApi.
     */
    @GET("/mobile/Transponders/List")
    Single<List<TransponderModel>> getTransponders(
            @Header("Authorization") String authorization,
            @Query("bEffectiveOnly") boolean bEffectiveOnly,
            @Query("skip") int skip,
            @Query("take") int take
    );

    /**
     * accountId is a String here, while TagTransactionApi.getCustomerVehicles sends an int to the
     * same endpoint; a null strPlateNumberFilter is left out of the query string.
     */
    @GET("/mobile/AccountManagement/GetCustomerVehicles")
    Single<List<CustomerVehicle>> getCustomerVehicles(
            @Header("Authorization") String authorization,
            @Query("accountId") String accountId,
            @Query("bEffectiveOnly") boolean bEffectiveOnly,
            @Query("strPlateNumberFilter") String strPlateNumberFilter,
            @Query("bVehiclesOnly") boolean bVehiclesOnly,
            @Query("bTransponderOnly") boolean bTransponderOnly
    );

    @GET("/mobile/CacheManager/GetAllTagReqestTypesCache")
    Single<List<TagRequestType>> getTagRequestTypes(@Header("Authorization") String authorization);

    @GET("/mobile/AccountManagement/GetDefaultCustomerById")
    Single<CustomerModel> getDefaultCustomerById(
            @Header("Authorization") String authorization,
            @Query("bRegisterOnTheGo") boolean bRegisterOnTheGo
    );

    @GET("/mobile/AccountManagement/GetAllActiveAccountTypeConfiguration")
    Single<List<SignupAccountDescription>> getAccountTypeConfigurations();

    /**
     * Although it concerns sending email, this is a GET: every field, including body and subject
     * text, travels URL-encoded in the query string.
     */
    @GET("/mobile/AccountManagement/AccountSummaryDetails/email")
    Single<Response<Object>> sendAccountSummaryDetailsEmail(
            @Header("Authorization") String authorization,
            @Query("accountID") int accountID,
            @Query("attachmentName") String attachmentName,
            @Query("body") String body,
            @Query("custTrxnID") long custTrxnID,
            @Query("emailAddress") String emailAddress,
            @Query("isSendAttachment") boolean isSendAttachment,
            @Query("subject") String subject
    );

    @GET("/mobile/PayTolls/PaymentTRXNDetails/Email")
    Single<Response<Object>> sendPaymentReceiptEmail(
            @Header("Authorization") String authorization,
            @Query("authCode") String authCode,
            @Query("custTrxnID") long custTrxnID,
            @Query("receiptID") String receiptID,
            @Query("emailAddress") String emailAddress
    );

    /**
     * Takes the same parameter set as sendAccountSummaryDetailsEmail but targets the payment
     * transaction details path.
     */
    @GET("/mobile/AccountManagement/PaymentTRXNDetails/Email")
    Single<Response<Object>> sendTransactionEmail(
            @Header("Authorization") String authorization,
            @Query("accountID") int accountID,
            @Query("attachmentName") String attachmentName,
            @Query("body") String body,
            @Query("custTrxnID") long custTrxnID,
            @Query("emailAddress") String emailAddress,
            @Query("isSendAttachment") boolean isSendAttachment,
            @Query("subject") String subject
    );

    /**
     * trxnId is a long formatted into the path segment.
     */
    @GET("/mobile/AccountManagement/GetAccountSummaryAndPaymentReceipt/{trxnId}")
    Single<AccountSummaryAndPaymentReceiptResponse> getAccountSummaryAndReceipt(
            @Header("Authorization") String authorization,
            @Path("trxnId") long trxnId
    );

    @GET("/mobile/AccountManagement/GetAllVehicleMakes")
    Single<List<CustomerVehicle.VehicleMake>> getVehicleMakes(@Header("Authorization") String authorization);

    @GET("mobile/CacheManager/GetAllVehicleTypes")
    Single<List<CustomerVehicle.VehicleType>> getVehicleTypes(@Header("Authorization") String authorization);

    /**
     * The reply body is read as a plain String rather than a model.
     */
    @POST("/mobile/AccountManagement/AddCustomerVehicle")
    Single<String> addCustomerVehicle(@Header("Authorization") String authorization, @Body AddCustomerVehicleRequestModel addCustomerVehicleRequestModel);

    @POST("/mobile/AccountManagement/ProcessPendingPayments")
    Single<PendingPaymentResponse> processPendingPayments(
            @Header("Authorization") String authorization,
            @Body ProcessPendingPaymentsRequest request
    );

    @GET("/mobile/AccountManagement/GetFixedReplenishAmount")
    Single<List<FixedReplenishAmount>> getFixedReplenishAmounts(@Header("Authorization") String authorization);

    /**
     * Same PendingPayments endpoint as getPendingPaymentsByAccount; this variant sends no
     * accountID and adds IsPayAllInvoices.
     */
    @GET("/mobile/AccountManagement/PendingPayments")
    Single<List<PendingPaymentModel>> getPendingPayments(
            @Header("Authorization") String authorization,
            @Query("IsAccountCreation") boolean isAccountCreation,
            @Query("IsPayAllInvoices") boolean isPayAllInvoices
    );

    /**
     * Sends no Authorization header and puts the account id in the path under the PayNOTDAPI
     * prefix instead of a query parameter.
     */
    @GET("/mobile/PayNOTDAPI/PendingPayments/{accountId}")
    Single<List<PendingPaymentModel>> getPendingPaymentsForAccount(@Path("accountId") int accountId);

    @GET("/mobile/AccountManagement/PendingPayments")
    Single<List<PendingPaymentModel>> getPendingPaymentsByAccount(
            @Header("Authorization") String authorization,
            @Query("accountID") int accountID,
            @Query("IsAccountCreation") boolean isAccountCreation
    );

    /**
     * Relative path without a leading slash, so it resolves under the base URL's path; the vehicle
     * model is posted as the body.
     */
    @POST("mobile/AccountManagement/ValidateTemporalPlate")
    Single<Boolean> validateTemporalPlate(
            @Header("Authorization") String authorization,
            @Body AddCustomerVehicleRequestModel customerVehicle
    );

    @POST("/mobile/AccountManagement/DeleteCustomerVehicle")
    Single<Response<Object>> deleteCustomerVehicle(
            @Header("Authorization") String authorization,
            @Body AddCustomerVehicleRequestModel customerVehicle
    );

    /**
     * The whole preferences list is serialized as a single request body.
     */
    @POST("/mobile/AccountManagement/AddCustomerPreferences")
    Single<Response<kotlin.Unit>> addCustomerPreferences(
            @Header("Authorization") String authorization,
            @Body List<CustomerPreferences> preferences
    );

    @GET("/mobile/TagInventory/TagModels")
    Single<List<TagModels>> getTagModels(@Header("Authorization") String authorization);

    /**
     * Whatever string is passed as transponderCode is sent as the Authorization header value; no
     * body or path parameter is declared.
     */
    @POST("/mobile/AccountManagement/UpdateCustomerTagCacheValidationCode")
    Single<Response<kotlin.Unit>> updateCustomerTagCacheValidationCode(@Header("Authorization") String transponderCode);

    /**
     * As with the call above, authorizationCode becomes the Authorization header and the POST
     * declares no body.
     */
    @POST("/mobile/AccountManagement/UpdateTagLocationToCustomerLocation")
    Single<Response<kotlin.Unit>> updateTagLocationToCustomerLocation(@Header("Authorization") String authorizationCode);

    @POST("/mobile/AccountManagement/UpdateCustAccountAnonymousStatus")
    Single<Response<kotlin.Unit>> updateAnonymousStatus(@Header("Authorization") String authToken);

    /**
     * tagCacheId is a long placed in the path; the reply is wrapped in Response, so failures show
     * up as a status, not an error.
     */
    @DELETE("/mobile/Transponders/{tagCacheId}")
    Single<Response<Object>> deleteTransponder(@Header("Authorization") String authorization, @Path("tagCacheId") long tagCacheId);
}
