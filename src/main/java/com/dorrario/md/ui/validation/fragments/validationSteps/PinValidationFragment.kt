/*
 * Drives the PIN step of the validation flow hosted by ValidationStepsActivity. A submitted PIN is
 * stored in the shared view model's validationData and sendValidation is called. The
 * validationSuccess result then either advances the host to the next step or shows an error. A
 * separate path calls resendPin, and accountValidated results appear as a success or failure
 * dialog.
 */
package com.dorrario.md.ui.validation.fragments.validationSteps

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.validation.ValidationStepsViewModel
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity
import app.databinding.AbstractButtonsFormBinding
import app.util.setHasMenu
import app.util.setNumericInput
import app.util.setOnClickOpenUrl

class PinValidationFragment : BaseFragment<AbstractButtonsFormBinding, ValidationStepsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_step_two

    override fun getViewModelClass(): Class<ValidationStepsViewModel> =
        ValidationStepsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasMenu(true)
        // Shares the activity's view model with the other steps (identifier, PIN).
        setUseActivityScope(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.firstTimeVideo.setOnClickOpenUrl(
            uiUtils,
            requireActivity(),
            "https://portal.example/videos/"
        )

        // The checkbox's checked state is passed straight to setNumericInput, toggling whether the
        // PIN field takes numeric input.
        binding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onPinVisibilityChanged(buttonView, isChecked)
        }

        binding.cancelButton.setOnClickListener { view -> onPinSubmitClicked(view) }
        binding.confirmButton.setOnClickListener { view -> onResendClicked(view) }
        binding.helpButton.setOnClickListener { view -> onContinueClicked(view) }
    }

    private fun onPinVisibilityChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        binding.etAccountPin.setNumericInput(isChecked)
    }

    private fun onPinSubmitClicked(view: View) {
        // Input is trimmed before the check, so whitespace alone counts as empty and shows
        // pin_validation_error, while "  1234 " is submitted as "1234".
        val pinInput = binding.etAccountPin.text.toString().trim()

        if (pinInput.isNotEmpty()) {
            viewModel.validationData.submitPin(pinInput)
            // The progress dialog opened here is closed only in onPinValidated, when
            // validationSuccess emits.
            uiUtils.showProgressDialog()
            viewModel.sendValidation()
        } else {
            showErrorMessage(getString(R.string.pin_validation_error))
        }
    }

    private fun onResendClicked(view: View) {
        viewModel.resendPin()
    }

    private fun onContinueClicked(view: View) {
        (activity as ValidationStepsActivity).closeActivity()
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.accountValidated.observe(viewLifecycleOwner) { isSent ->
            onSendStatusChanged(isSent)
        }

        viewModel.validationSuccess.observe(viewLifecycleOwner) { isValid ->
            onPinValidated(isValid)
        }
    }

    private fun onSendStatusChanged(isSent: Boolean) {
        // The dialog is skipped when fragmentManager is null, that is when the fragment is not
        // attached, and isSent picks both the title and the message.
        if (fragmentManager != null) {
            uiUtils.showDialog(
                requireContext(),
                getString(if (isSent) R.string.success else R.string.alert_title_alert),
                getString(if (isSent) R.string.email_pin_success else R.string.email_pin_failed),
                getString(R.string.okay)
            )
        }
    }

    private fun onPinValidated(isValid: Boolean) {
        uiUtils.hideProgressDialog()
        // The progress dialog is hidden before either branch, and the hard cast requires the host
        // activity to be ValidationStepsActivity.
        if (isValid) {
            (activity as ValidationStepsActivity).goToNextStep()
        } else {
            showErrorMessage(getString(R.string.pin_validation_error))
        }
    }
}
