/*
 * Declares the Retrofit calls for push notifications: reading the user, registering a device
 * token, and reading or replacing the customer's notification topics. Each call takes the
 * Authorization value as a header.
 */
package app.api;

import com.dorrario.md.data.model.UserInfo;

import app.notification.model.DeviceTokenRequest;
import app.notification.model.PushSettingItem;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * API interface for push notifications and related operations.
 */
public interface PushNotificationApi {
    /**
     * Calls the same GetUser path that AccountProfileApi.getUser uses.
     */
    @GET("/mobile/AccessManager/GetUser")
    Single<UserInfo> getUser(@Header("Authorization") String authString);
    
    /**
     * The trailing slash is part of the request path.
     */
    @POST("/mobile/PushNotifications/DeviceToken/")
    Single<Response<String>> registerDeviceToken(
            @Header("Authorization") String authorizationHeader,
            @Body DeviceTokenRequest deviceTokenRequest
    );
    
    @GET("/mobile/PushNotifications/CustomerTopics")
    Single<List<PushSettingItem>> getTopics(@Header("Authorization") String authString);
    
    /**
     * The whole topic list is sent as the body. The Response wrapper exposes the status code along
     * with the Boolean.
     */
    @POST("/mobile/PushNotifications/UpdateCustomerTopics")
    Single<Response<Boolean>> updateTopics(
            @Header("Authorization") String authString,
            @Body List<PushSettingItem> topics
    );

}
