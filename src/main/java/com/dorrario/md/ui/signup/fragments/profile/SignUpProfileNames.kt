package com.dorrario.md.ui.signup.fragments.profile

import app.preferences.AppPrefs
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.utils.ui.UiUtils

// The base fragment's members under the names the profile steps call.
fun BaseFragment<*, *>.prefsUtil(): AppPrefs = prefsUtil

fun BaseFragment<*, *>.uiUtils(): UiUtils = uiUtils

/** The steps' busy flag: off hides the progress shown. */
fun BaseFragment<*, *>.setLoading(loading: Boolean) = if (loading) showProgress() else hideProgress()

// The access-type flags under the names the profile steps read.
val AppPrefs.isAccessTypeThree: Boolean get() = isAccessType3
val AppPrefs.isAccessTypeEight: Boolean get() = isAccessType8
val AppPrefs.isAccessTypeThirteen: Boolean get() = isAccessType13

/** A sign-up resumed to complete an existing account (a partial On-the-Go sign-up) updates it rather than creating one. */
val AppPrefs.isUpdateFlow: Boolean get() = isPartialOtgFlow

fun UiUtils.openUrl(activity: androidx.fragment.app.FragmentActivity?, url: String) {
    activity?.let { openUrl(it as android.content.Context, url) }
}

val com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate.mandatoryFields: List<android.view.View>
    get() = getMandatoryFields()

/** A validator over the pay-by-plate form's fields. */
fun com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate.getValidator() =
    validation.FormValidator(binding)
