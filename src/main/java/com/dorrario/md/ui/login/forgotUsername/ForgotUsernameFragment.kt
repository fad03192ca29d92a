/*
 * Drives a two-step username recovery screen. The user picks an identification type and enters a
 * number. The save button first asks the view model for security questions, and once they are
 * loaded it submits the answer to request the username. Observers on the view model's LiveData
 * move the screen between the steps: question data reveals the question component, the loaded flag
 * relabels the button and locks the number field, and the sent flag shows a success or failure
 * alert. The empty-field error text lives in errorMessage, which follows the selected type and is
 * shown by both the text watcher and the save-time check.
 */
package com.dorrario.md.ui.login.forgotUsername

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.SecurityQuestionsBinding3
import app.account.model.ValidationSecurityAnswers
import app.util.CustomerMappers
import app.util.isTextEmpty
import app.util.setReadOnly
import app.util.setGroupVisibleOrGone
import app.util.setNumericInput
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.login.LoginCallbacks

class ForgotUsernameFragment :
    BaseFragment2<SecurityQuestionsBinding3, ForgotUsernameViewModel>() {
    /**
     * Set only when the host context implements LoginCallbacks, and cleared in onDetach, so calls
     * through it do nothing while the fragment is detached.
     */
    private var listener: LoginCallbacks? = null
    /**
     * Becomes true when the number field first gains focus and is reset when a type is picked. The
     * text watcher flags a blank field only while this is true, so no error appears before the
     * user has touched the field.
     */
    private var identificationFocused = false
    /**
     * Holds the message for an empty number. It starts as the transponder message and is replaced
     * by updateIdentificationType, so the watcher and validateIdentificationInput show text that
     * matches the selected type.
     */
    private var errorMessage = ""
    /**
     * The dropdown's click position indexes this list, and the first entry is preselected. The
     * same strings are compared literally in updateIdentificationType and in the save handler.
     */
    private val identificationTypes = listOf(
        "Transponder Number",
        "Account Number"
    )

    override fun getViewModelClass(): Class<ForgotUsernameViewModel> =
        ForgotUsernameViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginCallbacks) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        addObservers()
    }

    fun isIdentificationFocused(): Boolean = identificationFocused

    /**
     * Starts in the first step: the question component and contact info are hidden, and the image
     * group is shown.
     */
    private fun setupViews() {
        setupIdentificationDropdown()
        binding.componentSecurityQuestion.setGroupVisibleOrGone(false)
        binding.tvForgotPwd.text = getString(R.string.title_forgot_username)
        binding.contactInfo.root.setVisibleOrGone(false)
        binding.layotimage.setGroupVisibleOrGone(true)
    }

    private fun setupIdentificationDropdown() {
        binding.mdIdentificationType.bindItems(identificationTypes)
        binding.mdIdentificationType.setSelectedText(identificationTypes[0])
        // Matches the preselected first entry. Hints are not changed here; only clicking a type
        // calls updateHint.
        errorMessage = getString(R.string.error_empty_transponder)
    }

    private fun setupListeners() {
        // Clearing focus and resetting the flag keep the watcher from showing the empty error
        // until the number field is focused again.
        binding.mdIdentificationType.setItemClickListener { _, _, position, _ ->
            identificationFocused = false
            binding.tilIdentificationTypeID.clearFocus()
            updateIdentificationType(identificationTypes[position])
        }

        binding.imgBackButton.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            activity?.onBackPressed()
        }

        binding.etIdentificationTypeID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s!!
                when {
                    // There are three cases. Blank text after the field has had focus shows the
                    // error. Any non-blank text hides it. Blank text before the first focus leaves
                    // the error as it was. For example, typing "1" and deleting it after focusing
                    // shows errorMessage.
                    text.trim().isEmpty() && isIdentificationFocused() -> {
                        binding.tilIdentificationTypeID.error = errorMessage
                        binding.tilIdentificationTypeID.isErrorEnabled = true
                    }

                    text.trim().isNotEmpty() -> {
                        binding.tilIdentificationTypeID.error = errorMessage
                        binding.tilIdentificationTypeID.isErrorEnabled = false
                    }

                    else -> Unit
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etIdentificationTypeID.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) identificationFocused = true
        }

        binding.btnSave.setOnClickListener {
            // Both the dropdown and the number must pass. validateIdentificationInput also shows
            // the error when it fails.
            if (!binding.mdIdentificationType.validate() || !validateIdentificationInput()) return@setOnClickListener
            // The loaded flag picks the step. While it is false, which is its initial value,
            // questions are requested for the number with "account_number" or "tag_number"
            // depending on the dropdown text. Once it is true, the answers are submitted instead.
            if (viewModel.getSecurityQuestionsLoaded().value == false) {
                showLoading()
                viewModel.requestSecurityQuestions(
                    accountNumber = binding.etIdentificationTypeID.text.toString(),
                    requestType = if (binding.mdIdentificationType.text == "Account Number") {
                        "account_number"
                    } else "tag_number"
                )
            } else {
                submitUsernameRequest()
            }
        }

        binding.btnCancel.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Returns false and shows the current errorMessage when the field is empty according to
     * isTextEmpty. Otherwise it hides the error and returns true.
     */
    private fun validateIdentificationInput(): Boolean {
        return if (binding.etIdentificationTypeID.isTextEmpty()) {
            binding.tilIdentificationTypeID.isErrorEnabled = true
            binding.tilIdentificationTypeID.error = errorMessage
            false
        } else {
            binding.tilIdentificationTypeID.isErrorEnabled = false
            true
        }
    }

    /**
     * Any type other than "Transponder Number" is treated as an account number. The transponder
     * type shows the subtitle, help icon and image group, and the account type hides them. The new
     * error text is set but left disabled, so switching types does not flash an error.
     */
    private fun updateIdentificationType(type: String) {
        when (type) {
            "Transponder Number" -> {
                updateHint(getString(R.string.transponder_hint), true)
                binding.layotimage.visibility = View.VISIBLE
                errorMessage = getString(R.string.error_empty_transponder)
                binding.tilIdentificationTypeID.error = errorMessage
                binding.tilIdentificationTypeID.isErrorEnabled = false
                binding.mdIdentificationType.setHint("Transponder Number")
            }

            else -> {
                updateHint(getString(R.string.account_number_hint), false)
                binding.layotimage.visibility = View.GONE
                errorMessage = getString(R.string.error_empty_account_number)
                binding.tilIdentificationTypeID.error = errorMessage
                binding.tilIdentificationTypeID.isErrorEnabled = false
                binding.mdIdentificationType.setHint("Account Number")
            }
        }
    }

    private fun addObservers() {
        viewModel.apply {
            // LiveData hands its latest value to a new observer. Clearing first keeps an old
            // username result or error from reaching the observers registered below.
            clearState()
            // Runs when question data is posted. It shows the component with one question and its
            // answer checkboxes, hides the image group and wires the numeric-answer checkbox.
            getSecurityQuestions().observe(viewLifecycleOwner) { securityQuestions ->
                dismissAlert()
                binding.componentSecurityQuestion.visibility = View.VISIBLE
                binding.componentSecurityQuestion.setOneQuestionComponentData(securityQuestions)
                binding.componentSecurityQuestion.setAnswerCheckBoxesVisible(true, true)
                binding.layotimage.setGroupVisibleOrGone(false)
                setupSecurityAnswerCheckbox()

            }

            getUsernameResult().observe(viewLifecycleOwner) { result ->
                dismissAlert()
                // Non-null results go to the host's showMessage3. The null set by clearState is
                // ignored.
                result?.let { listener?.showMessage3(it) }
            }

            // Also runs with the initial false, so the button starts with the continue label.
            // After the questions load, the button switches to the send label and the number field
            // becomes read-only, so the number cannot change between the two requests.
            getSecurityQuestionsLoaded().observe(viewLifecycleOwner) { success ->
                if (success) {
                    binding.btnSave.text = getString(R.string.title_send_username)
                    binding.etIdentificationTypeID.setReadOnly(true)
                    binding.mdIdentificationType.applyInputStyle(editable = true)
                } else {
                    binding.btnSave.text = getString(R.string.label_continue)
                }
            }

            // The initial false is also delivered on observe, but the failure alert needs the
            // questions to be loaded, so opening the screen shows no alert. On success, confirming
            // the alert goes back.
            getUsernameSent().observe(viewLifecycleOwner) { sent ->
                dismissAlert()
                if (sent == true) {
                    uiUtils.showAlertWithAction(
                        requireContext(),
                        getString(R.string.label_success),
                        getString(R.string.alert_success),
                        getString(R.string.alert_button),
                        false
                    ) {
                        activity?.onBackPressed()
                    }
                } else if (getSecurityQuestionsLoaded().value == true) {
                    uiUtils.showAlert(
                        requireContext(),
                        getString(R.string.title_failed),
                        getString(R.string.error_failed_msg),
                        getString(R.string.ok)
                    )
                }
            }
        }
    }

    private fun submitUsernameRequest() {
        // The non-short-circuit `and` means validator.validate runs even when the component
        // content is not visible.
        if (binding.componentSecurityQuestion.isContentVisible() and validator.validate(binding.componentSecurityQuestion)) {
            // Returns without a request if the component gives no question-and-answer value. Only
            // the first mapped answer is sent, one for the single question shown.
            val qas = binding.componentSecurityQuestion.getSecurityQuestionAndAnswerValue() ?: return
            val answers = ArrayList<ValidationSecurityAnswers>()
            answers.add(CustomerMappers.toAnswerList(qas)[0])
            showLoading()
            viewModel.requestUsername(
                accountNumber = binding.etIdentificationTypeID.text.toString(),
                list = answers,
                requestType = if (binding.mdIdentificationType.text == "Account Number") {
                    "account_number"
                } else "tag_number"
            )
        } else {
            showToast(getString(R.string.msg_fill_all_information))
        }
    }

    // Helper methods
    private fun updateHint(hint: String, showSubtitle: Boolean) {
        // Sets the same hint on the edit text and its layout. The subtitle becomes gone when
        // hidden, while the help icon becomes invisible and keeps its space.
        binding.apply {
            etIdentificationTypeID.hint = hint
            tilIdentificationTypeID.hint = hint
            text016.setVisibleOrGone(showSubtitle)
            ivHelpTransponder.setVisibleOrInvisible(showSubtitle)
        }
    }

    /**
     * Hides the component's own submit button because btnSave submits instead. Checking the first
     * checkbox switches the first answer field to numeric input.
     */
    private fun setupSecurityAnswerCheckbox() {
        val secBinding = binding.componentSecurityQuestion.binding
        secBinding.submitButton.setVisibility(View.GONE)

        with(secBinding) {
            checkBoxFirst.setOnCheckedChangeListener { _, isChecked ->
                edtAnswer1.setNumericInput(isChecked)
            }
        }
    }
}
