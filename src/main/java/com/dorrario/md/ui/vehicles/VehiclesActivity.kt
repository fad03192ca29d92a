/*
 * Shows the customer's saved vehicles as rows of VehicleActionView and switches to a
 * VehicleFullInfoFragment detail view when a row is selected. Loading runs loadVehicles, then
 * viewModel.fetchVehicles, then the vehicles LiveData, whose observer rebuilds the rows and
 * records vehicleCount for the add limit. The view model's selectedVehicle, currentFragment and
 * the add-vehicle menu group are set by onVehicleSelected and reset by onBackPressed.
 */
package com.dorrario.md.ui.vehicles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleView
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoFragment
import com.dorrario.md.utils.customview.VehicleActionView
import com.dorrario.md.utils.customview.VehicleSelectionListener
import app.databinding.ScrollFooterBinding
import ids.ViewIds
import app.model.CustomerVehicle
import app.util.setVisibleOrGone

class VehiclesActivity : BaseActivity<ScrollFooterBinding, VehiclesViewModel>(),
    VehicleSelectionListener, VehicleProvider, AddOrUpdateVehicleView {

    /**
     * Set to the full list size, including entries with vehicleId 0 that are not displayed. An
     * empty list sets it to zero.
     */
    private var vehicleCount = 0
    /**
     * Assigned in onCreateOptionsMenu, while onVehicleSelected and onBackPressed both read it, so
     * they rely on the options menu having been created first.
     */
    private lateinit var vehicleMenu: Menu
    /**
     * Non-null exactly while the detail view is shown, since it is set only in onVehicleSelected
     * and cleared in onBackPressed, so it is always a VehicleFullInfoFragment.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId(): Int? = R.layout.activity_vehicles

    override fun getViewModelClass(): Class<VehiclesViewModel> = VehiclesViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupAddButton()
        observeVehicles()
        loadVehicles()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return if (menu == null) false
        else {
            menuInflater.inflate(R.menu.menu_edit_vehicle, menu)
            vehicleMenu = menu
            // The add-vehicle group starts hidden and is shown only while a vehicle's detail
            // fragment is open.
            menu.setGroupVisible(R.id.addVehicleGroup, false)
            true
        }
    }

    /**
     * Both dialog callbacks, success and error, reload the list after a short delay rather than
     * updating it in place.
     */
    override fun showVehicle(selectedVehicle: CustomerVehicle) {
        fetchVehiclesWithSomeDelay()
    }

    override fun showError() {
        fetchVehiclesWithSomeDelay()
    }

    /**
     * Returns null while a new vehicle is being added, because addVehicle clears the selection
     * before opening the dialog, and also after leaving the detail view.
     */
    override fun getVehicle(): CustomerVehicle? {
        return viewModel.selectedVehicle
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            // Results while the vehicle detail is shown are handled by its fragment
            when (requestCode) {
                // These request codes are for the VehicleFullInfoFragment in currentFragment; without
                // it (after the activity is recreated) they are dropped.
                10002 ->
                    (currentFragment as? VehicleFullInfoFragment)?.reload()

                10003,
                10004 ->
                    (currentFragment as? VehicleFullInfoFragment)
                        ?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        if (currentFragment == null) {
            super.onBackPressed()
        } else {
            // currentFragment is read for the removal and for its view model before it is nulled.
            // The selection is cleared both on the fragment's view model and on this activity's,
            // and the list is shown and refetched again.
            supportFragmentManager.beginTransaction().remove(currentFragment!!).commit()
            val vm = (currentFragment as VehicleFullInfoFragment).viewModel
            vm.selectedVehicle = null
            currentFragment = null
            binding.layoutSavedVehicle.visibility = View.VISIBLE
            binding.vehicleFragmentContainer.visibility = View.GONE
            viewModel.selectedVehicle = null
            setTitle(getString(R.string.tab_title_vehicle))
            binding.btnAddVehicle.setVisibleOrGone(true)
            vehicleMenu.setGroupVisible(R.id.addVehicleGroup, false)
            loadVehicles()
        }
    }

    override fun onVehicleSelected(selectedVehicle: CustomerVehicle, savedVehicleView: VehicleActionView) {
        // Each selection stores the vehicle on the view model and builds a new
        // VehicleFullInfoFragment. The list is swapped for the fragment container, and
        // onBackPressed undoes these steps one by one.
        viewModel.selectedVehicle = selectedVehicle
        binding.layoutSavedVehicle.visibility = View.GONE
        binding.vehicleFragmentContainer.visibility = View.VISIBLE
        currentFragment = VehicleFullInfoFragment()
        setTitle(selectedVehicle.displayName)
        vehicleMenu.setGroupVisible(R.id.addVehicleGroup, true)
        currentFragment?.let {
            navigator.replaceFragment(
                R.id.vehicleFragmentContainer,
                it
            )
        }
        binding.btnAddVehicle.setVisibleOrGone(false)
    }

    private fun fetchVehiclesWithSomeDelay() {
        // After 500 ms loadVehicles runs, which first dismisses any open dialogs and then
        // refetches.
        uiUtils.postDelayed(500L) { loadVehicles() }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        title = getString(R.string.tab_title_vehicle)
        binding.btnAddVehicle.setVisibleOrGone(true)
        toolbar.setNavigationOnClickListener {
            // In detail mode onBackPressed sets these same visibilities again, while in list mode
            // it falls through to the default back behaviour.
            if (binding.vehicleFragmentContainer.visibility == View.VISIBLE) {
                binding.vehicleFragmentContainer.visibility = View.GONE
                binding.layoutSavedVehicle.visibility = View.VISIBLE
            }
            onBackPressed()
        }
    }

    private fun setupAddButton() {
        binding.btnAddVehicle.setOnClickListener {
            if (!isRapidClick()) addVehicle()
        }
    }

    private fun addVehicle() {
        if (isVehicleLimitReached()) {
            showErrorMessage(getString(R.string.maximum_vehicle))
            return
        }
        viewModel.selectedVehicle = null
        uiUtils.showAddOrUpdateVehicleDialog(
            supportFragmentManager,
            listener = this
        )
    }

    private fun observeVehicles() {
        viewModel.vehicles.observe(this) { vehicles ->
            hideProgress2()
            loadVehicleList(vehicles)
        }
    }

    private fun loadVehicles() {
        dismissDialogs()
        viewModel.fetchVehicles()
    }

    private fun loadVehicleList(vehicles: List<CustomerVehicle>?) {
        // A null list leaves both the rows and vehicleCount unchanged, while an empty list clears
        // the rows.
        if (vehicles != null) {
            binding.savedVehiclesContainer.removeAllViews()
            vehicleCount = vehicles.size
            if (vehicles.isNotEmpty()) {
                for (vehicle in vehicles) {
                    // Entries with vehicleId 0 get no row, so a list of three with one such entry
                    // draws two rows.
                    if (vehicle.vehicleId != 0L) {
                        val vehicleActionView =
                            VehicleActionView(vehicle, selectionCallback = this, context = this)
                        vehicleActionView.showVehicleImage()
                        binding.savedVehiclesContainer.addView(vehicleActionView)
                    }
                }
            }
        }
    }

    private fun isVehicleLimitReached(): Boolean {
        // The limit test is inclusive: with a maximum of 5 and vehicleCount 5, adding is refused
        // and maximum_vehicles_limit_message is shown before the caller's own message.
        if (vehicleCount >= prefsUtil.maxNumberOfVehiclesAllowed) {
            showErrorMessage(getString(R.string.maximum_vehicles_limit_message))
            return true
        }
        return false
    }
}
