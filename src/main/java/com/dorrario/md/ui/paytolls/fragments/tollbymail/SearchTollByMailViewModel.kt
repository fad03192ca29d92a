/*
 * Looks up toll items by mailing notice number and zip code, and publishes the list through
 * searchResults and failures through the base class error channel.
 */
package com.dorrario.md.ui.paytolls.fragments.tollbymail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.exception.GenericException
import com.dorrario.md.exception.PayTollsException
import com.dorrario.md.ui.base.BaseViewModel
import logging2.LogRouter
import app.model.TollItem
import app.customer.PayTollsRepository
import retrofit2.Response
import util.ioToMainSingle

class SearchTollByMailViewModel: BaseViewModel() {

    lateinit var payTollsRepository: PayTollsRepository
    private val _searchResults = MutableLiveData<List<TollItem>>()

    val searchResults: LiveData<List<TollItem>>
        get() = _searchResults

    private fun handleSearchResponse(
        mailingNumber: String,
        zipCode: String,
        response: Response<List<TollItem>>
    ) {
        _searchResults.value = when {
			!response.isSuccessful -> {
				// A non-null error body becomes a GenericException carrying the server's text, and
				// string() reads the body, so it can be read only once. Without an error body,
				// code 100 is used, and both paths return before searchResults is assigned.
				response.errorBody()?.run {
					mutableErrorLiveData.value = GenericException(this.string())
					return
				}
				mutableErrorLiveData.value = PayTollsException(100)
				return
			}

            else -> {
				val result = response.body()
                // Elvis binds tighter than the comparison, so a null body counts as size 0 and
                // skips the stamping. Otherwise only the first item gets the notice number and zip
                // code.
                if (result?.size ?: 0 > 0) {
	                result?.get(0)?.run {
		                this.noticeNo = mailingNumber
		                this.zipCode = zipCode
	                }
                }
				response.body()!!
            }
        }
	}

    private fun handleSearchError(throwable: Throwable) {
        postError(throwable)
		postError(PayTollsException())
    	LogRouter.logError(throwable)
    }

    fun searchByMail(
		mailingNumber: String,
		zipCode: String
    ) {
	val disp = payTollsRepository.getTransactionsByNotice(
            mailingNumber,
            zipCode
        ).ioToMainSingle()
            .subscribe({ response ->
				handleSearchResponse(mailingNumber, zipCode, response)
			}, {
    handleSearchError(it)
		})

		addDisposable(disp)
	}
}
