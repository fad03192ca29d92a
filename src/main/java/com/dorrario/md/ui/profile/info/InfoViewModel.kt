package com.dorrario.md.ui.profile.info

import androidx.lifecycle.s_2
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.w_2
import app.model.CacheModel
import app.model.ContactModel
import app.model.CustomerPreferences
import app.model.EmailModel
import app.model.PhoneModel
import model.ProfileDataModel
import model.normalizeProfileData
import okhttp3.ResponseBody
import app.preferences.AppPrefs
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import retrofit2.Response
import timber.log.Timber
import util.ioToMainSingle

/**
 * Loads and deletes the profile's emails, phones, addresses, custom contacts and preferences. Each
 * result goes to its own holder, and failures are logged and passed to postError, except for the
 * cache load.
 */
class InfoViewModel(
    private var profileRepo: ProfileRepository,
    private var cacheRepository: SignUpRepository,
    private var prefsUtil: AppPrefs
) : BaseViewModel() {

    // Profile LiveDatas
    val accountDetails: s_2<ProfileDataModel> = s_2()
    val contactList: s_2<List<EmailModel>> = s_2()
    val phoneList: s_2<List<PhoneModel>> = s_2()
    val addressList: s_2<List<AddressModel>> = s_2()
    val customList: s_2<List<ContactModel>> = s_2()
    val cacheData: s_2<CacheModel> = s_2()
    val preferenceList: s_2<List<CustomerPreferences>> = s_2()
    val itemDeleted: s_2<Boolean> = s_2()
    val phoneDeleted: s_2<Boolean> = s_2()
    val addressDeleted: s_2<Boolean> = s_2()
    val customDeleted: s_2<Boolean> = s_2()


    fun loadContacts() {
        // Each call needs a stored access token and throws if it is null; deleteCustom alone sends
        // an empty string instead.
        profileRepo.getEmails(prefsUtil.accessToken!!)
            .ioToMainSingle()
            .y(this::onContactsLoaded, this::onContactsError)
            .addToDisposable()
    }

    fun loadCustomItems(preload: Boolean) {
        profileRepo.getContacts(prefsUtil.accessToken!!, preload)
            .ioToMainSingle()
            .y(this::onCustomLoaded, this::onCustomError)
            .addToDisposable()
    }

    fun loadAddresses() {
        profileRepo.getAddresses(prefsUtil.accessToken!!)
            .ioToMainSingle()
            .y(this::onAddressesLoaded, this::onAddressesError)
            .addToDisposable()
    }

    /**
     * A cache failure is only logged, never posted as an error.
     */
    fun loadCache() {
        cacheRepository.getSignUpData()
            .o {
                onCacheLoaded(it)
            }
            .f {
                onCacheError(it)
            }
            .ioToMainSingle().v()
    }

    fun deleteItem(itemId: Long) {
        profileRepo.deleteEmail(prefsUtil.accessToken!!, itemId)
            .ioToMainSingle()
            .y(this::onDeleteItemResponse, this::onDeleteItemError)
            .addToDisposable()
    }

    fun deletePhone(data: PhoneModel) {
        profileRepo.deletePhone(prefsUtil.accessToken!!, data.c())
            .ioToMainSingle()
            .y(this::onDeletePhoneResponse, this::onDeletePhoneError)
            .addToDisposable()
    }

    fun deleteAddress(data: AddressModel) {
        profileRepo.deleteAddress(prefsUtil.accessToken!!, data.c())
            .ioToMainSingle()
            .y(this::onDeleteAddressResponse, this::onDeleteAddressError)
            .addToDisposable()
    }

    fun deleteCustom(data: ContactModel) {
        profileRepo.deleteContact(prefsUtil.accessToken?: "", data.a())
            .ioToMainSingle()
            .y(this::onDeleteCustomResponse, this::onDeleteCustomError)
            .addToDisposable()
    }

    /**
     * Both lists are sent as one update, preferences first. Only a successful update re-fetches
     * preferences, so preferenceList receives the server's list; any other response becomes a
     * generic error.
     */
    fun changeCustomInfo(
        preferences: List<CustomerPreferences>,
        language: List<CustomerPreferences>
    ) {
        val list = preferences + language
        profileRepo.updatePreferences(prefsUtil.accessToken!!, list)
            .k { res ->
                if (res.isSuccessful) {
                    profileRepo.getPreferences(prefsUtil.accessToken!!)
                } else {
                    w_2.n(Throwable("An unknown error occurred"))
                }
            }
            .ioToMainSingle()
            .y(this::onChangeCustomResult, this::onChangeCustomError)
            .addToDisposable()
    }

    fun loadAccountDetails() {
        // Only the exact role "GUEST" counts as a guest; null or any other value is treated as not
        // a guest.
        val isGuest = prefsUtil.accountRole == "GUEST"
        profileRepo.getFullProfile(prefsUtil.accessToken!!, isGuest)
            .ioToMainSingle()
            .y(this::onAccountDetailsLoaded, this::onAccountDetailsError)
            .addToDisposable()
    }

    fun loadPhones() {
        profileRepo.getPhones(prefsUtil.accessToken!!)
            .ioToMainSingle()
            .y(this::onPhonesLoaded, this::onPhonesError)
            .addToDisposable()
    }


    private fun onAccountDetailsLoaded(response: ProfileDataModel) {
        // Every account details load also reloads custom items with preload false, so it costs a
        // second request.
        accountDetails.n(response.normalizeProfileData())
        loadCustomItems(false)
    }

    private fun onPhonesLoaded(response: List<PhoneModel>) {
        phoneList.n(response)
    }

    private fun onContactsLoaded(response: List<EmailModel>) {
        contactList.n(response)
    }

    private fun onCustomLoaded(response: Response<List<ContactModel>>) {
        // An unsuccessful response is dropped without posting an error, and customList is not
        // updated.
        if (response.isSuccessful) {
            customList.n(response.body())
        }
    }

    private fun onAddressesLoaded(response: List<AddressModel>) {
        addressList.n(response)
    }

    private fun onCacheLoaded(response: CacheModel) {
        cacheData.k(response)
    }

    /**
     * Each delete flag gets true only on a successful HTTP status; otherwise the server's error
     * body text is posted as the error and the flag gets false.
     */
    private fun onDeleteItemResponse(response: Response<Any?>) {
        if (response.isSuccessful) {
            itemDeleted.n(true)
        } else {
            response.errorBody().handleErrorBody()
            itemDeleted.n(false)
        }
    }

    private fun onDeletePhoneResponse(response: Response<Any?>) {
        if (response.isSuccessful) {
            phoneDeleted.n(true)
        } else {
            response.errorBody().handleErrorBody()
            phoneDeleted.n(false)
        }
    }

    private fun onDeleteAddressResponse(response: Response<Any?>) {
        if (response.isSuccessful) {
            addressDeleted.n(true)
        } else {
            response.errorBody().handleErrorBody()
            addressDeleted.n(false)
        }
    }


    private fun onDeleteCustomResponse(response: Response<Any?>) {
        if (response.isSuccessful) {
            customDeleted.n(true)
        } else {
            response.errorBody().handleErrorBody()
            customDeleted.n(false)
        }
    }


    /**
     * Transport failures also set the flag to false, so observers see a single false either way.
     */
    private fun onDeleteAddressError(error: Throwable) {
        addressDeleted.n(false)
        Timber.e(error)
        error.postError()
    }

    private fun onDeleteCustomError(error: Throwable) {
        customDeleted.n(false)
        Timber.e(error)
        error.postError()
    }

    private fun onDeletePhoneError(error: Throwable) {
        phoneDeleted.n(false)
        Timber.e(error)
        error.postError()
    }

    private fun onDeleteItemError(error: Throwable) {
        itemDeleted.n(false)
        Timber.e(error)
        error.postError()
    }

    private fun onCacheError(error: Throwable) {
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

    /**
     * The value is checked at run time: a Throwable posts a generic error, and a list is taken as
     * preferences without its element type being checked. Anything else is ignored.
     */
    private fun onChangeCustomResult(it: Any) {
        if (it is Throwable) {
            mutableErrorLiveData.k(Throwable("An unknown error occurred"))
        } else if (it is List<*>) {
            preferenceList.n(it as List<CustomerPreferences>)
        }
    }

    private fun onChangeCustomError(error: Throwable) {
        Timber.e(error)
        error.postError()
    }

    /**
     * The body is read as text, which consumes it; a null body yields a generic message.
     */
    private fun ResponseBody?.handleErrorBody() {
        (this?.string() ?: "An unknown error occurred").let {
            mutableErrorLiveData.k(Throwable(it))
        }
    }

}
