/*
 * Runs the profile network calls behind the security edit screen and reports each outcome through
 * its own LiveData. Every public operation builds a Single from ProfileRepository, passes it
 * through ioToMainSingle and registers the subscription with addDisposable. Successes post to a
 * LiveData, and failures go to handleExceptions. Password, PIN and username updates feed
 * passwordChanged, pinChanged and updatedUserInfo, which the activity observes to close the
 * screen.
 */
package com.dorrario.md.ui.profile.security.editinfo

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.ui.base.BaseViewModel
import app.model.ChangePasswordModel
import app.preferences.AppPrefs
import app.customer.ProfileRepository
import app.util.ioToMainSingle
import timber.log.Timber

class EditSecurityInfoViewModel (
    private var profileRepo: ProfileRepository,
    private var prefsUtil: AppPrefs
) : BaseViewModel() {

    private val userInfoLiveData = MutableLiveData<UserInfo>()
    private val pinChanged = MutableLiveData<Boolean?>()
    private val updatedUserInfo = MutableLiveData<UserInfo>()
    private val passwordChanged = MutableLiveData<Boolean?>()

    fun fetchUserInfo() {
        // When no token is stored, the !! throws right here, before any subscription exists, so
        // the error reaches the caller instead of onFetchError.
        val accessToken = prefsUtil.accessToken!!
        addDisposable(
            profileRepo.getUserInfo(accessToken)
                .ioToMainSingle()
                .subscribe(
                    ::onUserInfoFetched,
                    ::onFetchError
                )
        )
    }

    private fun onUserInfoFetched(userInfo: UserInfo) {
        userInfoLiveData.value = userInfo
    }

    private fun onFetchError(e: Throwable) {
        handleExceptions(e)
        Timber.e(e)
    }

    fun updatePassword(password: ChangePasswordModel) {
        val accessToken = prefsUtil.accessToken!!
        addDisposable(
            profileRepo.updateSettings(accessToken, password)
                .ioToMainSingle()
                .subscribe(
                    ::onPasswordUpdated,
                    ::onPasswordUpdateError
                )
        )
    }

    /**
     * The repository's Boolean is passed on as is, so a null result reaches the observer as null.
     */
    private fun onPasswordUpdated(success: Boolean?) {
        passwordChanged.value = success
    }

    private fun onPasswordUpdateError(e: Throwable) {
        handleExceptions(e)
        Timber.e(e)
    }

    /** The pin screen passes the account it holds; the call itself goes with the stored token. */
    @Suppress("UNUSED_PARAMETER")
    fun updatePin(accountId: Int, pin: String) = updatePin(prefsUtil.safeAccessToken, pin)

    /**
     * Reads the profile, rewrites it with the new PIN and saves it in one chain; the second
     * argument is true only when the stored accountNumber is non-zero.
     */
    fun updatePin(token: String, pin: String) {
        val single = profileRepo.getProfile(
            token,
            prefsUtil.accountNumber != 0
        ).flatMap {
            // Copy the primary contact's ids onto the customer before saving it with the new pin
            it.accountID = it.primaryContactInfo?.accountID ?: 0
            it.contactID = it.primaryContactInfo?.contactID ?: 0
            it.custAccountID = it.primaryContactInfo?.custAccountID ?: 0
            it.driverLicID = it.primaryContactInfo?.driverLicID ?: 0
            it.passportID = it.primaryContactInfo?.passportID ?: 0
            it.militaryID = it.primaryContactInfo?.militaryID ?: 0
            it.driverLicStateId = it.primaryContactInfo?.driverLicStateId ?: 0
            it.countryID = it.primaryContactInfo?.countryID ?: 0
            // The PIN is written only when customerAccount exists; without a primary contact,
            // every id above becomes 0.
            it.customerAccount?.accountPin = pin
            // Alternate contacts are replaced with an empty list in the profile that gets saved.
            it.alternateContactInfo = listOf()
            profileRepo.updateProfile(it)
        }
        // Success is judged by comparing the PIN in the profile returned from updateProfile with
        // the requested one, so a missing customerAccount gives false. Errors go only to
        // handleExceptions and leave pinChanged untouched.
        addDisposable(
            single.ioToMainSingle()
                .subscribe(
                    {
                        (it.customerAccount?.accountPin == pin)
                            .let { updateSuccessful -> pinChanged.value = updateSuccessful }
                    },
                    {
                        handleExceptions(it)
                    }
                )
        )
    }

    fun updateUsername(user: UserInfo) {
        val accessToken = prefsUtil.accessToken!!
        addDisposable(
            profileRepo.updateUserInfo(accessToken, user)
                .ioToMainSingle()
                .subscribe(
                    ::onUsernameUpdated,
                    ::onUsernameError
                )
        )
    }

    private fun onUsernameUpdated(userInfo: UserInfo) {
        updatedUserInfo.value = userInfo
    }

    private fun onUsernameError(e: Throwable) {
        handleExceptions(e)
        Timber.e(e)
    }

    fun getPinChanged() = pinChanged

    fun getUserInfo() = userInfoLiveData

    fun getUpdatedUserInfo() = updatedUserInfo

    fun getPasswordChanged() = passwordChanged
}
