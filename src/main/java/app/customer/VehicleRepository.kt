/*
 * Updates a customer vehicle and reads, uploads and deletes its image through VehicleImageApi;
 * each method passes the caller's token first and returns the API's Single unchanged.
 */
package app.customer

import app.api.VehicleImageApi
import app.model.CustomerVehicle
import app.vehicle.VehicleImageData
import app.vehicle.VehicleImageResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Part

class VehicleRepository(private val vehicleAPIService: VehicleImageApi) {
    fun updateVehicle(token: String, customerVehicles: CustomerVehicle): Single<CustomerVehicle> {
        return vehicleAPIService.updateCustomerVehicle(token, customerVehicles)
    }

    fun fetchVehicleInfo(token: String, vehicleid: Int): Single<Response<VehicleImageResponse>> {
        return vehicleAPIService.getVehicleImage(token, vehicleid)
    }


    /**
     * The file part and the image data go to postVehicleImage together in one request.
     */
    fun uploadVehicleImage(
        token: String,
        @Part file: MultipartBody.Part,
        @Part data: VehicleImageData
    ): Single<Response<String>> {
        return vehicleAPIService.postVehicleImage(token, file, data)
    }

    /**
     * Calls the API's deleteVehicleImage with requestID and returns the Retrofit Response, whose
     * body is a string.
     */
    fun fetchVehicleStatus(token: String, requestID: Int): Single<Response<String>> {
        return vehicleAPIService.deleteVehicleImage(token, requestID)
    }
}
