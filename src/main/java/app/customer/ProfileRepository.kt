/*
 * Reads and edits a customer's profile through AccountProfileApi, one method per endpoint,
 * returning the API's Singles as they are except where noted. getFullProfile runs the customer,
 * address, email, phone and preference reads together and zips them into one ProfileDataModel
 * through combineProfile. It takes the customer token from its caller but reads the token for the
 * other four reads from AppPrefs, so an access token must be stored there before it is called. The
 * methods at the end give the save and verify calls the names the add-info screens use.
 */
package app.customer

import app.api.AccountProfileApi
import app.model.ChangePasswordModel
import app.model.ContactModel
import app.model.ContactResponseModel
import app.model.CustomerModel
import app.model.CustomerPreferences
import app.model.EmailModel
import app.model.PhoneModel
import app.model.ProfileDataModel
import app.preferences.AppPrefs
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.exception.AddressException
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class ProfileRepository(
    private var profileAPI: AccountProfileApi,
    private var prefsUtil: AppPrefs
) {


    /**
     * Puts the five parts into one ProfileDataModel in the order its constructor takes them;
     * getFullProfile is its only caller.
     */
    private fun combineProfile(
        customer: CustomerModel,
        addresses: List<AddressModel>,
        emails: List<EmailModel>,
        phones: List<PhoneModel>,
        preferences: List<CustomerPreferences>
    ): ProfileDataModel {

        val data = ProfileDataModel(customer, addresses, emails, phones, preferences)
        return data
    }


    fun getUserInfo(token: String): Single<UserInfo> {
        return profileAPI.getUser(token)
    }

    fun getProfile(token: String, defaultUser: Boolean): Single<CustomerModel> {
        return profileAPI.getDefaultCustomer(token, defaultUser)
    }

    /**
     * A failed address read becomes an empty list instead of an error, so getFullProfile still
     * succeeds without addresses; getEmails and getPhones do the same.
     */
    fun getAddresses(token: String): Single<List<AddressModel>> {
        return profileAPI.getAddresses(token)
            .onErrorReturn { emptyList() }
    }


    fun getContacts(token: String, defaultUser: Boolean): Single<Response<List<ContactModel>>> {
        return profileAPI.getContacts(token, defaultUser)

    }

    fun getEmails(token: String): Single<List<EmailModel>> {
        return profileAPI.getEmails(token)
            .onErrorReturn { emptyList() }
    }


    fun getPhones(token: String): Single<List<PhoneModel>> {
        // The number 2 is sent on every call and is not taken from the caller.
        return profileAPI.getPhones(token, 2)
            .onErrorReturn { emptyList() }
    }

    /**
     * Unlike the three reads above, errors are not replaced here, so a failed preferences read
     * fails getFullProfile.
     */
    fun getPreferences(token: String): Single<List<CustomerPreferences>> {
        return profileAPI.getPreferences(token)
    }

    /**
     * An exception thrown inside doOnSuccess is sent downstream as the Single's error, so a
     * response with a null body reaches subscribers as AddressException instead of a success; a
     * response with a body passes through untouched.
     */
    fun verifyAddress(addressVerificationRequestModel: AddressModel): Single<Response<AddressModel>> {
        return profileAPI.validateAddress(addressVerificationRequestModel)
            .doOnSuccess { checkAddressBody(it) }

    }

    private fun checkAddressBody(it: Response<AddressModel>) {
        if (it.body() == null) {
            throw AddressException()
        }
    }

    fun saveAddress(token: String, addressModel: AddressModel): Single<Int> {
        return profileAPI.addAddress(token, addressModel)
    }

    fun saveContact(contactModel: ContactModel): Single<ContactResponseModel> {
        return profileAPI.addContact(contactModel)

    }

    fun saveEmail(emailModel: EmailModel): Single<Int> {
        return profileAPI.addEmail(emailModel)
    }

    fun savePhone(token: String, phoneModel: PhoneModel): Single<Int> {
        return profileAPI.addPhone(token, phoneModel)
    }

    fun updatePhone(token: String, phoneModel: PhoneModel): Single<Response<String>> {
        return profileAPI.updatePhone(token, phoneModel)
    }

    fun updatePreferences(
        token: String,
        preferences: List<CustomerPreferences>
    ): Single<Response<String>> {
        return profileAPI.addPreferences(token, preferences)
    }

    fun deleteAddress(token: String, addressId: Int): Single<Response<String>> {
        return profileAPI.deleteAddress(token, addressId)
    }

    fun deleteContact(token: String, contactID: Int): Single<Response<String>> {
        return profileAPI.deleteContact(token, contactID)

    }

    fun deleteEmail(token: String, emailId: Long): Single<Response<String>> {
        return profileAPI.deleteEmail(token, emailId)
    }

    fun deletePhone(token: String, phoneID: Int): Single<Response<String>> {
        return profileAPI.deletePhone(token, phoneID)

    }

    fun updateUser(token: String, data: UserInfo): Single<UserInfo> {
        return profileAPI.updateSecurityAnswers(token, data)
    }

    fun updateUserInfo(header: String, data: UserInfo): Single<UserInfo> {
        return profileAPI.updateUserName(header, data)
    }

    fun updateSettings(header: String, data: ChangePasswordModel): Single<Boolean> {
        return profileAPI.updatePasswordData(header, data)
    }

    fun updateProfile(data: CustomerModel): Single<CustomerModel> {
        return profileAPI.saveContactInfo(data)
    }

    fun getFullProfile(token: String, refresh: Boolean): Single<ProfileDataModel> {
        // The refresh flag goes to getProfile as its defaultUser argument.
        val profileSingle = getProfile(token, refresh)

        // The !! throws NullPointerException here, when the method is called and before anything
        // is subscribed, if AppPrefs holds no access token.
        val addressesSingle = getAddresses(prefsUtil.accessToken!!)
        val emailSingle = getEmails(prefsUtil.accessToken!!)
        val phoneSingle = getPhones(prefsUtil.accessToken!!)
        val preferenceSingle = getPreferences(prefsUtil.accessToken!!)

        // Single.zip subscribes to all five and calls the combiner once each has a value; the
        // first error fails the whole result. For example, a failed phone read has already become
        // an empty list in getPhones, so the profile arrives with no phones, while a failed
        // profile or preferences read ends in an error.
        return Single.zip(
            profileSingle,
            addressesSingle,
            emailSingle,
            phoneSingle,
            preferenceSingle
        ) { customer, addressList, emailList, phoneList, preferenceList ->
            combineProfile(customer, addressList, emailList, phoneList, preferenceList)
        }.onErrorResumeNext {
            // Hands the same error on unchanged.
            Single.error(it)
        }

    }

    // Names the add-info screens use for the calls above.
    fun validateAndReturnAddress(data: AddressModel) = verifyAddress(data)
    fun addCustomerEmail(data: EmailModel) = saveEmail(data)
    fun addCustomerPhone(token: String, data: PhoneModel) = savePhone(token, data)
    fun addCustomerAddress(token: String, data: AddressModel) = saveAddress(token, data)
    fun addCustomerContact(data: ContactModel) = saveContact(data)
}
