package com.dorrario.md.ui.signup.fragments.profile

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.customer.SignUpRepository
import app.databinding.DetailFormBinding
import app.model.CustomerPreferences
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.data.model.ProfileDataModels.StateModel
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.UserCorrespondenceComponent
import com.dorrario.md.ui.components.UserDetailData
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent

// The members the tag-account profile step (SignUpProfileFragment) calls, under its names.

/** The profile base under the name the tag-account step extends. */
typealias BaseSignUpProfileFragment = SignUpProfileFragment2

val BaseFragment<*, *>.appPrefs get() = prefsUtil

fun app.preferences.AppPrefs.getAccessToken(): String? = accessToken

/** True while the step's progress is shown (a request is on its way). */
fun BaseFragment<*, *>.isLoading(): Boolean = uiUtils.isLoadingShown()

fun BaseFragment<*, *>.showError(message: String) = showErrorMessage(message)

/** After a failed check the form is shown from its top, where the first messages stand. */
fun SignUpProfileFragment2.onValidationFailed() = requireView().findViewById<android.widget.ScrollView>(R.id.signUpProfileScrollview)
    .let { it.post { it.fullScroll(android.view.View.FOCUS_UP) } }

fun SignUpProfileFragment2.attachSharedLiveData(sharedLiveData: MutableLiveData<Any>) = setDataSource(sharedLiveData)

// The sign-up cache's form and options as properties.
var SignUpRepository.signUpForm: UserDetailData?
    get() = getSignUpForm()
    set(value) { value?.let { setSignUpForm(it) } }

var SignUpRepository.accountOptions: List<CustomerPreferences>?
    get() = getAccountOptions()
    set(value) { value?.let { setAccountOptions(it) } }

// The user-detail form's state as the step reads it.
fun UserDetailComponent.getBinding(): DetailFormBinding = binding

/** Nothing typed in the form's mandatory fields. */
val UserDetailComponent.isEmpty: Boolean
    get() = getMandatoryFields().all { (it as TextView).text.isNullOrBlank() }

/** Every mandatory field filled and every required drop-down chosen. */
val UserDetailComponent.isValid: Boolean
    get() = getMandatoryFields().all { !(it as TextView).text.isNullOrBlank() } && componentData.state != null

/** The ZIP code and phones as the form's rules want them. */
val UserDetailComponent.isAddressValid: Boolean get() = validate()

/** E-mail given and confirmed alike (a mismatch shows its message under the confirmation). */
val UserDetailComponent.isEmailValid: Boolean get() = validateEmail()

/** The form's data, read from its fields and set back into them. */
var UserDetailComponent.componentData: UserDetailData
    get() = getComponentData()
    set(value) = setComponentData(value)

/** A preferred delivery method ticked. */
val UserCorrespondenceComponent.isValid: Boolean get() = isCorrespondenceValid()

// The form's password field and its show/hide switch.
val DetailFormBinding.passwordInput: EditText get() = root.findViewById(R.id.passwordInput)
val DetailFormBinding.toggleSwitch: CompoundButton get() = root.findViewById(R.id.toggleSwitch)

fun UserDetailData.getUserDetailData(): UserDetailData = this

// The address and state models under the names the step reads.
val AddressModel.address: String get() = address1
val AddressModel.zipcode: String get() = postalCode
val AddressModel.countryId: Int get() = country
val AddressModel.addressCountryId: Int get() = countryID
val StateModel.stateId: Int get() = stateID
val StateModel.stateName: String get() = name
val StateModel.stateCode: String get() = shortName
