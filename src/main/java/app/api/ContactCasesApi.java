/*
 * Declares the Retrofit calls for support cases: listing cases and case topics, uploading a file,
 * and creating a case, each with an Authorization header. uploadFile and createCase have no
 * leading slash, so they resolve relative to the base URL's path, while the two GET calls resolve
 * from the host root.
 */
package app.api;

import app.model.AddTicketRequestModel;
import app.model.AddTracerTicketResponse;
import app.model.TicketModel;
import app.model.TopicModel;
import app.model.UploadRequestModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * API interface for Contact Cases operations.
 */
public interface ContactCasesApi {
    
    /**
     * take limits how many cases are requested for the given accountId.
     */
    @GET("/mobile/Contact/Cases")
    Single<List<TicketModel>> getCases(
            @Header("Authorization") String authorization,
            @Query("accountId") int accountId,
            @Query("take") int take
    );
    
    @GET("/mobile/Contact/CaseTopics")
    Single<List<TopicModel>> getCaseTopics(
            @Header("Authorization") String authorization
    );
    
    /**
     * A multipart request: the file part is sent as given, and the model is sent as a part named
     * "data" through the configured converter.
     */
    @Multipart
    @POST("mobile/AccountManagement/PostUploadedFile")
    Single<Response<String>> uploadFile(
        @Header("Authorization") String authorization,
        @Part okhttp3.MultipartBody.Part body,
        @Part("data") UploadRequestModel fileModel
    );
    
    /**
     * The Response wrapper exposes the status code alongside the parsed AddTracerTicketResponse.
     */
    @POST("mobile/Contact/Case")
    Single<Response<AddTracerTicketResponse>> createCase(
            @Header("Authorization") String authorization,
            @Body AddTicketRequestModel request
    );
}
