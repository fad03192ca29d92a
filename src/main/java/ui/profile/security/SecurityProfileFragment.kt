/*
 * Shows and edits a user's security details: masked password and PIN labels, a username label and
 * three security question answers. On view creation it resets to read mode, wires listeners, asks
 * the view model to load the customer and the question list, and observes its LiveData to fill the
 * views. The question component's edit button enters edit mode; save copies the chosen questions
 * and answers into the loaded user and sends it through updateCustomer, and the success LiveData
 * ends the loading state. PIN, username and password changes open EditSecurityInfoActivity, and
 * its result triggers a reload.
 */
package ui.profile.security

import com.dorrario.md.ui.components.componentData
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.profile.security.SecurityViewModel
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity
import com.dorrario.md.ui.profile.security.editinfo.SecurityInfoType
import app.databinding.SecurityQuestionFormBinding
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import app.util.bind

class SecurityProfileFragment :
    BaseFragment2<SecurityQuestionFormBinding, SecurityViewModel>() {
    override fun getViewModelClass(): Class<SecurityViewModel> = SecurityViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile_security

    /**
     * Each checkbox masks or unmasks one field; checked means the text is shown in plain form.
     */
    private fun bindCheckboxListeners() {
        binding.cbIsPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            togglePasswordVisibility(isChecked)
        }

        binding.cbIsPinVisible.setOnCheckedChangeListener { _, isChecked ->
            togglePinVisibility(isChecked)
        }

        // The first, second and third checkboxes unmask edtAnswer1, edtAnswer2 and edtAnswer3
        // respectively.
        binding.questionComponent.binding.cbIsAns1Visible.setOnCheckedChangeListener { _, isChecked ->
            toggleAnswerOneVisibility(isChecked)
        }

        binding.questionComponent.binding.cbIsAns2Visible.setOnCheckedChangeListener { _, isChecked ->
            toggleAnswerTwoVisibility(isChecked)
        }

        binding.questionComponent.binding.cbIsAns3Visible.setOnCheckedChangeListener { _, isChecked ->
            toggleAnswerThreeVisibility(isChecked)
        }
    }

    /**
     * Checked gives plain TYPE_CLASS_TEXT so the password in labelOne is readable; unchecked adds
     * TYPE_TEXT_VARIATION_PASSWORD, which masks it.
     */
    private fun togglePasswordVisibility(isChecked: Boolean) {
        binding.labelOne.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Same rule for the PIN in labelThree, which the accountPin observer fills.
     */
    private fun togglePinVisibility(isChecked: Boolean) {
        binding.labelThree.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun toggleAnswerOneVisibility(isChecked: Boolean) {
        binding.questionComponent.binding.edtAnswer1.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun toggleAnswerTwoVisibility(isChecked: Boolean) {
        binding.questionComponent.binding.edtAnswer2.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun toggleAnswerThreeVisibility(isChecked: Boolean) {
        binding.questionComponent.binding.edtAnswer3.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * The question component and the cancel/save action group share one edit state, so both are
     * switched together.
     */
    private fun setEditMode(isEditMode: Boolean) {
        binding.questionComponent.setEditMode(isEditMode)
        binding.bottomActions.setGroupVisibleOrGone(isEditMode)
    }

    /**
     * Initial read-only state: the question component is locked with its edit button shown, and
     * the password and PIN reveal checkboxes are hidden.
     */
    private fun resetViews() {
        setEditMode(false)
        binding.questionComponent.showEditButton()
        setPasswordPinVisibility(false)
    }

    /**
     * Writes the component's current selection into the first three entries of the loaded user's
     * securityAnswers in place, then sends the whole user through updateCustomer. The list must
     * hold at least three entries or indexing throws. If userInfo or its securityAnswers is null
     * nothing happens and no loading is shown; if the component returns null the answers stay as
     * loaded and the user is still sent.
     */
    private fun saveSecurityInfo() {
        val user = viewModel.userInfo.value
        val qna = binding.questionComponent.getSecurityQuestionAndAnswerValue()
        user?.securityAnswers?.let {
            if (qna != null) {
                it[0].apply {
                    this.securityQuestionID = qna.questionID1
                    this.answer = qna.answer1
                }
                it[1].apply {
                    this.securityQuestionID = qna.questionID2
                    this.answer = qna.answer2
                }
                it[2].apply {
                    this.securityQuestionID = qna.questionID3
                    this.answer = qna.answer3
                }
            }

            // This loading state is ended by dismissAlert in the updateSuccess observer.
            showLoading()

            viewModel.updateCustomer(user)
        }
    }

    private fun setPasswordPinVisibility(isVisible: Boolean) {
        binding.cbIsPasswordVisible.setVisibleOrGone(isVisible)
        binding.cbIsPinVisible.setVisibleOrGone(isVisible)
    }

    private fun observeSecurityQuestions() {
        viewModel.loadDefaultCustomer()
        viewModel.loadSecurityQuestions()
        viewModel.securityQuestions.observe(viewLifecycleOwner, Observer {
            // The userInfo observer looks stored question ids up in the component's allQuestions,
            // so the questions need to be in place before a user arrives; the !! throws if this
            // LiveData holds null.
            binding.questionComponent.componentData = it!!
        })
    }


    private fun setupClickListeners() {
        bindCheckboxListeners()
        binding.questionComponent.setEditClickListener {
            setEditMode(true)
        }
        binding.bottomActions.apply {
            negativeBtn.setOnClickListener {
                // Taps for which isFastClick returns true are ignored.
                if (isFastClick()) return@setOnClickListener
                // Cancel only leaves edit mode; nothing is sent to the view model.
                setEditMode(false)
            }
            positiveBtn.setOnClickListener {
                if (isFastClick()) return@setOnClickListener
                // The infix and does not short-circuit, so validator.isValid() runs even when the
                // question content is hidden; saving needs both to be true, otherwise a fill-all
                // toast is shown.
                if (binding.questionComponent.isContentVisible() and validator.isValid()) {
                    saveSecurityInfo()
                } else {
                    showToast(getString(R.string.msg_fill_all_information))
                }
            }
        }

        // Each of these three buttons opens the edit screen for one kind of info: editButton for
        // PIN, cancelButton for USERNAME, saveButton for PASSWORD.
        binding.editButton.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            openEditSecurityInfo(SecurityInfoType.PIN)
        }

        binding.cancelButton.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            openEditSecurityInfo(SecurityInfoType.USERNAME)
        }

        binding.saveButton.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            openEditSecurityInfo(SecurityInfoType.PASSWORD)
        }
    }

    /**
     * The type travels under the SECURITY_INFO_TYPE key, which onActivityResult looks for in the
     * returned extras.
     */
    private fun openEditSecurityInfo(changeType: SecurityInfoType) {
        val bundle = Bundle()
        bundle.putSerializable("SECURITY_INFO_TYPE", changeType)
        activityHelper.startActivityWithExtrasForResult(
            EditSecurityInfoActivity::class.java,
            bundle,
            10002
        )
    }

    private fun observeViewModel() {
        viewModel.accountPin.observe(viewLifecycleOwner, Observer {
            binding.labelThree.setText(it)
        })
        // Each new user drops edit mode and rebuilds the component's three questions from the
        // stored answers. The first call throws NoSuchElementException when a stored
        // securityQuestionID is missing from allQuestions, and qa needs at least three entries.
        // For example, an answer whose securityQuestionID is 4 shows the question text of the
        // allQuestions item whose id is 4.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            setEditMode(false)
            binding.labelSix.text = it?.userName
            it?.securityAnswers?.let { qa ->
                val qnaComponentValue = SecurityQuestionComponent.SecurityQuestionAndAnswerData().apply {
                    this.question1 =
                        binding.questionComponent.allQuestions.first { q ->
                            q.id == qa[0].securityQuestionID
                        }.question
                    this.questionID1 = qa[0].securityQuestionID
                    this.answer1 = qa[0].answer

                    this.question2 =
                        binding.questionComponent.allQuestions.first { q ->
                            q.id == qa[1].securityQuestionID
                        }.question
                    this.questionID2 = qa[1].securityQuestionID
                    this.answer2 = qa[1].answer

                    this.question3 =
                        binding.questionComponent.allQuestions.first { q ->
                            q.id == qa[2].securityQuestionID
                        }.question
                    this.questionID3 = qa[2].securityQuestionID
                    this.answer3 = qa[2].answer
                }
                binding.questionComponent.setQuestionsAndAnswers(qnaComponentValue)
            }
        }
        // A non-null value ends the loading started in saveSecurityInfo and shows a success toast;
        // a null value is ignored.
        viewModel.updateSuccess.observe(viewLifecycleOwner, Observer {
            it?.let {
                dismissAlert()
                showToast(getString(R.string.label_success))
            }
        })
    }

    /**
     * Order: reset to read mode, wire listeners, request data and observe it, then label the
     * action buttons as cancel and save.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetViews()
        setupClickListeners()
        observeSecurityQuestions()
        observeViewModel()
        binding.bottomActions.bind(
            getString(R.string.cancel),
            getString(R.string.save)
        )
    }

    /**
     * Any returned Intent whose extras hold SECURITY_INFO_TYPE triggers a reload of the customer
     * and the questions, whatever the request or result code. For a USERNAME change, a returned
     * USERNAME string is put into labelSix at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.extras?.let {
            if (it.containsKey("SECURITY_INFO_TYPE")) {
                viewModel.loadDefaultCustomer()
                viewModel.loadSecurityQuestions()
                if (it.getSerializable("SECURITY_INFO_TYPE") == SecurityInfoType.USERNAME) {
                    if (it.containsKey("USERNAME"))
                        binding.labelSix.text = it.getString("USERNAME")
                }
            }
        }
    }
}
