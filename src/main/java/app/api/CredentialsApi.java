/*
 * Declares the Retrofit calls used before and around sign-in: requesting a token, fetching
 * security questions, resending a PIN, recovering a username and changing a password. None of
 * these methods takes an Authorization header. Account numbers and request types are passed as
 * path segments, and answers or validation data as the body.
 */
package app.api;

import app.account.model.AccountValidationModel;
import app.account.model.ValidationSecurityAnswers;
import app.model.SecurityQuestion;
import app.model.Token;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API interface for credential recovery and account credential management.
 */
public interface CredentialsApi {
    
    /**
     * The fields are sent as a form-encoded body, and Retrofit leaves out any field whose value is
     * null. For example, a null accountNumber means no accountNumber field is sent. The field name
     * "Scope" is capitalized exactly as written.
     */
    @FormUrlEncoded
    @POST("/mobile/token")
    Single<Token> requestToken(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("client_id") String clientId,
            @Field("Scope") String scope,
            @Field("rct") String recaptchaToken,
            @Field("accountNumber") Integer accountNumber,
            @Field("client_secret") String clientSecret,
            @Field("request_type") String requestType
    );
    
    @GET("/mobile/AccessManager/GetSecurityQuestions")
    Single<List<SecurityQuestion>> fetchSecurityQuestions();
    
    /**
     * Both strings become path segments and are URL-encoded.
     */
    @POST("/mobile/Credentials/ResendPin/{value}/{requestType}")
    Single<Boolean> resendPin(
            @Path("value") String value,
            @Path("requestType") String requestType
    );
    
    /**
     * Annotations, not parameter order, decide placement: the answers list is the body, and both
     * strings go into the path.
     */
    @POST("/mobile/Credentials/Username/{accountNumber}/{requestType}")
    Single<Response<String>> requestUsername(
            @Path("accountNumber") String accountNumber,
            @Body List<ValidationSecurityAnswers> securityAnswers,
            @Path("requestType") String requestType
    );
    
    /**
     * The accountNumber path segment is filled from the parameter named username.
     */
    @POST("/mobile/Credentials/password/{accountNumber}/{requestType}")
    Single<Object> changePassword(
            @Path("accountNumber") String username,
            @Body AccountValidationModel model,
            @Path("requestType") String requestType
    );
    
    /**
     * With no leading slash, this path resolves relative to the base URL's path rather than from
     * the host root.
     */
    @GET("mobile/Credentials/SecurityQuestions/{accountNumber}/{requestType}")
    Single<List<SecurityQuestion>> fetchAccountSecurityQuestions(
            @Path("accountNumber") String accountNumber,
            @Path("requestType") String requestType
    );
}
