/*
 * Holds the selected vehicle and runs the network calls for the vehicle pages: deleting the
 * vehicle, deleting its document, loading its image and uploading a new image. Each call reads the
 * access token from prefsUtil, runs through an ioToMain helper, posts results to LiveData fields
 * and registers its subscription with addDisposable. The lateinit repositories and prefsUtil must
 * be assigned before any call, or Kotlin throws UninitializedPropertyAccessException. The upload
 * path chains the upload, a reload of the customer's vehicles, the replacement of selectedVehicle
 * and a fresh image load.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.vehicle.AddCustomerVehicleRequestModel
import app.vehicle.VehicleImageData
import app.vehicle.VehicleImageResponse
import com.dorrario.md.ui.base.BaseViewModel
import app.model.CustomerVehicle
import okhttp3.MultipartBody
import app.preferences.AppPrefs
import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.customer.SignUpRepository
import app.customer.VehicleRepository
import retrofit2.Response
import app.util.ioToMainFlowable
import app.util.ioToMainSingle

class VehicleFullInfoViewModel : BaseViewModel() {
    val uploadSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val documentDeleted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val deleteStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Holds null while a load runs, an empty array after a failed or empty response, and the
     * decoded image bytes otherwise.
     */
    var vehicleImage: MutableLiveData<ByteArray> = MutableLiveData<ByteArray>()
        private set
    /**
     * Written here, exposed read-only as loading; the image load and the upload both drive it.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading
    /**
     * Input to every call except deleteVehicle, which takes its request model directly; a
     * successful upload replaces it with the reloaded copy.
     */
    var selectedVehicle: CustomerVehicle? = null

    lateinit var vehicleRepository: VehicleRepository
    lateinit var signUpRepository: CustomerDataService
    lateinit var documentRepository: AuthRepository
    lateinit var repository: SignUpRepository
    lateinit var prefsUtil: AppPrefs

    init {
        mutableErrorLiveData.setValue(null)
    }

    fun deleteVehicle(vehicle: AddCustomerVehicleRequestModel) {
        // A null token makes !! throw at once in the caller, before any subscription exists, so
        // deleteStatus is not posted.
        val token = prefsUtil.accessToken!!
        val observable = signUpRepository.deleteCustomerVehicle(token, vehicle)
        // Each call posts exactly one deleteStatus value: true on a successful response, and false
        // on a failed response or a thrown error. Both false cases also post an error, whose
        // message is the error body text, or empty when there is no body.
        val subscription = observable.ioToMainSingle().subscribe({ response ->
                if (response.isSuccessful) {
                    deleteStatus.postValue(true)
                } else {
                    deleteStatus.postValue(false)
                    postError(java.lang.Exception(if (null == response.errorBody()) "" else response.errorBody()!!.string()))
                }
            }
        ) { e: Throwable ->
            deleteStatus.postValue(false)
            postError(e)
        }
        addDisposable(subscription)
    }

    fun deleteDocument() {
        val token = prefsUtil.accessToken
        // A null or empty token, or an accountId of 0, returns without posting anything.
        if (token == null || token.length <= 0 || prefsUtil.accountId == 0) return
        val vehicle = selectedVehicle
        if (vehicle != null) {
            val observable =
                vehicleRepository.fetchVehicleStatus(token, vehicle.documentId)
            val subscription = observable.ioToMainSingle().subscribe(
                { response ->
                    if (response.isSuccessful) {
                        documentDeleted.postValue(true)
                    } else {
                        documentDeleted.postValue(false)
                        // A failed response posts false plus the body text, while a thrown error
                        // only posts the error, leaving documentDeleted untouched.
                        mutableErrorLiveData.postValue(java.lang.Exception(response.errorBody()!!.string()))
                    }
                }
            ) { e: Throwable -> postError(e) }
            addDisposable(subscription)
        }
    }

    fun loadVehicleImage() {
        val token = prefsUtil.accessToken
        if (token == null || token.length <= 0 || prefsUtil.accountId == 0) return
        val vehicle = selectedVehicle
        if (vehicle != null) {
            // Loading is turned on before the request, and both the success and the error handler
            // turn it off again.
            _loading.postValue(true)
            // setValue clears the old image at once, so this method must be called on the main
            // thread.
            vehicleImage.setValue(null)
            val observable =
                vehicleRepository.fetchVehicleInfo(token, vehicle.documentId)
                    .map { response: Response<VehicleImageResponse> ->
                        if (response.isSuccessful && response.body() != null && response.body()!!.imageBytes.length > 0) {
                            // Flag 0 is Base64.DEFAULT. Decoding happens only for a successful
                            // response whose body has non-empty imageBytes.
                            return@map Base64.decode(
                                response.body()!!.imageBytes,
                                0
                            )
                        }
                        // For example, an unsuccessful response or an empty imageBytes string
                        // yields a zero-length array that reaches observers as a normal result,
                        // not as an error.
                        ByteArray(0)
                    }
            val subscription = observable.ioToMainSingle().subscribe({ bytes: ByteArray? ->
                vehicleImage.postValue(bytes)
                _loading.postValue(false)
            }) { error: Throwable ->
                postError(error)
                _loading.postValue(false)
            }
            addDisposable(subscription)
        }
    }

    fun clearError() {
        mutableErrorLiveData.setValue(null)
    }

    fun uploadVehicleDocument(fileToBeUploaded: MultipartBody.Part) {
        // A null token returns silently, while an empty token or an accountId of 0 posts a generic
        // error instead.
        val token = prefsUtil.accessToken ?: return
        if (token.length <= 0 || prefsUtil.accountId == 0) {
            mutableErrorLiveData.postValue(Throwable("An unknown error occurred"))
            return
        }
        val vehicle = selectedVehicle
        if (vehicle != null) {
            val vehicleImageData = VehicleImageData(
                prefsUtil.accountId,
                vehicle.vehicleId
            )
            // On the success path this call leaves loading on; the loadVehicleImage triggered
            // later turns it on again and clears it once the image arrives.
            _loading.setValue(true)
            val observable = vehicleRepository.uploadVehicleImage(
                token,
                fileToBeUploaded,
                vehicleImageData
            ).map({ response ->
                if (!response.isSuccessful) {
                    val errorBody = response.errorBody()
                    throw java.lang.Exception(if (errorBody != null) errorBody.string() else "")
                }
                // Reaching here means the upload succeeded; a failed upload ends the chain (and the
                // loading) in the error handler below, with its error body text, or an empty message
                // when there is no body.
                response.isSuccessful
            })

                // Reload the customer's vehicles to refresh the selected vehicle after the upload
                .flatMapPublisher { response ->
                    val signUpRequest =
                        signUpRepository.getCustomerVehicles(
                            token,
                            prefsUtil.accountId.toString(),
                            true,
                            selectedVehicle!!.plateNumber,
                            true,
                            false
                        )
                    // toFlowable turns the single vehicle-list response into a stream, so the
                    // following map and doOnNext see one list.
                    return@flatMapPublisher signUpRequest.toFlowable()
                }
                .map { list ->
                    for (data in list) {
                        // Matches by vehicleId. If no vehicle in the list matches, selectedVehicle
                        // stays as it was, and the list is passed on unchanged either way.
                        if (data.vehicleId == selectedVehicle!!.vehicleId) {
                            selectedVehicle = data
                            break
                        }
                    }
                    list
                }

            // loadVehicleImage runs after the map above, so it reads the refreshed selectedVehicle
            // and its documentId from the reloaded list before uploadSuccess is posted.
            val subscription = observable.ioToMainFlowable().doOnNext { response ->
                    loadVehicleImage()
                }
                .subscribe(
                    { response -> uploadSuccess.postValue(true) }
                ) { thr: Throwable ->
                    _loading.postValue(false)
                    postError(thr)
                }
            addDisposable(subscription)
        } else {
            mutableErrorLiveData.postValue(Throwable("An unknown error occurred"))
        }
    }
}
