package com.dorrario.md.ui.profile.info.editinfo

import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.customer.SignUpRepository
import app.databinding.DetailFormBinding
import app.model.CacheModel
import app.preferences.AppPrefs
import com.dorrario.md.R
import com.dorrario.md.ui.components.UserDetailData
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate
import com.dorrario.md.ui.customView.InfoView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// The short and property-style names the profile-edit screen and its view model call (as the
// first commit has them), for the library, preference and form members that hold them under others.

/** Posts the value to the main thread: the saves call it from the network's thread (their calls are not moved to the main thread). */
internal fun <T> MutableLiveData<T>.k(value: T?) { postValue(value) }

internal fun <T : Any, R : Any> Single<T>.k(mapper: (T) -> Single<R>): Single<R> = flatMap { mapper(it) }

internal fun <T : Any, R : Any> Single<T>.o(mapper: (T) -> R): Single<R> = map { mapper(it) }

internal fun <T : Any> Single<T>.A(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

internal fun <T : Any> Single<T>.y(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** The sign-up look-ups (prefixes, suffixes, countries, states, phone types) the form's pickers list. */
internal val SignUpRepository.signUpData: Single<CacheModel> get() = getSignUpData()

internal fun AppPrefs.isPayByPlate(): Boolean = isPayByPlateAccount()

internal fun AppPrefs.getAccountId(): Int = accountId

internal fun AppPrefs.getAccountNumber(): String? = accountNumber.toString()

internal var UserDetailComponent.componentData: UserDetailData
    get() = getComponentData()
    set(value) = setComponentData(value)

internal var UserDetailComponentPayByPlate.componentData: UserDetailData
    get() = getComponentData()
    set(value) = setComponentData(value)

internal val UserDetailComponent.mandatoryFields get() = getMandatoryFields()

internal val UserDetailComponentPayByPlate.mandatoryFields get() = getMandatoryFields()

/** The pay-by-plate form's names are editable when [editable]. */
internal fun UserDetailComponentPayByPlate.setEditable(editable: Boolean) = setReadOnly(!editable)

/** The form's one check box. */
internal val DetailFormBinding.showPasswordCheckBox: CheckBox get() = consentCheckBox

internal val DetailFormBinding.passwordInput: EditText get() = root.findViewById(R.id.passwordInput)

/** The info icon of the form's name rows. */
internal val DetailFormBinding.nameInfo: InfoView get() = infoView

/** An error's code as the profile-edit screen shows it: the string resource of its message. */
internal val com.dorrario.md.exception.BaseException.errorCode: Int get() = messageResId
