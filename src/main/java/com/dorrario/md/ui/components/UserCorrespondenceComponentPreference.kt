/*
 * Shows a customer's correspondence preferences as delivery-method checkboxes, optional switch
 * toggles and a language dropdown, all backed by a UserCorrespondenceData held in data.
 * setComponentData installs the model and applyPreferenceState then builds the options from its
 * lists, so that order matters. Pay-by-plate accounts drop the "Mail" method and get no switches.
 * getSelectedPreferenceValues reads the chosen language back.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.UserPreferencesTypeID
import com.dorrario.md.utils.customview.ErrorTextView
import com.dorrario.md.utils.customview.LabeledCheckBox
import com.dorrario.md.utils.customview.SwitchToggleView
import app.databinding.DropDownFormBinding3
import app.model.CustomerPreferences
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone

class UserCorrespondenceComponentPreference : BaseDataBindingView<DropDownFormBinding3, UserCorrespondenceData>, View.OnClickListener {

    private val tvUserCorrespondencePrivacyPolicy = ErrorTextView(context)
    private val tvUserCorrespondenceSmsDisclosure = ErrorTextView(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Starts with an empty UserCorrespondenceData so data can be read before setComponentData
     * replaces it; the root is added by hand because inflate is told not to attach it.
     */
    override fun initialize(context: Context) {
        data = UserCorrespondenceData()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.component_user_correspondence_preferences, this, false
        )
        addView(binding.root)
    }

    /**
     * Reads the lists already in data. Example: for a pay-by-plate account with methods Mail,
     * Email and SMS, only Email and SMS become checkboxes and no switches are built.
     */
    fun applyPreferenceState(isPayByPlate: Boolean, isSignupFlow: Boolean) {
        data.isPayByPlateAccount = isPayByPlate
        data.isInSignupFlow = isSignupFlow

        if (isPayByPlate) {
            val preferredDeliveryMethods = arrayListOf<CustomerPreferences>()
            data.deliveryMethodList.forEach { method ->
                val methodName = method.preference
                // Exact, case-sensitive match, so only a method named exactly "Mail" is dropped.
                if (methodName != "Mail") {
                    preferredDeliveryMethods.add(method)
                }
            }
            bindPreferenceOptions(preferredDeliveryMethods, isSignupFlow)
            prepareBinding()

        } else {
            bindPreferenceOptions(data.deliveryMethodList, isSignupFlow)
            bindPreferenceSwitches(data.emailCorrespondenceList)
        }

        populateLanguages(data)

    }

    private fun prepareBinding() {
        binding.apply {

        }
    }

    /**
     * The dropdown lists each language's preference text in languageList order.
     */
    private fun populateLanguages(componentData: UserCorrespondenceData) {
        val languageList = componentData.languageList
        binding.mdLanguage.bindItems(languageList.map { it.preference }) // populate possible choices
        // preselect the language with preference ID 12
        languageList.find { it.preferenceID == 12 }?.let<CustomerPreferences, Unit> {
            binding.mdLanguage.setSelectedText(
                it.preference
            )
        }
    }

    private fun bindPreferenceSwitches(preferenceData: List<CustomerPreferences>) {
        preferenceData.forEach {
            val toggleView = SwitchToggleView(context)
            toggleView.bind(it, it.preference)
        }
    }

    /**
     * Each checkbox is labelled with its preference text, and in the signup flow the first one
     * starts checked. When the second entry has preference ID 8, it is bound again with the SMS
     * description string as its label.
     */
    private fun bindPreferenceOptions(deliveryList: List<CustomerPreferences>, isSignupFlow: Boolean) {
        binding.apply {
            deliveryList.forEachIndexed { index, preference ->
                val checkbox = LabeledCheckBox(context)
                checkbox.bind(preference, preference.preference)

                if (index == 0 && isSignupFlow) {
                    checkbox.setChecked(true)
                }
                if (index == 1 && preference.preferenceID == 8) {
                    val description = context.getString(R.string.preferred_method_sms_desc)
                    checkbox.bind(preference, description)
                }
            }
        }
    }

    private fun setLanguageVisible(editable: Boolean) {
        binding.mdLanguage.applyInputStyle(editable)
    }

    /**
     * Shows the first entry whose type ID equals the LANGUAGE type; without one the dropdown keeps
     * its current text.
     */
    fun setPreferenceData(value: List<CustomerPreferences>) {
        data.preferenceData = value
        val languagePreferenceData = value.find { it.preferenceTypeID == UserPreferencesTypeID.LANGUAGE.value }
        languagePreferenceData?.let {
            binding.mdLanguage.setSelectedText(it.preference)
        }
    }

    /**
     * Matches the dropdown text against language names, so the result holds at most one item, or
     * none. The matched object in data.languageList is marked selected in place.
     */
    fun getSelectedPreferenceValues(): List<CustomerPreferences> {
        val list = arrayListOf<CustomerPreferences>()
        val selection = data.languageList.find { it.preference == binding.mdLanguage.text }
        if (selection != null) {
            selection.selected = true
            list.add(selection)
        }
        return list
    }

    fun getTvUserCorrespondencePrivacyPolicy(): ErrorTextView {
        return tvUserCorrespondencePrivacyPolicy
    }

    fun getTvUserCorrespondenceSmsDisclosure(): ErrorTextView {
        return tvUserCorrespondenceSmsDisclosure
    }


    /**
     * One flag both shows the edit link and sets the language dropdown's input style.
     */
    override fun setEditVisible(editable: Boolean) {
        binding.apply {
            tvEdit.setVisibleOrGone(editable)
            setLanguageVisible(editable)
        }
    }

    /**
     * Copies the preference's isChecked flag onto the switch's selected state; the !! throws if
     * the view has no switchToggle.
     */
    override fun onClick(view: View?) {
        if (view is SwitchToggleView) {
            val preference = view.getData() as CustomerPreferences
            val toggle = view.switchToggle
            toggle!!.isSelected = preference.isChecked
            // bind preference to its matching toggle
            view.bind(preference, preference.preference)
        }
    }

    /**
     * executePendingBindings applies the new view model at once, before the header and language
     * group are made visible.
     */
    override fun setComponentData(data: UserCorrespondenceData) {
        this.data = data
        binding.setViewModel(data)
        binding.executePendingBindings()

        binding.apply {
            preferenceHeader.setVisibleOrGone(true)
            mdLanguage.setGroupVisibleOrGone(true)
        }
    }

    override fun getComponentData(): UserCorrespondenceData {
        return data
    }

    override fun setEditClickListener(onEditClickListener: OnClickListener) {
        this.binding.tvEdit.setOnClickListener(onEditClickListener)
    }


}
