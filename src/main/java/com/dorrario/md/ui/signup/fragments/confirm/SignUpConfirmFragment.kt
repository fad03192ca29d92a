/*
 * Shows the sign-up summary page. Once the view exists, it hides or relabels sections according to
 * the flow flags in prefsUtil and builds the recharge-to-renewal label map. Whenever the page is
 * both resumed and visible, it shows loading and asks the view model to load confirm data. The
 * public bind methods fill the customer, preference, billing, transponder and vehicle sections
 * from model objects. paymentHashMap is only set in onViewCreated, so bindBillingOption in the
 * renewal flow must run after the view is created. The host activity is kept as confirmListener
 * when it is a SignUpActivity.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.R
import com.dorrario.md.UserPreferencesTypeID
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import common.BillingAddListener
import common.BottomActionsBinder
import app.databinding.AbstractSummaryBinding
import app.model.BillingOptionModel
import app.model.CustomerModel
import app.model.CustomerPreferences
import app.model.CustomerVehicle
import app.model.TransponderModel
import util.formatAddress
import util.formatAmount
import util.setVisibleOrGone

class SignUpConfirmFragment : BaseFragment2<AbstractSummaryBinding, SignUpConfirmViewModel>() {
    /**
     * Set only in onAttach and only when the host is a SignUpActivity; it stays null for any other
     * host, and the private setter lets outside callers only read it.
     */
    var confirmListener: BillingAddListener? = null
        private set

    /**
     * Filled by initPaymentLabels in onViewCreated; reading it before then throws, so renewal
     * billing binding depends on the view having been created.
     */
    private lateinit var paymentHashMap: HashMap<String, String>
    var sharedLiveData: MutableLiveData<Any>? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_signup_confirm

    override fun getViewModelClass(): Class<SignUpConfirmViewModel>
        = SignUpConfirmViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpActivity) confirmListener = context
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        // Listener and observer setup runs before the flow-based visibility changes, and
        // initPaymentLabels runs last, after which bindBillingOption can use the label map.
        setupConfirmListeners(binding)
        setupObservers()
        hideTransponderLayout()
        hideDeliveryRows()
        updateButtonState()
        initPaymentLabels()
    }

    override fun onResume() {
        super.onResume()
        updateIfVisible()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        updateIfVisible()
    }

    @SuppressLint("RestrictedApi")
    private fun updateIfVisible() {
        // Both onResume and setMenuVisibility call this, so loading starts from whichever hook
        // makes the second condition true; a page that is resumed but not visible, or visible but
        // not resumed, does not load.
        if (isResumed && isMenuVisible) {
            showLoading()
            viewModel.loadConfirmData()
        }
    }

    private fun updateButtonState() {
        // The when has no else branch, so with none of the flow flags set the footer and button
        // keep their layout defaults. The renewal, recharge and plate flags are tested first, so
        // they win over the registration flag when both are set.
        when {
            prefsUtil.isRenewalFlow || prefsUtil.isRechargeFlow || prefsUtil.isPlateFlow -> {
                binding.bottomLayout.visibility = View.GONE
                binding.leftButton.text = resources.getString(R.string.label_continue)
            }
            prefsUtil.isRegistrationFlow -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.leftButton.text = resources.getString(R.string.register)
            }
        }
    }

    private fun hideDeliveryRows() {
        // Only the delivery label and value in the date row are hidden, and only in the renewal
        // flow; the other rows stay as laid out.
        if (prefsUtil.isRenewalFlow) with(binding.dateRow) {
            tvDeliveryLabel.setVisibleOrGone(false)
            tvDeliveryValue.setVisibleOrGone(false)
        }
    }

    private fun hideTransponderLayout() {
        // Hides the whole transponder block only when signUpStep equals 4; any other step leaves
        // it as laid out.
        if (prefsUtil.signUpStep == 4)
            binding.layoutConfirmTransponders.root.setVisibleOrGone(false)
    }

    /**
     * Maps the recharge payment labels to their renewal counterparts.
     */
    private fun initPaymentLabels() {
        // Keys and values are resolved string resources, so a billing type matches only when its
        // text equals a localized recharge label exactly; a type with no key maps to null in
        // bindBillingOption.
        paymentHashMap = hashMapOf(
            getString(R.string.automatic_recharge_cc) to getString(R.string.automatic_renewal_cc),
            getString(R.string.automatic_recharge_ach) to getString(R.string.automatic_renewal_ach),
            getString(R.string.no_automatic_recharge) to getString(R.string.no_automatic_renewal)
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindDefaultCustomer(defaultCustomerModel: CustomerModel) {
        // The account line is set only when customerAccount is present; otherwise subtitleText
        // keeps its previous text.
        defaultCustomerModel.customerAccount?.let {
            val formattedAccount = SpannableString(
                BottomActionsBinder.formatAccountLabel(
                    it.accountTypeName,
                    it.accountNumber
                )
            )
            // The offset 7 is the length of the searched literal, so the italic span covers
            // exactly its first occurrence; indexOf gives -1 when the literal is absent, which is
            // why the span is only set after the contains check.
            val startIndex = formattedAccount.indexOf("E-ZPass")
            if (formattedAccount.contains("E-ZPass")) {
                formattedAccount.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    startIndex,
                    startIndex + 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.subtitleText.text =
                formattedAccount
        }
        var label = ""
        var idValue = ""
        defaultCustomerModel.primaryContactInfo.also {
            // Picks the first non-empty ID in the order driver licence, military, passport. For
            // example, an empty driverLicID and a militaryID of "M1" give the military label and
            // "M1". With no contact info, or with both earlier IDs empty, the passport label is
            // used even if its value is empty.
            when {
                it?.driverLicID.orEmpty().isNotEmpty() -> {
                    label = getString(R.string.hint_license_number_with_colon)
                    idValue = it?.driverLicID.orEmpty()
                }

                it?.militaryID.orEmpty().isNotEmpty() -> {
                    label = getString(R.string.label_military_with_colon)
                    idValue = it?.militaryID.orEmpty()
                }

                else -> {
                    label = getString(R.string.label_passport_with_colon)
                    idValue = it?.passportID.orEmpty()
                }

            }
        }
        binding.labelTo.text = label
        binding.labelTotal.text = idValue
        // formatAddress receives the contact info itself, not primaryAddress, which fills
        // valueFrom below.
        binding.labelNote.text = formatAddress(defaultCustomerModel.primaryContactInfo)
        binding.labelFee.text = defaultCustomerModel.primaryEmail?.emailAddress
        defaultCustomerModel.primaryAddress.also {
            with(binding.valueFrom) {
                this.text =
                    "${it?.address1}, ${it?.city}, ${it?.state?.code}, " +
                            "${it?.postalCode}, ${it?.countryName}"
            }
        }

        // Only written when a primary phone exists; otherwise footerText is left unchanged.
        defaultCustomerModel.primaryPhone?.also {
            binding.footerText.text = it.phoneNumber
        }


    }

    fun bindCustomerPreferences(customerPreferences: List<CustomerPreferences>) {
        // An empty list returns before any row is touched, so in that case optionalValue does not
        // get its None fallback.
        if (customerPreferences.isEmpty()) {
            return
        }
        val rowBinding = binding.dateRow

        // find keeps the first matching entry, so with duplicate language or delivery entries only
        // the earliest is shown; a missing entry leaves its row text unchanged.
        val lang: CustomerPreferences? =
            customerPreferences.find { it.preferenceTypeID == UserPreferencesTypeID.LANGUAGE.value }
        if (lang != null) {
            rowBinding.languageValue.text = lang.preference
        }

        val statementDelivery: CustomerPreferences? =
            customerPreferences.find { it.preferenceTypeID == UserPreferencesTypeID.STATEMENT_DELIVERY.value }
        if (statementDelivery != null) {
            rowBinding.tvDeliveryValue.text = statementDelivery.preference
        }

        // All correspondence entries are kept and joined in list order; for example, preferences
        // Email and Mail produce "Email, Mail".
        val correspondences = customerPreferences.filter { it.preferenceTypeID == UserPreferencesTypeID.CORRESPONDENCE.value }
        if (correspondences.isNotEmpty()) {
            rowBinding.methodValue.text = TextUtils.join(", ", correspondences.map { it.preference })
        }

        val optionalCorrespondences = customerPreferences.filter { it.preferenceTypeID == UserPreferencesTypeID.OPTIONAL_CORRESPONDENCE.value }
        if (optionalCorrespondences.isNotEmpty()) {
            // Unlike the other rows, this one is always written once the list is non-empty, and it
            // falls back to None when no optional entry matches.
            rowBinding.optionalValue.text =
                TextUtils.join(", ", optionalCorrespondences.map { it.preference })
        } else {
            rowBinding.optionalValue.text = "None"
        }
    }

    fun bindTransponders(transponderList: List<TransponderModel>) {
        // Nothing is bound while the fragment has no context. Removing the old views first keeps
        // repeated calls from stacking duplicate rows, and one TransponderView is added per model
        // in list order.
        context?.also {
            binding.layoutConfirmTransponders.transponderContainer.removeAllViews()
            transponderList.forEach { transponder ->
                val view = TransponderView(
                    tag = transponder, context = it
                )
                binding.layoutConfirmTransponders.transponderContainer.addView(view)
            }
        }
    }

    fun bindBillingOption(billingOptionModel: BillingOptionModel) {
        with(binding.summaryRow) {
            // These three fields are set for every flow; the branches below then show, hide or
            // overwrite parts of them.
            tvMethodValue.text = billingOptionModel.billingPreference?.billingPreference
            text11.text =
                formatAmount(billingOptionModel.fixedRechargeAmount.toDouble(), true)
            text9.text = billingOptionModel.preferredBillingType?.billingType

            // The recharge flow shows the plus flag as yes or no and the low-balance threshold as
            // a dollar amount; every other flow hides those four views.
            if (prefsUtil.isRechargeFlow) {
                tvEzPassValue.text =
                    resources.getString(if (billingOptionModel.ezPassPlus) R.string.yes else R.string.no)
                tvLowBalThresholdValue.text = resources.getString(
                    R.string.amount_in_dollar,
                    billingOptionModel.lowBalThreshold
                )
            } else {
                if (prefsUtil.isRenewalFlow) {
                    tvMethodLabel.setVisibleOrGone(false)
                    tvMethodValue.setVisibleOrGone(false)
                    text10.text = getString(R.string.hatem_a_annual_fee_label)
                    text8.text = getString(R.string.renewal_method_label)
                    // Overwrites the raw billing type set above with its renewal label from
                    // paymentHashMap; a null type, or one with no entry, leaves the field empty.
                    text9.text =
                        billingOptionModel.preferredBillingType?.billingType?.let { paymentHashMap[it] }
                }
                tvEzPassLabel.setVisibleOrGone(false)
                tvEzPassValue.setVisibleOrGone(false)
                tvLowBalThresholdLabel.setVisibleOrGone(false)
                tvLowBalThresholdValue.setVisibleOrGone(false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindVehiclesAndTransponders(vehicleAndTransponder: List<CustomerVehicle>) {
        // Uses the same rebuild pattern as bindTransponders: it is skipped without a context, the
        // container is cleared, and then one VehicleTransponderView is added per vehicle.
        context?.also {
            binding.statusRow.vehiclesContainer.removeAllViews()
            vehicleAndTransponder.forEach { vehicle ->
                val vehicleView = VehicleTransponderView(
                    vehicle = vehicle, context = it
                )
                binding.statusRow.vehiclesContainer.addView(vehicleView)
            }
        }
    }
}
