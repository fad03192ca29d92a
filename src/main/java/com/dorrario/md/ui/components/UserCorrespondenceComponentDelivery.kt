/*
 * Renders a form for choosing how a customer receives correspondence: check boxes for delivery
 * methods, switches for optional email topics, and drop-downs for statement delivery and statement
 * cycle. updateData builds the child views from the lists held in data. setPreferenceData then
 * marks the saved choices and sets the drop-down text. getSelectedPreferenceValues reads the
 * current choices back as CustomerPreferences. Restoring checks and enabling children are posted
 * to each container, so they run after children added earlier in the same pass.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractDropDownFormBinding
import app.model.CustomerPreferences
import app.util.anyValidatedBoxChecked
import app.util.isViewVisible
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.UserPreferencesTypeID
import com.dorrario.md.utils.customview.LabeledCheckBox
import com.dorrario.md.utils.customview.MaterialDropDown
import app.util.ItemSelectedListener
import com.dorrario.md.utils.customview.PolicyTextView
import com.dorrario.md.utils.customview.SwitchToggleView

open class UserCorrespondenceComponentDelivery constructor(
    context: Context,
    attrs: AttributeSet?
) :
    BaseDataBindingView<AbstractDropDownFormBinding, UserCorrespondenceData>(context, attrs),
    View.OnClickListener {

    /**
     * Created once per component and reinserted by addPreferenceItems after the second
     * delivery-method item, so they can only be children of one container at a time.
     */
    val tvUserCorrespondencePrivacyPolicy = PolicyTextView(context)
    val tvUserCorrespondenceSmsDisclosure = PolicyTextView(context)


    //  initialization
    override fun initialize(context: Context) {
        // Data is set before the binding exists, so getComponentData has a value even before
        // setComponentData is called.
        data = UserCorrespondenceData()
        // Inflates without attaching (last argument false) and then adds the root explicitly, so
        // the layout is added to this view exactly once.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.component_user_correspondence_delivery,
            this,
            false
        )
        addView(binding.root)
    }

    //  updates the data and provide it to the binding
    override fun getComponentData(): UserCorrespondenceData = data

    override fun setComponentData(value: UserCorrespondenceData) {
        data = value
        // Forces pending bindings to run now, so code that reads bound views right after this call
        // sees the new values.
        binding.setViewModel(value)
        binding.executePendingBindings()
    }


    private fun setChildrenEnabled(
        parentLayout: ViewGroup, isEnabled: Boolean
    ) {
        // getChildAt returns null for an index past the last child, and null matches neither type
        // check below.
        if (parentLayout.childCount > 0) {
            for (i in 0..parentLayout.childCount) {
                val child = parentLayout.getChildAt(i);
                if (child is LabeledCheckBox) {
                    val view = child
                    view.isEnabled = !isEnabled
                }
                if (child is  SwitchToggleView){
                    val view = child
                    view.switchToggle!!.isEnabled= !isEnabled
                }

            }
        }
    }

    private fun setDeliveryEnabled(isEnabled: Boolean){
        // The statement cycle drop-down always gets the same style arguments, whatever the
        // isEnabled flag is.
        binding.mdStatementDelivery.applyInputStyle(isEnabled)
        binding.mdStatementCycle.applyInputStyle(true, false, false)
        val ll = binding.containerPreferredDeliveryMethod
        // Posted rather than run directly, so children added by updateData earlier in the same
        // pass are included.
        postSetChildrenEnabled(ll, isEnabled)

        val ll2 = binding.containerOptionalEmailCorrespondence
        postSetChildrenEnabled(ll2, isEnabled)
    }

    private fun addPreferenceItems(prefs: List<CustomerPreferences>, inSignupFlow: Boolean) {

        // Clearing also detaches the two policy text views, so the addView calls below don't add a
        // view that already has a parent.
        if (binding.containerPreferredDeliveryMethod.childCount > 0) {
            binding.containerPreferredDeliveryMethod.removeAllViews()
        }
        // Example: for [Email, SMS with ID 8, Mail] the container becomes Email box, SMS box with
        // the SMS description label, privacy text, disclosure text, Mail box. With fewer than two
        // items the policy texts are not added.
        for ((n, item) in prefs.withIndex()) {
            val cbItem = LabeledCheckBox(context)
            cbItem.bind(item, item.preference)
            // In the signup flow, only the first method starts checked. Saved preferences restored
            // later can add more checks.
            if (n == 0 && inSignupFlow) {
                cbItem.isChecked = true
            }
            // The second item is relabelled with the SMS description string only when its
            // preference ID is 8. Any other second item keeps its own preference label.
            if (n == 1 && item.preferenceID == 8) {
                val value = context.getString(R.string.preferred_method_sms_desc)
                cbItem.bind(item, value)
            }
            binding.containerPreferredDeliveryMethod.addView(cbItem)
            if(n == 1) {
                binding.containerPreferredDeliveryMethod.addView(tvUserCorrespondencePrivacyPolicy);
                binding.containerPreferredDeliveryMethod.addView(tvUserCorrespondenceSmsDisclosure);
            }
        }
    }

    private fun addOptionalEmailItems(prefs: List<CustomerPreferences>) {
        // Cleared unconditionally, so calling this again replaces the switches rather than adding
        // duplicates.
        binding.containerOptionalEmailCorrespondence.removeAllViews()
        for (item in prefs) {
            val cbItem = SwitchToggleView(context)
           cbItem.bind(item, item.preference)
            binding.containerOptionalEmailCorrespondence.addView(cbItem)
        }
    }

    //  hide optional email preferences for pay by plate accounts
    private fun hideOptionalEmailCard() {
        binding.cardOptionalEmailCorrespondence.setGroupVisibleOrGone(false)
    }

    // Looks up the preference with ID 12; the result is not used.
    private fun findTypeTwelvePreference(userData: UserCorrespondenceData) {
        val match: CustomerPreferences? = userData.languageList.firstOrNull {
            (it.preferenceID == 12)
        }
    }

    fun updateData(isPayByPlate: Boolean, inSignupFlow: Boolean, flag: Boolean = false) {
        // Stored on data so reloadData can rebuild the same layout later without the caller
        // passing the flags again.
        data.payByPlateAccount = isPayByPlate
        data.inSignupFlow = inSignupFlow
        if (isPayByPlate) {
            // Pay-by-plate accounts never see a delivery item whose label is exactly "Mail". The
            // match is case-sensitive.
            val items = data.deliveryMethodList.filter {
                it.preference != "Mail"
            }
            addPreferenceItems(items, inSignupFlow)
            // In this branch the statement drop-downs are not bound and no optional email switches
            // are built.
            hideOptionalEmailCard()
            findTypeTwelvePreference(data)
        } else {
            addPreferenceItems(data.deliveryMethodList, inSignupFlow)
            addOptionalEmailItems(data.emailCorrespondenceList)
            findTypeTwelvePreference(data)
            binding.mdStatementCycle.applyInputStyle(true, false, false);
            // reloadData passes true so the drop-downs keep the items and listener they were given
            // on the first call.
            if (!flag) {
                binding.mdStatementDelivery.bindItems(
                    list = data.statementDeliveryList.map {
                        it.preference
                    },
                    listener = object : ItemSelectedListener {
                        override fun onItemSelected(text: String, position: Int) {
                            // Email selects cycle item 0 and Mail selects item 1, matching the
                            // indexes setPreferenceData uses when restoring. Any other text hides
                            // the cycle drop-down.
                            when (text) {
                                "Email" -> {
                                    binding.mdStatementCycle.setSelectedItem(0)
                                    binding.mdStatementCycle.visibility = View.VISIBLE
                                    binding.mdStatementCycle.applyInputStyle(true, false, false)
                                    binding.mdStatementCycle.isFocusableInTouchMode = true
                                    binding.mdStatementCycle.focusable = View.FOCUSABLE
                                    binding.mdStatementCycle.requestFocus()
                                }
                                "Mail" -> {
                                    binding.mdStatementCycle.setSelectedItem(1)
                                    binding.mdStatementCycle.visibility = View.VISIBLE
                                    binding.mdStatementCycle.applyInputStyle(true, false, false)
                                    binding.mdStatementCycle.isFocusableInTouchMode = true
                                    binding.mdStatementCycle.focusable = View.FOCUSABLE
                                    binding.mdStatementCycle.requestFocus()
                                }
                                else -> {
                                    binding.mdStatementCycle.applyInputStyle(false)
                                    binding.mdStatementCycle.visibility = View.GONE
                                }
                            }
                        }
                    }
                )
                binding.mdStatementCycle.bindItems(
                    list = data.statementCycleList.map {
                        it.preference
                    }
                )

            }

        }
    }

    /**
     * Restores the switch's selected state from the preference's isChecked, then rebinds it with
     * the preference label.
     */
    override fun onClick(view: View?) {
        if (view is SwitchToggleView) {
            val customerPref = view.getData() as CustomerPreferences
            view.switchToggle!!.isSelected = customerPref.isChecked
            view.bind(customerPref, customerPref.preference)
        }
    }

    fun reloadData() {
        // The containers are emptied first, and the restore posted by setPreferenceData runs after
        // updateData has re-added children synchronously. That order is what lets saved checks
        // land on the new views.
        binding.containerPreferredDeliveryMethod.removeAllViews();
        binding.containerOptionalEmailCorrespondence.removeAllViews();
        this.setComponentData(data);
        this.setPreferenceData(data.preferenceData.toMutableList());
        updateData(data.payByPlateAccount, data.inSignupFlow, true);
    }

    override fun setEditMode(flag: Boolean) {
        // The edit link is hidden whichever flag is passed. The flag only drives
        // setDeliveryEnabled.
        binding.tvEditOptional.setVisibleOrGone(false);
        setDeliveryEnabled(flag)
    }

    override fun setEditClickListener(onEditClickListener: View.OnClickListener) {
        binding.tvEditOptional.setOnClickListener(onEditClickListener)
    }

    private fun postRestoreChecked(
        parentLayout: ViewGroup,
        prefList: MutableList<CustomerPreferences>
    ) {
        // Deferred so it runs after the current pass has finished adding children to this
        // container.
        parentLayout.post {
            restoreCheckedStates(parentLayout, prefList)
        }
    }

    private fun restoreCheckedStates(
        parentLayout: ViewGroup, prefList: MutableList<CustomerPreferences>
    ) {
        if (parentLayout.childCount > 0) {
            for (i in 0..parentLayout.childCount) {
                val child = parentLayout.getChildAt(i);
                if (child is LabeledCheckBox) {
                    // A child counts as matching when any entry in prefList has the same
                    // preferenceID. Matches only set checked to true, so boxes already checked
                    // stay checked.
                    val cpref = child.data as CustomerPreferences
                    val cpArray = prefList.filter { item ->
                        item.preferenceID == cpref.preferenceID
                    }
                    if (cpArray.size > 0) {
                        child.isChecked = true
                    }
                }

                if (child is SwitchToggleView) {
                    val cpref = child.getData() as CustomerPreferences
                    val cpArray = prefList.filter { item ->
                        item.preferenceID == cpref.preferenceID
                    }
                    if (cpArray.size > 0) {
                        child.switchToggle!!.isChecked = true
                    }
                }

            }
        }
    }

    fun setPreferenceData(value: MutableList<CustomerPreferences>) {
        // The list is kept on data so reloadData can replay it. It is split below by
        // preferenceTypeID into statement delivery, correspondence and optional correspondence
        // entries.
        data.preferenceData = value;

        //update statement delivery and statement cycle drop downs
        var deliveryDataFilter: MutableList<CustomerPreferences> = arrayListOf()
        for (cp in value) {
            if (cp.preferenceTypeID == UserPreferencesTypeID.STATEMENT_DELIVERY.value) {
                deliveryDataFilter.add(cp)
            }
        }
        if(!deliveryDataFilter.isEmpty()){
            // Only the first statement-delivery entry is used. A Mail selection reads
            // statementCycleList index 1, so that list needs at least two entries.
            binding.mdStatementDelivery.setSelectedText(deliveryDataFilter.get(0).preference)
            when (deliveryDataFilter.get(0).preference) {
                "Email" -> {
                    binding.mdStatementCycle.visibility = View.VISIBLE
                    binding.mdStatementCycle.setSelectedText(data.statementCycleList.get(0).preference)
                }
                "Mail" -> {
                    binding.mdStatementCycle.visibility = View.VISIBLE
                    binding.mdStatementCycle.setSelectedText(data.statementCycleList.get(1).preference)
                }
                else -> {
                    binding.mdStatementCycle.visibility = View.GONE
                }
            }
        }
        //update correspondence preferences
        var correspondencePrefList: MutableList<CustomerPreferences> = arrayListOf()
        for (cp in value) {
            if (cp.preferenceTypeID == UserPreferencesTypeID.CORRESPONDENCE.value) {
                correspondencePrefList.add(cp)
            }
        }
        // An empty group posts nothing, so existing checks in that container are left as they are.
        if(!correspondencePrefList.isEmpty()) postRestoreChecked(binding.containerPreferredDeliveryMethod, correspondencePrefList)

        //update optional correspondence preferences
        var optionalPrefList: MutableList<CustomerPreferences> = arrayListOf()
        for (cp in value) {
            if (cp.preferenceTypeID == UserPreferencesTypeID.OPTIONAL_CORRESPONDENCE.value) {
                optionalPrefList.add(cp)
            }
        }
        if(!optionalPrefList.isEmpty()) postRestoreChecked(binding.containerOptionalEmailCorrespondence, optionalPrefList)

    }

    fun getSelectedPreferenceValues(): MutableList<CustomerPreferences> {
        // Results come in this order: checked delivery methods, checked optional items, then the
        // statement delivery and cycle entries whose labels equal the drop-down text.
        var selectedPref: MutableList<CustomerPreferences> = arrayListOf()


        //if correspondence preferences are selected
        val ll3 = binding.containerPreferredDeliveryMethod
        if ( ll3.childCount > 0) {
            for ( i in 0..ll3.childCount) {
                val child = ll3.getChildAt(i);
                if (child is LabeledCheckBox && child.isChecked ) {
                    selectedPref.add( child.data as CustomerPreferences )
                }
            }
        }

        //if optional preferences are selected
        val ll2 = binding.containerOptionalEmailCorrespondence
        if ( ll2.childCount > 0) {
            for ( i in 0..ll2.childCount) {
                val child = ll2.getChildAt(i);
                if (child is LabeledCheckBox && child.isChecked ) {
                    selectedPref.add( child.data as CustomerPreferences )
                }
                if (child is SwitchToggleView && child.switchToggle!!.isChecked  ) {
                    selectedPref.add( child.getData() as CustomerPreferences )
                }
            }
        }

        //if statement Delivery preferences are selected
        val preferenceStatementDeliverySelected = data.statementDeliveryList.firstOrNull {
            it.preference == binding.mdStatementDelivery.text
        }

        preferenceStatementDeliverySelected?.let {
            // Sets isSelected on the entry held in data.statementDeliveryList itself, so the flag
            // stays set on the shared data after this call.
            it.isSelected = true
            selectedPref.add(it)
        }
        //if statement cycle preferences are selected
        val preferenceStatementCycleSelected = data.statementCycleList.firstOrNull {
            it.preference == binding.mdStatementCycle.text
        }

        preferenceStatementCycleSelected?.let {
            it.isSelected = true
            selectedPref.add(it);
        }

        return selectedPref;
    }

    /**
     * Returns anyValidatedBoxChecked for the root container; visibility is not checked here.
     */
    fun isRootContainerVisible(): Boolean {
        return binding.rootContainer.anyValidatedBoxChecked();
    }

    fun isDeliveryContainerVisible(): Boolean {
        val isShown = binding.rootContainer.isViewVisible();
        // Uses the non-short-circuit `and`, so both the checked-box test and the visibility test
        // always run. The result is true only when a delivery box is checked and the root
        // container is shown.
        return binding.containerPreferredDeliveryMethod.anyValidatedBoxChecked() and isShown;
    }

    /**
     * Defers the enable pass in the same way as postRestoreChecked, so views added earlier in the
     * same pass are reached.
     */
    private fun postSetChildrenEnabled(parentLayout: ViewGroup, isEnabled: Boolean) {
        parentLayout.post {
            setChildrenEnabled(parentLayout, isEnabled)
        }
    }


}
