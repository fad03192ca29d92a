/*
 * Downloads the vehicle image and the plate image for a toll transaction and exposes them, each
 * with its own loading flag, as LiveData for TollsDueTransactionInfoActivity. Each load call
 * clears the old bytes, raises its loading flag, and fetches through PayTollsRepository. It then
 * decodes the response body as Base64 and publishes either the bytes or the error, lowering the
 * flag in both cases. The two image paths share no state.
 */
package com.dorrario.md.ui.paytolls

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import app.preferences.AppPrefs
import app.customer.PayTollsRepository
import retrofit2.Response
import util.ioToMainSingle

class TollsDueTransactionInfoViewModel : BaseViewModel() {

    /**
     * Both lateinit fields must be set before a load call, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payTollsRepository: PayTollsRepository
    lateinit var prefsUtil: AppPrefs

    private val _vehicleLoading = MutableLiveData<Boolean>()
    private val _plateLoading = MutableLiveData<Boolean>()
    private var _vehicleImageBytes = MutableLiveData<ByteArray>()
    private var _plateImageBytes = MutableLiveData<ByteArray>()

    val vehicleLoading: LiveData<Boolean>
        get() = _vehicleLoading
    val plateLoading: LiveData<Boolean>
        get() = _plateLoading
    val vehicleImageBytes: MutableLiveData<ByteArray>
        get() = _vehicleImageBytes
    val plateImageBytes: MutableLiveData<ByteArray>
        get() = _plateImageBytes

    fun loadVehicleImage(imageId: Int) {
        // When accountId is 0 nothing is requested and the loading flag is never raised.
        if (prefsUtil.accountId != 0) {

            // notify progress
            _vehicleImageBytes.postValue(null)
            _vehicleLoading.postValue(true)

            payTollsRepository.getVehicleImage(imageId)
                .map { decodeVehicleImage(it) }
                .ioToMainSingle()
                .subscribe({ onVehicleImageLoaded(this, it) },
                    { onVehicleImageError(this, it) })
                .addDisposable()
        }
    }

    fun loadPlateImage(imageId: Int) {
        if (prefsUtil.accountId != 0) {

            // notify progress
            _plateImageBytes.postValue(null)
            _plateLoading.postValue(true)

            payTollsRepository.getPlateImage(imageId)
                .map { decodePlateImage(it) }
                .ioToMainSingle().subscribe(
                    { onPlateImageLoaded(this, it) },
                    { onPlateImageError(this, it) })
                .addDisposable()
        }
    }

    /**
     * The body is read through toString and decoded with flags 0, which is Base64.DEFAULT. An
     * empty string gives an empty array, which the activity ignores rather than decoding.
     */
    private fun decodeVehicleImage(response: Response<*>): ByteArray {

        val statusImage = response.body().toString()

        return if (statusImage.isNotEmpty()) Base64.decode(statusImage, 0) else kotlin.ByteArray(0)
    }

    private fun onVehicleImageLoaded(viewModel: TollsDueTransactionInfoViewModel, it: ByteArray) {

        // The bytes are set before the flag drops, so observers receive the image before the
        // spinner hides.
        viewModel._vehicleImageBytes.value = it
        _vehicleLoading.value = false
    }

    private fun onVehicleImageError(viewModel: TollsDueTransactionInfoViewModel, it: Throwable) {

        // Errors go to postError from BaseViewModel, and the flag is cleared so the spinner does
        // not stay visible.
        viewModel.postError(it)
        _vehicleLoading.value = false
    }

    /**
     * Same decoding as decodeVehicleImage, applied to the plate response.
     */
    private fun decodePlateImage(response: Response<*>): ByteArray {

        val statusImage = response.body().toString()

        return if (statusImage.isNotEmpty()) Base64.decode(statusImage, 0) else kotlin.ByteArray(0)
    }

    private fun onPlateImageLoaded(viewModel: TollsDueTransactionInfoViewModel, it: ByteArray) {

        viewModel._plateImageBytes.value = it
        _plateLoading.value = false
    }

    /**
     * Mirrors onVehicleImageError for the plate flag.
     */
    private fun onPlateImageError(viewModel: TollsDueTransactionInfoViewModel, it: Throwable) {

        viewModel.postError(it)
        _plateLoading.value = false
    }
}
