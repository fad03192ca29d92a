/*
 * Drives the vehicle document page: it sets the upload hint text and shows the vehicle image group
 * only when the selected vehicle has a non-zero documentId. In that case it also asks the view
 * model to load the image. A granted permission result starts an image picker. The picker is
 * launched from the activity, so its result is delivered to the activity's onActivityResult rather
 * than to this fragment.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.vehicles.VehicleProvider
import com.dorrario.md.ui.vehicles.VehiclesActivity
import app.databinding.ProgressCardBinding
import logging2.LogRouter
import app.util.ImagePicker
import app.util.PermissionHelper
import app.util.setVisibleOrGone
import app.util.uploadMediaHint

class VehicleDocumentsFragment : BaseFragment2<ProgressCardBinding, VehicleFullInfoViewModel>() {
    private var listener: VehicleProvider? = null

    override fun getViewModelClass(): Class<VehicleFullInfoViewModel> = VehicleFullInfoViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_documents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VehiclesActivity) {
            listener = context
        }
    }

    /**
     * Uses request code 10003 on the activity, so any handler for the picked image must check that
     * code in the activity.
     */
    fun launchImagePicker() {
        val intent = ImagePicker.createIntent()
        val activity: Activity = requireActivity()
        activity.startActivityForResult(intent, 10003)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a result for request code 10 that PermissionHelper reports as granted opens the
        // picker; any other result does nothing.
        val isPermissionGranted = PermissionHelper.isPermissionResultGranted(
            requestCode,
            10, grantResults
        )
        if (isPermissionGranted) {
            launchImagePicker()
        }
    }


    /**
     * The hint and the image group are set before listeners and observers are attached;
     * updateImageGroupVisibility may already have started the image request by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindHeaderText()
        updateImageGroupVisibility()
        setupClickListeners(binding!!)
        observeViewModel(binding!!, uiUtils)
    }

    private fun bindHeaderText() {
        binding!!.txtUploadImageDescription.setText(uploadMediaHint(requireContext()))
    }

    private fun updateImageGroupVisibility() {
        val vehicle = viewModel.selectedVehicle
        if (vehicle != null) {
            // A documentId of 0 means there is no image to fetch, so the group is hidden and no
            // request is made.
            if (vehicle.documentId != 0) {
                viewModel.loadVehicleImage()
                binding!!.groupVehicleImage.setVisibleOrGone(true)
            } else {
                binding!!.groupVehicleImage.setVisibleOrGone(false)
            }
        } else {
            // With no selected vehicle, only a log line is written and the group keeps its layout
            // visibility.
            LogRouter.log(getString(R.string.vehicle_unavailable))
        }
    }
}
