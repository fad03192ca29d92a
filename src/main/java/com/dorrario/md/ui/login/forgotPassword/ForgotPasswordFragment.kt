/*
 * Drives a two-stage password reset screen. In the first stage the user picks an identification
 * type from a drop-down, enters the matching ID and presses the save button, which asks the view
 * model for security questions. The view model's loading flag then switches that same button to
 * the second stage, where a press validates the security answer, the new password, and either an
 * account PIN or a phone number, and submits a reset request. Results come back through LiveData
 * observers registered in onViewCreated, which show dialogs or toasts, navigate through the host's
 * LoginCallbacks, or clear the form back to the first stage. A separate button, shown only for the
 * PIN option, asks the view model to send a PIN.
 */
package com.dorrario.md.ui.login.forgotPassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import app.account.model.AccountValidationModel
import app.account.model.ValidationSecurityAnswers
import app.databinding.SecurityQuestionsBinding3
import app.util.CustomerMappers
import app.util.validatePassword
import app.util.validatePasswordsMatch
import app.util.empty
import app.util.isTextEmpty
import app.util.setReadOnly
import app.util.setGroupVisibleOrGone
import app.util.setNumericInput
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.components.SecurityQuestionData
import com.dorrario.md.ui.login.LoginCallbacks
import com.dorrario.md.utils.customview.SendPinSuccessDialog

class ForgotPasswordFragment : BaseFragment2<SecurityQuestionsBinding3, ForgotPasswordViewModel>() {

    override fun getViewModelClass() = ForgotPasswordViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_forgot_password

    /**
     * Lazy because getString needs the fragment attached to a context. Index 0 is the PIN option
     * and index 1 the phone option, matching the position test in onSecurityOptionSelected.
     */
    private val securityPinOrPhoneList by lazy {
        listOf(getString(R.string.account_pin), getString(R.string.label_phone_number))
    }

    /**
     * Set only while attached, and only when the host activity implements LoginCallbacks.
     * Otherwise a successful reset shows its toast but navigates nowhere.
     */
    private var callbacks: LoginCallbacks? = null
    /**
     * Becomes true on the first focus of the ID field and is cleared only when a new
     * identification type is picked, so an empty field shows an error only after the user has been
     * in it.
     */
    var isInputFocused: Boolean = false
    /**
     * Chooses between phone number and account PIN for the second stage. It is read by validation,
     * by request building and by the label updates.
     */
    private var isPhoneNumberSelected: Boolean = false
    /**
     * Error text for an empty ID, shared by validateIdentification and the text watcher, and
     * swapped whenever the identification type changes.
     */
    private var errorMessage: String = ""
    /**
     * These literals are also compared against the drop-down text to pick the validation key, so
     * renaming one here needs the same change in those comparisons.
     */
    private val identificationTypes = listOf("Transponder Number", "Account Number")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginCallbacks) callbacks = context
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    // --- Lifecycle ---
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and drop-down items are set up before listeners are attached, and observers are
        // added last.
        setupViews()
        setupListeners()
        addObservers()
    }

    private fun setupViews() {
        setupTransponderDropDown()
        setupSecurityQuestionDropDown()
        resetLayout()
    }



    /**
     * Second-stage submit. It validates the shown security question, the password pair and the
     * chosen PIN or phone field; on success it sends only the first mapped answer, with a key
     * derived from the identification type.
     */
    private fun verifySecurityAnswer() {
        with(binding) {
            // "and" runs every check, so each field reports its own error
            val isValid = contactInfo.forgotSecurityQuestion.isContentVisible() and
                    // Inside the password group && short-circuits, so the retype field is checked
                    // only once the password itself passes validatePassword.
                    validator.validate(contactInfo.forgotSecurityQuestion) and
                    (isPasswordValid() && arePasswordsMatching()) and
                    (if (isPhoneNumberSelected) validator.validate(contactInfo.edtPhoneNumber) else validator.validate(contactInfo.edtAccountPin))

            if (isValid) {
                val components =
                    contactInfo.forgotSecurityQuestion.getSecurityQuestionAndAnswerValue()
                // If the component returns null, no request is sent, no loading indicator appears
                // and no toast is shown.
                val securityAnswer = components?.let { CustomerMappers.toAnswerList(it) }

                securityAnswer?.let {
                    // Only the first answer is sent, copied into a new ArrayList for the request.
                    val request = buildResetRequest(ArrayList(listOf(it[0])))
                    showLoading()
                    val validationKey =
                        if (mdIdentificationType.text == "Account Number") "account_number" else "tag_number"
                    viewModel.resetPassword(etIdentificationTypeID.text.toString(), request, validationKey)
                }
            } else {
                showToast(getString(R.string.msg_fill_all_information))
            }
        }
    }

    /**
     * Exactly one of phoneNumber or accountPIN is filled, depending on isPhoneNumberSelected; the
     * other keeps AccountValidationModel's default.
     */
    private fun buildResetRequest(sequestionAnswerList: ArrayList<ValidationSecurityAnswers>): AccountValidationModel {
        val contact = binding.contactInfo
        return AccountValidationModel().apply {
            if (isPhoneNumberSelected) contact.edtPhoneNumber.text.toString()
                .also { phoneNumber = it } else accountPIN = contact.edtAccountPin.text.toString()
            passwordData.password = contact.etPassword.text.toString()
            securityAnswers = sequestionAnswerList
        }
    }


    // --- UI State ---
    private fun setFieldHints(hint: String, visible: Boolean) {
        // Sets the same hint on the text field and on its layout. Passing true shows text016 and
        // the transponder image; passing false removes text016 from the layout but only hides the
        // image, so the image keeps its space.
        with(binding) {
            etIdentificationTypeID.hint = hint
            tilIdentificationTypeID.hint = hint
            binding.text016.setVisibleOrGone(visible)
            binding.imgTransponderNumber.setVisibleOrInvisible(visible)
        }
    }

    /**
     * Runs each time questions load; setOnCheckedChangeListener replaces any earlier listener, so
     * listeners are reassigned rather than stacked.
     */
    private fun setupCheckboxes() {
        setupAnswerToggle()
        setupPasswordToggles()
        setupPinToggle()
    }

    /**
     * Each checkbox passes its checked state to setNumericInput on its own field every time it
     * changes.
     */
    private fun setupPasswordToggles() = with(binding.contactInfo) {
        cbIsPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            etPassword.setNumericInput(isChecked)
        }
        cbIsRetypePasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            edtRetypePassword.setNumericInput(isChecked)
        }
    }

    private fun setupPinToggle() = with(binding.contactInfo) {
        cbIsSecurityPinVisible.setOnCheckedChangeListener { _, isChecked ->
            edtAccountPin.setNumericInput(isChecked)
        }
    }

    private fun setupAnswerToggle() = with(
        binding.contactInfo.forgotSecurityQuestion.binding
    ) {
        cbIsAns1Visible.setOnCheckedChangeListener { _, isChecked ->
            edtAnswer1.setNumericInput(isChecked)
        }
    }

    /**
     * Reveals the second-stage contact section and its visibility checkboxes, then wires those
     * checkboxes.
     */
    private fun showSecurityQuestion() {
        binding.contactInfo.root.setVisibleOrGone(true)
        setSecurityComponentVisible(true)
        setupCheckboxes()
    }

    /**
     * Example: with the phone option chosen, the phone group appears, the PIN field turns
     * invisible but keeps its space, the send-PIN button is hidden, and both the drop-down hint
     * and the label read the phone-number string.
     */
    private fun updateLabelsForSelection() = with(binding.contactInfo) {
        val option = if (isPhoneNumberSelected) securityPinOrPhoneList[1]
        else securityPinOrPhoneList[0]

        textResetPinInfo.text = getString(
            if (isPhoneNumberSelected) R.string.info_pin_reset_phone_selected
            else R.string.info_pin_reset
        )

        tilPhoneNumber.setGroupVisibleOrGone(isPhoneNumberSelected)
        tilAccountPin.setVisibleOrInvisible(!isPhoneNumberSelected)
        infoView.setVisibleOrGone(false)
        btnSendPin.setVisibleOrGone(!isPhoneNumberSelected)
        mdAccountPinOrPhone.setHint(option)
        textLabelPin.text = option
    }

    // --- Observers ---
    private fun addObservers() = with(viewModel) {
        // clearState runs before any observer is attached.
        clearState()
        val lifecycle = viewLifecycleOwner
        getSecurityQuestions().observe(lifecycle, ::onSecurityQuestionLoaded)
        getLoading().observe(lifecycle, ::onResetStateChanged)
        // Passes the view model along so the result handler can read the current loading flag,
        // which marks whether the reset stage is active.
        getResetResult().observe(lifecycle) {onPasswordChangeResult(this@with, it)}
        getPinSent().observe(lifecycle, ::onEmailSentResult)
    }

    private fun onSecurityQuestionLoaded(securityQuestion: SecurityQuestionData) {
        // dismissAlert runs first, as in each result handler here, since each request is started
        // right after showLoading.
        dismissAlert()
        binding.contactInfo.forgotSecurityQuestion.setOneQuestionComponentData(securityQuestion)
        showSecurityQuestion()
    }

    /**
     * The loading flag doubles as the stage marker. True locks the ID field, restyles the type
     * drop-down, hides the layotimage group and relabels the button for reset. False only restores
     * the Continue label; the unlocking is done in clearForm.
     */
    private fun onResetStateChanged(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                btnSave.text = getString(R.string.reset_password)
                etIdentificationTypeID.setReadOnly(true)
                mdIdentificationType.applyInputStyle(true)
                layotimage.setGroupVisibleOrGone(false)
            } else {
                btnSave.text = getString(R.string.label_continue)
            }
        }
    }

    /**
     * On failure the error toast appears only while the loading flag is still true, yet the form
     * is cleared for any result other than true, including null.
     */
    private fun onPasswordChangeResult(viewModel: ForgotPasswordViewModel, result: Boolean?) {
        dismissAlert()
        if (result == true) {
            showToast(getString(R.string.password_changed_successfully))
            callbacks?.navigateToForgotPassword()
        } else {
            if (viewModel.getLoading().value == true) {
                showToast(getString(R.string.error_message_password))
            }
            clearForm()
        }
    }


    /**
     * A failed PIN request offers only a way back: its OK action presses back on the activity.
     */
    private fun onEmailSentResult(success: Boolean) {
        dismissAlert()
        if (success) {
            showEmailSentDialog()
        } else {
            uiUtils.showAlertDialog(
                context = requireContext(),
                title = getString(R.string.alert_title_alert),
                message = getString(R.string.email_pin_failed),
                okText = getString(R.string.back_to_login)
            ) { requireActivity().onBackPressed() }
        }
    }

    // --- UI Actions ---
    private fun setSecurityComponentVisible(visible: Boolean) = with(binding.contactInfo) {
        // One flag drives both answer-checkbox arguments and the password, retype and PIN
        // checkboxes, so they all appear or disappear together.
        forgotSecurityQuestion.setAnswerCheckBoxesVisible(visible, visible)
        cbIsPasswordVisible.setVisibleOrGone(visible)
        cbIsRetypePasswordVisible.setVisibleOrGone(visible)
        cbIsSecurityPinVisible.setVisibleOrGone(visible)
    }

    /**
     * Returns to the first stage: hides the second-stage layout, clears view model state, unlocks
     * and restyles the ID field, and empties every input, including the answer.
     */
    private fun clearForm() = with(binding) {
        resetLayout()
        viewModel.clearState()
        etIdentificationTypeID.setReadOnly(false)
        mdIdentificationType.applyInputStyle(false)
        etIdentificationTypeID.setText(empty())
        with(contactInfo) {
            etPassword.setText(empty())
            edtRetypePassword.setText(empty())
            edtAccountPin.setText(empty())
            edtPhoneNumber.setText(empty())
            forgotSecurityQuestion.binding.edtAnswer1.setText(empty())
        }
    }

    /**
     * Returns false and shows the current errorMessage when the ID field is empty; otherwise it
     * hides the error and returns true.
     */
    private fun validateIdentification() = with(binding) {
        if (etIdentificationTypeID.isTextEmpty()) {
            tilIdentificationTypeID.isErrorEnabled = true
            tilIdentificationTypeID.error = errorMessage
            false
        } else {
            tilIdentificationTypeID.isErrorEnabled = false
            true
        }
    }

    /**
     * Starts on the transponder option and sets the matching empty-field error, mirroring what
     * updateIdentificationFields does when that option is picked.
     */
    private fun setupTransponderDropDown() = with(binding.mdIdentificationType) {
        bindItems(identificationTypes)
        setSelectedText("Transponder Number")
        errorMessage = getString(R.string.error_empty_transponder)
    }

    /**
     * Starts on the PIN option, consistent with isPhoneNumberSelected starting false.
     */
    private fun setupSecurityQuestionDropDown() = with(binding.contactInfo.mdAccountPinOrPhone) {
        bindItems(securityPinOrPhoneList)
        val initialOption = securityPinOrPhoneList[0]
        setSelectedText(initialOption)
    }

    /**
     * Stores the error text on the layout but leaves it disabled, so switching type shows no error
     * until validation or the text watcher enables it.
     */
    private fun updateIdentificationFields(identificationType: String) {
        if (identificationType == "Transponder Number") {
            val hint = getString(R.string.transponder_hint)
            setFieldHints(hint, true)
            binding.layotimage.setVisibility(View.VISIBLE)
            errorMessage = getString(R.string.error_empty_transponder)
            binding.tilIdentificationTypeID.error = errorMessage
            binding.tilIdentificationTypeID.isErrorEnabled = false
            binding.mdIdentificationType.setHint("Transponder Number")
        } else {
            val hint = getString(R.string.account_number_hint)
            setFieldHints(hint, false)
            binding.layotimage.setVisibility(View.GONE)
            errorMessage = getString(R.string.error_empty_account_number)
            binding.tilIdentificationTypeID.error = errorMessage
            binding.tilIdentificationTypeID.isErrorEnabled = false
            binding.mdIdentificationType.setHint("Account Number")
        }
    }

    /**
     * Shared by first setup and by clearForm, so both begin with the question sections hidden, the
     * title reset and the layotimage group shown.
     */
    private fun resetLayout() = with(binding) {
        componentSecurityQuestion.setGroupVisibleOrGone(false)
        contactInfo.root.setVisibleOrGone(false)
        contactInfo.tilAccountPin.hint = getString(R.string.account_number_hint)
        tvForgotPwd.text = getString(R.string.title_forgot_password)
        layotimage.setGroupVisibleOrGone(true)
    }

    /**
     * Result feeds the password group in verifySecurityAnswer together with arePasswordsMatching.
     */
    private fun isPasswordValid() = validatePassword(
        requireActivity(), binding.contactInfo.etPassword,
        binding.contactInfo.tilPassword
    )

    private fun arePasswordsMatching() = validatePasswordsMatch(
        requireActivity(), binding.contactInfo.etPassword,
        binding.contactInfo.edtRetypePassword, binding.contactInfo.tilRetypePassword
    )

    // --- UI Utils ---
    private fun showEmailSentDialog() {
        // If the fragment is not attached, the manager is null and no dialog is shown. The dialog
        // is given an empty tag.
        fragmentManager?.let { SendPinSuccessDialog().show(it, "") }
    }

    // --- Listeners ---
    private fun setupListeners() = with(binding) {
        mdIdentificationType.setItemClickListener { parent, view, position, id ->
            onIdentificationItemSelected(parent, view, position, id)
        }
        contactInfo.mdAccountPinOrPhone.setItemClickListener { parent, view, position, id ->
            onSecurityOptionSelected(parent, view, position, id)
        }
        imgBackButton.setOnClickListener(::onBackClicked)
        contactInfo.btnSendPin.setOnClickListener { view ->
            onRequestPinClicked(binding, view)
        }
        btnSave.setOnClickListener { onContinueClicked(binding, it) }

        etIdentificationTypeID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty. An empty field shows the error only after
                // focus; non-empty text hides it but keeps the current message on the layout;
                // empty unfocused text changes nothing.
                val trimmedText = s!!.trim()

                when {
                    trimmedText.isEmpty() && isInputFocused -> {
                        tilIdentificationTypeID.error = errorMessage
                        tilIdentificationTypeID.isErrorEnabled = true
                    }

                    trimmedText.isNotEmpty() -> {
                        tilIdentificationTypeID.error = errorMessage
                        tilIdentificationTypeID.isErrorEnabled = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only gaining focus is forwarded to state.
        etIdentificationTypeID.setOnFocusChangeListener { view, focused -> onPinFocusChanged(view, focused) }
        // setOnClickListener keeps a single listener, so this replaces the onBackClicked listener
        // set above. Both end in the activity's back press.
        imgBackButton.setOnClickListener { onToolbarBackClicked(it) }
    }

    // --- Click Event Methods ---
    private fun onRequestPinClicked(binding: SecurityQuestionsBinding3, view: View?) {
        // Uses the same identification-type-to-key mapping as verifySecurityAnswer; the result
        // arrives through getPinSent.
        showLoading()
        viewModel.requestPin(
            binding.etIdentificationTypeID.text.toString(),
            if (binding.mdIdentificationType.text == "Account Number") "account_number" else "tag_number"
        )
    }

    private fun onContinueClicked(binding: SecurityQuestionsBinding3, view: View?) {
        // The ID check runs first and short-circuits, so the drop-down's own validate runs only
        // for a non-empty ID.
        if (!validateIdentification() || !binding.mdIdentificationType.validate()) return

        // Only an explicit false starts the question fetch; true or an unset value sends the press
        // to verifySecurityAnswer.
        if (viewModel.getLoading().value == false) {
            showLoading()
            viewModel.fetchSecurityQuestions(
                binding.etIdentificationTypeID.text.toString(),
                if (binding.mdIdentificationType.text == "Account Number") "account_number" else "tag_number"
            )
        } else {
            verifySecurityAnswer()
        }
    }

    private fun onPinFocusChanged(view: View?, hasFocus: Boolean) {
        // Losing focus does not reset the flag.
        if (hasFocus) isInputFocused = true
    }

    private fun onToolbarBackClicked(view: View?) {
        activity?.onBackPressed()
    }

    private fun onBackClicked(view: View?) {
        requireActivity().onBackPressed()
    }

    private fun onIdentificationItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Clearing the flag here means that, after a type change, an emptied field shows no error
        // until it is focused again.
        isInputFocused = false
        updateIdentificationFields(identificationTypes[position])
    }

    private fun onSecurityOptionSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the PIN option; any other position, such as 1, selects the phone number.
        isPhoneNumberSelected = position != 0
        updateLabelsForSelection()
    }
}
