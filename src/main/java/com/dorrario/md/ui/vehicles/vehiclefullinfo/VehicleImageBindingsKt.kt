/*
 * Extension functions that connect a VehicleDocumentsFragment's image card to its view model.
 * setupClickListeners wires the upload and delete buttons, and observeViewModel maps image bytes,
 * delete and upload results and the loading flag onto the card's views. The observers use
 * viewLifecycleOwner, so they can be registered only after the fragment's view exists. Each
 * private pair splits registering a listener from handling its value.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo

import android.view.View
import com.dorrario.md.R
import com.dorrario.md.utils.ui.UiUtils
import app.databinding.ProgressCardBinding
import app.util.PermissionHelper
import app.util.setVisibleOrGone

fun VehicleDocumentsFragment.setupClickListeners(
    binding: ProgressCardBinding
) {
    setUploadImageClickListener(this, binding)
    setDeleteImageClickListener(this, binding)
}


fun VehicleDocumentsFragment.observeViewModel(
    binding: ProgressCardBinding,
    uiUtils: UiUtils
) {
    observeVehicleImage(this, binding, uiUtils)
    observeDeletedVehicleImage(this, binding)
    observeVehicleImageUpload(this, binding)
    observeLoaderVisibility(this, binding)
}

private fun observeDeletedVehicleImage(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding
) {
    fragment.viewModel.documentDeleted.observe(fragment.viewLifecycleOwner) {
        onDeletedVehicleImage(fragment, binding, it)
    }
}

private fun onDeletedVehicleImage(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding,
    it: Boolean?
) {
    fragment.dismissAlert()
    // The alert is dismissed for any value, but the image group is hidden only after a successful
    // delete.
    if (it == true) binding.groupVehicleImage.visibility = View.GONE
}

private fun observeLoaderVisibility(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding
) {
    fragment.viewModel.loading.observe(fragment.viewLifecycleOwner) {
        updateLoaderVisibility(binding, it)
    }
}

private fun updateLoaderVisibility(
    binding: ProgressCardBinding,
    it: Boolean?
) {
    // A null value leaves both views as they are. True shows the progress image and makes the
    // image group visible, and false hides the progress image.
    if (it != null) {
        // For example, true picks groupVehicleImage, so the group and the progress image are both
        // shown; false picks imageProgress, so it is hidden twice and the group is left as it is.
        val v =
            if (it) binding.groupVehicleImage else binding.imageProgress
        v.setVisibleOrGone(it)
        binding.imageProgress.setVisibleOrGone(it)
    }
}

private fun observeVehicleImage(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding,
    uiUtils: UiUtils
) {
    fragment.viewModel.vehicleImage.observe(fragment.viewLifecycleOwner) {
        showVehicleImage(fragment, uiUtils, binding, it)
    }
}

private fun showVehicleImage(
    fragment: VehicleDocumentsFragment,
    uiUtils: UiUtils,
    binding: ProgressCardBinding,
    it: ByteArray?
) {
    if (it != null) {
        val vehicle = fragment.viewModel.selectedVehicle
        if (vehicle != null) {
            // The image is drawn only when the bytes are non-empty and a vehicle with a non-zero
            // vehicleId is selected; in every other case the previous image stays.
            if ((vehicle.vehicleId != 0L) && it.isNotEmpty()) {
                uiUtils.loadImage(fragment.requireContext(), it, binding.ivVehicleImage)
            }
        }
    }
}

private fun observeVehicleImageUpload(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding
) {
    fragment.viewModel.uploadSuccess.observe(fragment.viewLifecycleOwner) {
        onVehicleImageUploaded(fragment, it)
    }
}

private fun onVehicleImageUploaded(
    fragment: VehicleDocumentsFragment,
    it: Boolean?
) {
    // Setting the value to null below calls this observer again, which then only dismisses the
    // alert.
    fragment.dismissAlert()
    if (it == true) {
        val s = fragment.getString(R.string.image_uploaded_successfully)
        fragment.showToast(s)
        // Clearing the value stops a later observer from receiving the stored true and showing the
        // toast again.
        fragment.viewModel.uploadSuccess.value = null
    }
}

private fun setDeleteImageClickListener(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding
) {
    binding.ivDeleteVehicleImage.setOnClickListener {
        onDeleteImageClick(fragment, it)
    }
}

private fun onDeleteImageClick(
    fragment: VehicleDocumentsFragment,
    it: View
) {

    // Returns before showLoading, so a quick double tap does not start a second delete.
    if (fragment.isFastClick()) return
    fragment.showLoading()
    fragment.viewModel.deleteDocument()
}

private fun setUploadImageClickListener(
    fragment: VehicleDocumentsFragment,
    binding: ProgressCardBinding
) {
    binding.ivUploadImage.setOnClickListener {
        onUploadImageClick(fragment, it)
    }
}

private fun onUploadImageClick(
    fragment: VehicleDocumentsFragment,
    it: View
) {
    if (fragment.isFastClick()) return
    val activity = fragment.requireActivity()

    // Without the permission, this tap only requests it and does not open the picker.
    if (PermissionHelper.hasReadStoragePermission(activity)) {
        fragment.launchImagePicker()
    } else {
        PermissionHelper.requestReadStoragePermission(fragment.requireActivity())
    }
}
