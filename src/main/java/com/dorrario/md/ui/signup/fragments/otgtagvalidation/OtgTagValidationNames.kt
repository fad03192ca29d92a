package com.dorrario.md.ui.signup.fragments.otgtagvalidation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.SignUpRepository
import app.model.AccountTypeConfigurationModel
import app.model.CacheModel
import app.model.CustomerModel
import app.model.SignupAccountDescription
import app.model.Token
import app.preferences.AppPrefs
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import validation.FormValidator

// The names the On-the-Go validation step (its fragment and view model) calls (as the first commit
// has them), for the library, repository and preference members that hold them under others.

/** Observes the value for as long as [owner] is alive. */
internal fun <T> LiveData<T>.g(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }

/** Sets the value (on the main thread). */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

internal fun <T : Any> Single<T>.y(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** The view model's token and chosen description, as the fragment observes them. */
internal val OtgTagValidationViewModel.tokenData: LiveData<Token> get() = tokenLiveData
internal val OtgTagValidationViewModel.validationResult: LiveData<SignupAccountDescription> get() = validationResultLive

/** The active account types' settings (vehicle and tag limits). */
internal val SignUpRepository.accountTypeConfigs: Single<List<AccountTypeConfigurationModel>>
    get() = getAccountTypeConfigs().map { it.filterNotNull() }

/** The customer the tag belongs to, kept for the profile step's form. */
internal fun SignUpRepository.setBillingPlan(customer: CustomerModel) { billingPlan = customer }
internal fun SignUpRepository.getBillingPlan(): CustomerModel? = billingPlan

/** The sign-up look-ups (titles, countries, states, phone types). */
internal val SignUpRepository.signUpData: Single<CacheModel> get() = getSignUpData()
internal val CacheModel.stateList get() = states

/** The access-type flags and the On-the-Go terms' acceptance under the names the step uses. */
internal val AppPrefs.isAccessTypeThree: Boolean get() = isAccessType3
internal val AppPrefs.isAccessTypeFive: Boolean get() = isAccessType5
internal val AppPrefs.isAccessTypeEight: Boolean get() = isAccessType8
internal val AppPrefs.mappedAccessTypeId: Int get() = normalizedAccessTypeId
internal var AppPrefs.otgTc: Boolean
    get() = isOtgTc()
    set(value) = setOtgTc(value)

/** Every required field of the form is filled in (each failing one shows its message). */
internal val FormValidator.isValid: Boolean get() = validate()
