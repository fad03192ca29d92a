/*
 * Loads the logged-in customer's vehicles from CustomerDataService and publishes them through
 * vehicles, while holding the vehicle currently picked in the UI. Fetch failures go to postError,
 * and an empty result sets the error LiveData and still publishes the empty list.
 */
package com.dorrario.md.ui.vehicles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import app.customer.CustomerDataService
import app.customer.VehicleRepository
import javax.inject.Inject
import app.model.CustomerVehicle
import app.preferences.AppPrefs
import app.util.ioToMainSingle

class VehiclesViewModel : BaseViewModel() {

    @Inject
    lateinit var vehicleRepository: VehicleRepository

    @Inject
    lateinit var prefsUtil: AppPrefs

    @Inject
    lateinit var signUpRepository: CustomerDataService

    var selectedVehicle: CustomerVehicle? = null

    private val _vehicles = MutableLiveData<List<CustomerVehicle>>()
    val vehicles: LiveData<List<CustomerVehicle>> = _vehicles

    fun fetchVehicles() {
        // When not logged in nothing is requested and vehicles does not emit.
        if (prefsUtil.isLoggedIn) {
            addDisposable(
                signUpRepository.getCustomerVehicles(
                    prefsUtil.safeAccessToken,
                    prefsUtil.accountId.toString(),
                    hotlistStatus = true
                )
                    .ioToMainSingle()
                    .subscribe(
                        { onVehiclesFetched(it) },
                        { onFetchError(it) }
                    )
            )
        }
    }

    private fun onVehiclesFetched(list: List<CustomerVehicle>) {
        if (list.isEmpty()) {
            // The error is set first and the empty list is still published, so observers clear
            // their rows as well.
            mutableErrorLiveData.value = Exception("No Vehicles Found")
        }
        _vehicles.value = list
    }

    private fun onFetchError(error: Throwable) {
        // On failure vehicles is not updated, so observers keep showing the previous list.
        postError(error)
    }
}
