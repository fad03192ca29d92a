/*
 * Shows a form made of a license plate component and a vehicle component, fills it from the view
 * model and sends its contents back. On view creation it first copies the constructor's id and
 * vehicle into the view model, then sets up the toolbar, starts the plate and vehicle list loads,
 * and wires validation and observers through setup helpers. That order matters because
 * loadVehicleData reads viewModel.vehicleId, which initializeState sets. Public methods read
 * componentData from both components for the add, validate and update calls, and setter methods
 * push loaded data back into the components.
 */
package com.dorrario.md.ui.vehicles.addorupdatevehicle

import com.dorrario.md.ui.components.componentData
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.components.LicensePlateData
import com.dorrario.md.ui.components.VehicleData
import app.databinding.VehicleDetailBinding
import javax.inject.Inject
import app.model.CustomerVehicle
import app.preferences.AppPrefs
import app.util.setVisibleOrGone

/**
 * Dialog to add or update a vehicle.
 */
class AddOrUpdateVehicleDialogFragment(
    private val vehicleId: Int?,
    private val updatingVehicle: CustomerVehicle?,
    private val listener: UpdateVehicleListener,
    val isUpdateVehicle: Boolean,
    private val allowVehicleEdit: Boolean,
) : BaseDialogFragment<VehicleDetailBinding, AddOrUpdateVehicleViewModel>() {

    override fun getViewModelClass(): Class<AddOrUpdateVehicleViewModel> = AddOrUpdateVehicleViewModel::class.java

    /**
     * Read for the fallback vehicle id and for the access type that decides whether the re-enter
     * plate field shows.
     */
    @Inject
    lateinit var prefsUtil: AppPrefs

    override fun getLayoutId(): Int = R.layout.fragment_update_vehicle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeState()
        setupViews()
        setupAddOrUpdateVehicle(validator, binding)
        setupAddOrUpdateVehicleObservers(listener)
    }

    /** Store vehicle data in view model (used for update mode). */
    private fun initializeState() {
        // With no id passed in, the stored selectedStateId is used instead, so the plate lookup in
        // loadVehicleData runs with that value.
        viewModel.vehicleId = vehicleId ?: prefsUtil.selectedStateId
        viewModel.updatingVehicle = updatingVehicle
    }

    private fun setupViews() {
        setupToolbar()
        loadVehicleData()
        loadVehicleTypes()
        // The re-enter plate field is shown only for access type 8.
        val showReEnterPlate = prefsUtil.accessTypeId == 8
        // Looked up inside the plate component's own view; for any access type other than 8 the
        // field is set gone.
        binding.componentLicensePlate.findViewById<TextInputLayout>(R.id.tilReEnterPlate)
            .setVisibleOrGone(showReEnterPlate)
    }

    private fun setupToolbar() {
        binding.toolbarBinding.setTitle(getTitleText())
        setupMenu()
    }

    private fun getTitleText(): String =
        getString(if (isUpdateVehicle) R.string.edit_vehicle else R.string.add_vehicle)

    private fun setupMenu() {
        binding.toolbarBinding.toolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returning true marks the close click as handled; other items return false and fall
            // through to default handling.
            R.id.btnClose -> {
                dismissDialog()
                true
            }
            else -> false
        }

    /** Submit the form data as a new vehicle. */
    fun addVehicle() {
        viewModel.addVehicle(
            binding.componentLicensePlate.componentData,
            binding.componentVehicle.componentData,
        )
    }

    /** Send the form data for validation. */
    fun submitValidation() {
        viewModel.validateVehicle(
            binding.componentLicensePlate.componentData,
            binding.componentVehicle.componentData,
            viewModel.updatingVehicle,
        )
    }

    /**
     * Both components' data travel as one Pair, which the view model's updateVehicle maps onto the
     * vehicle being edited.
     */
    fun submitUpdate() {
        viewModel.updateVehicle(
            Pair(
                binding.componentLicensePlate.componentData,
                binding.componentVehicle.componentData,
            ),
        )
    }

    /** Scroll to the top of the form and ask the user to fill in all information. */
    fun showFillAllInformation() {
        // Posting defers the scroll and the message until the scroll view's queued work has run,
        // so fullScroll sees the current layout.
        binding.addVehicleScrollView.post {
            binding.addVehicleScrollView.fullScroll(View.FOCUS_UP)
            showMessage(getString(R.string.msg_fill_all_information))
        }
    }

    private fun loadVehicleData() {
        // With a null id no plate data is requested and no Loading state is set.
        viewModel.vehicleId?.let {
            viewModel.loadVehicleWithPlate(it)
        }
    }

    private fun loadVehicleTypes() {
        viewModel.loadVehicleTypes()
    }

    fun dismissDialog() {
        dismiss()
        // Closes the dialog and then also goes back through the activity helper.
        activityHelper.navigateBack()
    }

    fun setVehicleData(vehicleData: VehicleData) {
        binding.componentVehicle.componentData = vehicleData
    }

    fun setLicensePlateData(licensePlateData: LicensePlateData) {
        binding.componentLicensePlate.componentData = licensePlateData
    }

    fun applyLicensePlateState(data: LicensePlateData) {
        // Binds the plate type list from the data rather than replacing the component's whole
        // componentData.
        binding.componentLicensePlate.bindPlateTypes(data)
    }

    companion object {
        /** Shown when a result has no receiver to go to. */
        const val receiverNotSet = "Result receiver not set"
    }
}
