/*
 * Shows one customer vehicle's details, read from the view model's selectedVehicle, and lets the
 * user edit or delete that vehicle. onViewCreated fills the views and then wires the two buttons.
 * Edit opens a dialog that reports back through showVehicle, which stores the returned vehicle in
 * the view model and fills the views again. Delete asks for confirmation, maps the selected
 * vehicle into a request model and hands it to the view model after showing loading; the outcome
 * arrives later through the view model's deleteStatus.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import app.vehicle.AddCustomerVehicleRequestModel
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.vehicles.VehicleProvider
import com.dorrario.md.ui.vehicles.VehiclesActivity
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleView
import app.databinding.VehicleDetailsBindingBase
import app.model.CustomerVehicle
import app.util.CustomerMappers
import app.util.convertIsoDateOrEmpty
import app.util.setVisibleOrGone

/**
 * Implements AddOrUpdateVehicleView so that this fragment itself can be handed to the edit dialog
 * as the receiver of its result.
 */
class UpdateVehicleDetailsFragment :
    BaseFragment2<VehicleDetailsBindingBase, VehicleFullInfoViewModel>(), AddOrUpdateVehicleView {
    /**
     * Set only when the host is a VehiclesActivity; with any other host it stays null.
     */
    private var listener: VehicleProvider? = null

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_details

    override fun getViewModelClass(): Class<VehicleFullInfoViewModel> = VehicleFullInfoViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VehiclesActivity) {
            listener = context
        }
    }

    /**
     * populateDetails runs before the listeners are wired, so the buttons are live only once the
     * views hold the vehicle's current values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        populateDetails()
        addListeners()
    }

    private fun addListeners() {
        // binding!! throws if the binding is not yet created. The handlers receive the fragment
        // explicitly and reach the view model and utilities through it.
        binding!!.btnEdit.setOnClickListener(View.OnClickListener { onEditClicked(this, it) })

        binding!!.btnDelete.setOnClickListener(View.OnClickListener { onDeleteClicked(this, it) })
    }

    private fun onEditClicked(fragment: UpdateVehicleDetailsFragment, view: View) {
        val vehicle = fragment.viewModel.selectedVehicle
        // Without a selected vehicle no state is passed; otherwise fall back to the stored state
        val stateId = if (null != vehicle)
            // For example, a vehicle whose state is null gets prefsUtil.selectedStateId, while a
            // vehicle with a state passes that state's stateID.
            vehicle.state?.stateID ?: fragment.prefsUtil.selectedStateId
        else
            null

        // This fragment is passed as the AddOrUpdateVehicleView, so showVehicle can receive the
        // dialog's result. The dialog goes to the activity, not to the pager that holds this page.
        fragment.uiUtils.showAddOrUpdateVehicleDialog(
            fragment.requireActivity().supportFragmentManager,
            stateId,
            vehicle,
            fragment,
            true
        )
    }

    private fun onDeleteClicked(fragment: UpdateVehicleDetailsFragment, view: View) {
        if (fragment.isFastClick()) {
            return
        }
        // The title is empty. Deletion happens only inside the block passed last, so nothing is
        // sent until that block runs.
        fragment.uiUtils.showAlertDialog(
            fragment.requireActivity(),
            "",
            fragment.getString(R.string.delete_vehicle),
            fragment.getString(R.string.delete),
            fragment.getString(R.string.cancel),
            {
                // selectedVehicle!! throws if the vehicle was cleared between opening the dialog
                // and confirming. The delete request reuses the sign-up mapping of the vehicle.
                val signUpRequest: AddCustomerVehicleRequestModel =
                    CustomerMappers.toSignUpVehicleRequest(fragment.viewModel.selectedVehicle!!)
                // Loading is shown before the request starts; the result is posted to deleteStatus
                // in the view model, not handled here.
                fragment.showLoading()
                fragment.viewModel.deleteVehicle(signUpRequest)
            }
        )
    }

    private fun populateDetails() {
        // With no selected vehicle, the views keep whatever the layout or an earlier call put in
        // them.
        val vehicle = viewModel.selectedVehicle
            ?: return

        binding!!.tvPlateNumberValue.text = vehicle.plateNumber
        binding!!.tvStateValue.text = vehicle.state?.name
        binding!!.tvPlateTypeValue.text = vehicle.plateType?.name
        binding!!.tvCountryValue.text = vehicle.countryCode?.country

        // A registered vehicle shows its registration date, end date and last entry. Otherwise the
        // expiry, end date and last entry rows are hidden.
        val hasExpiry = vehicle.registered
        // For example, registered = true shows "yes" and makes the three date rows visible; false
        // shows "no" and hides all six date views.
        binding!!.tvTempPlateValue.setText(if (hasExpiry) R.string.yes else R.string.no)
        if (hasExpiry) {
            binding!!.tvPlateExpiDateValue.setVisibleOrGone(true)
            binding!!.tvPlateExpiDateLabel.setVisibleOrGone(true)
            // The registration date is formatted as date only, while the end and last-entry dates
            // below add 12-hour time with an AM/PM marker.
            binding!!.tvPlateExpiDateValue
                .setText(convertIsoDateOrEmpty(vehicle.registrationDate, "MM/dd/yyyy"))
            binding!!.tvTempPlateEndDateLabel.visibility = View.VISIBLE
            binding!!.tvTempPlateEndDateValue.visibility = View.VISIBLE
            binding!!.tvTempPlateEndDateValue.text = (convertIsoDateOrEmpty(
                    vehicle.registrationEndDate,
                    "MM/dd/yyyy hh:mm a"
                ))
            binding!!.tvTempPlateStartDateLabel.visibility = View.VISIBLE
            binding!!.tvTempPlateStartDateValue.visibility = View.VISIBLE
            binding!!.tvTempPlateStartDateValue.text = (convertIsoDateOrEmpty(
                    vehicle.lastEntryDate,
                    "MM/dd/yyyy hh:mm a"
                ))
        } else {
            binding!!.tvPlateExpiDateValue.setVisibleOrGone(false)
            binding!!.tvPlateExpiDateLabel.setVisibleOrGone(false)
            binding!!.tvTempPlateEndDateLabel.setVisibleOrGone(false)
            binding!!.tvTempPlateEndDateValue.setVisibleOrGone(false)
            binding!!.tvTempPlateStartDateLabel.setVisibleOrGone(false)
            binding!!.tvTempPlateStartDateValue.setVisibleOrGone(false)
        }
        binding!!.tvMakeValue.text = vehicle.make?.name
        binding!!.tvModelValue.text = vehicle.model
        binding!!.tvYearValue.text = vehicle.year.toString()
        // A null color or type sets null text, which a TextView shows as empty.
        binding!!.tvColorValue.text = if (vehicle.color != null) vehicle.color!!.name else null
        binding!!.tvTypeValue.text = if (vehicle.vehicleType != null) vehicle.vehicleType!!.name else null
        binding!!.tvClassValue.text = vehicle.lastLane
        binding!!.tvPurchaseDateValue.text = (convertIsoDateOrEmpty(vehicle.regExpiry, "MM/dd/yyyy"))
    }

    /**
     * The edit dialog calls this with the saved vehicle. Both branches of populateDetails set
     * every date row's visibility, so redrawing in place stays correct when registered changes.
     */
    override fun showVehicle(selectedVehicle: CustomerVehicle) {
        viewModel.selectedVehicle = selectedVehicle
        populateDetails()
    }

    /**
     * Left empty, so an error reported by the edit dialog changes nothing on this page.
     */
    override fun showError() {
    }
}
