/*
 * Assembles the HTTP stack. A single OkHttpClient with fixed timeouts feeds Retrofit instances
 * whose base URLs are read from AppPrefs, and each provide*Api method turns a given Retrofit into
 * a typed API proxy. The client must exist before a Retrofit, and a Retrofit before any API built
 * from it. provideRetrofit may rewrite the stored URL and environment in AppPrefs, so other
 * readers of those prefs see the change. Separately, a receiver filtered on network-change
 * broadcasts is built and handed to a ConnectivityObserver.
 */
package app.di2

import android.content.Context
import android.content.IntentFilter
import app.api.AccountManagementApi
import app.api.AccountProfileApi
import app.api.AlertApi
import app.api.CardConnectApiService
import app.api.CardTokenizeApi
import app.api.ContactCasesApi
import app.api.CredentialApi
import app.api.CredentialsApi
import app.api.MobileApi
import app.api.PendingPaymentApi
import app.api.PushNotificationApi
import app.api.StatementApi
import app.api.TagTransactionApi
import app.api.TollTransactionApi
import app.api.VehicleImageApi
import connectivity.ConnectivityObserver
import connectivity.ConnectivityReceiver
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import app.preferences.AppPrefs
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.util.NullSafeConverterFactory

class NetworkModule {
    /**
     * Both Retrofit providers use this. baseUrl throws IllegalArgumentException when the string is
     * not a valid HTTP or HTTPS URL, and that exception reaches the caller.
     */
    private fun createRetrofit(url: String, okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder().baseUrl(url)
        // Retrofit consults converter factories in the order they were added. This one gets the
        // first chance at each type, and Gson handles whatever it declines.
        builder.addConverterFactory(NullSafeConverterFactory.create())

        // The RxJava 3 adapter lets API interface methods return RxJava 3 types instead of Call.
        return builder.addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient).build()
    }

    fun provideAuthApi(
        restAdapter: Retrofit
    ): CredentialsApi = restAdapter.create(CredentialsApi::class.java)

    fun provideBillingApi(
        restAdapter: Retrofit
    ): AccountManagementApi = restAdapter.create(AccountManagementApi::class.java)

    /**
     * The base URL this API targets depends only on which Retrofit is passed in, such as the one
     * from provideCardConnectRetrofit.
     */
    fun provideCardConnectTokenizeApi(
        restAdapter: Retrofit
    ): CardTokenizeApi = restAdapter.create(CardTokenizeApi::class.java)

    fun provideCardConnectApi(
        restAdapter: Retrofit
    ): CardConnectApiService = restAdapter.create(CardConnectApiService::class.java)

    fun provideContactApi(
        restAdapter: Retrofit
    ): ContactCasesApi = restAdapter.create(ContactCasesApi::class.java)

    fun provideConnectivityObserver(
        context: Context,
        onSubscribeBroadcastReceiver: ConnectivityReceiver
    ): ConnectivityObserver = ConnectivityObserver(context, onSubscribeBroadcastReceiver)

    /**
     * Connects and reads time out after one minute, and writes after two.
     */
    fun provideHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .build()
    }

    /**
     * The receiver is given the standard Android broadcast action that reports network
     * connectivity changes.
     */
    fun provideConnectivityReceiver(context: Context): ConnectivityReceiver =
        ConnectivityReceiver(context, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

    fun providePayNowApi(
        restAdapter: Retrofit
    ): PendingPaymentApi = restAdapter.create(PendingPaymentApi::class.java)

    fun providePayTollsApi(
        restAdapter: Retrofit
    ): TollTransactionApi = restAdapter.create(TollTransactionApi::class.java)

    fun provideProfileApi(
        restAdapter: Retrofit
    ): AccountProfileApi = restAdapter.create(AccountProfileApi::class.java)

    fun providePushNotificationApi(
        restAdapter: Retrofit
    ): PushNotificationApi = restAdapter.create(PushNotificationApi::class.java)

    // Falls back to a fixed base URL and environment when the stored URL cannot be used
    fun provideRetrofit(okHttpClient: OkHttpClient, prefsUtil: AppPrefs): Retrofit {
        // Any exception from building with the stored URL, such as a malformed value, switches to
        // the fallback below.
        return try {
            createRetrofit(prefsUtil.url, okHttpClient)
        } catch (e: Exception) {
            // The fallback URL is written back to AppPrefs, so later reads of the stored URL
            // return it, not just this build.
            prefsUtil.url = "http://api.service.example:64086"
            prefsUtil.setEnv(3)
            // This second build is not inside the try, so an exception here propagates to the
            // caller.
            createRetrofit(prefsUtil.url, okHttpClient)
        }
    }

    /**
     * Unlike provideRetrofit, this has no fallback: a bad card URL makes the exception propagate.
     */
    fun provideCardConnectRetrofit(okHttpClient: OkHttpClient, prefsUtil: AppPrefs): Retrofit {
        return createRetrofit(prefsUtil.cardConnectUrl, okHttpClient)
    }

    fun provideSignUpApi(
        restAdapter: Retrofit
    ): MobileApi = restAdapter.create(MobileApi::class.java)

    fun provideStatementsApi(
        restAdapter: Retrofit
    ): StatementApi = restAdapter.create(StatementApi::class.java)

    fun provideSummaryApi(
        restAdapter: Retrofit
    ): AlertApi = restAdapter.create(AlertApi::class.java)

    fun provideTransponderApi(
        restAdapter: Retrofit
    ): TagTransactionApi = restAdapter.create(TagTransactionApi::class.java)

    fun provideValidationApi(
        restAdapter: Retrofit
    ): CredentialApi = restAdapter.create(CredentialApi::class.java)

    fun provideVehicleApi(
        restAdapter: Retrofit
    ): VehicleImageApi = restAdapter.create(VehicleImageApi::class.java)
}
