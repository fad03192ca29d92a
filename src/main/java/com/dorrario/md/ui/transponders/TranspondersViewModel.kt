/*
 * Loads the user's transponders together with the discount plans and deletes transponders,
 * exposing results to the UI through read-only LiveData. loadTransponders zips the two repository
 * calls, filterTransponders drops and fills in entries and attaches plans, and
 * onTranspondersLoaded posts either the list or an error. A successful delete triggers a reload
 * with showDeleteSuccess set, which is what makes deleteSuccess fire. The three lateinit
 * dependencies must be assigned before any load or delete, or accessing them throws.
 */
package com.dorrario.md.ui.transponders

import app.util.CustomerMappers.markSubscribedDiscounts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.ui.base.BaseViewModel
import app.customer.SignUpRepository
import app.customer.TransponderRepository
import io.reactivex.rxjava3.core.Single
import logging2.LogRouter
import app.model.DiscountPlans
import app.model.IdNamePair
import app.model.TransponderModel
import app.preferences.AppPrefs
import retrofit2.Response
import schedulers.SchedulerProvider

class TranspondersViewModel : BaseViewModel() {

    lateinit var prefsUtil: AppPrefs
    lateinit var repository: TransponderRepository
    lateinit var cacheRepository: SignUpRepository

    private val transpondersLiveData = MutableLiveData<List<TransponderModel>>()
    private val deleteSuccessLiveData = MutableLiveData<Boolean>()
    private val discountsLiveData = MutableLiveData<List<IdNamePair>>()

    val transponders: LiveData<List<TransponderModel>> get() = transpondersLiveData

    val deleteSuccess: LiveData<Boolean> get() = deleteSuccessLiveData

    val discounts: LiveData<List<IdNamePair>> get() = discountsLiveData

    /**
     * Mutates each transponder in place, replacing its discountPlans with the result of
     * markSubscribedDiscounts, and returns the same list instance.
     */
    private fun attachDiscounts(
        discountList: List<DiscountPlans>, transponderList: List<TransponderModel>
    ): List<TransponderModel> {
        transponderList.forEach { transponder ->
            transponder.discountPlans = markSubscribedDiscounts(discountList, transponder)
        }
        return transponderList
    }

    private fun filterTransponders(
        discountList: List<DiscountPlans>, transponderList: List<TransponderModel>
    ): List<TransponderModel> {
        // If either list is empty the result is empty and the plans are not cached; that empty
        // result then reaches onTranspondersLoaded as an error unless a delete came first.
        return if (discountList.isNotEmpty() && transponderList.isNotEmpty()) {
            cacheRepository.setPlans(discountList)
            // Transponders without a cache id are dropped; a missing class id defaults to 72.
            val filteredTransponders = transponderList.filter {
                it.tagCacheId != 0L
            }.onEach {
                if (it.tagClassId == 0) it.tagClassId = 72
            }
            return attachDiscounts(discountList, filteredTransponders)
        } else {
            arrayListOf()
        }
    }

    private fun onTranspondersLoaded(
        showDeleteSuccess: Boolean, transponderList: List<TransponderModel>
    ) {
        // An empty list posts an error instead of an update, so observers keep the previous list,
        // unless the reload follows a delete, in which case the empty list is posted.
        if (transponderList.isEmpty() && !showDeleteSuccess) {
            postError(TransponderException(100))
        } else {
            // deleteSuccess fires whenever the reload follows a delete.
            if (showDeleteSuccess) {
                deleteSuccessLiveData.postValue(true)
            }
            transpondersLiveData.postValue(transponderList)
        }
    }

    /**
     * The throwable passed in is not forwarded; observers only see a generic TransponderException.
     */
    private fun onLoadError(th: Throwable) {
        postError(TransponderException())
    }

    /**
     * On success the list is reloaded from the server rather than edited locally; a failed
     * response with no error body posts nothing.
     */
    private fun onDeleteResponse(response: Response<*>) {
        if (response.isSuccessful) {
            loadTransponders(true)
        } else {
            response.errorBody()?.string()?.run {
                postError(Throwable(this))
            }
        }
    }

    private fun onDeleteError(th: Throwable) {
        postError(th)
        postError(TransponderException())
        LogRouter.dispatcher.logException(th)
    }

    fun loadTransponders(showDeleteSuccess: Boolean = false) {
        // zip waits for both calls and fails as soon as either fails, which routes to onLoadError.
        // With no observeOn, results arrive on the provider's scheduler, which is why the
        // callbacks use postValue.
        val disposable = Single.zip(
            repository.getTagTypes(prefsUtil.safeAccessToken),
            repository.fetchTagsList(prefsUtil.safeAccessToken)
        ) { discountList, transpondersList ->
            filterTransponders(discountList, transpondersList)
        }
            .subscribeOn(SchedulerProvider.scheduler())
            .subscribe(
                { transpondersList ->
                    onTranspondersLoaded(showDeleteSuccess, transpondersList)
                }, { throwable ->
                    onLoadError(throwable)
                }
            )
        addDisposable(disposable)
    }

    fun deleteTransponder(rfidTagId: Long) {
        val accessToken = prefsUtil.accessToken
        val accountId = prefsUtil.accountId
        // A null token does nothing at all, not even the log message; an empty token or an
        // accountId of 0 is logged and skipped.
        if (accessToken != null) {
            if (accessToken.isNotEmpty() && accountId != 0) {
                val disposable = repository.deleteTransponder(accessToken, rfidTagId).subscribe(
                    { response -> onDeleteResponse(response) },
                    { throwable -> onDeleteError(throwable) }
                )
                addDisposable(disposable)
            } else {
                LogRouter.dispatcher.logMessage("Missing Access token or accountId")
            }
        }
    }
}
