/*
 * Does the network work of the vehicle form: loading dropdown lists, validating, adding and
 * updating a vehicle. Each public call sets Loading at once on the calling thread, subscribes an
 * Rx Single kept with addDisposable, and finishes by posting a result state or, after postError,
 * Idle; the add, validate, update and vehicle-type calls do nothing unless the user is logged in.
 * Plate lists build up in the shared licensePlate field, and vehicle lists in a fresh VehicleData
 * per load. The fragment sets vehicleId and updatingVehicle before calling in, and validation
 * results go to validationResult rather than uiState.
 */
package com.dorrario.md.ui.vehicles.addorupdatevehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.LicensePlateData
import com.dorrario.md.ui.components.VehicleData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.model.CacheModel
import app.model.CustomerVehicle
import app.preferences.AppPrefs
import app.customer.CustomerDataService
import app.customer.SignUpRepository
import app.customer.VehicleRepository
import schedulers.SchedulerProvider
import app.util.combineDateAndTime
import app.util.ioToMainSingle
import app.util.CustomerMappers.toVehicleRequest

class AddOrUpdateVehicleViewModel : BaseViewModel() {

    /**
     * Serves the add, validate, plate-type and dropdown-list requests.
     */
    @Inject
    lateinit var signUpRepository: CustomerDataService

    /**
     * Supplies the cached countries and states through getSignUpData.
     */
    @Inject
    lateinit var cacheRepository: SignUpRepository

    @Inject
    lateinit var vehicleRepository: VehicleRepository

    @Inject
    lateinit var prefsUtil: AppPrefs

    /**
     * Both are set by the fragment before any load or submit; updateVehicle edits the object held
     * in updatingVehicle in place.
     */
    var vehicleId: Int? = null
    var updatingVehicle: CustomerVehicle? = null

    /**
     * Written only by onValidated, apart from uiState, so observers get the validity result
     * separately from screen states.
     */
    val validationResult = MutableLiveData<Boolean>()

    private val mutableUiState = MutableLiveData<AddOrUpdateVehicleUiState>()
    val uiState: LiveData<AddOrUpdateVehicleUiState> = mutableUiState

    /**
     * Replaced whole by each loadVehicleWithPlate and changed in place by loadLicensePlate; the
     * same instance is handed out in PlateLoaded and PlateTypeLoaded.
     */
    private var licensePlate = LicensePlateData()

    /** Add a customer vehicle. */
    fun addVehicle(licenseData: LicensePlateData, vehicleData: VehicleData) {
        // When logged out nothing is sent and no state changes.
        if (prefsUtil.isLoggedIn) {
            // Set with value, so this must be called on the main thread; results later come back
            // through postValue.
            mutableUiState.value = AddOrUpdateVehicleUiState.Loading
            val request = toVehicleRequest(licenseData, vehicleData, prefsUtil.accountId, updatingVehicle)
            addDisposable(
                ioToMainSingle(
                    signUpRepository.addCustomerVehicleId(
                        prefsUtil.safeAccessToken,
                        request,
                    ),
                )
                    .subscribe(
                        { vehicle: String -> onVehicleAdded(vehicle) },
                        { throwable: Throwable -> onAddError(throwable) },
                    ),
            )
        }
    }

    private fun onVehicleAdded(vehicleId: String) {
        mutableUiState.postValue(AddOrUpdateVehicleUiState.VehicleAdded(vehicleId))
    }

    private fun onAddError(throwable: Throwable) {
        postError(throwable)
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
    }

    /** Format the plate expiration date-time string. */
    private fun formatPrimaryPlate(pair: Pair<LicensePlateData, VehicleData>): String =
        pair.first.plateExpiryDate.combineDateAndTime(
            pair.first.plateExpiryTime
        )

    /** Format the plate expiration start date-time string. */
    private fun formatSecondaryPlate(pair: Pair<LicensePlateData, VehicleData>): String =
        pair.first.plateExpiryStartDate.combineDateAndTime(
            pair.first.plateExpiryStartTime
        )

    /** Map updated form data onto [updatingVehicle]. */
    private fun populateVehicle(pair: Pair<LicensePlateData, VehicleData>?): CustomerVehicle? {
        if (pair != null) {
            // When updatingVehicle is null nothing is mapped and null is returned, so
            // updateVehicle sends no request.
            updatingVehicle?.apply {
                plateNumber = pair.first.plate
                plateType = pair.first.plateType
                plateCountry = pair.first.country
                plateState = pair.first.state
                isTempPlate = pair.first.isTempPlate
                // The expiry and start fields each join a date string and a time string through
                // combineDateAndTime.
                plateExpirationDate = formatPrimaryPlate(pair)
                plateStartExpDate = formatSecondaryPlate(pair)

                vehicleMake = pair.second.make
                vehicleModel = pair.second.model
                vehicleModelId = pair.second.vehicleModelId
                vehicleModels = pair.second.vehicleModels
                // A year such as "2019" becomes 2019; a blank or non-numeric year throws
                // NumberFormatException here, on the caller's thread, after Loading has been set.
                vehicleYear = pair.second.year.toInt()
                vehicleColor = pair.second.color
                vehicleType = pair.second.type
                vehicleReferenceNumber = pair.second.referenceNumber
                isLeasedVehicle = pair.second.isLeasedVehicle
            }
        }
        return updatingVehicle
    }

    /** Validate the vehicle data and emit the result. */
    fun validateVehicle(
        licenseData: LicensePlateData,
        vehicleData: VehicleData,
        updatingVehicle: CustomerVehicle?,
    ) {
        // The updatingVehicle parameter shadows the property; the fragment passes the property's
        // own value.
        if (prefsUtil.isLoggedIn) {
            mutableUiState.value = AddOrUpdateVehicleUiState.Loading
            val request = toVehicleRequest(licenseData, vehicleData, prefsUtil.accountId, updatingVehicle)
            addDisposable(
                ioToMainSingle(signUpRepository.ValidateVehicle(prefsUtil.safeAccessToken, request))
                    .subscribe(
                        { result -> onValidated(result) },
                        { throwable -> onValidateError(throwable) },
                    ),
            )
        }
    }
    /**
     * The result goes to validationResult. uiState falls back to Idle before the result is posted.
     */
    private fun onValidated(validated: Boolean) {
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
        validationResult.postValue(validated)
    }

    /**
     * Like the other error handlers, this one posts Idle.
     */
    private fun onValidateError(e: Throwable) {
        postError(e)
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
    }

    /** Build the license plate data from the cached countries and states and the plate types. */
    private fun combineVehicleData(cacheModel: CacheModel, vehicleTypes: List<CustomerVehicle.PlateType>) {
        // A new instance replaces the old one, so plate types set earlier by onLicenseLoaded are
        // replaced by this load's list.
        licensePlate = LicensePlateData().apply {
            countryList = cacheModel.countries
            stateList = cacheModel.states
            plateTypeList = vehicleTypes
        }
    }

    private fun onVehicleDataLoaded(result: Unit) {
        // Set on the main thread rather than posted: two posts before the main thread runs keep
        // only the last, and the plate and vehicle lists load at the same time.
        onMainThread { mutableUiState.value = AddOrUpdateVehicleUiState.PlateLoaded(licensePlate) }
    }

    private fun onLoadError(throwable: Throwable) {
        postError(throwable)
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
    }

    private fun onLicenseLoaded(plateTypeList: List<CustomerVehicle.PlateType>) {
        // Changes the current licensePlate in place, so the countries and states from an earlier
        // loadVehicleWithPlate stay in the emitted data.
        licensePlate.plateTypeList = plateTypeList
        mutableUiState.postValue(AddOrUpdateVehicleUiState.PlateTypeLoaded(licensePlate))
    }

    private fun onLicenseError(throwable: Throwable) {
        postError(throwable)
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
    }

    private fun combineVehicleTypes(
        vehicleData: VehicleData,
        vehicleMakes: List<CustomerVehicle.VehicleMake>,
        vehicleYears: List<String>,
        vehicleColors: List<CustomerVehicle.VehicleColor>,
        vehicleDropdownTypes: List<CustomerVehicle.VehicleType>,
        refNumbers: List<CustomerVehicle.VehicleOption>,
        ) {
        // Fills the given VehicleData in place and returns Unit, so the zip result carries nothing
        // and the filled object reaches the success callback through the closure.
        vehicleData.apply {
            makeList = vehicleMakes
            yearList = vehicleYears
            colorList = vehicleColors
            typeList = vehicleDropdownTypes
            this.referenceNumberList = refNumbers
        }
    }

    private fun onVehicleTypesLoaded(vehicleData: VehicleData, result: Unit) {
        // Set on the main thread for the same reason as onVehicleDataLoaded, since this load also
        // completes on the io scheduler.
        onMainThread { mutableUiState.value = AddOrUpdateVehicleUiState.VehicleDataLoaded(vehicleData) }
    }

    private fun onTypesError(e: Throwable) {
        postError(e)
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
    }

    private fun onVehicleUpdated(vehicle: CustomerVehicle) {
        mutableUiState.postValue(AddOrUpdateVehicleUiState.VehicleUpdated(vehicle))
    }

    private fun onUpdateError(e: Throwable) {
        postError(e)
        mutableUiState.postValue(AddOrUpdateVehicleUiState.Idle)
    }

    /**
     * Load countries, states and license plate types into [LicensePlateData].
     * Emits a [AddOrUpdateVehicleUiState.PlateLoaded] state, or [AddOrUpdateVehicleUiState.Idle] on error.
     */
    fun loadVehicleWithPlate(vehicleId: Int) {
        mutableUiState.value = AddOrUpdateVehicleUiState.Loading

        // zip waits for both Singles; if either fails, onLoadError gets that error once and no
        // plate state is emitted.
        val combined = Single.zip(
            cacheRepository.getSignUpData(),
            signUpRepository.getLicensePlates(vehicleId),
        ) { cacheModel, vehicleTypes ->
            combineVehicleData(cacheModel, vehicleTypes)
        }

        addDisposable(
            combined
                .subscribeOn(SchedulerProvider.io())
                .subscribe(
                    { result -> onVehicleDataLoaded(result) },
                    { throwable -> onLoadError(throwable) },
                ),
        )
    }

    /**
     * Load license plate type data only.
     * Emits a [AddOrUpdateVehicleUiState.PlateTypeLoaded] state, or [AddOrUpdateVehicleUiState.Idle] on error.
     */
    fun loadLicensePlate(vehicleId: Int) {
        mutableUiState.value = AddOrUpdateVehicleUiState.Loading

        addDisposable(
            ioToMainSingle(signUpRepository.getLicensePlates(vehicleId))
                .subscribe(
                    { vehicleTypes -> onLicenseLoaded(vehicleTypes) },
                    { throwable -> onLicenseError(throwable) },
                ),
        )
    }

    /**
     * Load all required vehicle-related dropdown data (makes, years, colors, types, references).
     * Emits a [AddOrUpdateVehicleUiState.VehicleDataLoaded] state, or [AddOrUpdateVehicleUiState.Idle] on error.
     */
    fun loadVehicleTypes() {
        // Created before the login check and captured by both the combiner and the success
        // callback, so each load fills its own object.
        val vehicleData = VehicleData()

        if (prefsUtil.isLoggedIn) {
            mutableUiState.value = AddOrUpdateVehicleUiState.Loading

            val makes = signUpRepository.getVehicleMakes()
            val years = signUpRepository.getVehicleYears()
            val colors = signUpRepository.getVehicleColors()
            // Types and references take the access token; makes, years and colors are requested
            // without it.
            val types = signUpRepository.getVehicleTypes(prefsUtil.safeAccessToken)
            val refs = signUpRepository.getVehicleReferences(prefsUtil.safeAccessToken)

            addDisposable(
                Single.zip(makes, years, colors, types, refs) { m, y, c, t, r ->
                    combineVehicleTypes(vehicleData, m, y, c, t, r)
                }
                    .subscribeOn(SchedulerProvider.io())
                    .subscribe(
                        { result -> onVehicleTypesLoaded(vehicleData, result) },
                        { e -> onTypesError(e) },
                    ),
            )
        }
    }

    /**
     * Update an existing vehicle using [updatingVehicle].
     * Emits a [AddOrUpdateVehicleUiState.VehicleUpdated] state, or [AddOrUpdateVehicleUiState.Idle] on error.
     */
    fun updateVehicle(
        data: Pair<LicensePlateData, VehicleData>?,
    ) {
        if (prefsUtil.isLoggedIn) {
            mutableUiState.value = AddOrUpdateVehicleUiState.Loading
            // The vehicle sent is the same updatingVehicle object, already changed by
            // populateVehicle.
            populateVehicle(data)?.let { vehicle ->
                addDisposable(
                    ioToMainSingle(vehicleRepository.updateVehicle(prefsUtil.safeAccessToken, vehicle))
                        .subscribe(
                            { updated -> onVehicleUpdated(updated) },
                            { e -> onUpdateError(e) },
                        ),
                )
            }
        }
    }

    private fun onMainThread(block: () -> Unit) {
        // Posts the block to the main looper's queue, so it runs later even when called from the
        // main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post(block)
    }
}
