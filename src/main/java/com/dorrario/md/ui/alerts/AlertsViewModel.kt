/*
 * Fetches alerts through the API and publishes the list to LiveData and the shared
 * AlertRepository. Failures go to the inherited error LiveData, and the subscription is registered
 * with addDisposable.
 */
package com.dorrario.md.ui.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AlertApi
import app.model.AlertModel
import app.model.AlertRepository
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel
import java.net.UnknownHostException

class AlertsViewModel(
    private val summaryAPIService: AlertApi
) : BaseViewModel() {
    private val mutableAlertsData = MutableLiveData<List<AlertModel>>()
    private val mutableLoadingData = MutableLiveData<Boolean>()

    fun getAlertsData(): LiveData<List<AlertModel>> = mutableAlertsData
    fun getLoadingData(): LiveData<Boolean> = mutableLoadingData

    fun fetchAlerts(accessToken: String, accountId: Int, hideAfterDays: Int, includeHiddenAlerts: Boolean?) {

        addDisposable(summaryAPIService.searchAlerts(
            accessToken, accountId, hideAfterDays, includeHiddenAlerts
        )
            .ioToMainSingle()
            .subscribe(::publishAlerts,
                {
                    // Unknown-host failures pass through unchanged, while every other failure is
                    // rewrapped as a plain Exception that carries only its message.
                    mutableErrorLiveData.value = if (it is UnknownHostException) it else Exception(it.localizedMessage)
                })
        )
    }

    private fun publishAlerts(alert: List<AlertModel>) {
        // An empty list posts an error but is still published, so observers receive the empty list
        // too.
        if (alert.isEmpty()) {
            mutableErrorLiveData.value = Exception("No Alerts Found")
        }
        mutableAlertsData.value = alert
        AlertRepository.alerts = alert
    }

}
