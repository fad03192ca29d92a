/*
 * Shows a sign-up confirmation page filled from an AccountSummaryAndPaymentReceiptResponse.
 * onViewCreated registers the confirm and edit button listeners and the confirmData observer
 * through the extension functions in this package. When the page becomes both resumed and visible,
 * it shows loading and subscribes to sharedLiveData, whose Billing event triggers loadConfirmData.
 * Arriving data flows through bindConfirmData into the contact, vehicle and billing sections,
 * while edit and confirm clicks are forwarded to the host activity through confirmListener.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import common.BillingAddListener
import app.databinding.ActionFooterBinding3
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.CustVehicle
import model.getCorrespondencePreferences
import model.getFirstBillingOption
import model.getLanguagePreference
import model.getPrimaryAddress
import model.getPrimaryContactLabel
import model.getPrimaryContactName
import model.getPrimaryEmail
import model.getPrimaryPhone

/**
 * A fragment displaying the confirmation page of the sign-up process.
 */
class SignUpConfirmPbpFragment : BaseFragment2<ActionFooterBinding3, SignUpConfirmViewModel>() {

    /**
     * Set only when the host is a SignUpActivity; with any other host, the edit and confirm
     * requests below do nothing.
     */
    private var confirmListener: BillingAddListener? = null
    /**
     * Not assigned within this class; while it is null, neither the Billing reload observer nor
     * the Confirm post takes effect.
     */
    var sharedLiveData: MutableLiveData<Any>? = null
    override fun getViewModelClass(): Class<SignUpConfirmViewModel>
        = SignUpConfirmViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.fragment_signup_confirm_pbp

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpActivity) confirmListener = context
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        bindListeners()
        bindEditButtons()
    }

    override fun onResume() {
        super.onResume()
        updateIfVisible()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        updateIfVisible()
    }

    /**
     * Shows loading and starts observing events from the other sign-up pages if the fragment is visible and active.
     */
    @SuppressLint("RestrictedApi")
    private fun updateIfVisible() {
        // No load is started here; data reaches the screen only after a Billing event from
        // sharedLiveData calls loadConfirmData.
        if (isResumed && isMenuVisible) {
            showLoading()
            addInterFragmentObserver()
        }
    }

    /**
     * Sets up click listeners for the confirm button and the edit buttons of the different sections.
     */
    private fun bindListeners() {
        addButtonConfirmListener(binding)
        setEditListeners(binding)
    }

    /**
     * Registers only the confirmData observer; the edit button listeners are set in bindListeners.
     */
    private fun bindEditButtons() {
        addConfirmDataResponseObserver()
    }

    fun bindConfirmData(data: AccountSummaryAndPaymentReceiptResponse) {
        // Called by the confirmData observer for non-null data; each step overwrites its own
        // section, so newer data replaces earlier content.
        bindProfileDetails(data)
        bindTransponderList(data.custVehicles)
        bindAddressLine(data)
    }

    /**
     * Asks the host activity to open the given sign-up section for editing.
     */
    fun onEditRequested(section: Int) {
        confirmListener?.openStep(section)
    }

    fun onConfirmRequested() {
        confirmListener?.onConfirmClicked()
    }

    /**
     * Binds customer profile details to UI fields.
     * @param data Customer data response containing account and contact information.
     */
    private fun bindProfileDetails(data: AccountSummaryAndPaymentReceiptResponse) {
        val contentBinding = binding.layoutConfirmContactInfo
        // Assumes at least one contact, since an empty contact list throws
        // IndexOutOfBoundsException. The ID choice is driver licence, then military, and otherwise
        // passport, even when the passport ID is empty.
        data.contact[0].also {
            val (label, value) = when {
                it.driverLicID.isNotEmpty() -> getString(R.string.hint_license_number_with_colon) to it.driverLicID
                it.militaryID.isNotEmpty() -> getString(R.string.label_military_with_colon) to it.militaryID
                else -> getString(R.string.label_passport_with_colon) to it.passportID
            }
            contentBinding.idLabel.text = label
            contentBinding.idValue.text = value
        }

        SpannableString(getPrimaryContactLabel(data)).apply {
            if (contains("E-ZPass")) {
                val startIndex = indexOf("E-ZPass")
                // startIndex + 7 spans the seven characters of the searched literal, so only its
                // first occurrence is italicised.
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startIndex,
                    startIndex + 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }.also { contentBinding.contactLabel.text = it }

        with(contentBinding) {
            nameValue.text = getPrimaryContactName(data)
            languageValue.text = getLanguagePreference(data)
            correspondenceValue.text = getCorrespondencePreferences(data)
            phoneValue.text = getPrimaryPhone(data)
            addressValue.text = getPrimaryAddress(data)
            emailValue.text = getPrimaryEmail(data)
        }
    }

    private fun bindTransponderList(list: List<CustVehicle>) {
        context?.also { ctx ->
            binding.layoutConfirmVehicle.vehiclesContainer.run {
                removeAllViews()
                // Skipped without a context; old rows are removed first, so each call shows
                // exactly one TransponderItemView per vehicle, in list order.
                list.forEach { vehicle -> addView(TransponderItemView(vehicle, ctx)) }
            }
        }
    }

    private fun bindAddressLine(data: AccountSummaryAndPaymentReceiptResponse) {
        // The billing section shows only the text that getFirstBillingOption derives from the
        // response.
        binding.layoutConfirmBilling.billingText.text = getFirstBillingOption(data)
    }
}
