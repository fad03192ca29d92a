/*
 * Drives the security step of sign-up: password, PIN and security-question inputs, plus a
 * read-only view of credentials the user already has. Once the fragment is both resumed and
 * menu-visible, security questions are loaded into the question component, and user info is then
 * fetched. The user-info observer turns the fields into masked placeholders with edit buttons and
 * fills the component with saved answers whose question ids match loaded questions. Subclasses
 * submit through submitSecurityInfo, usually after validateInputs. When the view model reports a
 * successful save, the shared LiveData is set to true and the host activity is asked to move on.
 */
package app.signup.security

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.SecurityQuestionBinding
import app.databinding.SecurityQuestionsBinding
import app.listener.BillingAddListener
import app.util.setVisibleOrGone
import app.util.validatePassword
import app.util.validatePasswordsMatch
import app.util.validatePinsMatch
import app.watcher.PasswordReTextWatcher
import app.watcher.PasswordTextWatcher
import app.watcher.PinReTextWatcher
import app.watcher.PinTextWatcher
import com.dorrario.md.R
import com.dorrario.md.data.model.SecurityAnswer
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity
import com.dorrario.md.ui.profile.security.editinfo.SecurityInfoType
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.security.SignUpSecurityViewModel

abstract class SignUpSecurityFragment : BaseFragment<SecurityQuestionsBinding, SignUpSecurityViewModel>() {

    /**
     * Assigned only when the host is SignUpActivity; otherwise it stays null, and a successful
     * save then skips the navigation request.
     */
    private var navigationCallback: BillingAddListener? = null

    /**
     * Assigned in setupInputsAndListeners; reading any of these four watchers before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var passwordTextWatcher: PasswordTextWatcher
    private lateinit var passwordReTextWatcher: PasswordReTextWatcher
    private lateinit var pinSecurityTextWatcher: PinTextWatcher
    private lateinit var pinReTextWatcher: PinReTextWatcher
    /**
     * Supplied by the caller through setMutableLiveData; receives true after a successful save,
     * and stays null if never supplied.
     */
    private var mutableLiveData: MutableLiveData<Any>? = null
    override fun getLayoutId() = R.layout.fragment_signup_security
    override fun getViewModelClass() = SignUpSecurityViewModel::class.java
    fun setMutableLiveData(mutableLiveData: MutableLiveData<Any>) {
        this.mutableLiveData = mutableLiveData
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes SignUpActivity implements BillingAddListener; any other host leaves the
        // callback null.
        if (context is SignUpActivity) navigationCallback = context as BillingAddListener
    }
    override fun onResume() {
        super.onResume()
        // Question loading needs both resumed state and menu visibility, so it is tried from here
        // and from setMenuVisibility, whichever happens last.
        observeIfVisible()
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the inputs are wired up. LiveData delivers to them only
        // once the view lifecycle is started, so the text watchers exist by the time the user-info
        // observer first writes into the fields.
        observeViewModel()
        setupInputsAndListeners()
        // The spinner shown here is hidden by the question and user-info observers once their data
        // arrives.
        showProgress(true)
        setCheckBoxesVisible(true)
        updateNegativeButtonState()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        observeIfVisible()
    }
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isAdded and the non-null viewModel check keep a hint that arrives before attachment from
        // reaching the view model.
        if (isVisibleToUser && isAdded && viewModel != null) {
            fetchUserInfo()
        }
    }

    protected abstract fun submitSecurityInfo()

    /**
     * Every check is combined with the non-short-circuit `and`, so each validator runs and can
     * show its own error even after an earlier one fails. For example, a bad password and
     * mismatched PINs both get flagged in one pass.
     */
    protected fun validateInputs(): Boolean {
        // Inputs are enforced during onboarding, or whenever the profile is not being edited
        val isNotEditMode = !prefsUtil.isEditMode()
        // Onboarding forces validation on; otherwise validation is on only outside edit mode. Edit
        // mode without onboarding gives false.
        val enableValidation = if (prefsUtil.isOnboarding()) true else isNotEditMode
        var isValid = validator.isValid()
        isValid = isValid and validatePassword(
            requireActivity(),
            binding.edtPassword,
            binding.tilPassword,
            enableValidation
        )
        isValid = isValid and validatePassword(
            requireActivity(),
            binding.edtRetypePassword,
            binding.tilRetypePassword,
            enableValidation
        )
        isValid = isValid and validatePasswordsMatch(
            requireActivity(),
            binding.edtPassword,
            binding.edtRetypePassword,
            binding.tilRetypePassword,
            enableValidation
        )

        isValid = isValid and validatePinsMatch(
            requireActivity(),
            binding.edtPin,
            binding.edtRetypePin,
            binding.tilRetypePin,
            enableValidation
        )

        // The form also fails unless the security-question component reports its content as
        // visible.
        return isValid and binding.componentSecurityQuestion.isContentVisible()
    }
    private fun setupCheckBoxListeners() {
        // Listeners are attached separately for the question answers, the password pair and the
        // PIN pair.
        setupQuestionAnswerVisibilityListeners()
        setupPasswordVisibilityListeners()
        setupPinSecurityVisibilityListeners()
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setupInputsAndListeners() {
        // Each watcher gets the fields it reads and the layouts it marks. The retype-password
        // watcher also gets the first password field, the PIN field and both visibility
        // checkboxes.
        passwordTextWatcher =
            PasswordTextWatcher(binding.edtPassword, binding.tilPassword, binding.cbIsPasswordVisible, binding.cbIsRetypePasswordVisible)
        binding.edtPassword.addTextChangedListener(passwordTextWatcher)

        passwordReTextWatcher = PasswordReTextWatcher(binding.edtPassword, binding.edtRetypePassword, binding.edtPin, binding.tilPassword, binding.tilRetypePassword, binding.cbIsPasswordVisible, binding.cbIsRetypePasswordVisible)
        binding.edtRetypePassword.addTextChangedListener(passwordReTextWatcher)

        pinSecurityTextWatcher = PinTextWatcher(binding.edtPin, binding.tilPin)
        binding.edtPin.addTextChangedListener(pinSecurityTextWatcher)

        pinReTextWatcher = PinReTextWatcher(binding.edtPin, binding.tilRetypePin)
        binding.edtRetypePin.addTextChangedListener(pinReTextWatcher)

        // Each info icon opens an alert with an empty title, one explanatory string and an OK
        // button.
        binding.imageThird.setOnClickListener {
            uiUtils.showAlertDialog(requireActivity(), "", getString(R.string.tooltip_username_message), getString(R.string.ok)) }
        binding.imageFirst.setOnClickListener {
            uiUtils.showAlertDialog(requireActivity(), "", getString(R.string.password_validation_info_string), getString(R.string.ok)) }
        binding.imageSecond.setOnClickListener {
            uiUtils.showAlertDialog(requireActivity(), "", getString(R.string.tooltip_security_pin_message), getString(R.string.ok))}

        binding.bottomActions.negativeBtn.setOnClickListener {
            // Every button handler returns early while isRapidClick reports true, so a double tap
            // acts only once.
            if (isRapidClick()) return@setOnClickListener
            (getActivity() as SignUpActivity).onPreviousStep()
        }
        binding.bottomActions.positiveBtn.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            // Helper texts from the previous attempt are cleared first, so only messages raised by
            // this submission stay visible.
            clearHelperTexts()
            submitSecurityInfo()
        }
        binding.closeButton.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            // closeButton, backButton and helpButton each open the same editor, passing USERNAME,
            // PASSWORD or PIN respectively.
            openSecurityInfoEditor(SecurityInfoType.USERNAME)
        }
        binding.backButton.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            openSecurityInfoEditor(SecurityInfoType.PASSWORD)
        }
        binding.helpButton.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            openSecurityInfoEditor(SecurityInfoType.PIN)
        }
        setupCheckBoxListeners()
    }
    protected fun showFillAllInformationError() {
        val errorMessage = getString(R.string.msg_fill_all_information)
        showErrorMessage(errorMessage)
        // Posting the scroll lets it run after pending layout, so the form ends at its top.
        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_UP) }
    }

    private fun observeViewModel() {
        viewModel.securityAnswersSaved.observe(viewLifecycleOwner) { isSaved ->
            hideProgress()
            // Only an explicit true counts; false or null just hides the progress.
            if (isSaved == true) {
                mutableLiveData?.value = true
                navigationCallback?.onBillingAddRequested()
            }
        }
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            val securityQuestionAndAnswerData = SecurityQuestionComponent.SecurityQuestionAndAnswerData()
            // Questions are read from the component, so mapping depends on setComponentData having
            // run first, as observeQuestions arranges.
            val questionData = binding.componentSecurityQuestion.getAllQuestions()
            binding.usernameInput.setText(userInfo?.username)
            if (prefsUtil.isOnboarding()) prefsUtil.setOnboarding(true)
            // Existing credentials are shown as read-only placeholders with edit buttons
            with(binding.edtPassword) { setText(getString(R.string.placeholder_password)) }
            with(binding.edtRetypePassword) { setText(getString(R.string.placeholder_password)) }
            with(binding.edtPin) { setText(getString(R.string.placeholder_pin)) }
            with(binding.edtRetypePin) { setText(getString(R.string.placeholder_pin)) }
            // This block puts every credential in read-only form: the inputs are disabled, the
            // retype layouts and visibility checkboxes are hidden, and the edit buttons are shown.
            binding.closeButton.visibility = View.VISIBLE
            binding.imageThird.visibility = View.GONE
            binding.titleText.text = getString(R.string.username)
            binding.usernameInput.isEnabled = false
            binding.backButton.visibility = View.VISIBLE
            binding.cbIsPasswordVisible.visibility = View.GONE
            binding.tilRetypePassword.visibility = View.GONE
            binding.tilPassword.setPadding(0, 0, 0, 45)
            binding.subtitleText.text = getString(R.string.password)
            binding.edtPassword.isEnabled = false
            // The password variation keeps the placeholder masked even if its visibility checkbox
            // was checked earlier.
            binding.edtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.helpButton.visibility = View.VISIBLE
            binding.cbIsPinVisible.visibility = View.GONE
            binding.tilPin.setPadding(0, 0, 0, 45)
            binding.tilRetypePin.visibility = View.GONE
            binding.edtPin.isEnabled = false
            binding.cbIsRetypePinVisible.visibility = View.GONE
            binding.cbIsRetypePasswordVisible.visibility = View.GONE

            if (userInfo != null) {
                val userList = userInfo.securityAnswers
                if (userList != null) {
                    // The answer count chooses how many slots are filled: 3 fills slots 1–3 and 2
                    // fills slots 1–2. Any other non-empty count, e.g. 1 or 4, goes to the third
                    // branch and fills only slot 1 from the first answer. An empty list matches no
                    // branch and leaves the holder empty.
                    when {
                        userList.isNotEmpty() && userList.size == 3 -> {
                            fun mapAnswer(answer: SecurityAnswer, questionIndex: Int) {
                                // An answer is skipped while no loaded question has its id. Once
                                // the questions are set, user info is fetched again and mapped.
                                val questionItem = questionData.firstOrNull { it.id == answer.questionId } ?: return
                                // The list position picks the slot, so the first answer always
                                // goes to slot 1 whatever its question id.
                                when (questionIndex) {
                                    1 -> {
                                        securityQuestionAndAnswerData.question1 = questionItem.question
                                        securityQuestionAndAnswerData.questionID1 = questionItem.id
                                        securityQuestionAndAnswerData.answer1 = answer.answer
                                    }
                                    2 -> {
                                        securityQuestionAndAnswerData.question2 = questionItem.question
                                        securityQuestionAndAnswerData.questionID2 = questionItem.id
                                        securityQuestionAndAnswerData.answer2 = answer.answer
                                    }
                                    3 -> {
                                        securityQuestionAndAnswerData.question3 = questionItem.question
                                        securityQuestionAndAnswerData.questionID3 = questionItem.id
                                        securityQuestionAndAnswerData.answer3 = answer.answer
                                    }
                                }
                            }
                            mapAnswer(userList[0], 1)
                            mapAnswer(userList[1], 2)
                            mapAnswer(userList[2], 3)
                        }
                        userList.isNotEmpty() && userList.size == 2 -> {
                            fun mapAnswer(answer: SecurityAnswer, questionIndex: Int) {
                                val questionItem = questionData.firstOrNull { it.id == answer.questionId } ?: return
                                when (questionIndex) {
                                    1 -> {
                                        securityQuestionAndAnswerData.question1 = questionItem.question
                                        securityQuestionAndAnswerData.questionID1 = questionItem.id
                                        securityQuestionAndAnswerData.answer1 = answer.answer
                                    }
                                    2 -> {
                                        securityQuestionAndAnswerData.question2 = questionItem.question
                                        securityQuestionAndAnswerData.questionID2 = questionItem.id
                                        securityQuestionAndAnswerData.answer2 = answer.answer
                                    }
                                }
                            }
                            mapAnswer(userList[0], 1)
                            mapAnswer(userList[1], 2)
                        }
                        userList.isNotEmpty() || userList.size == 1 -> {
                            fun mapAnswer(answer: SecurityAnswer, questionIndex: Int) {
                                val questionItem = questionData.firstOrNull { it.id == answer.questionId } ?: return
                                when (questionIndex) {
                                    1 -> {
                                        securityQuestionAndAnswerData.question1 = questionItem.question
                                        securityQuestionAndAnswerData.questionID1 = questionItem.id
                                        securityQuestionAndAnswerData.answer1 = answer.answer
                                    }
                                }
                            }
                            mapAnswer(userList[0], 1)
                        }
                    }

                    // Called even when no answer mapped, so the component then receives the empty
                    // holder.
                    binding.componentSecurityQuestion.setQuestionsAndAnswers(securityQuestionAndAnswerData)
                    hideProgress()
                }
            }
            // Reached on every path, including null user info or a null answer list, so the
            // spinner never stays up.
            hideProgress()
        }
    }

    private fun setupQuestionAnswerVisibilityListeners() {
        with(binding.componentSecurityQuestion.binding as SecurityQuestionBinding) {
            cbIsAns1Visible.setOnCheckedChangeListener { _, isChecked ->
                answerInput.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // The text appearance is set again after each inputType change so the field keeps
                // its declared style.
                answerInput.setTextAppearance(R.style.Text_PrimaryRegular14sp_Montserrat)
            }
            cbIsAns2Visible.setOnCheckedChangeListener { _, isChecked ->
                confirmInput.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                confirmInput.setTextAppearance(R.style.Text_PrimaryRegular14sp_Montserrat)
            }
            cbIsAns3Visible.setOnCheckedChangeListener { _, isChecked ->
                hintInput.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                hintInput.setTextAppearance(R.style.Text_PrimaryRegular14sp_Montserrat)
            }
        }
    }

    private fun setupPasswordVisibilityListeners() {
        binding.cbIsPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            binding.edtPassword.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.cbIsRetypePasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            binding.edtRetypePassword.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    /**
     * Toggles all seven visibility checkboxes together; the user-info observer later hides the
     * password and PIN ones on its own.
     */
    private fun setCheckBoxesVisible(isVisible: Boolean) = with(binding) {
        with(componentSecurityQuestion.binding as SecurityQuestionBinding) {
            cbIsAns1Visible.setVisibleOrGone(isVisible)
            cbIsAns2Visible.setVisibleOrGone(isVisible)
            cbIsAns3Visible.setVisibleOrGone(isVisible)
        }
        cbIsPasswordVisible.setVisibleOrGone(isVisible)
        cbIsRetypePasswordVisible.setVisibleOrGone(isVisible)
        cbIsPinVisible.setVisibleOrGone(isVisible)
        cbIsRetypePinVisible.setVisibleOrGone(isVisible)
    }

    private fun setupPinSecurityVisibilityListeners() {
        binding.cbIsPinVisible.setOnCheckedChangeListener { _, isChecked ->
            binding.edtPin.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.cbIsRetypePinVisible.setOnCheckedChangeListener { _, isChecked ->
            binding.edtRetypePin.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    private fun observeQuestions() {
        viewModel.loadSecurityQuestions()
        // observeQuestions can run many times from onResume and setMenuVisibility, so earlier
        // observers tied to the view owner are removed first. Without this, each emission would
        // set component data and fetch user info once per stacked observer.
        viewModel.securityQuestions.removeObservers(viewLifecycleOwner)
        viewModel.securityQuestions.observe(viewLifecycleOwner) { questions ->
            questions?.let {
                binding.componentSecurityQuestion.setComponentData(it)
                // User info is fetched only after the questions are in the component, so its
                // answers can be matched by question id.
                fetchUserInfo()
                hideProgress()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun observeIfVisible() {
        if (isResumed && isMenuVisible) observeQuestions()
    }

    private fun updateNegativeButtonState() {
        // Outside edit mode the button is left as the layout defines it; in edit mode it is
        // disabled and drawn at half opacity.
        if (prefsUtil.isEditMode()) {
            binding.bottomActions.negativeBtn.isEnabled = false
            binding.bottomActions.negativeBtn.alpha = 0.5f
        }
    }

    private fun clearHelperTexts() {
        binding.tilPin.helperText = null
        binding.tilPassword.helperText = null
        // A null helper text removes the message under each of these five layouts.
        binding.inputLayoutFive.helperText = null
        binding.tilRetypePassword.helperText = null
        binding.tilRetypePin.helperText = null
    }

    private fun openSecurityInfoEditor(type: SecurityInfoType) {
        // The SecurityInfoType travels as a Serializable extra under the fixed key
        // "SECURITY_INFO_TYPE", and the request is started with code 10002 for its result.
        navigator.navigateForResult(
            EditSecurityInfoActivity::class.java, Bundle().apply { putSerializable("SECURITY_INFO_TYPE", type) }, 10002
        )
    }

    /**
     * The result comes back through viewModel.userInfo, which observeViewModel handles.
     */
    private fun fetchUserInfo() {viewModel.fetchUserInfo() }
}
