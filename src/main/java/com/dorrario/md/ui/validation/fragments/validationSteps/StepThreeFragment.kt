/*
 * Runs the last validation step: it shows the security-question picker, collects three answers and
 * a new password, and submits them through the shared view model. Questions are fetched once the
 * fragment is both resumed and menu-visible, and the list they return fills all three picker
 * slots. On submit, the answers are copied into validationData first and the passwords are checked
 * next. Only a valid form sets the password and calls submitValidation; the result message appears
 * for either outcome, and on success a dialog closes the activity.
 */
package com.dorrario.md.ui.validation.fragments.validationSteps

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.databinding.SecurityQuestionsBinding2
import app.model.SecurityQuestion
import app.util.validatePassword
import app.util.validatePasswordsMatch
import app.util.setNumericInput
import app.util.setPassword
import app.util.toAnswerList
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.components.SecurityQuestionData
import com.dorrario.md.ui.components.componentData
import com.dorrario.md.ui.validation.ValidationStepsViewModel
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity

class StepThreeFragment : BaseFragment<SecurityQuestionsBinding2, ValidationStepsViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_step_three
    override fun getViewModelClass(): Class<ValidationStepsViewModel> = ValidationStepsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Shares the activity's view model with the other steps (identifier, PIN).
        setUseActivityScope(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * override onResume so that the VM can load the questions if the fragment is the active one
     */
    override fun onResume() {
        super.onResume()
        loadQuestionsIfVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupButtons()
    }

    /**
     * load the questions only if the fragment is displayed
     */
    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        loadQuestionsIfVisible()
    }

    @SuppressLint("RestrictedApi")
    private fun loadQuestionsIfVisible() {
        // Both conditions must hold, so whichever of onResume or setMenuVisibility comes last
        // starts the load. Each later time both hold again, the questions are requested again.
        if (isResumed && isMenuVisible) {
            viewModel.loadSecurityQuestions()
        }
    }

    private fun setupButtons() {
        binding.apply {
            questionView.setEditMode(true)

            submitButton.setOnClickListener {
                // Answers must be saved first, because isFormValid checks securityAnswers.
                saveSecurityAnswers()
                if (isFormValid()) {
                    // This line is reached only with matching, valid passwords and a non-empty
                    // answer list.
                    viewModel.validationData.passwordData.setPassword(etPassword.text.toString())
                    uiUtils.showProgress()
                    viewModel.submitValidation()
                }
            }

            skipButton.setOnClickListener {
                (activity as ValidationStepsActivity).closeActivity()
            }

            // Each checkbox switches one field between numeric and normal input: agreeCheckBox
            // drives etPassword, and rememberCheckBox drives etConfirmPassword.
            agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                etPassword.setNumericInput(isChecked)
            }

            rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
                etConfirmPassword.setNumericInput(isChecked)
            }

            setupAnswerToggles()
        }
    }

    private fun observeViewModel() {
        viewModel.securityQuestions.observe(viewLifecycleOwner) { questions ->
            setQuestionData(questions)
        }

        viewModel.validationStatus.observe(viewLifecycleOwner) { isValid ->
            uiUtils.hideProgress()
            // The message is shown for both outcomes; only true opens the success dialog.
            showMessage(getValidationMessage(isValid))

            if (isValid) {
                showSuccessDialog()
            }
        }
    }

    private fun isFormValid(): Boolean {
        // Passwords are checked before answers, so a bad password shows its own message even when
        // answers are also missing; missing answers get their message from saveSecurityAnswers.
        val isPasswordValid = validatePasswords()

        if (!isPasswordValid) {
            return false
        }

        return viewModel.validationData.securityAnswers.isNotEmpty()
    }

    private fun validatePasswords(): Boolean {
        // The && short-circuits, so validatePassword runs only when the two fields match. Either
        // failure shows the same password_reset_error message.
        return if (validatePasswordsMatch(
                requireContext(),
                binding.etPassword,
                binding.etConfirmPassword,
                binding.tilRetypePassword
            ) && validatePassword(
                requireContext(),
                binding.etPassword,
                binding.tilPassword
            )
        ) {
            true
        } else {
            showMessage(getString(R.string.password_reset_error))
            false
        }
    }

    private fun saveSecurityAnswers() {
        // If the component returns null, answers stored from an earlier attempt stay unchanged.
        binding.questionView.getSecurityQuestionAndAnswerValue()?.let {
            if (areAnswersComplete(it)) {
                viewModel.validationData.securityAnswers = it.toAnswerList()
            } else {
                // An earlier complete set must not be sent with answers now left out.
                viewModel.validationData.securityAnswers.clear()
                showMessage(getString(R.string.set_valid_questions_answers))
            }
        }
    }

    // validate answers
    private fun areAnswersComplete(answers: SecurityQuestionComponent.SecurityQuestionAndAnswerData): Boolean {
        // All six fields must be non-empty; for example, three chosen questions with one blank
        // answer give false.
        return answers.answer1.isNotEmpty() &&
                answers.answer2.isNotEmpty() &&
                answers.answer3.isNotEmpty() &&
                answers.question1.isNotEmpty() &&
                answers.question2.isNotEmpty() &&
                answers.question3.isNotEmpty()
    }

    private fun getValidationMessage(isValid: Boolean): String {
        return if (isValid) {
            getString(R.string.validation_success)
        } else {
            getString(R.string.validation_failed_new)
        }
    }

    private fun setQuestionData(questions: List<SecurityQuestion>) {
        val questionData = SecurityQuestionData()
        // The same list feeds all three slots.
        questionData.questionList1 = questions
        questionData.questionList2 = questions
        questionData.questionList3 = questions

        binding.questionView.componentData = questionData
    }

    private fun setupAnswerToggles() {
        // Each checkbox switches its answer field between numeric and normal input, the same way
        // as the password fields.
        binding.questionView.binding.apply {
            checkBoxFirst.setOnCheckedChangeListener { _, isChecked ->
                edtAnswer1.setNumericInput(isChecked)
            }
            checkBoxSecond.setOnCheckedChangeListener { _, isChecked ->
                edtAnswer2.setNumericInput(isChecked)
            }
            checkBoxThird.setOnCheckedChangeListener { _, isChecked ->
                edtAnswer3.setNumericInput(isChecked)
            }
        }
    }

    /**
     * display success dialog
     */
    private fun showSuccessDialog() {
        uiUtils.showDialog(
            requireContext(),
            getString(R.string.validationStatus),
            getString(R.string.validated_account_success),
            getString(R.string.back_to_login)
        ) { (activity as ValidationStepsActivity).closeActivity() }
    }
}
