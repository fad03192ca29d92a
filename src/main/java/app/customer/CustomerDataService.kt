/*
 * Wraps the app's mobile API in RxJava Singles for sign-up, vehicle, billing, transponder, payment
 * and e-mail calls. Most lookup getters memoize their list in a field of this service. The first
 * successful call stores the response, and later calls emit the stored list without a request
 * until the stored list is empty. Most calls replace any failure with a domain exception
 * (BillingException, VehicleException, TransponderException or ValidationException) built when the
 * method runs, so the original cause is dropped. A few calls read the token or account id from
 * AppPrefs instead of taking them as parameters.
 */
package app.customer

import com.dorrario.md.data.model.BankAccountType
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.exception.BillingException
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.exception.ValidationException
import com.dorrario.md.exception.VehicleException

import app.api.MobileApi

import app.model.CustomerPreferences
import app.model.CustomerVehicle
import app.model.CustomerModel
import app.model.DiscountPlans
import app.model.FixedReplenishAmount
import app.model.PaymentType
import app.model.PendingPaymentResponse
import app.model.SaveCustomerContactInfoRequest
import app.model.SignupAccountDescription
import app.model.TagModels
import app.model.TagRequestType
import app.model.TransponderModel
import app.model.AccountSummaryAndPaymentReceiptResponse

import account.request.AddWebUserRequest

import app.vehicle.AddCustomerVehicleRequestModel

import app.preferences.AppPrefs


import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

import retrofit2.Response

class CustomerDataService(
    private val signUpAPIs: MobileApi,
    private val prefsUtil: AppPrefs
) {
    /**
     * Memoized lookup lists, null until their getter's first success. Each lives as long as this
     * service instance and is overwritten only by its getter's map step, or for discountPlans by
     * setDiscountPlans.
     */
    private var tagModels: List<TagModels>? = null
    private var discountPlans: List<DiscountPlans>? = null
    private var tagRequestTypes: List<TagRequestType>? = null
    private var userPreferences: List<CustomerPreferences>? = null
    private var vehicleReferences: List<CustomerVehicle.VehicleOption>? = null
    private var vehicleTypes: List<CustomerVehicle.VehicleType>? = null
    private var vehicleMakes: List<CustomerVehicle.VehicleMake>? = null
    private var customerVehicles: List<CustomerVehicle>? = null
    private var licensePlates: List<CustomerVehicle.PlateType>? = null
    private var vehicleColors: List<CustomerVehicle.VehicleColor>? = null
    private var vehicleYears: List<String>? = null
    private var bankAccountTypes: List<BankAccountType>? = null
    private var creditCardTypes: List<CreditCardType>? = null
    private var fixedReplenishAmounts: List<FixedReplenishAmount>? = null

    /**
     * Copies the list into a mutable list and then into a new read-only list, so subscribers get a
     * list separate from the API's response. The Single emits it at once.
     */
    private fun wrapPaymentTypes(list: List<PaymentType>): Single<List<PaymentType>> {
        val mutablePaymentTypesList = list.toMutableList()
        return Single.just(mutablePaymentTypesList.toList())
    }

    /**
     * Identity step: it returns the very same list instance it was given.
     */
    private fun <T : Any> passThroughList(list: List<T>): List<T> = list

    /**
     * Rebuilds an error source around the same throwable, so getUserPreferences passes the
     * original failure on instead of a domain exception.
     */
    private fun <T : Any> toErrorSingle(e: Throwable): SingleSource<T> = Single.error(e)

    /**
     * Fetched on every call with no caching or error mapping, so API errors reach the subscriber
     * unchanged.
     */
    fun getAllPlans(): Single<List<SignupAccountDescription>> {
        return signUpAPIs.getAccountTypeConfigurations()
    }


    /** With sendEmail the server e-mails the new account's summary to customerEmailId. */
    fun getAccountSummary(
        token: String,
        accountId: Int,
        customerTxnId: Long,
        customerEmailId: String,
        sendEmail: Boolean
    ): Single<Response<Any>> = sendStatementEmail(
        token, accountId, customerTxnId = customerTxnId, emailAddress = customerEmailId,
        includeTransactionAttachment = sendEmail
    )

    /** With sendEmail the server e-mails the opening payment's receipt to customerEmailId. */
    fun getPaymentReceipt(
        token: String,
        accountId: Int,
        customerTxnId: Long,
        customerEmailId: String,
        sendEmail: Boolean
    ): Single<Response<Any>> = sendReceiptEmail(
        token, accountId, customerTxnId = customerTxnId, emailAddress = customerEmailId,
        includeTransactionAttachment = sendEmail
    )

    fun getAccountInfo(
        token: String,
        accountId: Long
    ): Single<AccountSummaryAndPaymentReceiptResponse> {
        return signUpAPIs.getAccountSummaryAndReceipt(token, accountId)
    }

    /**
     * The defaults fill in the attachment name, body and subject for callers such as
     * getAccountSummary that pass only the named arguments. All eight values are forwarded in this
     * order.
     */
    fun sendStatementEmail(
        token: String,
        accountId: Int,
        attachmentName: String = "AccountSummary.pdf",
        body: String = "Account- Summary Email Notification with attachment",
        customerTxnId: Long,
        emailAddress: String,
        includeTransactionAttachment: Boolean,
        subject: String = "Account- Summary Email Notification"
    ): Single<Response<Any>> {
        return signUpAPIs.sendAccountSummaryDetailsEmail(
            token,
            accountId,
            attachmentName,
            body,
            customerTxnId,
            emailAddress,
            includeTransactionAttachment,
            subject
        )
    }

    /**
     * Memoized lookup. On the first call the field is null, so the API is called and its response,
     * say [A, B], is stored. The next call emits [A, B] with no request. An empty response is
     * stored too, but the isNullOrEmpty check makes the following call fetch again. Any failure is
     * replaced by a BillingException without its cause.
     */
    fun getBankAccountTypes(): Single<List<BankAccountType>> =
        if (!bankAccountTypes.isNullOrEmpty())
            /**
             * The check above guarantees that the field is non-null here.
             */
            Single.just(bankAccountTypes!!)
        else
            signUpAPIs.getBankAccountTypes()
                .map { response ->
                    bankAccountTypes = response
                    // The field is written only on success. Returning the response leaves the
                    // emitted value unchanged.
                    response
                }
                .onErrorResumeWith(Single.error(BillingException()))

    /**
     * Uses the same memoize-then-fetch pattern as getBankAccountTypes, and failures also become
     * BillingException.
     */
    fun getCreditCardTypes(): Single<List<CreditCardType>> =
        if (!creditCardTypes.isNullOrEmpty())
            Single.just(creditCardTypes!!)
        else
            signUpAPIs.getCreditCardTypes()
                .map { response ->
                    creditCardTypes = response
                    response
                }
                .onErrorResumeWith(Single.error(BillingException()))

    /**
     * The cache ignores the token: after one success, any token gets the stored list. The fixed
     * false is always sent as the API's second argument. Failures become TransponderException.
     */
    fun getDiscountPlans(token: String): Single<List<DiscountPlans>> {
        return if (!discountPlans.isNullOrEmpty())
            Single.just(discountPlans!!)
        else
            signUpAPIs.getDiscountPlans(token, false)
                .map { response ->
                    discountPlans = response
                    response
                }
                .onErrorResumeWith(Single.error(TransponderException()))
    }

    /**
     * Not cached. Each call fetches again, and failures pass through unchanged.
     */
    fun getPaymentTypes(): Single<List<PaymentType>> =
        signUpAPIs.getPaymentTypes()
            .flatMap { paymentTypes -> wrapPaymentTypes(paymentTypes) }

    /**
     * Memoized regardless of the token passed. Failures become TransponderException.
     */
    fun getTagModels(token: String, tagTypeId: Int): Single<List<TagModels>> =
        if (!tagModels.isNullOrEmpty())
            Single.just(tagModels!!)
        else
            signUpAPIs.getTagModels(token)
                .map { response ->
                    tagModels = response
                    response
                }
                .onErrorResumeWith(Single.error(TransponderException()))

    /**
     * Memoized regardless of the token passed. Failures become VehicleException.
     */
    fun getVehicleReferences(token: String): Single<List<CustomerVehicle.VehicleOption>> =
        if (!vehicleReferences.isNullOrEmpty())
            Single.just(vehicleReferences!!)
        else
            signUpAPIs.getVehicleReferenceNumbers(token)
                .map { response ->
                    vehicleReferences = response
                    response
                }
                .onErrorResumeWith(Single.error(VehicleException()))

    /**
     * Memoized regardless of the token passed. Failures become VehicleException.
     */
    fun getVehicleTypes(token: String): Single<List<CustomerVehicle.VehicleType>> =
        if (!vehicleTypes.isNullOrEmpty())
            Single.just(vehicleTypes!!)
        else
            signUpAPIs.getVehicleTypes(token)
                .map { response ->
                    vehicleTypes = response
                    response
                }
                .onErrorResumeWith(Single.error(VehicleException()))

    /**
     * The token is read from AppPrefs at call time rather than passed in. After one success the
     * stored makes are reused.
     */
    fun getVehicleMakes(): Single<List<CustomerVehicle.VehicleMake>> =
        if (!vehicleMakes.isNullOrEmpty())
            Single.just(vehicleMakes!!)
        else
            signUpAPIs.getVehicleMakes(prefsUtil.accessToken ?: "")
                .map { response ->
                    vehicleMakes = response
                    response
                }
                .onErrorResumeWith(Single.error(VehicleException()))


    /**
     * The account id comes from AppPrefs, so it must be set there before this call. Failures are
     * not mapped.
     */
    fun getPendingPayments(
        token: String,
        includePastPayments: Boolean
    ): Single<List<PendingPaymentModel>> {
        return signUpAPIs.getPendingPaymentsByAccount(
            token,
            prefsUtil.accountId,
            includePastPayments
        )
    }

    /**
     * The addressType flag is forwarded as is, and the result is not cached.
     */
    fun getCustomerContactInfo(token: String, addressType: Boolean): Single<CustomerModel> {
        return signUpAPIs.getDefaultCustomerById(token, addressType)
    }

    /**
     * Memoized like the other lookups, with failures replaced by BillingException.
     */
    fun getFixedReplenishAmounts(token: String): Single<List<FixedReplenishAmount>> =
        if (!fixedReplenishAmounts.isNullOrEmpty())
            Single.just(fixedReplenishAmounts!!)
        else
            signUpAPIs.getFixedReplenishAmounts(token)
                .map { response ->
                    fixedReplenishAmounts = response
                    response
                }
                .onErrorResumeWith(Single.error(BillingException()))

    /**
     * Always fetches, ignoring any stored vehicles, and records the latest list in
     * customerVehicles. The defaults ask for active vehicles with no plate filter. Failures become
     * VehicleException.
     */
    fun getCustomerVehicles(
        token: String,
        accountId: String,
        isActive: Boolean = true,
        strPlateNumberFilter: String = "",
        hotlistStatus: Boolean = false,
        slNumber: Boolean = false
    ): Single<List<CustomerVehicle>> {
        return signUpAPIs.getCustomerVehicles(
            token,
            accountId,
            isActive,
            strPlateNumberFilter,
            hotlistStatus,
            slNumber
        )
            .map { response ->
                customerVehicles = response
                response
            }
            .onErrorResumeWith(Single.error(VehicleException()))
    }

    /**
     * Fetches on every call for the given year and keeps only the last year's list. Failures
     * become VehicleException.
     */
    fun getLicensePlates(vehicleYear: Int): Single<List<CustomerVehicle.PlateType>> {
        return signUpAPIs.getVehiclePlateTypes(vehicleYear)
            .map { response ->
                licensePlates = response
                response
            }
            .onErrorResumeWith(Single.error(VehicleException()))
    }

    /**
     * Memoized. Failures become VehicleException.
     */
    fun getVehicleColors(): Single<List<CustomerVehicle.VehicleColor>> =
        if (!vehicleColors.isNullOrEmpty())
            Single.just(vehicleColors!!)
        else
            signUpAPIs.getVehicleColors()
                .map { response ->
                    vehicleColors = response
                    response
                }
                .onErrorResumeWith(Single.error(VehicleException()))

    /**
     * Like getVehicleMakes, this reads the token from AppPrefs. Once stored, the years are reused.
     */
    fun getVehicleYears(): Single<List<String>> =
        if (!vehicleYears.isNullOrEmpty())
            Single.just(vehicleYears!!)
        else
            signUpAPIs.getVehicleYears(prefsUtil.accessToken ?: "")
                .map { response ->
                    vehicleYears = response
                    response
                }
                .onErrorResumeWith(Single.error(VehicleException()))

    /**
     * Emits the server's verdict on the plate. Failures pass through unmapped.
     */
    fun ValidateVehicle(
        token: String,
        addCustomerVehicleModel: AddCustomerVehicleRequestModel
    ): Single<Boolean> {
        return signUpAPIs.validateTemporalPlate(token, addCustomerVehicleModel)
    }

    /**
     * Sends the whole preference list. The cached userPreferences field is not updated, so
     * getUserPreferences may still emit the old list.
     */
    fun updateUserPreferences(
        token: String,
        customerPreferences: List<CustomerPreferences>
    ): Single<Response<Unit>> {
        return signUpAPIs.addCustomerPreferences(token, customerPreferences)
    }

    fun saveCustomerContactInfo(
        saveCustomerContactInfoRequest: SaveCustomerContactInfoRequest,
        accessToken: String
    ): Single<Response<CustomerModel>> {
        return signUpAPIs.insertContactInfo(saveCustomerContactInfoRequest, accessToken)
    }

    fun addCustomerVehicleId(
        token: String,
        addCustomerVehicleModel: AddCustomerVehicleRequestModel
    ): Single<String> {
        return signUpAPIs.addCustomerVehicle(token, addCustomerVehicleModel)
    }

    fun processPendingPayments(
        token: String,
        processPendingPaymentsRequest: ProcessPendingPaymentsRequest
    ): Single<PendingPaymentResponse> {
        return signUpAPIs.processPendingPayments(token, processPendingPaymentsRequest)
    }

    fun addWebUser(
        addWebUserRequest: AddWebUserRequest,
        accessToken: String
    ): Single<Response<Any>> {
        return signUpAPIs.addWebUser(addWebUserRequest, accessToken)
    }

    fun sendAccountEmail(
        token: String,
        receiptID: String,
        authCode: String,
        attachmentName: String = "AccountSummary.pdf",
        body: String = "Account- Summary Email Notification with attachment",
        customerTxnId: Long,
        emailAddress: String,
        includeTransactionAttachment: Boolean,
        subject: String = "Account- Summary Email Notification"
    ): Single<Response<Any>> {
        return signUpAPIs.sendPaymentReceiptEmail(
            token,
            authCode,
            customerTxnId,
            receiptID,
            emailAddress
        )
    }

    /**
     * With a Retrofit Response result, an HTTP error status arrives as a non-successful Response.
     * Only a failed call, such as a network error, becomes a ValidationException.
     */
    fun validateEmail(emailId: String): Single<Response<String>> {
        return signUpAPIs.checkExistingEmailAddress(emailId)
            .onErrorResumeWith(Single.error(ValidationException()))
    }

    /**
     * Same split as validateEmail: a failed call becomes a ValidationException, while a server
     * refusal comes back as a Response.
     */
    fun validateUsername(username: String): Single<Response<Boolean>> {
        return signUpAPIs.checkExistingUser(username)
            .onErrorResumeWith(Single.error(ValidationException()))
    }

    /**
     * Replaces the discount cache. Passing null or an empty list makes the next getDiscountPlans
     * call fetch again.
     */
    fun setDiscountPlans(discountPlans: List<DiscountPlans>?) {
        this.discountPlans = discountPlans
    }

    /**
     * Failures become TransponderException.
     */
    fun removeTransponder(token: String, transponderId: Long): Single<Response<Any>> =
        signUpAPIs.deleteTransponder(token, transponderId)
            .onErrorResumeWith(Single.error(TransponderException()))

    fun getCustomerAccounts(token: String): Single<Response<Unit>> {
        return signUpAPIs.updateAnonymousStatus(token)
    }

    fun deleteCustomerVehicle(
        token: String,
        addCustomerVehicleRequestModel: AddCustomerVehicleRequestModel
    ): Single<Response<Any>> {
        // Failures become VehicleException.
        return signUpAPIs.deleteCustomerVehicle(token, addCustomerVehicleRequestModel)
            .onErrorResumeWith(Single.error(VehicleException()))
    }

    fun getCustomerRecord(token: String): Single<Response<Unit>> {
        return signUpAPIs.updateCustomerTagCacheValidationCode(token)
    }

    fun updateCustomerContactInfo(updateCustomerContactInfoRequest: CustomerModel): Single<Response<CustomerModel>> {
        return signUpAPIs.insertCustomerInfo(updateCustomerContactInfoRequest)
    }

    fun getVehicleRecords(token: String): Single<Response<Unit>> {

        return signUpAPIs.updateTagLocationToCustomerLocation(token)
    }

    /**
     * The pageSize default is read from AppPrefs each time it is used. Results are never cached,
     * and failures become TransponderException.
     */
    fun getTransponders(
        token: String,
        status: Boolean = true,
        startIndex: Int = 0,
        pageSize: Int = prefsUtil.maxNumberOfTranspondersAllowed
    ): Single<List<TransponderModel>> =
        signUpAPIs.getTransponders(token, status, startIndex, pageSize)
            .map { list -> passThroughList(list) }
            .onErrorResumeWith(Single.error(TransponderException()))

    /**
     * Memoized regardless of the token passed. Failures become TransponderException.
     */
    fun getTagRequestTypes(token: String): Single<List<TagRequestType>> = if (!tagRequestTypes.isNullOrEmpty())
        Single.just(tagRequestTypes!!)
    else
        signUpAPIs.getTagRequestTypes(token)
            .map { response ->
                tagRequestTypes = response
                response
            }
            .onErrorResumeWith(Single.error(TransponderException()))

    /**
     * Memoized like the others, but a failure keeps its original throwable through toErrorSingle
     * instead of being turned into a domain exception.
     */
    fun getUserPreferences(): Single<List<CustomerPreferences>> =
        if (!userPreferences.isNullOrEmpty())
            Single.just(userPreferences!!)
        else
            signUpAPIs.getPreferences()
                .map { response ->
                    userPreferences = response
                    response
                }
                .onErrorResumeNext { e ->
                    toErrorSingle(e)
                }


    /** E-mails the receipt of a pay-tolls payment. */
    fun sendMailReceipt(
        accessToken: String,
        receiptNo: String,
        authorizationCode: String,
        customerTransactionId: Long,
        customerEmailAddress: String,
        shouldSuppressRDLFee: Boolean
    ): Single<Response<Unit>> = signUpAPIs.sendPaymentReceiptEmail(
        accessToken, authorizationCode, customerTransactionId, receiptNo, customerEmailAddress
    ).map { if (it.isSuccessful) Response.success(Unit, it.raw()) else Response.error<Unit>(it.errorBody()!!, it.raw()) }

    /**
     * Takes the same arguments and defaults as sendStatementEmail but calls sendTransactionEmail.
     * getPaymentReceipt delegates here.
     */
    fun sendReceiptEmail(
        token: String,
        accountId: Int,
        attachmentName: String = "AccountSummary.pdf",
        body: String = "Account- Summary Email Notification with attachment",
        customerTxnId: Long,
        emailAddress: String,
        includeTransactionAttachment: Boolean,
        subject: String = "Account- Summary Email Notification"
    ): Single<Response<Any>> {
        return signUpAPIs.sendTransactionEmail(
            token,
            accountId,
            attachmentName,
            body,
            customerTxnId,
            emailAddress,
            includeTransactionAttachment,
            subject
        )
    }
}
