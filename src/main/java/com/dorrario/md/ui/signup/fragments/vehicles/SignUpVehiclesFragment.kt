/*
 * Drives the sign-up step where the customer manages saved vehicles. The fragment asks
 * SignUpVehiclesViewModel to load them, observes the resulting LiveData, and rebuilds a column of
 * VehicleActionView rows from it. Adding and editing go through a dialog whose callbacks
 * (showVehicle, showError) simply reload the list. Deletion is confirmed, sent through the view
 * model, and answered by removing just that row. A local count mirrors the loaded list size to cap
 * additions, and the Next button advances only after a list has been rendered.
 */
package com.dorrario.md.ui.signup.fragments.vehicles

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.ScrollFormBinding
import app.model.CustomerVehicle
import util.mapToPostVehicle
import util.setColoredText
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleView
import com.dorrario.md.utils.customview.VehicleActionListener
import com.dorrario.md.utils.customview.VehicleActionView
import listener.BillingAddListener

class SignUpVehiclesFragment : BaseFragment<ScrollFormBinding, SignUpVehiclesViewModel>(),
    VehicleActionListener, AddOrUpdateVehicleView {

    /**
     * Size of the last loaded list, including vehicles hidden for lacking a service id; lowered by
     * one per confirmed delete and compared against the allowed maximum.
     */
    private var count = 0

    /**
     * Set only by showVehicleList and cleared by showEmptyState; it decides whether the Next
     * button advances.
     */
    private var vehiclesAvailablrForSelect = false
    private var mBillingAddListener: BillingAddListener? = null
    /**
     * Shared LiveData supplied by the host through setRefreshSignal; it is set to true when this
     * step is left.
     */
    private var refreshSignal: MutableLiveData<Any>? = null
    /**
     * Keeps the first-vehicle dialog from opening more than once per fragment instance, even
     * though every empty reload calls renderVehicles again.
     */
    private var isShownMinAlert = false

    override fun getViewModelClass() = SignUpVehiclesViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_signup_vehicles

    private fun setupClickListeners() {
        // Next step
        binding.button2.setOnClickListener {
            if (fastClick) return@setOnClickListener
            // Without a rendered list the step cannot be left, and an alert about the minimum is
            // shown instead.
            if (vehiclesAvailablrForSelect) {
                mHideAlerts()
                refreshSignal?.value = true
                mBillingAddListener?.onNextStep()
            } else uiUtils.showAlertDialog(
                requireActivity(),
                getString(R.string.error_title_invalid_data),
                getString(R.string.vehicle_minmium_alert),
                getString(R.string.ok)
            )
        }
        binding.btnAddAnotherVehicle.setOnClickListener {
            // isAllowedVehiclesReached shows its own toast, so the click just stops here; with a
            // maximum of 3 and count 3, no dialog opens.
            if (fastClick || isAllowedVehiclesReached()) return@setOnClickListener
            showAddOrUpdateVehicleDialog()
        }

        // Back step
        binding.button3.setOnClickListener {
            if (fastClick) return@setOnClickListener
            ((activity as SignUpActivity).onPreviousStep())
        }
    }

    private fun observeViewModel() {
        viewModel.getSavedVehicles().observe(viewLifecycleOwner, Observer {
            mHideAlerts()
            it?.let {
                // count takes the full list size before filtering, so it can exceed the number of
                // rows drawn.
                count = it.size
                renderVehicles(it)
            }
        })

        viewModel.vehicleDeletedLiveData.observe(viewLifecycleOwner, Observer {
            mHideAlerts()
            it?.let {
                count -= 1
                binding.layout2.removeView(it)
                // The emitted value is the row itself; once the last row goes the screen falls
                // back to the empty state, which also blocks Next, but the first-vehicle dialog is
                // not reopened here.
                if (binding.layout2.childCount == 0) {
                    showEmptyState()
                }
            }
        })
    }

    private fun showAddOrUpdateVehicleDialog(isFirstVehicle: Boolean = false) {
        uiUtils.showAddOrUpdateVehicleDialog(
            parentFragmentManager,
            listener = this,
            isFirstVehicle = isFirstVehicle
        )
    }

    /**
     * Called back by the add/update dialog; the list is reloaded from the server rather than
     * patched locally, which also refreshes count.
     */
    override fun showVehicle(selectedVehicle: CustomerVehicle) {
        viewModel.loadSavedVehicles()
    }

    override fun onDeleteVehicle(vehicleToDelete: CustomerVehicle, savedVehicleView: VehicleActionView) {
        confirmDeleteVehicle(vehicleToDelete, savedVehicleView)
    }

    override fun onEditVehicle(vehicleToEdit: CustomerVehicle, savedVehicleView: VehicleActionView) {
        val state = vehicleToEdit.plateState
        // A vehicle with no plate state falls back to the state id saved in preferences.
        val stateId = state?.stateId ?: prefsUtil.selectedStateId
        uiUtils.showAddOrUpdateVehicleDialog(
            parentFragmentManager,
            stateId,
            vehicleToEdit,
            this,
            true
        )
    }

    private fun confirmDeleteVehicle(vehicleToDelete: CustomerVehicle, savedVehicleView: VehicleActionView) {
        uiUtils.showConfirmDialog(
            requireContext(),
            getString(R.string.are_you_sure_you_want_to_delete_vehicle), "",
            onYesClicked = {
                deleteVehicle(vehicleToDelete, savedVehicleView)
            }
        )
    }

    private fun deleteVehicle(vehicleToDelete: CustomerVehicle, savedVehicleView: VehicleActionView) {
        showLoading()
        // The current count travels with the deleted vehicle as its vehicleCount.
        val vehicleP = vehicleToDelete.copy(vehicleCount = count).mapToPostVehicle()
        viewModel.deleteVehicle(vehicleP, savedVehicleView)
    }

    /**
     * A dialog error also triggers a reload, so the rows match what the server returns.
     */
    override fun showError() {
        viewModel.loadSavedVehicles()
    }

    private fun isAllowedVehiclesReached(): Boolean {
        if (count >= prefsUtil.maxNumberOfVehiclesAllowed) {
            showToast(getString(R.string.maximum_vehicles_limit_message))
            return true
        } else return false
    }

    private fun showEmptyState() {
        vehiclesAvailablrForSelect = false
        binding.layout2.visibility = View.GONE
        binding.text.visibility = View.GONE
        binding.btnAddAnotherVehicle.text = getString(R.string.add_vehicle)
        mHideAlerts()
    }

    private fun showVehicleList() {
        vehiclesAvailablrForSelect = true
        binding.layout2.visibility = View.VISIBLE
        binding.text.visibility = View.VISIBLE
        // Colours the character range 0 to 1, the first character of the label, in brand red.
        binding.btnAddAnotherVehicle.setColoredText(R.color.brand_red, getString(R.string.add_another_vehicle_plus), 0, 1)
        mHideAlerts()
    }

    private fun renderVehicles(vehicles: List<CustomerVehicle>) {
        // Views are cleared first so each load replaces the rows instead of appending duplicates.
        binding.layout2.removeAllViews()
        if (vehicles.isNotEmpty()) {
            for (vehicle in vehicles) {
                // Vehicles without a service id are not shown
                if (vehicle.vehicleServiceId != 0) {
                    val vehicleInfoView = VehicleActionView(vehicle, this, context = requireContext())
                    vehicleInfoView.setActionA()
                    vehicleInfoView.setActionB()
                    binding.layout2.addView(vehicleInfoView)
                }
            }
            // Reached for any non-empty list, even one whose entries were all filtered out.
            showVehicleList()
        } else {
            showEmptyState()
            if (!isShownMinAlert) {
                showAddOrUpdateVehicleDialog(true)
                isShownMinAlert = true
            }
        }
    }

    fun setRefreshSignal(mutableLiveData: MutableLiveData<Any>) {
        this.refreshSignal = mutableLiveData
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when hosted by SignUpActivity; otherwise mBillingAddListener
        // stays null and Next only sets the refresh signal.
        if (context is SignUpActivity) {
            mBillingAddListener = context as BillingAddListener
        }
    }

    @SuppressLint("RestrictedApi")
    private fun refreshIfVisible() {
        // Both onResume and setMenuVisibility call this, so loading happens when whichever
        // condition is met second becomes true; a resumed but hidden fragment does not load.
        if (this.isResumed && this.isMenuVisible) {
            viewModel.loadSavedVehicles()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshIfVisible()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up here, and the observers use viewLifecycleOwner so
        // they end with the view.
        setupClickListeners()
        observeViewModel()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        refreshIfVisible()
    }
}
