/*
 * Shows one transponder's details: number, status, model, class, assigned plate, one discount
 * drop-down per plan, and a lost/stolen switch. onCreate reads the tag model and plate list from
 * the intent, registers the view model observers, then binds the tag and requests its current
 * status. Observers write results back into the shared fields tagModel and vehicles and rebind the
 * screen. Dialog callbacks keyed by a source string drive the flows. "updateTag" sends the
 * lost/stolen flag, and "replaceTag" runs eligibility, then pending payments, then either closes
 * the screen or opens PayNow.
 */
package com.dorrario.md.ui.transponders

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.utils.customview.DiscountExpandableDropDown
import app.util.ItemSelectedListener
import com.dorrario.md.utils.customview.ReplaceLostTransponderDialog
import com.dorrario.md.utils.customview.WarningDialog
import app.databinding.AbstractTransactionDetailBinding
import app.util.CustomerMappers
import app.util.setVisibleOrGone
import listeners.OnDialogInputListener
import app.model.DiscountPlan
import app.model.IdNamePair
import app.model.CustomerVehicle.Details.BaseComponent as DiscountPlanEnrolled
import app.model.TransponderModel
import app.util.DiscountChecker
import app.util.prefixWith016
import app.ids.ViewIds

class TransponderDetailsActivity :
        BaseActivity<AbstractTransactionDetailBinding, TransponderDetailsViewModel>(),
        OnDialogInputListener {

    /**
     * Set from the intent, replaced whole after each successful save, and its tag field is
     * refreshed by the transponder observer. Its discountPlans list is also mutated in place by
     * several methods.
     */
    private var tagModel: TransponderModel? = null
    private var vehicles: List<IdNamePair>? = null
    /**
     * Written only as a side effect of findSelectedPlate; stays 0 until a plate matches the tag's
     * vehicleId.
     */
    private var selectedVehicleId: Long = 0

    override fun getViewModelClass() = TransponderDetailsViewModel::class.java
    override fun getMessage() = getString(R.string.transponder_status_warning)

    override fun getLayoutId(): Int = R.layout.activity_transponder_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()

        // With no tag nothing is bound; the two calls below still run, and refreshTagStatus then
        // returns without loading anything.
        if (tagModel == null) {
            showErrorMessage(getString(R.string.something_went_wrong_message))
        } else {
            setupToolbar()
            bindViewModel()
            bindTagDetails()
        }

        setupLostStolenSwitch()
        refreshTagStatus()
    }

    private fun bindViewModel() {
        with(viewModel) {
            // Despite the getter's name this delivers the plate list requested by loadVehicles; it
            // is stored first so findSelectedPlate can match against it.
            getDiscountPlans().observe(this@TransponderDetailsActivity) { plates ->
                hideProgress2()
                vehicles = plates
                bindVehicleDropDown(plates)
                findSelectedPlate()?.let(requireBinding().mdAssignedTo::setSelectedText)
            }

            getUpdateStatus().observe(this@TransponderDetailsActivity) { pair ->
                hideProgress2()
                showMessage(getString(R.string.message_transponder_updated), getString(R.string.success))
                // The cast requires the pair's second value to be a TransponderModel, or it throws
                // ClassCastException; rebinding also rebuilds every discount drop-down.
                tagModel = pair.second as TransponderModel
                bindTagDetails()
            }

            getTransponder().observe(this@TransponderDetailsActivity) { transponder ->
                val tagStatus = transponder.tag?.status ?: return@observe
                with(requireBinding()) {
                    tagModel?.tag = transponder.tag
                    // Only status code 5 turns the switch on; every other code turns it off.
                    lostStolenSwitch.isChecked = tagStatus.statusCode == 5
                    tvTypeLabel.text = tagStatus.statusText ?: "REQUESTED"
                    setLostStolenVisibility(this, tagStatus.statusText)
                }
            }

            getDiscountPlanHistory().observe(this@TransponderDetailsActivity) { transponderWithTagDetails ->
                transponderWithTagDetails?.let {
                    // discountDropDown holds only the last drop-down built by bindDiscounts, so
                    // the history reaches that one alone.
                    with(requireBinding()) { discountDropDown!!.setViewHistory(transponderWithTagDetails) }
                }
            }

            getFetchCompleted().observe(this@TransponderDetailsActivity) {
                refreshTagStatus()
                if (findViewById<SwitchMaterial>(ViewIds.lostStolenSwitch).isChecked) {
                    ReplaceLostTransponderDialog().show(supportFragmentManager, "")
                }
            }

            getTagValidation().observe(this@TransponderDetailsActivity) {
                hideProgress2()
                navigator.navigateTo(PayNowActivity::class.java)
            }

            // Second step of the "replaceTag" chain: checkEligibility, then this observer, then
            // the pending-payments observer below.
            getEligibilityResult().observe(this@TransponderDetailsActivity) {
                viewModel.loadPendingPayments()
            }

            getPendingPayments().observe(this@TransponderDetailsActivity) { pendingPayments ->
                hideProgress2()
                // No pending payments closes the screen; any pending payment opens PayNow instead.
                if (pendingPayments.isEmpty()) {
                    finish()
                } else {
                    navigator.navigateTo(PayNowActivity::class.java)
                }
            }
        }
    }

    private fun applyVehicleSelection(licenseId: Long) {
        tagModel?.let { tag ->
            tag.vehicleId = licenseId
            // Iterating a copy while removing from the original avoids a
            // ConcurrentModificationException. For example, plans [A subscribed, B not] leave the
            // tag with [A].
            val updatedPlans = ArrayList<DiscountPlan>().apply { addAll(tag.discountPlans) }
            updatedPlans.forEach { if (!it.isSubscribed) tag.discountPlans.remove(it) }
            dismissDialogs()
            viewModel.saveTag(tag)
        }
    }

    private fun readIntentExtras() {
        tagModel = intent.getParcelableExtra<Parcelable>("transponder_model_extra") as TransponderModel
        vehicles = intent.getParcelableArrayListExtra<IdNamePair>("license_plates_extra") as List<IdNamePair>
    }

    private fun mapPlateNames(plates: List<IdNamePair>): List<String> =
            plates.map { it.name }

    /**
     * Returns null when there is no tag, no list or no plate with the tag's vehicleId;
     * selectedVehicleId then keeps its previous value.
     */
    private fun findSelectedPlate(): String? =
            tagModel?.let { model ->
                vehicles?.firstOrNull { it.id == model.vehicleId }?.also {
                    selectedVehicleId = it.id
                }
            }?.name

    private fun saveTag(tagModel: TransponderModel?) {
        // Despite its name this only validates; the result arrives at the getTagValidation
        // observer, which opens PayNow.
        tagModel?.let { viewModel.validateTag(it) }
    }

    private fun refreshTagStatus() {
        tagModel?.let { model ->
            val tagCacheId = model.tagCacheId
            // The result is handled by the getTransponder observer, which updates the switch and
            // status label.
            viewModel.loadTransponder(tagCacheId)
        }
    }

    private fun setLostStolenVisibility(
            binding: AbstractTransactionDetailBinding,
            tagStatus: String?
    ) {
        // Uses the raw status, not the "REQUESTED" fallback, so a null status hides all four views
        // while the label still reads "REQUESTED".
        val isReported = tagStatus != null

        with(binding) {
            transponderActions.setVisibleOrGone(isReported)
            lostStolenSwitch.setVisibleOrGone(isReported)
            labelLostStolen.setVisibleOrGone(isReported)
            infoView.setVisibleOrGone(isReported)
        }
    }
    private fun setupLostStolenSwitch() {

        // Bind description text
        requireBinding().infoView.setInfoText(getString(R.string.transponder_lost_info))

        // Handle switch click - show warning dialog when user taps
        requireBinding().lostStolenSwitch.setOnClickListener {
            // A tap only opens the warning. The flag is sent from onDialogConfirmed once the user
            // answers.
            WarningDialog().show(supportFragmentManager, "")
        }
    }

    private fun setupToolbar() {
        val toolbarBinding = requireBinding().footerInclude
        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbarBinding.setTitle(getString(R.string.transponder_details))
    }

    /**
     * Reassigned for every plan in bindDiscounts, so after binding it refers to the last
     * drop-down; null before the first bind.
     */
    var discountDropDown: DiscountExpandableDropDown? = null
    /**
     * Each call rebinds everything and also triggers loadVehicles and bindDiscounts, which may
     * start new loads.
     */
    private fun bindTagDetails() {
        tagModel?.let { model ->
            with(requireBinding()) {
                tvNumValue.text = model.tagNumber.prefixWith016()
                tvTypeLabel.text = model.tagStatus ?: "REQUESTED"
                tvTypeValue.text = model.tagModelName ?: ""
                setLostStolenVisibility(this, model.tagStatus)

                tvClassValue.text =
                        model.tagClassName ?: getString(R.string.default_tagclass_name)
                findSelectedPlate()?.let(mdAssignedTo::setSelectedText)

                loadVehicles()
                bindDiscounts()
            }
        }
    }
    private fun bindDiscounts() {
        with(requireBinding()) {
            // Clearing first keeps repeated binds, such as after a save, from stacking duplicate
            // drop-downs.
            llDiscounts.removeAllViews()
            tvNoDiscount.setVisibleOrGone(false)

            tagModel?.let { tag ->
                var isBaybridgeCard: ArrayList<DiscountPlan>? = null
                var subscribedBayBridge: ArrayList<DiscountPlan>? = null

                val discountPlans = tag.discountPlans
                if (!prefsUtil.isEligible) {
                    // toggleDiscountPlans returns the list it was given, so both variables
                    // reference tag.discountPlans itself, and its edits persist on tagModel.
                    subscribedBayBridge = toggleDiscountPlans(discountPlans)
                    isBaybridgeCard = subscribedBayBridge
                }

                discountPlans.forEach { discountPlan: DiscountPlan ->
                    discountDropDown = createDiscountDropDown()

                    discountDropDown!!.apply {
                        if (isBaybridgeCard != null) {
                            // True whenever the customer is not eligible and the plan list is not
                            // empty; the whole rewritten list is then passed on.
                            if (isBaybridgeCard?.isNotEmpty() == true) {
                                subscribedBayBridge?.let { replaceBayBridgeBoolList(it) }
                            }
                        }
                        setComponentData(CustomerMappers.toDiscountPlan(discountPlan))
                        updateDiscountState(
                            prefsUtil.isEligible,
                            tag,
                            discountPlan
                        )
                    }
                    // Requested once per plan, always with the same tagCacheId.
                    loadDiscountPlans(tag.tagCacheId)

                    llDiscounts.addView(discountDropDown)
                }
                // Unit keeps the let result non-null, so the elvis branch runs only when tagModel
                // is null. An empty plan list shows neither drop-downs nor the no-discount label.
                Unit
            }
                ?: run { tvNoDiscount.setVisibleOrGone(true) }
        }
    }

    private fun bindVehicleDropDown(plates: List<IdNamePair>?) {
        // A null or empty list leaves the drop-down's existing items as they are.
        if (!plates.isNullOrEmpty()) {
            with(requireBinding().mdAssignedTo) {
                bindItems(
                        list = mapPlateNames(plates),
                        listener =
                                object : ItemSelectedListener {
                                    override fun onItemSelected(text: String, position: Int) {
                                        // Choosing the plate already assigned does nothing; any
                                        // other plate saves the tag.
                                        if (plates[position].id != selectedVehicleId)
                                                applyVehicleSelection(plates[position].id)
                                    }
                                }
                )
            }
        }
    }

    private fun loadVehicles() {
        // The list screen passes its plate list, empty until it has one; then they are fetched.
        if (vehicles.isNullOrEmpty()) {
            dismissDialogs()
            viewModel.loadCustomerVehicles()
        } else {
            bindVehicleDropDown(vehicles)
        }
    }

    /**
     * Reads only indices 1 and 2, so fewer than three plans throws IndexOutOfBoundsException. Plan
     * 1 subscribed and plan 2 not: both become subscribed and both disabled. Only plan 2
     * subscribed: both become unsubscribed and enabled, returning early. Both or neither
     * subscribed: both unsubscribed and disabled. The list is mutated in place.
     */
    fun toggleDiscountPlans(
        plans: ArrayList<DiscountPlan>
    ): java.util.ArrayList<DiscountPlan> {

        when {
            plans[1].isSubscribed && !plans[2].isSubscribed -> {
                plans[1].isSubscribed = true
                plans[1].isEnabled = false
                plans[2].isSubscribed = true
            }
            !plans[1].isSubscribed && plans[2].isSubscribed -> {
                plans[1].isSubscribed = false
                plans[1].isEnabled = true
                plans[2].isSubscribed = false
                plans[2].isEnabled = true
                return plans
            }
            else -> {
                plans[1].isSubscribed = false
                plans[1].isEnabled = false
                plans[2].isSubscribed = false
            }
        }
        // Reached only by the first and last branches; the early return skips it.
        plans[2].isEnabled = false
        return plans
    }

    fun loadDiscountPlans(tagCacheId: Long) {
        viewModel.loadDiscountPlanHistory(tagCacheId)
    }

    /**
     * On confirm this keeps the subscribed plans, then adds or drops the toggled plan. For
     * example, with A (subscribed, id 1), B (subscribed, id 2) and C (not subscribed), unchecking
     * id 1 saves [B]; checking C's id instead saves [A, B, C].
     */
    fun onDiscountPlanChanged(
        isChecked: Boolean,
        discountPlanEnrolled: DiscountPlanEnrolled
    ) {
        val discountsList = ArrayList<DiscountPlan>()

        tagModel?.let { tagObj ->
            uiUtils.showConfirmDialog(
                context = this@TransponderDetailsActivity,
                title = getString(R.string.updatediscount_plan),
                message = getString(R.string.updatediscount_plan_des),
                onConfirm = {
                    dismissDialogs()
                    discountsList.addAll(tagObj.discountPlans)
                    when {
                        isChecked -> {
                            tagObj.discountPlans.forEach {
                                if (!it.isSubscribed && it.planId != discountPlanEnrolled.id) {
                                    discountsList.remove(it)
                                }
                            }
                        }
                        else -> {
                            tagObj.discountPlans.forEach {
                                if (!it.isSubscribed || it.planId == discountPlanEnrolled.id) {
                                    discountsList.remove(it)
                                }
                            }
                        }
                    }
                    tagObj.discountPlans = discountsList
                    viewModel.saveTag(tagObj, discountPlanEnrolled, isChecked)
                }
            )

            // Runs whether or not the user confirms, rebuilding the view from the current
            // tagModel; confirmed changes show once the update observer rebinds.
            bindTagDetails()
        }
    }

    fun openDiscountHistory(list: List<DiscountPlanEnrolled>) {
        val intent = Intent(this, TransponderDiscountPlanHistoryActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(
            "DISCOUNT_PLAN_HISTORY_LIST",
            list as ArrayList<DiscountPlanEnrolled>
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun confirmRenewDiscount(tag: TransponderModel) {
        // Confirming goes through saveTag, so the validation result opens PayNow.
        uiUtils.showConfirmDialog(
            context = this@TransponderDetailsActivity,
            title = getString(R.string.renew_discount_plan),
            message = getString(R.string.renew_discount_plan_msg),
            onConfirm = {
                dismissDialogs()
                saveTag(tagModel = tag)
            }
        )
    }

    fun openDiscountInfo(discountPlanName: String) {
        val intent = Intent(
                this@TransponderDetailsActivity,
                DiscountInfoActivity::class.java
        )
        // The extra carries what DiscountChecker returns for the plan name, not the name itself.
        intent.putExtra("EXTRA_DISCOUNT_INFO", DiscountChecker.getDiscountInfo(discountPlanName))
        startActivity(intent)
    }

    override fun onDialogDismissed(from: String) {
        if (from == "updateTag") {
            // Inverts the switch's current state. onDialogConfirmed then sends that state for the
            // same "updateTag" source.
            requireBinding().lostStolenSwitch.isChecked = !requireBinding().lostStolenSwitch.isChecked
        }
    }

    override fun onDialogConfirmed(from: String) {
        // Nothing happens without a tag; sources other than "updateTag" and "replaceTag" are
        // ignored.
        tagModel?.let { model ->
            if (from == "updateTag") {
                // Sends the switch state as it is now, after any inversion made by
                // onDialogDismissed.
                viewModel.updateTransponderFlag(model.tagCacheId, requireBinding().lostStolenSwitch.isChecked)
            } else if (from == "replaceTag") {
                dismissDialogs()
                // Starts the chain that ends in the pending-payments observer.
                viewModel.checkEligibility(model)
            }
        }
    }

}
