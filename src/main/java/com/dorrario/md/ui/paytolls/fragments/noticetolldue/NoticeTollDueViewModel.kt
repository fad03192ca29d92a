/*
 * Loads toll items either by plate or by a mailed-notice lookup, adds up their amounts and submits
 * a dispute for a single item, publishing the results through LiveData. Each request goes through
 * ioToMainSingle, and its disposable is registered with addDisposable. Failures reach
 * BaseViewModel's error LiveData, either directly as exceptions or through postError. Once a
 * dispute succeeds, the list is fetched again with the search details saved in AppPrefs.
 */
package com.dorrario.md.ui.paytolls.fragments.noticetolldue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.PayTollsRepository
import logging2.LogRouter
import app.model.TollItem
import app.model.TollTransactionDisputes
import app.preferences.AppPrefs
import util.ioToMainSingle
import com.dorrario.md.exception.GenericException
import com.dorrario.md.exception.PayTollsException
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class NoticeTollDueViewModel @Inject constructor(): BaseViewModel() {
    private val totalLiveData = MutableLiveData<Double>()
    val total: LiveData<Double>
        get() = totalLiveData

    @Inject
    lateinit var payTollsRepository: PayTollsRepository

    @Inject
    lateinit var prefsUtil: AppPrefs

    private val tollsLiveData = MutableLiveData<List<TollItem>>()
    val tolls: LiveData<List<TollItem>>
        get() = tollsLiveData

    /** The total and the list under the names the toll-notice-due screen reads. */
    val totalDueAmount: LiveData<Double>
        get() = totalLiveData
    val transactionList: LiveData<List<TollItem>>
        get() = tollsLiveData

    /**
     * A successful response replaces the tolls list with its body, and any other status posts
     * PayTollsException with code 100. A thrown error is logged, then posted both as itself and as
     * a plain PayTollsException.
     */
    fun fetchTollsByPlate(stateId: Int, platetypeId: Int, plateNumber: String, zipCode: String) {
        ioToMainSingle(
            payTollsRepository.getTollBills(stateId, platetypeId, plateNumber, zipCode)
        ).subscribe({ response: Response<List<TollItem>> ->
            if (!response.isSuccessful) {
                mutableErrorLiveData.postValue(PayTollsException(errorCode = 100))
            } else {
                tollsLiveData.postValue(response.body()!!)
            }
        }
        ) { throwable: Throwable ->
            LogRouter.log(throwable)
            postError(throwable)
            postError(PayTollsException())
        }.also(::addDisposable)
    }

    private fun fetchTollsByLookup(mailingNumber: String, zipcode: String) {
        // Returns without sending a request only when both values are empty; if just one of them
        // is empty, the request still goes out.
        if (mailingNumber.isEmpty() && zipcode.isEmpty()) return
        ioToMainSingle(
            payTollsRepository.getMailedTollBills(mailingNumber, zipcode)
        ).subscribe({ response: Response<List<TollItem>> ->
            if (!response.isSuccessful) {
                // With no error body, code 100 is posted and the handler returns. Otherwise an
                // HttpException is posted first, and then the body text is wrapped in a
                // GenericException.
                val errorBody = response.errorBody() ?: return@subscribe mutableErrorLiveData.postValue(
                    PayTollsException(errorCode = 100))
                postError(HttpException(response))
                // string() consumes the response body, so it can be read only once.
                val errorMessage = errorBody.string()
                mutableErrorLiveData.postValue(GenericException(errorMessage))
            } else {
                tollsLiveData.postValue(response.body()!!)
            }
        }
        ) { throwable: Throwable ->
            postError(throwable)
            postError(PayTollsException())
            LogRouter.log(throwable)
        }.also(::addDisposable)
    }

    /**
     * Adds up each item's amount, using getFallbackAmount wherever the amount is exactly 0.0, and
     * posts the sum to total. For example, amounts 0.0 (fallback 3.5) and 2.0 give 5.5.
     */
    fun computeTotal(list: List<TollItem>) {
        ioToMainSingle(
            Single.fromCallable {
                list.map { tollItem ->
                    if (tollItem.getAmount() == 0.0) tollItem.getFallbackAmount() else tollItem.getAmount()
                }.sum()
            }).subscribe { t1, _ ->
                totalLiveData.postValue(t1)
            }.also(::addDisposable)
    }

    /**
     * Builds a single dispute from the item's account, plate, agency, description, transaction and
     * plaza fields plus fixed values, and sends it as a one-element list.
     */
    fun submitTransaction(transactionLookup: TollItem) {
        val tollTransactionDisputes =
                TollTransactionDisputes(
                    transactionLookup.getAccountNumber(),
                    7,
                    0,
                    0,
                    transactionLookup.getPlateNumber(),
                    transactionLookup.getPlateState(),
                    false,
                    null,
                    transactionLookup.getTollAgency(),
                    transactionLookup.getTollDescription(),
                    transactionLookup.getTransactionNumber(),
                    transactionLookup.getTransactionType(),
                    transactionLookup.getTollPlaza(),
                )

        ioToMainSingle(payTollsRepository.submitDisputes(listOf(tollTransactionDisputes)))
            .subscribe({
                // A stored state id of -1 selects the mailed-notice lookup; any other value
                // fetches again by plate, using the stored plate details and zip code.
                if (prefsUtil.getStateIdForPayTolls() != -1) {
                    fetchTollsByPlate(prefsUtil.getStateIdForPayTolls(),
                        prefsUtil.getLicensePlateIdForPayTolls(),
                        prefsUtil.getPlateNumberPayTolls(),
                        prefsUtil.getZipcodeNumber()
                    )
                } else {
                    fetchTollsByLookup(
                        prefsUtil.getMailingNumber(),
                        prefsUtil.getZipcodeNumber()
                    )
                }
            }, {
                // If the submit fails, the error is posted and the current list stays as it is.
                postError(it)
            }
        ).also(::addDisposable)
    }
}
