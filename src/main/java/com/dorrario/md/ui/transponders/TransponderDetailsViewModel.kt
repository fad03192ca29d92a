/*
 * Holds the state for viewing and changing a customer's transponder tags. Each load or update
 * method reads the account id and access token from AppPrefs, runs a repository Single through
 * ioToMainSingle, and writes the outcome into a private MutableLiveData that a getter exposes.
 * Most failures go instead to the shared mutableErrorLiveData inherited from BaseViewModel,
 * usually as a TransponderException, so an observer has to watch that stream as well as the
 * specific getter. Every subscription is handed to addDisposable. The three lateinit fields must
 * be injected before any method runs.
 */
package com.dorrario.md.ui.transponders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.SignUpRepository
import app.customer.TransponderRepository
import app.model.CustomerVehicle
import app.model.CustomerVehicle.Details.BaseComponent as DiscountPlanEnrolled
import app.model.TransponderTag
import app.model.DiscountPlans
import app.model.IdNamePair
import app.model.Order
import app.model.ReplaceCustomerTagReqModel
import app.model.TagTypeCacheRMA
import app.model.TransponderModel
import app.preferences.AppPrefs
import app.util.ioToMainSingle
import app.util.CustomerMappers.toCustomer
import app.util.CustomerMappers.markSubscribedDiscounts
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.PaymentOptionData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TransponderDetailsViewModel : BaseViewModel(){
    @Inject
    lateinit var repository: TransponderRepository

    /**
     * Used here for pending payments and for the locally held plan list read by
     * resolveDiscountPlans.
     */
    @Inject
    lateinit var cacheRepository: SignUpRepository

    @Inject
    lateinit var prefsUtil: AppPrefs

    /**
     * Filled by loadCustomerVehicles with one id/display-name pair per vehicle, not with plan
     * records.
     */
    private val discountPlans = MutableLiveData<List<IdNamePair>>()

    /**
     * The first value is whether saveTag succeeded; the second is the TransponderModel after
     * resolveDiscountPlans.
     */
    private val updateStatus = MutableLiveData<Pair<Boolean, Any?>>()
    private val updateStatusLive: LiveData<Pair<Boolean, Any?>> = updateStatus
    private val transponder = MutableLiveData<TransponderModel>()
    private val tagValidation = MutableLiveData<Boolean>()
    private val discountPlanHistory = MutableLiveData<ArrayList<DiscountPlanEnrolled>>()
    private val fetchCompleted = MutableLiveData<Boolean>()
    private val eligibilityResult = MutableLiveData<Boolean>()
    private val uiState = MutableLiveData<PaymentOptionData>()
    private val pendingPayments = MutableLiveData<List<PendingPaymentModel>>()
    fun loadCustomerVehicles() {
        val custId = prefsUtil.accountId
        val accToken = prefsUtil.accessToken
        // With account id 0 or a null or empty token, no request is made and neither discountPlans
        // nor the error stream changes.
        if (custId != 0 && accToken != null && accToken.isNotEmpty()) addDisposable(repository.fetchTransponders(
            accToken,
            custId
        )
            .ioToMainSingle()
            .subscribe(
        { customerVehicles ->
            postDiscountPlans(
                customerVehicles
            )
        },
        { error -> mutableErrorLiveData.setValue(error) })
        )
    }

    fun getDiscountPlans(): LiveData<List<IdNamePair>> = discountPlans

    /**
     * A null list leaves discountPlans unchanged, while an empty list publishes an empty list.
     */
    private fun postDiscountPlans(customerVehicles: List<CustomerVehicle>?) {
        customerVehicles?.let {
            // Map from CustomerVehicle to IdNamePair
          val mappe =  it.map { vehicle ->
                IdNamePair(id = vehicle.vehicleId, name = vehicle.displayName)
            }
            discountPlans.setValue(mappe)
        }
    }
    /**
     * Unlike the other getters, this returns the MutableLiveData itself, so callers can also write
     * to it.
     */
    fun getPendingPayments() = pendingPayments
    fun getFetchCompleted(): LiveData<Boolean> = fetchCompleted
    fun loadPendingPayments() {
        val token = prefsUtil.accessToken
        // With no stored token nothing is requested, even though the pay-tolls branch looks
        // payments up by account id alone.
        token?.let {
            // In the pay-tolls case payments are fetched by account id; otherwise they are fetched
            // by token with includeFirst false and includeSecond true.
            val t =
                if (prefsUtil.isFromPayTolls) cacheRepository.getPendingPaymentsByAccount(prefsUtil.accountId)
                else cacheRepository.getPendingPayments(token, includeFirst = false, includeSecond = true)
            addDisposable(t
                .ioToMainSingle()
                .subscribe(
                    { payments ->
                        pendingPayments.setValue(payments)
                    },
                    { e -> postError(e) }
                )
            )
        }

    }

    /**
     * Any failure is replaced by a plain TransponderException, so the original cause is not passed
     * on.
     */
    fun loadDiscountPlanHistory(id: Long) {
        val call = repository.fetchVehicleTransponders(prefsUtil.safeAccessToken, id)

        addDisposable(
            call.ioToMainSingle().subscribe(
                { data ->
                    data?.let {
                        // A null result is skipped and the previous history stays published.
                        discountPlanHistory.value = it
                    }
                },
                { mutableErrorLiveData.value = TransponderException() }
            )
        )
    }

    fun getDiscountPlanHistory(): LiveData<ArrayList<DiscountPlanEnrolled>> {
        return discountPlanHistory
    }

    fun loadTransponder(id: Long) {
        addDisposable(
            repository
                .fetchTag(prefsUtil.safeAccessToken, id)
                .ioToMainSingle()
                .subscribe(
                    {
                        it?.run {
                            transponder.value = it
                        }
                    },
                    {
                        mutableErrorLiveData.value = TransponderException()
                    }
                )
        )
    }

    fun getTransponder(): LiveData<TransponderModel> {
        return transponder
    }

    fun getTagValidation(): LiveData<Boolean> {
        return tagValidation
    }

    fun getEligibilityResult(): LiveData<Boolean> {
        return eligibilityResult
    }

    fun getUpdateStatus(): LiveData<Pair<Boolean, Any?>> {
        return updateStatusLive
    }

    /**
     * Fetches the tag, sets the flag on the response's tag, then sends that modified tag to
     * deleteTag. If the response has no tag, the chain completes with Unit and no second call is
     * made. fetchCompleted becomes true in both cases.
     */
    fun updateTransponderFlag(tagId: Long, flag: Boolean) {
        addDisposable(
            repository
                .fetchTag(
                    prefsUtil.safeAccessToken,
                    tagId
                )
                .flatMap { response ->
                    response.tag?.setFlag(flag)

                    response.tag?.let {
                        repository
                            .deleteTag(
                                prefsUtil.safeAccessToken,
                                it
                            )
                    } ?: Single.just(Unit)
                }.ioToMainSingle()
                .subscribe(
                    {
                        fetchCompleted.value = true
                    },
                    {
                        mutableErrorLiveData.value = TransponderException()
                    }
                )
        )
    }

    /**
     * Looks the tag up with fetchTagByType using the customer built from it. A null response posts
     * TransponderException(200) and leaves updateStatus alone. A success posts Pair(true, resolved
     * response). A failure posts Pair(false, resolved copy) and then the error. Without a token,
     * only TransponderException(200) is set.
     */
    fun saveTag(
        tag: TransponderModel,
        planEnrolled: DiscountPlanEnrolled? = null,
        isEdit: Boolean = false
    ) {
        val updatedTag = tag.copy() // Create a copy without modifying the original
        prefsUtil.accessToken?.let {
            val call = repository
                .fetchTagByType(
                    it,
                    tag.toCustomer()
                )
            addDisposable(
                call
                    .ioToMainSingle()
                    .subscribe( { response ->
                        if (response == null) {
                            postError(TransponderException(200))
                        } else {
                            updateStatus.value = Pair(true, resolveDiscountPlans(response))
                        }
                    }, {  updateStatus.value = Pair(false, resolveDiscountPlans(updatedTag)); postError(it)

                    })
            )
        } ?: kotlin.run {
            mutableErrorLiveData.value = TransponderException(200)
        }
    }

    /**
     * With a non-empty plan list, marks the subscribed plans on element and returns it. With a
     * null or empty list, returns element as passed after starting a getTagTypes request. Because
     * applyDiscountPlans changes its argument in place, the returned object can gain its
     * discountPlans later, when that request succeeds with a non-empty list.
     */
    private fun resolveDiscountPlans(
        element: TransponderModel,
    ): TransponderModel {
            var tagTypeCache = element
            val plans = cacheRepository.getPlans()
            if(plans.isNullOrEmpty()) {
                prefsUtil.accessToken?.let {
                    addDisposable(
                        repository.getTagTypes(it).ioToMainSingle().subscribe ({ tagTypes ->
                            if (tagTypes.isNullOrEmpty()) tagTypeCache = element
                            else
                                applyDiscountPlans(element, tagTypes).let { model -> tagTypeCache = model }

                        }, {
                            tagTypeCache = element  // in case of error fall back to original element in case the plans don't exist
                        })
                    )

                }

            }
            else {
                applyDiscountPlans(tagTypeCache, plans).let { model -> tagTypeCache = model }

            }

        return tagTypeCache
    }

    /**
     * Overwrites discountPlans on the model passed in and returns that same instance, not a copy.
     */
    private fun applyDiscountPlans(
        e: TransponderModel,
        plans: List<DiscountPlans>
    ): TransponderModel {
        e.discountPlans = markSubscribedDiscounts(plans, e)
        return e
    }

    /**
     * The response content is discarded, so any success publishes true. A failure goes only to the
     * error stream, so this method never sets tagValidation to false.
     */
    fun validateTag(tag: TransponderModel) {
        val call = repository
            .fetchTagDetails(
                prefsUtil.safeAccessToken,
                tag = tag
            )

        addDisposable(
            call
                .flatMap { Single.just(true) }
                .ioToMainSingle()
                .subscribe(
                    {
                        tagValidation.value = it
                    },
                    {
                        mutableErrorLiveData.value = TransponderException()
                    }
                )
        )
    }

    /**
     * Changes the caller's model before wrapping it: tagRequestTypeId is set to 2 and tagNumber is
     * blanked, and TagTypeCacheRMA receives those changed values.
     */
    fun buildAccountRequest(tagCache: TransponderModel): ReplaceCustomerTagReqModel {
        tagCache.tagRequestTypeId = 2
        tagCache.tagNumber = ""
        return ReplaceCustomerTagReqModel(
            accountID = prefsUtil.accountId,
            cscLocationID = 1,
            type = "[ACCOUNT_MANAGEMENT]: Replace customer tag.",
            tagStatusID = 5,
            tagID = tagCache.tagId,
            tagTypeID = tagCache.tagTypeId,
            tagMountID = tagCache.tagMountId,
            tagModelID = tagCache.tagModelId,
            order = Order(),
            tag = TagTypeCacheRMA(tagCache)
        )
    }

    /**
     * Sends the transponder's tag in a one-element list, or an empty list when tag is null. When
     * it is eligible, updateTag is called with buildAccountRequest, which changes the transponder.
     * The final boolean is true only after that update succeeds. A false result posts
     * TransponderException(450), and any failure posts a plain TransponderException.
     */
    fun checkEligibility(transponder: TransponderModel) {
        val tags = arrayListOf<TransponderTag>()
        transponder.tag?.let { tagCache ->
            tags.add(tagCache)
        }
        addDisposable(
            repository.checkTagData(
                prefsUtil.safeAccessToken,
                tags
            ).flatMap {
                if (it.isEligible) {
                    // This branch is reached only when isEligible is true, so eligibilityResult
                    // only ever receives true from this method.
                    val isEligible = it.isEligible
                    repository
                        .updateTag(
                            prefsUtil.safeAccessToken,
                            tagData = buildAccountRequest(transponder)
                        )
                        .flatMap {
                            // postValue delivers the value on the main thread from any calling
                            // thread, and this flatMap runs before ioToMainSingle in the chain.
                            eligibilityResult.postValue(isEligible)
                            Single.just(true)
                        }

                } else
                    Single.just(false)
            }
                .ioToMainSingle()
                .subscribe(
                    { hasUpdateSuccess ->
                        if (!hasUpdateSuccess)
                            mutableErrorLiveData.value = TransponderException(450)
                    },
                    {
                        mutableErrorLiveData.value = TransponderException()
                    }
                )
        )
    }

}
