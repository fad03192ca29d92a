/*
 * Wraps PushNotificationApi for reading and saving the user's push topic settings, registering the
 * device's Firebase token and reading the user. Every call takes the access token from its caller
 * and returns the API's Single unchanged. fetchUserInfo is a second name for getNotificationUser.
 */
package app.customer

import app.api.PushNotificationApi
import app.notification.model.DeviceTokenRequest
import app.notification.model.PushSettingItem
import com.dorrario.md.data.model.UserInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class PushNotificationRepository(private val pushNotificationAPIService: PushNotificationApi) {

    fun getNotificationItems(token: String): Single<List<PushSettingItem>> {
        return pushNotificationAPIService.getTopics(token)
    }


    /**
     * The whole list is sent in one request, and the Boolean result comes back wrapped in a
     * Retrofit Response, so callers can also see the HTTP status.
     */
    fun updateNotificationSettings(
        token: String,
        items: List<PushSettingItem>
    ): Single<Response<Boolean>> {
        return pushNotificationAPIService.updateTopics(token, items)
    }

    /**
     * Only firebaseDeviceToken is set on the request; other fields keep DeviceTokenRequest
     * defaults.
     */
    fun registerDevice(token: String, firebaseDeviceToken: String): Single<Response<String>> {
        val registerDevice = DeviceTokenRequest()
        registerDevice.firebaseDeviceToken = firebaseDeviceToken
        return pushNotificationAPIService.registerDeviceToken(token, registerDevice)
    }

    fun getNotificationUser(token: String): Single<UserInfo> {
        return pushNotificationAPIService.getUser(token)
    }

    /** The home screen's name for [getNotificationUser]. */
    fun fetchUserInfo(token: String) = getNotificationUser(token)
}
