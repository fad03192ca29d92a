/*
 * Searches tolls by plate and zip code, after loading a state list from cached data and the
 * account's plates. Each public method starts an Rx chain on one repository, passes the outcome to
 * a private handler, and registers the subscription through addDisposable. Results reach the UI
 * only through the three read-only LiveData properties, and failures go to the base class error
 * channel.
 */
package com.dorrario.md.ui.paytolls.fragments.otherstatesearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.States
import com.dorrario.md.exception.PayTollsException
import com.dorrario.md.ui.base.BaseViewModel
import logging2.LogRouter
import app.model.CacheModel
import app.model.CustomerVehicle
import app.model.TollItem
import app.customer.CustomerDataService
import app.customer.PayTollsRepository
import app.customer.SignUpRepository
import retrofit2.Response
import util.ioToMainSingle

class FindMyTollsViewModel: BaseViewModel() {

    /**
     * All three repositories must be assigned from outside before any public method runs, because
     * reading a lateinit property before it is set throws.
     */
    lateinit var cacheRepository: SignUpRepository
    lateinit var signUpRepository: CustomerDataService
    lateinit var payTollsRepository: PayTollsRepository

    private val _states = MutableLiveData<List<States>>()
    private val _tolls = MutableLiveData<List<CustomerVehicle.PlateType>>()
    private val _searchResults = MutableLiveData<List<TollItem>>()

    val states: LiveData<List<States>>
        get() = _states
    val tolls: LiveData<List<CustomerVehicle.PlateType>>
        get() = _tolls
    val searchResults: LiveData<List<TollItem>>
        get() = _searchResults

    private fun handleStatesResult(
        data: List<States>?,
        error: Throwable?
    ) {
        // The subscribe callback gives exactly one non-null argument, and a value replaces the
        // whole list.
        data?.let { _states.value = it }
        error?.let {
            postError(it)
            LogRouter.logError(it)
        }
    }

    fun loadCachedStates() {
        val disp = cacheRepository.getCacheData()
            .ioToMainSingle()
            .map { response -> extractStates(response) }
            .subscribe { data, error ->
                handleStatesResult(data, error)
            }

        addDisposable(disp)
    }

    private fun extractStates(response: CacheModel): List<States> {
        return response.states
    }

    private fun handleTollsResult(
        data: List<CustomerVehicle.PlateType>?,
        error: Throwable?
    ) {
        data?.let { _tolls.value = it }
        error?.let {
            postError(it)
            LogRouter.logError(it)
        }
    }

    fun fetchTolls(accountId: Int) {
        val disp = signUpRepository.getLicensePlates(accountId)
            .ioToMainSingle()
            .subscribe { data, error ->
                handleTollsResult(data, error)
            }

        addDisposable(disp)
    }

    private fun handleSearchResponse(
        accountId: Int,
        cid: Int,
        plateNumber: String,
        zipCode: String,
        response: Response<List<TollItem>>
    ) {
        _searchResults.value = when {
            // The return leaves the function before the assignment, so on a non-2xx status
            // searchResults keeps its old list and only error code 100 is posted.
            !response.isSuccessful -> {
                mutableErrorLiveData.value = PayTollsException(100)
                return
            }

            else -> {
                // Only the first item gets the search inputs, so in a three-item result, items 1
                // and 2 keep the server's values.
                if (response.body()?.size!! > 0) response.body()?.get(0)?.apply {
                    this.accountId = accountId
                    this.cid = cid
                    this.transponderNumber = plateNumber
                    this.zipCode = zipCode
                }
                response.body()!!
            }
        }
    }

    private fun handleSearchError(it: Throwable) {
        LogRouter.logError(it)
        postError(it)
        // Two errors are posted for each failure: the original one, then a generic
        // PayTollsException.
        postError(PayTollsException())
    }

    fun searchTolls(
        accountId: Int,
        cid: Int,
        plateNumber: String,
        zipCode: String
    ) {
        val disp = payTollsRepository.getTransactionsByPlate(
            accountId,
            cid,
            plateNumber,
            zipCode
        ).ioToMainSingle()
            .subscribe({ response ->
                handleSearchResponse(accountId, cid, plateNumber, zipCode, response)
            }, {
                // Only exceptions from the call land here, while HTTP error statuses arrive as a
                // Response and are handled by handleSearchResponse.
                handleSearchError(it)
            })

        addDisposable(disp)
    }
}
