/*
 * Shows one vehicle's details and image in a two-tab pager, and uploads a picked vehicle image. On
 * each setup it takes the vehicle from the VehiclesActivity host, stores it on the view model and
 * puts its year and make in the activity title. It then builds the pager and watches deleteStatus,
 * leaving the screen when a delete reports true. onActivityResult checks the picked file and
 * either starts the upload through the view model or shows why it could not.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.vehicles.VehicleProvider
import com.dorrario.md.ui.vehicles.VehiclesActivity
import app.databinding.TabPagerBinding
import app.util.FileUtils
import java.io.File

class VehicleFullInfoFragment : BaseFragment2<TabPagerBinding, VehicleFullInfoViewModel>() {
    lateinit var vehicleFullInfoPagerAdapter: VehicleFullInfoPagerAdapter
    /**
     * Set only when the attached context is a VehiclesActivity; while null, setupContent selects
     * no vehicle and leaves the title as it is.
     */
    private var host: VehicleProvider? = null

    override fun getViewModelClass() = VehicleFullInfoViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_vehicle_full_info
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of picking the vehicle image to upload
        if (resultCode == Activity.RESULT_OK && requestCode == 10003) {
            val selectedUri = data?.data
            // An unresolvable path becomes the empty string, which leads to the error_getting_file
            // message below.
            val source = FileUtils.getPathFromUri(requireActivity(), selectedUri!!) ?: ""

            // The checks run in order (path found, file type, size), and the first one that fails
            // picks the error text; a file that passes them all uploads instead.
            val message = if (source.isNotEmpty()) {
                val sourceFile = File(source)
                if (!FileUtils.isSupportedFileType(sourceFile)) {
                    getString(R.string.unsupported_file_type)
                } else if (FileUtils.isFileSizeAllowed(sourceFile)) {
                    val imagePart = FileUtils.createImagePart("image", source)

                    val message = getString(R.string.uploading_vehicle_image)
                    showDelayedMessage(message)
                    showLoading()
                    viewModel.uploadVehicleDocument(imagePart)
                    // Returning here skips the message at the end, so an accepted upload shows
                    // only the uploading message.
                    return
                } else {
                    getString(R.string.file_too_large)
                }
            } else {
                getString(R.string.error_getting_file)
            }
            showDelayedMessage(message)
        }
    }

    private fun setupContent() {
        viewModel.clearError()
        host?.vehicle?.let {
            viewModel.selectedVehicle = it
            (activity as VehiclesActivity).title = "${it.year} ${it.make?.name}"
        }
        // The pager is built only when context is non-null.
        childFragmentManager.let { fm ->
            context?.let { context ->
                vehicleFullInfoPagerAdapter =
                    VehicleFullInfoPagerAdapter(
                        context,
                        fm
                    )
                binding.viewpagerVehicleFullInfo.adapter = vehicleFullInfoPagerAdapter
                binding.tabLayoutDetailedVehicle.setupWithViewPager(binding.viewpagerVehicleFullInfo)
            }
        }
        // reload calls this again on the same view, so the old observer is removed first; without
        // this, each reload would add another deleteStatus observer.
        viewModel.deleteStatus.removeObservers(viewLifecycleOwner)
        viewModel.deleteStatus.observe(viewLifecycleOwner) {
            dismissAlert()
            // Comparing with true means a false or null value only dismisses the alert.
            if (it == true) {
                (activity as VehiclesActivity).onBackPressed()
            }
        }
    }

    /**
     * Rebuilds the whole screen, including a new pager adapter and the deleteStatus observer.
     */
    fun reload() {
        setupContent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VehiclesActivity) host = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData hands its latest value to each new observer, so a true left from a finished
        // delete is cleared and cannot trigger a later back navigation.
        viewModel.deleteStatus.value = false
        viewModel.deleteStatus.removeObservers(this)
    }
}
