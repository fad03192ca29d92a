/*
 * Declares the Retrofit calls for a user's profile: the user record, addresses, phones, emails,
 * contact info, preferences and contacts, plus username, password and security-answer updates.
 * Most methods take an Authorization header. validateAddress, saveContactInfo, addEmail and
 * addContact take none, so any identification for those must travel in the body. Deletions use
 * POST with the id in the path, except deleteContact, which uses HTTP DELETE.
 */
package app.api;

import com.dorrario.md.data.model.ProfileDataModels.AddressModel;
import com.dorrario.md.data.model.UserInfo;

import app.model.ChangePasswordModel;
import app.model.ContactModel;
import app.model.ContactResponseModel;
import app.model.CustomerModel;
import app.model.CustomerPreferences;
import app.model.EmailModel;
import app.model.PhoneModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API interface for account profile operations.
 */
public interface AccountProfileApi {
    /**
     * Emits the parsed UserInfo and signals an error for a non-2xx reply, since the return type is
     * not wrapped in Response.
     */
    @GET("/mobile/AccessManager/GetUser")
    Single<UserInfo> getUser(
            @Header("Authorization") String authString
    );
    
    @GET("/mobile/AccountManagement/GetCustomerAddresses")
    Single<List<AddressModel>> getAddresses(
            @Header("Authorization") String authString
    );
    
    /**
     * The address is sent as the body with no Authorization header. The Response wrapper lets the
     * caller read a failing status as well as the returned address.
     */
    @POST("/mobile/AccountManagement/ValidateAddress")
    Single<Response<AddressModel>> validateAddress(
            @Body AddressModel requestModel
    );
    
    /**
     * Emits the response body converted to an Integer.
     */
    @POST("/mobile/AccountManagement/AddAddress")
    Single<Integer> addAddress(
            @Header("Authorization") String authString,
            @Body AddressModel address
    );
    
    /**
     * Removes an address with a POST request; the id goes into the path and no body is sent.
     */
    @POST("/mobile/AccountManagement/DeleteCustomerAddress/{nAddressId}")
    Single<Response<String>> deleteAddress(
            @Header("Authorization") String authString,
            @Path("nAddressId") int addressId
    );
    
    /**
     * Sends and receives a CustomerModel without an Authorization header.
     */
    @POST("/mobile/AccountManagement/SaveCustomerContactInfo")
    Single<CustomerModel> saveContactInfo(
            @Body CustomerModel requestModel
    );
    
    /**
     * bDefault is an int here, so it appears in the path as decimal digits, for example "1".
     * getContacts takes a boolean instead.
     */
    @GET("/mobile/AccountManagement/GetCustomerPhones/{bDefault}")
    Single<List<PhoneModel>> getPhones(
            @Header("Authorization") String authString,
            @Path("bDefault") int bDefault
    );
    
    @POST("/mobile/AccountManagement/AddCustomerPhone")
    Single<Integer> addPhone(
            @Header("Authorization") String authString,
            @Body PhoneModel phone
    );
    
    /**
     * The update is a POST whose body is the whole PhoneModel.
     */
    @POST("/mobile/AccountManagement/UpdatePhone")
    Single<Response<String>> updatePhone(
            @Header("Authorization") String authString,
            @Body PhoneModel phone
    );
    
    @POST("/mobile/AccountManagement/DeleteCustomerPhone/{iPhoneId}")
    Single<Response<String>> deletePhone(
            @Header("Authorization") String authString,
            @Path("iPhoneId") int phoneId
    );
    
    @GET("/mobile/AccountManagement/GetCustomerEmails")
    Single<List<EmailModel>> getEmails(
            @Header("Authorization") String authString
    );
    
    /**
     * The trailing slash in the path is kept in the request URL. No Authorization header is sent.
     */
    @POST("/mobile/AccountManagement/AddCustomerEmail/")
    Single<Integer> addEmail(
            @Body EmailModel emailModel
    );
    
    /**
     * The email id is a long, unlike the int ids used by the other delete calls.
     */
    @POST("/mobile/AccountManagement/DeleteCustomerEmail/{iCustEmailId}")
    Single<Response<String>> deleteEmail(
            @Header("Authorization") String authString,
            @Path("iCustEmailId") long emailId
    );
    
    /**
     * The parameter isAccountCreation is sent as the query parameter bRegisterOnTheGo, with the
     * value "true" or "false".
     */
    @GET("/mobile/AccountManagement/GetDefaultCustomerById")
    Single<CustomerModel> getDefaultCustomer(
            @Header("Authorization") String authString,
            @Query("bRegisterOnTheGo") boolean isAccountCreation
    );
    
    /**
     * The edited UserInfo goes up as the body, and the server's UserInfo comes back.
     */
    @POST("/mobile/AccessManager/UpdateWebUserName")
    Single<UserInfo> updateUserName(
            @Header("Authorization") String authString,
            @Body UserInfo userInfo
    );
    
    /**
     * Emits the Boolean parsed from the response body.
     */
    @POST("/mobile/AccessManager/UpdateWebUserPasswordData")
    Single<Boolean> updatePasswordData(
            @Header("Authorization") String authString,
            @Body ChangePasswordModel passwordModel
    );
    
    /**
     * Uses the same UserInfo round trip as updateUserName, but on a different endpoint.
     */
    @POST("/mobile/AccessManager/UpdateCustomerSecurityAnswers")
    Single<UserInfo> updateSecurityAnswers(
            @Header("Authorization") String authString,
            @Body UserInfo requestModel
    );
    
    @GET("/mobile/AccountManagement/GetCustomerPreferences")
    Single<List<CustomerPreferences>> getPreferences(
            @Header("Authorization") String authString
    );
    
    /**
     * The whole preference list is sent as a single request body.
     */
    @POST("/mobile/AccountManagement/AddCustomerPreferences")
    Single<Response<String>> addPreferences(
            @Header("Authorization") String authString,
            @Body List<CustomerPreferences> preferences
    );
    
    /**
     * The boolean is written into the path as "true" or "false".
     */
    @GET("/mobile/AccountManagement/GetCustomerContacts/{bDefault}")
    Single<Response<List<ContactModel>>> getContacts(
            @Header("Authorization") String authString,
            @Path("bDefault") boolean bDefault
    );
    
    /**
     * No Authorization header; the reply is parsed into a ContactResponseModel.
     */
    @POST("/mobile/AccountManagement/AddCustomerContact")
    Single<ContactResponseModel> addContact(
            @Body ContactModel contactModel
    );
    
    /**
     * The only delete in this interface that uses the HTTP DELETE method.
     */
    @DELETE("/mobile/AccountManagement/CustomerContact/{contactId}")
    Single<Response<String>> deleteContact(
            @Header("Authorization") String authString,
            @Path("contactId") int contactId
    );

}
