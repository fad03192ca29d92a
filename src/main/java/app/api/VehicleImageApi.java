/*
 * Declares authenticated Retrofit calls that fetch, upload and delete a vehicle image and update a
 * vehicle record. The upload is multipart, with an image file part plus a part named data holding
 * the VehicleImageData, which the configured converter serializes.
 */
package app.api;

import app.model.CustomerVehicle;

import app.vehicle.VehicleImageData;
import app.vehicle.VehicleImageResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface VehicleImageApi {

    @GET("/mobile/AccountManagement/GetVehicleImageByVehicleID/{vehicleImageId}")
    Single<Response<VehicleImageResponse>> getVehicleImage(
            @Header("Authorization") String authorization,
            @Path("vehicleImageId") int vehicleImageId
    );

    @PUT("/mobile/AccountManagement/UpdateCustomerVehicle")
    Single<CustomerVehicle> updateCustomerVehicle(
            @Header("Authorization") String authorization,
            @Body CustomerVehicle vehicleImageRequest
    );

    @HTTP(method = "DELETE", path = "/mobile/AccountManagement/DeleteVehicleImage/{vehicleImageId}", hasBody = false)
    Single<Response<String>> deleteVehicleImage(
            @Header("Authorization") String authorization,
            @Path("vehicleImageId") int vehicleImageId
    );

    @Multipart
    @POST("/mobile/AccountManagement/PostVehicleImage")
    Single<Response<String>> postVehicleImage(
            @Header("Authorization") String authorization,
            @Part MultipartBody.Part image,
            @Part("data") VehicleImageData imageData
    );
}
