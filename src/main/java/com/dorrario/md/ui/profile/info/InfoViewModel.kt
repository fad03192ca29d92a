/*
 * Loads and deletes the profile's emails, phones, addresses, custom contacts and preferences, and
 * exposes each result through its own LiveData. Each call reads the access token from AppPrefs,
 * runs the repository Single through ioToMainSingle and registers the subscription with the base
 * view model's disposables. A successful load posts its list, and a failure is logged with Timber
 * and posted as the screen error through the base postError. Deletes post true or false to a flag
 * for their kind, and a loaded profile chains a reload of the custom items.
 */
package com.dorrario.md.ui.profile.info

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import app.model.CacheModel
import app.model.ContactModel
import app.model.CustomerPreferences
import app.model.EmailModel
import app.model.PhoneModel
import app.model.a
import app.model.c
import app.model.ProfileDataModel
import app.model.normalizeProfileData
import okhttp3.ResponseBody
import app.preferences.AppPrefs
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import retrofit2.Response
import timber.log.Timber
import util.ioToMainSingle

class InfoViewModel(
    private var profileRepo: ProfileRepository,
    private var cacheRepository: SignUpRepository,
    private var prefsUtil: AppPrefs
) : BaseViewModel() {

    // Profile LiveDatas
    val accountDetails: MutableLiveData<ProfileDataModel> = MutableLiveData()
    val contactList: MutableLiveData<List<EmailModel>> = MutableLiveData()
    val phoneList: MutableLiveData<List<PhoneModel>> = MutableLiveData()
    val addressList: MutableLiveData<List<AddressModel>> = MutableLiveData()
    val customList: MutableLiveData<List<ContactModel>> = MutableLiveData()
    val cacheData: MutableLiveData<CacheModel> = MutableLiveData()
    val preferenceList: MutableLiveData<List<CustomerPreferences>> = MutableLiveData()
    /**
     * These are the delete outcome flags: true on a successful response, and false on an
     * unsuccessful one or on any error.
     */
    val itemDeleted: MutableLiveData<Boolean> = MutableLiveData()
    val phoneDeleted: MutableLiveData<Boolean> = MutableLiveData()
    val addressDeleted: MutableLiveData<Boolean> = MutableLiveData()
    val customDeleted: MutableLiveData<Boolean> = MutableLiveData()


    fun loadContacts() {
        // The non-null assertion runs before the Single exists, so a missing token throws to the
        // caller instead of reaching onContactsError; the other loads and deletes behave the same
        // way, except deleteCustom, which passes an empty string.
        profileRepo.getEmails(prefsUtil.accessToken!!)
            .ioToMainSingle()
            .subscribe(this::onContactsLoaded, this::onContactsError)
            .addToDisposable()
    }

    fun loadCustomItems(preload: Boolean) {
        profileRepo.getContacts(prefsUtil.accessToken!!, preload)
            .ioToMainSingle()
            .subscribe(this::onCustomLoaded, this::onCustomError)
            .addToDisposable()
    }

    fun loadAddresses() {
        profileRepo.getAddresses(prefsUtil.accessToken!!)
            .ioToMainSingle()
            .subscribe(this::onAddressesLoaded, this::onAddressesError)
            .addToDisposable()
    }

    fun loadCache() {
        // The handlers are attached with doOnSuccess and doOnError ahead of ioToMainSingle, so
        // subscribe gets empty callbacks; supplying an error callback keeps a failure from
        // reaching RxJava's global error handler.
        cacheRepository.getSignUpData()
            .doOnSuccess {
                onCacheLoaded(it)
            }
            .doOnError {
                onCacheError(it)
            }
            .ioToMainSingle().subscribe({ }, { })
            .addToDisposable()
    }

    fun deleteItem(itemId: Long) {
        profileRepo.deleteEmail(prefsUtil.accessToken!!, itemId)
            .ioToMainSingle()
            .subscribe(this::onDeleteItemResponse, this::onDeleteItemError)
            .addToDisposable()
    }

    /**
     * Each delete kind reports through its own flag and handlers, so a phone result never sets
     * addressDeleted.
     */
    fun deletePhone(data: PhoneModel) {
        profileRepo.deletePhone(prefsUtil.accessToken!!, data.c())
            .ioToMainSingle()
            .subscribe(this::onDeletePhoneResponse, this::onDeletePhoneError)
            .addToDisposable()
    }

    fun deleteAddress(data: AddressModel) {
        profileRepo.deleteAddress(prefsUtil.accessToken!!, data.c())
            .ioToMainSingle()
            .subscribe(this::onDeleteAddressResponse, this::onDeleteAddressError)
            .addToDisposable()
    }

    fun deleteCustom(data: ContactModel) {
        profileRepo.deleteContact(prefsUtil.accessToken?: "", data.a())
            .ioToMainSingle()
            .subscribe(this::onDeleteCustomResponse, this::onDeleteCustomError)
            .addToDisposable()
    }

    fun changeCustomInfo(
        preferences: List<CustomerPreferences>,
        language: List<CustomerPreferences>
    ) {
        // Preferences come first, then languages: 3 preferences and 2 languages are sent as one
        // list of 5.
        val list = preferences + language
        profileRepo.updatePreferences(prefsUtil.accessToken!!, list)
            .flatMap { res ->
                if (res.isSuccessful) {
                    profileRepo.getPreferences(prefsUtil.accessToken!!)
                } else {
                    Single.error(Throwable("An unknown error occurred"))
                }
            }
            .ioToMainSingle()
            .subscribe(this::onChangeCustomResult, this::onChangeCustomError)
            .addToDisposable()
    }

    fun loadAccountDetails() {
        // Only the exact role string GUEST requests the guest profile.
        val isGuest = prefsUtil.accountRole == "GUEST"
        profileRepo.getFullProfile(prefsUtil.accessToken!!, isGuest)
            .ioToMainSingle()
            .subscribe(this::onAccountDetailsLoaded, this::onAccountDetailsError)
            .addToDisposable()
    }

    fun loadPhones() {
        profileRepo.getPhones(prefsUtil.accessToken!!)
            .ioToMainSingle()
            .subscribe(this::onPhonesLoaded, this::onPhonesError)
            .addToDisposable()
    }


    /**
     * normalizeProfileData is applied before posting, so observers receive the normalized model.
     */
    private fun onAccountDetailsLoaded(response: ProfileDataModel) {
        accountDetails.postValue(response.normalizeProfileData())
        // Custom items load after the account details rather than alongside them, with preload set
        // to false.
        loadCustomItems(false)
    }

    private fun onPhonesLoaded(response: List<PhoneModel>) {
        phoneList.postValue(response)
    }

    private fun onContactsLoaded(response: List<EmailModel>) {
        contactList.postValue(response)
    }

    private fun onCustomLoaded(response: Response<List<ContactModel>>) {
        // A non-2xx response leaves customList unchanged and posts no error.
        if (response.isSuccessful) {
            customList.postValue(response.body())
        }
    }

    private fun onAddressesLoaded(response: List<AddressModel>) {
        addressList.postValue(response)
    }

    private fun onCacheLoaded(response: CacheModel) {
        cacheData.postValue(response)
    }

    private fun onDeleteItemResponse(response: Response<*>) {
        if (response.isSuccessful) {
            itemDeleted.postValue(true)
        } else {
            // The server's error body becomes the error message before the flag is set to false.
            response.errorBody().handleErrorBody()
            itemDeleted.postValue(false)
        }
    }

    private fun onDeletePhoneResponse(response: Response<*>) {
        if (response.isSuccessful) {
            phoneDeleted.postValue(true)
        } else {
            response.errorBody().handleErrorBody()
            phoneDeleted.postValue(false)
        }
    }

    private fun onDeleteAddressResponse(response: Response<*>) {
        if (response.isSuccessful) {
            addressDeleted.postValue(true)
        } else {
            response.errorBody().handleErrorBody()
            addressDeleted.postValue(false)
        }
    }


    private fun onDeleteCustomResponse(response: Response<*>) {
        if (response.isSuccessful) {
            customDeleted.postValue(true)
        } else {
            response.errorBody().handleErrorBody()
            customDeleted.postValue(false)
        }
    }


    private fun onDeleteAddressError(error: Throwable) {
        // The flag is set to false here as well, so observers see an outcome for a request that
        // failed outright and not only for one that returned an error status.
        addressDeleted.postValue(false)
        Timber.e(error)
        error.postError()
    }

    private fun onDeleteCustomError(error: Throwable) {
        customDeleted.postValue(false)
        Timber.e(error)
        error.postError()
    }

    private fun onDeletePhoneError(error: Throwable) {
        phoneDeleted.postValue(false)
        Timber.e(error)
        error.postError()
    }

    private fun onDeleteItemError(error: Throwable) {
        itemDeleted.postValue(false)
        Timber.e(error)
        error.postError()
    }

    private fun onCacheError(error: Throwable) {
        // Cache failures are only logged; no error reaches the screen.
        Timber.e(error)
    }

    private fun onCustomError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    private fun onAddressesError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    private fun onContactsError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    private fun onAccountDetailsError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    private fun onPhonesError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    private fun onChangeCustomResult(it: Any) {
        // A Throwable value is posted as a generic error, a List is posted as the new preferences,
        // and any other value is ignored.
        if (it is Throwable) {
            mutableErrorLiveData.setValue(Throwable("An unknown error occurred"))
        } else if (it is List<*>) {
            preferenceList.postValue(it as List<CustomerPreferences>)
        }
    }

    private fun onChangeCustomError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    private fun ResponseBody?.handleErrorBody() {
        (this?.string() ?: "An unknown error occurred").let {
            mutableErrorLiveData.setValue(Throwable(it))
        }
    }

    /** Posts this failure as the screen's error. */
    @JvmName("postThisError")
    private fun Throwable.postError() = postError(this)

    /**
     * This extension lets chains end in addToDisposable, which hands the subscription to the base
     * class's addDisposable.
     */
    private fun io.reactivex.rxjava3.disposables.Disposable.addToDisposable() = addDisposable(this)
}
