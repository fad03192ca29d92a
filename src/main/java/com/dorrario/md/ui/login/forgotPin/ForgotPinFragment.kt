/*
 * Lets the user request a forgotten PIN by transponder or account number. A dropdown picks the
 * identification type, which changes the input hint and whether the transponder help is shown. A
 * text watcher enables the send button only while the input is non-empty. Tapping send shows
 * loading and calls ForgotPinViewModel.requestPin with a request type matched to the dropdown. The
 * emailSent result then closes the open alert and shows a success or failure dialog that leads
 * back to login.
 */
package com.dorrario.md.ui.login.forgotPin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.login.LoginCallbacks
import app.databinding.BottomActionsBinding4 as FragmentForgotPinBinding
import app.util.bind
import app.util.setDebouncedClickListener
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible

class ForgotPinFragment : BaseFragment2<FragmentForgotPinBinding, ForgotPinViewModel>() {

    private var listener: LoginCallbacks? = null
    override fun getViewModelClass(): Class<ForgotPinViewModel> {
        return ForgotPinViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_pin
    }

    /**
     * Both the dropdown items and the click handler index into this list, so the order here sets
     * which index means which type.
     */
    private val identificationTypes = listOf(
        "Transponder Number", "Account Number"
    )

    private val onCancel = {
        goBack()
    }

    private val onInputChanged = { isValid: Boolean ->
        setPositiveButtonEnabled(isValid)
    }


    /**
     * selectedIndex maps straight into identificationTypes; index 1 gives "Account Number".
     */
    private val onIdentificationTypeSelected = { _: AdapterView<*>?, _: View?, selectedIndex: Int, _: Long ->
        val selectedType = identificationTypes[selectedIndex]
        applyIdentificationType(selectedType)
    }

    private fun applyIdentificationType(type: String) {
        // Any type other than "Transponder Number" gets the account-number hint with the helper
        // hidden.
        val (newHint, helperVisible) = when (type) {
            "Transponder Number" -> getString(R.string.transponder_hint) to true
            else -> getString(R.string.account_number_hint) to false
        }
        updateHintAndHelp(newHint, helperVisible)
    }

    private fun updateHintAndHelp(hint: String, helperVisible: Boolean) {
        binding.inputText.hint = hint
        binding.inputLayout.hint = hint
        // The helper text is removed from the layout, while the help icon only turns invisible and
        // keeps its space.
        binding.text016.setVisibleOrGone(helperVisible)
        binding.ivHelpTransponder.setVisibleOrInvisible(helperVisible)
    }


    private val onEmailSentChanged = { emailSent: Boolean ->
        dismissAlert()
        showResendResult(emailSent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners are attached and results observed, so the button
        // starts disabled before any input can enable it.
        setupViews()
        initListeners()
        observeEmailSent()
    }

    private fun observeEmailSent() {
        viewModel.getEmailSent().observe(viewLifecycleOwner, onEmailSentChanged)
    }

    private fun setupViews() {
        setupIdentificationDropDown()
        binding.bottomActions.bind(getString(R.string.back_to_login), getString(R.string.send_pin))
        // Starts disabled because the input field is empty at first.
        setPositiveButtonEnabled(enabled = false)
    }

    private fun setupIdentificationDropDown() {
        binding.mdIdentificationType.bindItems(identificationTypes)
        binding.mdIdentificationType.setSelectedText(identificationTypes[0])
    }

    private fun initListeners() {
        binding.inputText.addTextChangedListener(
            uiUtils.createTextWatcher { input ->
                onInputChanged(input.isNotEmpty())
            }
        )
        binding.mdIdentificationType.setItemClickListener(onIdentificationTypeSelected)

        binding.ivCancel.setDebouncedClickListener { onCancel() }
        binding.bottomActions.negativeBtn.setDebouncedClickListener { onCancel() }
        binding.bottomActions.positiveBtn.setDebouncedClickListener {
            // Checked again on click, even though the button is disabled while the input is empty.
            val input = binding.inputText.text.toString()
            if (input.isNotEmpty()) {
                showLoading()
                // The request type follows the selected identification type
                val accountType = if (binding.mdIdentificationType.text == "Account Number") "account_number" else "tag_number"
                // For example, the default "Transponder Number" sends "tag_number" and "Account
                // Number" sends "account_number".
                viewModel.requestPin(input, accountType)
            }
        }
    }

    private fun setPositiveButtonEnabled(enabled: Boolean) {
        binding.bottomActions.positiveBtn.isEnabled = enabled
        // A disabled button is drawn at half opacity.
        binding.bottomActions.positiveBtn.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun goBack() {
        // Loading is hidden before leaving, so no progress indicator outlives the screen.
        hideLoading()
        activityHelper.navigateBack()
    }

    private fun showResendResult(success: Boolean) {
        uiUtils.showAlert(
            context = requireContext(),
            title = getString(if (success) R.string.success else R.string.alert_title_alert),
            message = getString(if (success) R.string.email_pin_success else R.string.email_pin_failed),
            positiveText = getString(R.string.back_to_login)
        ) {
            // Confirming the dialog goes back through the activity, whatever the result was.
            requireActivity().onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // listener is set only when the host activity implements LoginCallbacks, and it is cleared
        // in onDetach.
        if (context is LoginCallbacks) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
