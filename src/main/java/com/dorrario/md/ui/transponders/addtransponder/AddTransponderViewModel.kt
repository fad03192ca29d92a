/*
 * Backs the add-transponder screen: it loads the catalog data the fragment needs, sends the user's
 * selections to the server as one batch, and runs two kinds of tag check. fetchTransponderData
 * merges four repository calls into one TransponderData, which it publishes through
 * transponderData. addTransponders, validateTransponder and checkTagNumber each report their
 * outcome through uiState as a UiState value. Every request goes through ioToMainSingle and hands
 * its Disposable to addDisposable, and the handlers set LiveData values directly. addTransponders
 * expects SelectedTransponder entries whose tagRequestType list is non-empty.
 */
package com.dorrario.md.ui.transponders.addtransponder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.TransponderData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import logging2.LogRouter
import app.model.CustomerVehicle
import app.model.DiscountPlans
import app.model.SelectedTransponder
import app.model.TagModels
import app.model.TagRequestType
import app.preferences.AppPrefs
import app.customer.CustomerDataService
import app.customer.TransponderRepository
import retrofit2.HttpException
import app.transponder.DiscountPlan
import app.transponder.TagRequest
import app.model.TransponderInfo
import app.util.ioToMainSingle

class AddTransponderViewModel : BaseViewModel() {

    private val _transponderData = MutableLiveData<TransponderData>()
    val transponderData: LiveData<TransponderData> = _transponderData

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Holds the tag strings returned by the last successful batch add; each success replaces the
     * list rather than appending to it.
     */
    var addedTags: ArrayList<String> = arrayListOf()


    @Inject
    lateinit var transponderRepository: TransponderRepository

    @Inject
    lateinit var signUpRepository: CustomerDataService

    @Inject
    lateinit var prefsUtil: AppPrefs

    /**
     * Builds the request for a transponder identified by its own tag number and validation code.
     * It takes the last tagRequestType entry, so that list must be non-empty or last() throws
     * NoSuchElementException.
     */
    private fun buildRequestWithoutId(
        selected: SelectedTransponder,
        selectedTags: ArrayList<DiscountPlan>,
    ): TagRequest = TagRequest(
        tagNumber = selected.transponder?.tagNumber,
        validationCode = selected.transponder?.validationCode,
        tagRequestTypeId = selected.tagRequestType.last().tagRequestTypeId,
        discountPlans = selectedTags,
    )

    /**
     * Builds the request for a catalog transponder, described by model and type ids instead of a
     * tag number. It takes the first tagRequestType entry, which likewise must exist.
     */
    private fun buildRequestWithId(
        selected: SelectedTransponder,
        c: TransponderInfo,
        selectedTags: ArrayList<DiscountPlan>,
    ): TagRequest = TagRequest(
        tagRequestTypeId = selected.tagRequestType.first().tagRequestTypeId,
        tagClassId = selected.tagClassId,
        tagModelId = c.tagModelId,
        tagTypeId = c.tagTypeId,
        discountPlans = selectedTags,
    )

    /**
     * Turns the checked plans of one selection into DiscountPlan entries and drops unchecked
     * plans. A plan priced 0 gets isPaid = false, while a plan priced 4 gets isPaid = true. An
     * empty or all-unchecked list yields an empty result.
     */
    private fun collectSelectedTags(
        selected: SelectedTransponder,
    ): ArrayList<DiscountPlan> {
        val selectedTags = arrayListOf<DiscountPlan>()
        selected.discountPlans.forEach {
            if (it.isChecked)
                selectedTags.add(
                    DiscountPlan(
                        discountPlanID = it.discountPlanID,
                        discountPlanDescription = it.discountPlanName,
                        isPaid = it.price > 0,
                    )
                )
        }
        return selectedTags
    }

    private fun buildTransponderRequests(
        selectedTransponders: ArrayList<SelectedTransponder>,
    ): List<TagRequest> = buildList {
        selectedTransponders.forEach {
            val selectedTags = collectSelectedTags(it)
            // A non-null model name picks the id-based request. A null name or a null transponder
            // falls back to the tag-number request. The !! cannot fail, because this branch is
            // reached only when transponder is non-null.
            if (it.transponder?.tagModelName != null) {
                add(buildRequestWithId(it, it.transponder!!, selectedTags))
            } else {
                add(buildRequestWithoutId(it, selectedTags))
            }
        }
    }

    private fun onTransponderAdded(
        tags: List<String>,
    ) {
        addedTags = ArrayList(tags)
        _uiState.value = UiState.Idle
    }

    /**
     * Picks the message in this order: the HTTP error body text, then the exception message, then
     * a fixed fallback. Non-HTTP errors go straight to the exception message.
     */
    private fun onTransponderAddError(
        error: Throwable,
    ) {
        val message = (error as? HttpException)?.response()?.errorBody()?.string()
        val errorMsg = message ?: error.message ?: "error while adding transponders"
        _uiState.value = UiState.AddError(errorMsg)
        LogRouter.e(error.message)
    }


    fun addTransponders(
        selectedTransponders: ArrayList<SelectedTransponder>,
    ) {
        // Without an access token nothing is sent and uiState is left unchanged.
        val token = prefsUtil.accessToken ?: return
        val disposable = transponderRepository.addTranspondersBatch(
            token,
            buildTransponderRequests(selectedTransponders),
        ).ioToMainSingle().subscribe(::onTransponderAdded, ::onTransponderAddError)
        addDisposable(disposable)
    }

    private fun combineTransponderData(
        result: TransponderData,
        tagRequestTypes: List<TagRequestType>,
        newTransponders: List<TagModels>,
        discountPlans: List<DiscountPlans>,
        assignedVehicles: List<CustomerVehicle>,
    ) {
        with(result) {
            this.newTransponderList = tagRequestTypes
            this.transponderTypeList = newTransponders
            this.allDiscountPlansList = discountPlans
            this.assignedVehicleList = assignedVehicles
        }
    }

    private fun onTransponderDataLoaded(result: TransponderData) {
        _transponderData.value = result
    }

    private fun onTransponderDataError(error: Throwable) {
        postError(TransponderException())
        LogRouter.log(error)
    }

    fun fetchTransponderData() {
        // The zip function fills this object in place, and this same object is then published; the
        // zip result itself (Unit) is ignored.
        val transponderData = TransponderData()

        // zip subscribes to all four calls and combines them only when every one succeeds. A
        // single failure goes to onTransponderDataError, and nothing is published.
        val disposable = Single.zip(
            signUpRepository.getTagRequestTypes(prefsUtil.safeAccessToken),
            signUpRepository.getTagModels(prefsUtil.safeAccessToken, prefsUtil.accountId),
            signUpRepository.getDiscountPlans(prefsUtil.safeAccessToken),
            signUpRepository.getCustomerVehicles(
                prefsUtil.safeAccessToken,
                prefsUtil.accountId.toString(),
                isActive = true,
                slNumber = false,
            ),
        ) { tagRequestType, allTagsModels, discountPlans, externalSignUpVehicles ->
            combineTransponderData(
                transponderData,
                tagRequestType,
                allTagsModels,
                discountPlans,
                externalSignUpVehicles,
            )
        }.ioToMainSingle().subscribe({ onTransponderDataLoaded(transponderData) }, ::onTransponderDataError)

        addDisposable(disposable)
    }

    private fun onOtgValidationResult(
        isSuccess: Boolean,
    ) {
        // A false result from the server becomes a ValidationError with a fixed message; only true
        // moves to Success.
        _uiState.value =
            if (isSuccess) UiState.Success else UiState.ValidationError("OTG transponder validation failed.")
    }

    private fun onOtgValidationError(
        error: Throwable,
    ) {
        val message = (error as? HttpException)?.response()?.errorBody()?.string()
        val errorMsg = message ?: error.message ?: "OTG transponder validation failed."
        _uiState.value = UiState.ValidationError(errorMsg)
        LogRouter.e(error.message)
    }

    fun validateTransponder(
        tagNumber: String,
        validationCode: String,
    ) {
        val disposable = transponderRepository.checkTagValidation(
            tagNumber,
            validationCode,
        ).ioToMainSingle().subscribe(::onOtgValidationResult, ::onOtgValidationError)
        addDisposable(disposable)
    }

    /**
     * Unlike OTG validation, a successful check maps to Verified. A false result yields
     * InvalidError, while a thrown error yields ValidationError.
     */
    private fun onTransponderCheckResult(
        isSuccess: Boolean,
    ) {
        _uiState.value = if (isSuccess) UiState.Verified
        else UiState.InvalidError("The transponder you are trying to register is invalid, please contact the customer service center at (555) 555-0100.")
    }

    private fun onTransponderCheckError(error: Throwable) {
        val message = (error as? HttpException)?.response()?.errorBody()?.string()
        val errorMsg =
            message ?: error.message
            ?: "The transponder you are trying to register is invalid, please contact the customer service center at (555) 555-0100."
        _uiState.value = UiState.ValidationError(errorMsg)
        LogRouter.e(error.message)
    }


    fun checkTagNumber(tagNumber: String) {
        val disposable = transponderRepository
            .checkTagNumber(tagNumber)
            .ioToMainSingle()
            .subscribe(::onTransponderCheckResult, ::onTransponderCheckError)
        addDisposable(disposable)
    }

    /**
     * Outcomes the screen reacts to: Idle after a batch add, Success after OTG validation and
     * Verified after a tag number check. Each operation also has its own error type carrying the
     * text to show.
     */
    sealed class UiState {
        data object Idle : UiState()
        data object Success : UiState()
        data object Verified : UiState()
        data class ValidationError(val error: String) : UiState()
        data class AddError(val error: String) : UiState()
        data class InvalidError(val error: String) : UiState()
    }

}
