package com.dorrario.md.ui.profile.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.UserCorrespondenceBinding
import app.model.CustomerPreferences
import app.model.ProfileDataModel
import app.util.formatNow
import app.util.getDateDaysAgo
import com.dorrario.md.R
import com.dorrario.md.UserPreferencesTypeID
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.UserCorrespondenceData
import com.dorrario.md.ui.profile.ProfileActivity
import com.dorrario.md.ui.profile.info.addinfo.InfoType
import com.dorrario.md.ui.profile.info.editinfo.EditInfoActivity
import com.dorrario.md.ui.summary.SummaryViewModel
import com.dorrario.md.ui.summary.accountOverview

/**
 * The profile's information tab, as the profile pager creates it: the customer's name, account,
 * addresses, phones and e-mails from the server's profile in the personal-details component, the
 * other addresses, names, e-mails and phones (each deletable) in the alternate component, and the
 * correspondence preferences, saved with the bottom action.
 */
class InfoFragment : BaseFragment2<UserCorrespondenceBinding, InfoViewModel>(), InfoEventListener {
    override fun getViewModelClass(): Class<InfoViewModel> = InfoViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile_info

    /** Whether the next profile load shows its preferences (the first one, and Reset's). */
    private var preferencesFromLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesFromLoad = true
        binding.componentUserDetailInfoPersonal.setDeleteItemListener(this)
        binding.componentUserDetailInfoAlternate.setDeleteItemListener(this)
        viewModel.accountDetails.observe(viewLifecycleOwner) {
            showDetails(it)
            // The preferences as the server holds them on the first load and on Reset only: the reloads after an item is
            // added or deleted would otherwise clear the boxes the user ticked meanwhile, and Save would send them unticked.
            if (preferencesFromLoad) showPreferences(it.preferencesModelList)
            preferencesFromLoad = false
        }
        // The look-ups (phone type names, countries, states) come in their own request; the rows are shown again with them.
        viewModel.cacheData.observe(viewLifecycleOwner) { cache ->
            binding.componentUserDetailInfoPersonal.cacheData = cache
            binding.componentUserDetailInfoAlternate.setCacheData(cache)
            viewModel.accountDetails.value?.let { showDetails(it) }
        }
        viewModel.loadCache()
        // The vehicles, tags and tag requests rows: the counts of the account's summary.
        val summary = ViewModelProvider(this, (requireActivity() as BaseActivity<*, *>).viewModelFactory)[SummaryViewModel::class.java]
        summary.accountOverview.observe(viewLifecycleOwner) { it?.let { counts ->
            with(binding.componentUserDetailInfoPersonal.binding) {
                tvVehiclesValueContactInfo.text = counts.numberOfActiveVehicles.toString()
                tvTranspondersValueContactInfo.text = counts.numberOfActiveTags.toString()
                tvRequestsValueContactInfo.text = counts.numberOfTagRequests.toString()
            }
        } }
        prefsUtil.accessToken?.let { summary.loadAccountSummary(it, getDateDaysAgo(14), formatNow("yyyy-MM-dd")) }
        // The additional names come in a second request after the profile.
        viewModel.customList.observe(viewLifecycleOwner) { contacts ->
            viewModel.accountDetails.value?.let {
                it.contactModelList = contacts
                binding.componentUserDetailInfoAlternate.setAlternateData(it, false)
            }
        }
        viewModel.preferenceList.observe(viewLifecycleOwner) { showPreferences(it) }
        val reload = { _: Boolean -> viewModel.loadAccountDetails() }
        viewModel.itemDeleted.observe(viewLifecycleOwner, reload)
        viewModel.phoneDeleted.observe(viewLifecycleOwner, reload)
        viewModel.addressDeleted.observe(viewLifecycleOwner, reload)
        viewModel.customDeleted.observe(viewLifecycleOwner, reload)
        // The personal details' edit: the edit form, whose save (RESULT_OK) reads the profile again.
        binding.componentUserDetailInfoPersonal.setEditClickListener {
            startActivityForResult(Intent(requireContext(), EditInfoActivity::class.java), 10002)
        }
        binding.contactInfo.btnAddNew.setOnClickListener { (requireActivity() as ProfileActivity).showAddDialog() }
        binding.bottomActions.setNegativeBtnText(getString(R.string.profile_reset))
        binding.bottomActions.setPositiveBtnText(getString(R.string.profile_save_preferences))
        binding.bottomActions.negativeBtn.setOnClickListener { preferencesFromLoad = true; viewModel.loadAccountDetails() }
        binding.bottomActions.positiveBtn.setOnClickListener {
            viewModel.changeCustomInfo(
                binding.componentCorrespondenceDelivery.getSelectedPreferenceValues(),
                binding.componentCorrespondencePrefernce.getSelectedPreferenceValues()
            )
        }
        viewModel.loadAccountDetails()
    }

    /** An item added on the add-info screen (request 10001) or the details edited (10002): the profile is read again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) viewModel.loadAccountDetails()
    }

    /** The personal details (with the business name) and the other items of the profile. */
    private fun showDetails(profile: ProfileDataModel) {
        binding.componentUserDetailInfoPersonal.setComponentData(profile)
        binding.componentUserDetailInfoPersonal.binding.tvBusinessValue.text = profile.accountModel?.primaryContactInfo?.businessName.orEmpty()
        binding.componentUserDetailInfoAlternate.setAlternateData(profile, false)
    }

    /** The preference lists by type, with the customer's choices (isSelected) marked. */
    private fun showPreferences(all: List<CustomerPreferences>) {
        fun ofType(type: UserPreferencesTypeID) = all.filter { it.preferenceTypeID == type.value }
        val data = UserCorrespondenceData(
            languageList = ofType(UserPreferencesTypeID.LANGUAGE),
            deliveryMethodList = ofType(UserPreferencesTypeID.CORRESPONDENCE),
            emailCorrespondenceList = ofType(UserPreferencesTypeID.OPTIONAL_CORRESPONDENCE),
            statementDeliveryList = ofType(UserPreferencesTypeID.STATEMENT_DELIVERY),
            statementCycleList = ofType(UserPreferencesTypeID.STATEMENT_CYCLE)
        )
        val chosen = all.filter { it.isSelected }
        binding.componentCorrespondencePrefernce.setComponentData(data)
        binding.componentCorrespondencePrefernce.applyPreferenceState(false, false)
        binding.componentCorrespondencePrefernce.setPreferenceData(chosen)
        binding.componentCorrespondenceDelivery.setComponentData(data)
        binding.componentCorrespondenceDelivery.updateData(false, false)
        binding.componentCorrespondenceDelivery.setPreferenceData(chosen.toMutableList())
    }

    /** A row's delete: the item at that position of the tab's other items (e-mails by their id). */
    override fun onInfoUpdated(ordinal: Int, type: InfoType, id: Long) {
        val profile: ProfileDataModel = viewModel.accountDetails.value ?: return
        when (type) {
            InfoType.EMAIL -> viewModel.deleteItem(id)
            InfoType.PHONE -> profile.phoneModelList.filter { !it.defaultPhone }.getOrNull(ordinal)?.let { viewModel.deletePhone(it) }
            InfoType.ADDRESS -> profile.addressModelList.filter { !it.defaultAddress }.getOrNull(ordinal)?.let { viewModel.deleteAddress(it) }
            InfoType.ADDITIONAL_NAME -> profile.contactModelList.getOrNull(ordinal)?.let { viewModel.deleteCustom(it) }
        }
    }
}
