/*
 * Fetches a tag's plan transactions and row images from TransponderRepository and publishes them
 * as LiveData for CommuterPlanHistoryActivity. Each load is kept through addDisposable; success
 * updates the matching LiveData, and any failure posts a TransponderException to the shared error
 * LiveData.
 */
package com.dorrario.md.ui.transponders.commuter

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.TransactionsResponse
import app.preferences.AppPrefs
import app.customer.TransponderRepository
import app.util.formatDayAndTime
import app.util.ioToMainSingle
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.ui.base.BaseViewModel
import javax.inject.Inject

class CommuterPlanHistoryViewModel : BaseViewModel() {

    @Inject
    lateinit var prefs: AppPrefs
    @Inject
    lateinit var transponderRepository: TransponderRepository

    private val plansData = MutableLiveData<List<TransactionsResponse>>()
    val plans: LiveData<List<TransactionsResponse>> = plansData

    private val imagesData = MutableLiveData<HashMap<Int, ByteArray?>?>()
    val images: LiveData<HashMap<Int, ByteArray?>?> = imagesData

    fun loadPlans(tagNumber: Int) {
        // A LinkedHashMap keeps the keys in insertion order, building one grid filter: field
        // tagNumber, operator equal, and the tag number as text.
        val filterParams: MutableMap<String, String> = LinkedHashMap()
        filterParams["gridFilter.filters[0].field"] = "tagNumber"
        filterParams["gridFilter.filters[0].operator"] = "equal"
        filterParams["gridFilter.filters[0].value"] = tagNumber.toString()

        val req = transponderRepository.fetchGridTransponders(prefs.accountId, filterParams)
        addDisposable(
            req.ioToMainSingle()
                .subscribe({ data ->
                    if (data.isNotEmpty()) {
                        // Each row gets its monthYear text from its transaction date and is marked
                        // displayed before the list is posted.
                        data.forEach { obj ->
                            obj.monthYear = formatDayAndTime(obj.transactionDate)
                            obj.isDisplayed  = true
                        }
                    }
                    // An empty result is still posted, which lets the screen hide its title.
                    plansData.value = data
                }, {
                    mutableErrorLiveData.value = TransponderException()
                })
        )
    }

    fun loadImage(vehicleNumber: Int, tagId: Long) {
        addDisposable(
            transponderRepository.getTagStatus(tagId)
                .ioToMainSingle()
                .map { imageResponse ->
                    if (imageResponse.isNotEmpty()) Base64.decode(imageResponse, Base64.DEFAULT) else ByteArray(0)
                }
                .subscribe({ byteArray ->
                    val map = hashMapOf<Int, ByteArray?>()
                    // A new single-entry map is sent each time, so an observer gets one vehicle's
                    // image per emission, not the full set loaded so far.
                    map[vehicleNumber] = byteArray
                    imagesData.value = map
                }, {
                    mutableErrorLiveData.value = TransponderException()
                })
        )
    }
}
