/*
 * Wires the Retrofit API interfaces, AppPrefs and Gson into repository and service objects,
 * creating a new instance on every call. SignUpRepository is itself an input, passed as the cache
 * repository to the transactions and transponder repositories, so it has to be provided before
 * them. Whether those share one SignUpRepository depends on the caller passing the same object.
 * TagTransactionApi feeds four of the built objects and MobileApi feeds three.
 */
package app.di2

import app.api.AccountProfileApi
import app.api.AlertApi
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
import app.customer.AuthRepository
import app.customer.ContactRepository
import app.customer.CustomerDataService
import app.customer.PayNowService
import app.customer.PayTollsRepository
import app.customer.ProfileRepository
import app.customer.PushNotificationRepository
import app.customer.SignUpRepository
import app.customer.StatementsRepository
import app.customer.SummaryRepository
import app.customer.TransactionsRepository
import app.customer.TransponderRepository
import app.customer.ValidationRepository
import app.customer.VehicleRepository
import app.preferences.AppPrefs
import com.google.gson.Gson

class RepositoryModule {
    fun provideAuthRepository(
        authApiService: CredentialsApi
    ): AuthRepository = AuthRepository(authApiService)

    /**
     * Combines MobileApi and TagTransactionApi with AppPrefs and Gson. The result is taken as
     * cacheRepository further down.
     */
    fun provideSignUpRepository(
        signUpAPIs: MobileApi,
        transponderAPIService: TagTransactionApi,
        prefsUtil: AppPrefs,
        gson: Gson
    ): SignUpRepository {
        return SignUpRepository(signUpAPIs, transponderAPIService, prefsUtil, gson)
    }

    fun provideContactRepository(
        contactAPI: ContactCasesApi
    ): ContactRepository = ContactRepository(contactAPI)

    /**
     * Returns a PayNowService, not a repository type, built over PendingPaymentApi.
     */
    fun providePayNowRepository(payNowApi: PendingPaymentApi): PayNowService {
        return PayNowService(payNowApi)
    }

    fun providePayTollsRepository(
        payTollsService: TollTransactionApi
    ): PayTollsRepository {
        return PayTollsRepository(payTollsService)
    }

    fun provideProfileRepository(
        profileAPI: AccountProfileApi,
        prefsUtil: AppPrefs
    ): ProfileRepository {
        return ProfileRepository(profileAPI, prefsUtil)
    }

    fun providePushNotificationRepository(
        pushNotificationAPIService: PushNotificationApi
    ): PushNotificationRepository = PushNotificationRepository(pushNotificationAPIService)

    /**
     * Builds a CustomerDataService from MobileApi and AppPrefs, the same types SignUpRepository
     * takes, but without Gson or TagTransactionApi.
     */
    fun provideSignUpDataRepository(
        signUpAPIs: MobileApi,
        prefsUtil: AppPrefs
    ): CustomerDataService = CustomerDataService(signUpAPIs, prefsUtil)

    fun provideStatementsRepository(
        statementsAPIService: StatementApi
    ): StatementsRepository = StatementsRepository(statementsAPIService)

    /**
     * Takes AlertApi together with TagTransactionApi and AppPrefs; the parameter names call these
     * the summary and transponder services.
     */
    fun provideSummaryRepository(
        summaryAPIService: AlertApi,
        transponderAPIService: TagTransactionApi,
        prefsUtil: AppPrefs
    ): SummaryRepository {
        return SummaryRepository(summaryAPIService, transponderAPIService, prefsUtil)
    }

    /**
     * Requires a SignUpRepository, so provideSignUpRepository has to be resolved first.
     */
    fun provideTransactionsRepository(
        transactionsAPI: TagTransactionApi,
        cacheRepository: SignUpRepository,
        prefsUtil: AppPrefs
    ): TransactionsRepository {
        return TransactionsRepository(transactionsAPI, cacheRepository, prefsUtil)
    }

    /**
     * Takes the widest set of inputs in this module: TagTransactionApi, MobileApi, AppPrefs and
     * the SignUpRepository, which was itself built from those two API types.
     */
    fun provideTransponderRepository(
        transponderAPIService: TagTransactionApi,
        cacheRepository: SignUpRepository,
        signUpAPIs: MobileApi,
        prefsUtil: AppPrefs
    ): TransponderRepository {
        return TransponderRepository(transponderAPIService, cacheRepository, signUpAPIs, prefsUtil)
    }

    fun provideValidationRepository(
        validationAPIService: CredentialApi
    ): ValidationRepository {
        return ValidationRepository(validationAPIService)
    }

    fun provideVehicleRepository(
        vehicleAPIService: VehicleImageApi
    ): VehicleRepository = VehicleRepository(vehicleAPIService)
}
