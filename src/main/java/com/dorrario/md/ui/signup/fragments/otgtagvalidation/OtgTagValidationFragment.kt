/*
 * Runs a sign-up form that checks a transponder number and a validation code, both read from the
 * emailInput and passwordInput fields. onViewCreated wires the view model handlers and listeners,
 * then loads account type configuration and starts a description load. When the validator passes,
 * the accept button asks the view model to validate. A token from tokenData is saved to prefs with
 * the field values, and the activity moves to its next step; a null token opens an error dialog.
 * Description pairs are forwarded to sharedLiveData, which is set from outside through
 * attachSharedLiveData.
 */
package com.dorrario.md.ui.signup.fragments.otgtagvalidation

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import app.customer.SignUpRepository
import app.databinding.ContactFormBinding
import app.model.AccountTypeConfigurationModel
import app.model.SignupAccountDescription
import app.model.Token
import util.ioToMainSingle
import util.setButtonEnabledStyle
import util.setDebouncedClickListener
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import logging2.LogRouter
import javax.inject.Inject

class OtgTagValidationFragment : BaseFragment<ContactFormBinding, OtgTagValidationViewModel>() {

    /**
     * Set only through attachSharedLiveData; while it is null, description pairs from the view
     * model are dropped.
     */
    var sharedLiveData: MutableLiveData<Any>? = null
        private set
    @Inject
    lateinit var cacheRepository: SignUpRepository

    override fun getViewModelClass(): Class<OtgTagValidationViewModel> {
        return OtgTagValidationViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_otg_tag_validation
    }

    /**
     * Takes selfServiceTermsContent from a description when that is non-empty. The help dialog
     * receives whatever value this has at click time.
     */
    var tagNumber = ""

    /** The form's checks: both fields are required (the layout's binding puts the rule on them). */
    private val acceptValidator get() = validator

    fun attachSharedLiveData(sharedLiveData: MutableLiveData<Any>) {
        this.sharedLiveData = sharedLiveData
    }

    private fun setupObservers() {
        val note = getString(R.string.note_on_the_go)
        val boldTextSpannable = SpannableString(note)
        val boldSpan = StyleSpan(Typeface.BOLD_ITALIC)
        // The span covers the first occurrence of the fixed marker word, and end is start plus the
        // word's length. For a marker at index 12 with length 7, the span runs from 12 to 19 with
        // the end excluded.
        val startIndex = note.indexOf("E-ZPass")
        val endIndex = startIndex + "E-ZPass".length
        boldTextSpannable.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.subtitleText.text = boldTextSpannable

        // A null token is treated as a server failure: progress is hidden and, if a context is
        // still available, a dialog opens. A non-null token continues the flow.
        viewModel.tokenData.g(viewLifecycleOwner) {
            if (it == null) {
                hideProgress()
                context?.let { ctx ->
                    val title = "Error!"
                    val message = getString(R.string.internal_server_error_otg_transponder)
                    uiUtils.showMessageDialog(ctx, title, message, "Close")
                }
            } else {
                saveTokenAndProceed(it)
            }
        }
        // Null values are skipped, and the pair is rebuilt from its two parts before it goes to
        // sharedLiveData.
        viewModel.descriptionData.g(viewLifecycleOwner) {
            if (it != null)
                sharedLiveData?.k(Pair(it.first, it.second))
        }
        viewModel.validationResult.g(viewLifecycleOwner) { descriptionDataItem ->
            if (descriptionDataItem == null) {
                showErrorMessage(getString(R.string.description_not_available_message))
            } else {
                updateDescription(descriptionDataItem)
            }
            // Progress is hidden in both branches, whether or not a description arrived.
            hideProgress()
        }
    }

    /**
     * Stores the token, a fixed access type id and the field texts as typed, without trimming. The
     * host must be SignUpActivity, or the cast throws ClassCastException.
     */
    private fun saveTokenAndProceed(token: Token) {
        prefsUtil.accessToken = token.accessToken
        prefsUtil.accessTypeId = 13
        prefsUtil.transponderNo = binding.emailInput.text.toString()
        prefsUtil.transponderVerificationNo = binding.passwordInput.text.toString()
        prefsUtil.isPartialOtgFlow = false
        (activity as SignUpActivity).onNextStep()
    }

    private fun setAcceptAndContinueListener() {
        binding.btnAcceptContinue.setDebouncedClickListener {
            // Taps do nothing while the validator fails; field values are trimmed before they are
            // sent.
            if (acceptValidator.isValid) {
                showProgress()
                prefsUtil.isPartialOtgFlow = false
                viewModel.requestValidation(
                    binding.emailInput.text.toString().trim(),
                    binding.passwordInput.text.toString().trim(),
                    "tag_number"
                )
            }
        }
    }

    private fun loadAccountTypes() {
        showProgress()
        cacheRepository.accountTypeConfigs.ioToMainSingle()
            .y(::onAccountTypesLoaded, ::onAccountTypesError)
    }

    private fun onAccountTypesLoaded(list: List<AccountTypeConfigurationModel>) {
        applyAccountTypeSettings(list, prefsUtil.mappedAccessTypeId)
        hideProgress()
    }

    /**
     * The failure goes both to the view model and to LogRouter's dispatcher.
     */
    private fun onAccountTypesError(e: Throwable) {
        viewModel.postError(e)
        LogRouter.dispatcher.error(e)
    }

    private fun setupListeners() {
        setupAcceptCheckbox()
        setupTooltipIcons()
        setAcceptAndContinueListener()
        setupHelpListener()
    }

    /**
     * Picks the first config whose accountTypeID equals the given id. With no match, the vehicle
     * limit falls back to 10 and the transponder limit to 0. For example, configs for ids 1 and 2,
     * asked for id 3, give 10 and 0.
     */
    private fun applyAccountTypeSettings(list: List<AccountTypeConfigurationModel>, accountTypeId: Int) {
        val accountSettings = list.firstOrNull { it.accountTypeID == accountTypeId }
        prefsUtil.maxNumberOfVehiclesAllowed = accountSettings?.maxNoOfVehicleAllowed ?: 10
        val tagAccountSettings = list.firstOrNull { it.accountTypeID == accountTypeId }
        prefsUtil.maxNumberOfTranspondersAllowed = tagAccountSettings?.maxNoOfTagAllowed ?: 0
    }

    private fun setupHelpListener() {
        binding.hintText.setOnClickListener { onHelpClicked(it) }
    }

    private fun onHelpClicked(it: View) {
        uiUtils.showHelpDialog(fragmentManager, tagNumber)
    }

    private fun setupAcceptCheckbox() {
        // The button style is set from the negated checkbox state now and again on each change;
        // each change is also saved to prefs as otgTc.
        setButtonEnabledStyle(binding.btnAcceptContinue, !binding.rememberCheckBox.isChecked)
        binding.rememberCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onAcceptCheckedChanged(button, isChecked)
        }
    }

    private fun onAcceptCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        setButtonEnabledStyle(binding.btnAcceptContinue, !isChecked)
        setTermsAccepted(isChecked)
    }

    private fun setupTooltipIcons() {
        binding.emailLayout.setEndIconOnClickListener { onTransponderInfoClicked(it) }
        binding.passwordLayout.setEndIconOnClickListener { onValidationCodeInfoClicked(it) }
    }

    private fun onTransponderInfoClicked(it: View) {
        uiUtils.showMessageDialog(it.context, "", getString(R.string.transponder_info), getString(R.string.ok))
    }

    /**
     * Uses the same span building as the subtitle, but in italic and shown in a dialog rather than
     * a text view.
     */
    private fun onValidationCodeInfoClicked(it: View) {
        val message = getString(R.string.tooltip_validation_code_msg)
        val boldTextSpannable = SpannableString(message)
        val boldSpan = StyleSpan(Typeface.ITALIC)
        val startIndex = message.indexOf("E-ZPass")
        val endIndex = startIndex + "E-ZPass".length
        boldTextSpannable.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        uiUtils.showSpannableMessageDialog(it.context, "", boldTextSpannable, getString(R.string.ok))
    }

    private fun updateDescription(descriptionDataItem: SignupAccountDescription) {

        // An empty terms content keeps the previous tagNumber.
        if (descriptionDataItem.selfServiceTermsContent.isNotEmpty()) {
            tagNumber = descriptionDataItem.selfServiceTermsContent
        }

        // The first true access type flag wins; when none is set, the same text as for access type
        // five is chosen.
        val newDescription = when {
            prefsUtil.isAccessTypeFive -> {
                getString(R.string.ez_pass_information)
            }
            prefsUtil.isAccessTypeThree -> {
                getString(R.string.ez_pass_hatem_information)
            }
            prefsUtil.isAccessTypeEight -> {
                getString(R.string.pay_by_plate_information)
            }
            else -> {
                getString(R.string.ez_pass_information)
            }
        }
    }

    fun startValidation() {
        showProgress()
        viewModel.loadDescriptions(5)
    }

    fun setTermsAccepted(accepted: Boolean) {
        prefsUtil.otgTc = accepted
    }

    /**
     * Handlers and listeners are wired before the two loads start, and each load calls
     * showProgress.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
        setupListeners()
        loadAccountTypes()
        startValidation()
    }
}
