/*
 * Holds the state behind the transactions screen and runs its network requests as RxJava Singles,
 * each one registered through addDisposable. loadPlatesAndTags zips the vehicle and tag requests
 * and posts plate numbers and tag numbers into LiveData, while loadTransactions and
 * searchTransactions fetch results with a grid filter map and post them to transactionsLiveData
 * and searchText. Every request first needs a non-null access token, and the two transaction calls
 * also need a non-empty token and a nonzero account id; when a guard fails nothing is posted.
 * contentFilter is plain shared state that the activity writes and reads.
 */
package com.dorrario.md.ui.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import app.model.TransactionsResponse
import app.preferences.AppPrefs
import app.customer.TransactionsRepository
import app.customer.TransponderRepository
import schedulers.SchedulerProvider
import app.util.ioToMainSingle
import app.util.prefixWith016

class TransactionsViewModel : BaseViewModel() {
    lateinit var transactionsRepository: TransactionsRepository
    lateinit var transponderRepository: TransponderRepository

    lateinit var prefsUtils: AppPrefs

    lateinit var gson: Gson

    // Data
    val transactionsLiveData : MutableLiveData<List<TransactionsResponse>> = MutableLiveData()
    val searchText = MutableLiveData<String>()
    /**
     * Starts as PostDate until the activity's filter dropdown sets it.
     */
    var contentFilter: TransactionsContentFilter = TransactionsContentFilter.PostDate

    // UI element data
    private val _vehicles = MutableLiveData<List<String>>()
    val vehicles: LiveData<List<String>> get() = _vehicles

    private val _transponders = MutableLiveData<List<String>>()
    val transponders: LiveData<List<String>> get() = _transponders

    private val _plateStatusLoading = MutableLiveData<Boolean>()
    /**
     * Set to true when the plates-and-tags request succeeds and to false when it fails.
     */
    val loadingState: LiveData<Boolean> get() = _plateStatusLoading

    // logic
    private fun buildPlatesAndTagsRequest(safeToken: String): Single<Unit> =
        Single.zip(
            transponderRepository.fetchTransponders(
                token = safeToken,
                accountId = prefsUtils.accountId,
            ),
            transponderRepository.fetchTagsList(
                token = prefsUtils.safeAccessToken,
            )
        ) { vehicles, transponders ->
            val sorted = transponders.sortedWith(Comparator { o1, o2 ->
                compareValues(
                    o1.tagNumber,
                    o2.tagNumber
                )
            })
            // The zip combiner returns Unit and its only effect is posting both lists; if either
            // request fails, the whole Single fails before this runs.
            _vehicles.postValue(vehicles.map { it.plateNumber })
            // Tags are sorted by tagNumber, and any tag whose status is neither lost nor active
            // becomes an empty string instead of being dropped, so the list keeps one entry per
            // tag in sorted order.
            _transponders.postValue(sorted.map {
                if (it.tagStatusResource == "TAG_STATUS_LOST" || it.tagStatusResource == "TAG_STATUS_ACTIVE")
                    it.tagNumber.prefixWith016() else ""
            })
        }

    /**
     * Does nothing when there is no access token.
     */
    fun loadPlatesAndTags() {
        prefsUtils.accessToken?.let {
            addDisposable(
                buildPlatesAndTagsRequest(it).subscribeOn(SchedulerProvider.mainThread()).subscribe({
                    _plateStatusLoading.postValue(true)
                }, {
                    _plateStatusLoading.postValue(false)
                    postError(it)
                })
            )
        }
    }

    /**
     * Copies gridFilter into a new mutable map for the repository, so the caller's map is not
     * handed over.
     */
    fun loadTransactions(gridFilter: Map<String, String>, page: Int) {
        prefsUtils.accessToken?.let { token ->
            if (token.isNotEmpty() && prefsUtils.accountId != 0) {
                addDisposable(
                    ioToMainSingle(
                        transactionsRepository.fetchTransactions(
                            gridFilterMap = gridFilter.toMutableMap(),
                            page = page
                        )
                    ).subscribe({
                        transactionsLiveData.postValue(it)
                    }, { postError(it) })
                )
            }
        }
    }

    /**
     * Uses the same guards as loadTransactions, but posts the typed result to searchText instead.
     */
    fun searchTransactions(
        gridFilter: Map<String, String>,
        type: String,
    ) {
        prefsUtils.accessToken?.let { token ->
            if (token.isNotEmpty() && prefsUtils.accountId != 0) {
                addDisposable(
                    ioToMainSingle(
                        transactionsRepository.fetchTransactionsByType(
                            gridFilterMap = gridFilter.toMutableMap(),
                            type = type
                        )
                    ).subscribe({
                        searchText.postValue(it)
                    }, { postError(it) })
                )
            }
        }
    }
}
