/*
 * Declares Retrofit calls that load security questions, check first-time web use, validate and
 * resend a PIN, and save a password with security questions. None of them send an Authorization
 * header; the account is picked out by the identificationNumber and requestType path segments,
 * which Retrofit URL-encodes.
 */
package app.api;

import app.model.SecurityQuestion;

import app.account.model.AccountValidationModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CredentialApi {
    @GET("/mobile/AccessManager/GetSecurityQuestions")
    Single<List<SecurityQuestion>> getSecurityQuestions();

    /**
     * Path values bind by name, not position, so requestType can follow the body in the argument
     * list and still fill the last segment.
     */
    @POST("/mobile/Credentials/AddPasswordAndQuestionsToAccount/{identificationNumber}/{requestType}")
    Single<Boolean> addPasswordAndQuestions(
            @Path("identificationNumber") String identificationNumber,
            @Body AccountValidationModel request,
            @Path("requestType") String requestType);

    @GET("/mobile/Credentials/IsFirstTimeWebUser/{identificationNumber}/{requestType}")
    Single<Boolean> isFirstTimeWebUser(
            @Path("identificationNumber") String identificationNumber,
            @Path("requestType") String requestType);

    /**
     * Wrapped in Response, so a non-2xx status still emits a value and the caller must check
     * isSuccessful. Without a leading slash the path resolves relative to the base URL's own path,
     * not the host root.
     */
    @GET("mobile/Credentials/ValidatePin/{identificationNumber}/{requestType}/{accountPin}")
    Single<Response<String>> validatePin(
            @Path("identificationNumber") String identificationNumber,
            @Path("requestType") String requestType,
            @Path("accountPin") String accountPin);

    @POST("mobile/Credentials/ResendPin/{identificationNumber}/{requestType}")
    Single<Boolean> resendPin(
            @Path("identificationNumber") String identificationNumber,
            @Path("requestType") String requestType
    );
}
