package app.customer

import app.api.PushNotificationApi
import app.notification.PushSettingItem
import app.notification.RegisterDeviceRequest
import com.dorrario.md.data.model.UserInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class PushNotificationRepository(private val pushNotificationAPIService: PushNotificationApi) {

    fun getNotificationItems(token: String): Single<List<PushSettingItem>> {
        return pushNotificationAPIService.getTopics(token)
    }


    /**
     * The whole item list is sent; a non-2xx status still arrives as a successful Response.
     */
    fun updateNotificationSettings(
        token: String,
        items: List<PushSettingItem>
    ): Single<Response<Boolean>> {
        return pushNotificationAPIService.updateTopics(token, items)
    }

    /**
     * Only firebaseDeviceToken is set on the request; other fields keep RegisterDeviceRequest
     * defaults.
     */
    fun registerDevice(token: String, firebaseDeviceToken: String): Single<Response<String>> {
        val registerDevice = RegisterDeviceRequest()
        registerDevice.firebaseDeviceToken = firebaseDeviceToken
        return pushNotificationAPIService.registerDeviceToken(token, registerDevice)
    }

    fun getNotificationUser(token: String): Single<UserInfo> {
        return pushNotificationAPIService.getUser(token)
    }

}
