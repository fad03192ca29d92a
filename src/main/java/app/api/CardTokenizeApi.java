/*
 * Sends payment data to a tokenize endpoint and returns the tokenizing service's response.
 */
package app.api;

import payment.models.AchTokenRequest;
import payment.models.AchTokenResponse;
import payment.models.GPayCardConnectResponse;
import payment.models.GPayTokenTokenizeRequest;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 */
public interface CardTokenizeApi {
    @POST("api/v1/ccn/tokenize")
    Single<Response<AchTokenResponse>> tokenize(@Body AchTokenRequest request);
    /**
     * Posts to the same path as tokenize, but with the wallet request and response models.
     */
    @POST("api/v1/ccn/tokenize")
    Single<Response<GPayCardConnectResponse>> tokenizeRequest(@Body GPayTokenTokenizeRequest request);
}
