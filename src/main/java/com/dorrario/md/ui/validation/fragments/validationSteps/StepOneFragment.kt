/*
 * Runs the first validation step: the user picks an identifier type from a drop-down, types the
 * identifier, and the shared view model checks whether that account still needs validating. A true
 * result moves the activity to the next step, while false shows a dialog that closes the activity.
 * The click listener writes the identifier into the view model before making the request, because
 * the later steps send those same fields.
 */
package com.dorrario.md.ui.validation.fragments.validationSteps

import android.os.Bundle
import android.view.View
import app.databinding.VehicleSearchFormBinding
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.validation.ValidationStepsViewModel
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity

class StepOneFragment : BaseFragment<VehicleSearchFormBinding, ValidationStepsViewModel>() {

    /**
     * These are the drop-down labels, and the click listener and updateHint compare the selected
     * text against these exact strings.
     */
    private val identificationTypes = listOf("Transponder Number", "Account Number")

    override fun getLayoutId(): Int = R.layout.fragment_step_one
    override fun getViewModelClass(): Class<ValidationStepsViewModel> = ValidationStepsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // The three steps share the activity's view model: the identifier typed here is what the PIN
        // and password steps send.
        setUseActivityScope(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDropDown()
        setupListeners()
        observeFirstTimeUser()
    }

    private fun setupListeners() {
        binding.buttonLeft.setOnClickListener {
            // Maps the visible label to the request value: only the exact text "Account Number"
            // gives account_number, and any other text gives tag_number.
            val identifierType = if (binding.mdIdentificationType.text == "Account Number") {
                "account_number"
            } else {
                "tag_number"
            }

            val identifierValue = binding.inputText.text.toString()

            // An empty field does nothing: no message appears and no progress is shown.
            if (identifierValue.isNotEmpty()) {
                viewModel.identifierValue = identifierValue
                viewModel.identifierType = identifierType
                uiUtils.showProgress()
                viewModel.checkFirstTimeUser(identifierType)
            }
        }

        binding.mdIdentificationType.setItemClickListener { _, _, position, _ ->
            updateHint(identificationTypes[position])
        }

        binding.buttonRight.setOnClickListener {
            (activity as ValidationStepsActivity).closeActivity()
        }
    }

    private fun observeFirstTimeUser() {
        // checkFirstTimeUser also posts false when its request fails, so a failed check ends in
        // the already-validated dialog too.
        viewModel.firstTimeUser.observe(viewLifecycleOwner) { isFirstTime ->
            uiUtils.hideProgress()

            if (isFirstTime) {
                (activity as ValidationStepsActivity).goToNextStep()
            } else showAlreadyValidatedDialog()
        }
    }

    private fun setupDropDown() {
        binding.mdIdentificationType.apply {
            bindItems(identificationTypes)
            // Transponder is the default selection, which matches the tag_number fallback in the
            // click listener.
            setSelectedText("Transponder Number")
        }
    }

    private fun updateHint(identifyType: String) {
        val showHint: Boolean
        // showHint is true only for the transponder label, and it decides whether text016 and
        // ivHelpTransponder are shown.
        val hint = if (identifyType == "Transponder Number") {
            showHint = true
            getString(R.string.transponder_hint)
        } else {
            showHint = false
            getString(R.string.account_number_hint)
        }
        showHint(hint, showHint)
    }

    private fun showHint(hint: String, showHint: Boolean) {
        binding.inputText.hint = hint
        binding.tilInput.hint = hint
        binding.text016.setVisibleOrGone(showHint)
        binding.ivHelpTransponder.setVisibleOrInvisible(showHint)
    }

    /**
     * display error dialog for account already validated
     */
    private fun showAlreadyValidatedDialog() {
        uiUtils.showDialog(
            requireContext(),
            getString(R.string.validationStatus),
            getString(R.string.already_validated_account),
            getString(R.string.back_to_login),
            true
        ) { (activity as ValidationStepsActivity).closeActivity() }
    }
}
