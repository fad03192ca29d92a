package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import app.model.CustomerPreferences
import app.util.anyValidatedBoxChecked

/**
 * The profile layouts' correspondence-preference section (the bindings name it so): the delivery
 * component with the members the sign-up profile step calls.
 */
class UserCorrespondenceComponent(context: Context, attrs: AttributeSet?) :
    UserCorrespondenceComponentDelivery(context, attrs) {

    /** The preferences the account starts with; the chosen ones are read back by getPreferences. */
    var preferenceData: List<CustomerPreferences>
        @JvmName("getPreferenceDataList") get() = componentData.preferenceData
        @JvmName("setPreferenceDataList") set(value) = setPreferenceData(value.toMutableList())

    fun getPreferences(): List<CustomerPreferences> = getSelectedPreferenceValues()

    // A tag account (type 3) offers the same choices; the flag only says which account it is.
    fun getPreferences(isAccessTypeThree: Boolean): List<CustomerPreferences> = getSelectedPreferenceValues()

    /** Lays out the delivery choices for the account kind, as a sign-up shows them. */
    fun setPayByPlateMode(isPayByPlate: Boolean, shouldHideDeliveryMethod: Boolean) =
        updateData(isPayByPlate, inSignupFlow = shouldHideDeliveryMethod)

    /** True when a preferred delivery method is ticked (the section's rule). */
    fun isCorrespondenceValid(): Boolean = binding.containerPreferredDeliveryMethod.anyValidatedBoxChecked()
}
