/*
 * Loads the signed-in customer's vehicles and deletes a vehicle through CustomerDataService,
 * exposing the results as LiveData that the sign-up fragment observes. Both calls read the token
 * from AppPrefs, so signUpRepository and prefsUtil must be assigned before either runs.
 */
package com.dorrario.md.ui.signup.fragments.vehicles

import androidx.lifecycle.MutableLiveData
import app.customer.CustomerDataService
import app.model.CustomerVehicle
import app.preferences.AppPrefs
import util.ioToMainSingle
import request.CustomerVehiclePost
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.utils.customview.VehicleActionView

class SignUpVehiclesViewModel : BaseViewModel() {

    lateinit var signUpRepository: CustomerDataService
    lateinit var prefsUtil: AppPrefs

    private val savedVehiclesLiveData = MutableLiveData<List<CustomerVehicle>>()
    val vehicleDeletedLiveData: MutableLiveData<VehicleActionView> = MutableLiveData()

    fun getSavedVehicles(): MutableLiveData<List<CustomerVehicle>> {
        return savedVehiclesLiveData
    }

    fun loadSavedVehicles() {
        val token = prefsUtil.accessToken
        // Without a token or a non-zero account id nothing is requested, and the LiveData keeps
        // its previous value.
        if(token.isNullOrEmpty()|| prefsUtil.accountId == 0)
            return
        else{
            val single = signUpRepository.getGetCustomerVehicles(token, prefsUtil.accountId.toString(), getMinNet = true)
                .ioToMainSingle()
            with(single) {
                // An empty response is normalised to emptyList(), which the fragment treats as the
                // empty state; failures go to postError.
                addDisposable(subscribe({ savedVehicles ->
                    savedVehiclesLiveData.value = if (savedVehicles.isEmpty()) emptyList() else savedVehicles
                }, { error ->
                    postError(error)
                }))
            }
        }
    }

    fun deleteVehicle(vehicleToBeDeleted: CustomerVehiclePost, vehicleView: VehicleActionView) {
        with(prefsUtil) {
            // A null or empty token skips the request entirely, so neither a deletion event nor an
            // error is emitted.
            accessToken.takeIf { !it.isNullOrEmpty() }?.let { token ->
                val single = signUpRepository.deleteCustomerVehicle(token, vehicleToBeDeleted)
                addDisposable(single.ioToMainSingle().subscribe({ response ->
                    if (response.isSuccessful)
                        vehicleDeletedLiveData.value = vehicleView
                    else response.errorBody()?.string()?.let {
                        postError(Throwable(it))
                    }
                }, { error ->
                    postError(error)
                }))
            }
        }
    }

}
