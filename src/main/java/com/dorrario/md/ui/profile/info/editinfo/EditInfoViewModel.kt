/*
 * Loads a customer's profile for editing, saves changes to it and verifies addresses, publishing
 * each result to MutableLiveData fields the UI observes. loadDefaultCustomer fetches the profile,
 * then the cached sign-up master data, fills a UserDetailData with picklists and merges the
 * profile into it. The two save methods report success through customerFound, while
 * validateAddress reports through addressData or errorCode. Every subscription is passed to
 * addDisposable, and failures mostly go to postError.
 */
package com.dorrario.md.ui.profile.info.editinfo

import androidx.lifecycle.MutableLiveData as s_2
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.exception.BaseException
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.UserDetailData
import io.reactivex.rxjava3.core.Single as w_2
import io.reactivex.rxjava3.disposables.Disposable
import model.CustomerMasterDataModel
import app.model.CustomerModel
import app.model.PhoneModel
import app.preferences.AppPrefs
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import retrofit2.Response
import schedulers.SchedulerProvider
import app.util.CustomerMappers
import util.ioToMainSingle
import logging2.a_2

class EditInfoViewModel(
    private val cacheRepository: SignUpRepository,
    val profileRepository: ProfileRepository,
    private val prefsUtil: AppPrefs
) : BaseViewModel() {

    /**
     * Gets whether the profile update returned a non-null customer, from either save method.
     */
    val customerFound: s_2<Boolean> = s_2()
    val customerData: s_2<UserDetailData> = s_2()
    val addressData: s_2<AddressModel> = s_2()
    /**
     * Only gets a value when address verification fails with a BaseException.
     */
    val errorCode: s_2<Int> = s_2()

    /**
     * Holds the last profile fetched by loadDefaultCustomer and can be read from outside but only
     * set here; it starts as an empty CustomerModel.
     */
    var defaultCustomerModel: CustomerModel = CustomerModel()
        private set

    /**
     * Fills the profile's values into the picklist-only UI data by delegating to
     * CustomerMappers.applyDefaultCustomer.
     */
    private fun mergeCustomer(
        userDetail: UserDetailData,
        customer: CustomerModel,
    ): UserDetailData = CustomerMappers.applyDefaultCustomer(userDetail, customer)

    fun loadDefaultCustomer() {
        // This local is reassigned in the first lambda and read in the second, so mergeCustomer
        // gets the fetched profile only if that lambda has run; otherwise it gets this empty
        // model.
        var customer : CustomerModel  = CustomerModel()

        // The !! throws if no access token is stored, and a zero accountNumber is passed as false.
        val disposable: Disposable = profileRepository
            .getProfile(prefsUtil.accessToken!!, (prefsUtil.accountNumber != 0))
            .k { customerModel: CustomerModel -> 
                this.defaultCustomerModel = customerModel
                customer = customerModel
                cacheRepository.signUpData.A(SchedulerProvider.scheduler())
            }
            .o { customerMasterData: CustomerMasterDataModel ->
                val uiData = UserDetailData()
                // Titles and suffixes keep only their names, while the other lists are passed
                // through as they are.
                uiData.titleList = customerMasterData.namePrefix.map { it.name }
                uiData.suffixList = customerMasterData.nameSuffix.map { it.name }
                uiData.phoneTypeList = customerMasterData.phoneTypes
                uiData.countryList = customerMasterData.countries
                // The same country and state lists serve both the address and the identification
                // pickers.
                uiData.identificationCountryList = customerMasterData.countries
                uiData.stateList = customerMasterData.states
                uiData.identificationStateList = customerMasterData.states
                mergeCustomer(uiData, customer)
            }
            .ioToMainSingle()
            .y(
                { customerData.k(it) },
                {
                    postError(it)
                    a_2.a.c(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * With no access token this does nothing and posts nothing, though updateProfile itself is not
     * given the token.
     */
    fun saveCustomer(data: CustomerModel) {
        if (prefsUtil.accessToken != null) {
            val disposable = profileRepository.updateProfile(data).y(
                {
                    customerFound.k(it != null)            },
                {
                    a_2.a.c(it)
                    postError(it)
                }
            )
            addDisposable(disposable)
        }
    }

    fun savePhoneAndCustomer(
        data: CustomerModel,
        phoneModel: PhoneModel
    ) {
        // The token is only used for the phone update; with no token neither request is made.
        prefsUtil.accessToken?.let { token ->
            val disposable: Disposable = w_2.zip(
                profileRepository.updateProfile(data),
                profileRepository.updatePhone(token, phoneModel),
                // only the saved customer is passed on; the phone response is just awaited
                { defaultCustomerModel: CustomerModel, _: Response<*> -> defaultCustomerModel }
            ).y(
                {
                    // Runs only after both requests succeed; if either fails, the error lambda
                    // runs instead and customerFound is not set.
                    customerFound.k(it != null)                },
                {
                    a_2.a.c(it)
                    postError(it)
                }
            )
            addDisposable(disposable)
        }
    }

    /**
     * A response with an empty body posts nothing to addressData.
     */
    fun validateAddress(token: String, data: AddressModel) {
        val disposable: Disposable = profileRepository
            .verifyAddress(data)
            .ioToMainSingle()
            .y(
                {
                    if (it.body() != null) {
                        addressData.k(it.body()!!)
                    }
                },
                {
                    // BaseException failures expose their errorCode to the UI; any other error
                    // goes through postError.
                    if (it is BaseException) {
                        errorCode.k(it.errorCode)
                    }
                    else{
                         postError(it)
                    }
                }
            )
        addDisposable(disposable)
    }
}
