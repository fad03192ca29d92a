/*
 * Login form: it fills the username field and the remember-me box from the LoginDetails
 * preferences, validates both fields on demand, and sends the username, the password and a login
 * type to the LoginViewModel. A suppressValidation flag is raised in onPause while the fields are
 * rewritten and lowered in onResume, so empty fields pass validation in between. The host activity
 * is held as a LoginCallbacks listener from attach to detach.
 */
package com.dorrario.md.ui.login

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.home.HomePbpActivity
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity
import app.databinding.ActionScreenBinding
import newlogin.NewLoginFragment
import app.util.appendAsterisk
import app.util.setVisibleOrGone
import ellalix.ValidationCallbacks

class LoginFragment : BaseFragment<ActionScreenBinding, LoginViewModel>(), ValidationCallbacks {

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_login

    /**
     * Stays null when the host does not implement LoginCallbacks.
     */
    var listener: LoginCallbacks? = null
        private set
    private var suppressValidation = false
    /**
     * Shown under the username field when it is empty; setupViews sets the default, and
     * updatePasswordInput can replace it.
     */
    var errorMessage = ""
    var loginType: String = ""
    /**
     * Lazy because getString needs an attached fragment; these labels fill the login-type
     * dropdown, and setupViews selects the first one.
     */
    val typesOfLoginList by lazy {
        listOf(
            getString(R.string.username),
            getString(R.string.account_number),
            getString(R.string.transponder_number)
        )
    }

    private fun setupViews() {
        errorMessage = getString(R.string.error_empty_username)
        binding.form.run {
            tvForgotPassword.setVisibleOrGone(true)
            tvForgotUsername.setVisibleOrGone(true)
            cbIsPasswordVisible.setVisibleOrGone(true)
            etPassword.setInputType(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            mdUsername.bindItems(typesOfLoginList, selectFirst = true)
            // Only the end padding changes, to 64dp for the username field and 100dp for the
            // password field; start, top and bottom keep their current values.
            val dimen100 = resources.getDimension(R.dimen.dimen_100dp).toInt()
            val dimen64 = resources.getDimension(R.dimen.dimen_64dp).toInt()
            etUsername.setPaddingRelative(etUsername.paddingStart, etUsername.paddingTop,
                dimen64, etUsername.paddingBottom)
            etPassword.setPaddingRelative(etPassword.paddingStart, etPassword.paddingTop,
                dimen100, etPassword.paddingBottom)
        }

        val pref = requireContext().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        val username = pref.getString("username", "")
        val type = pref.getString("usertype", "")

        // A stored username refills the field and ticks remember-me; a non-empty stored type also
        // selects that dropdown entry and becomes the hint, with an asterisk added.
        if (username.equals("")) {
            binding.form.etUsername.setText("")
            binding.cbRememberMe.setChecked(false)
        } else {
            binding.form.etUsername.setText(username)
            if (type != null && type.length > 0) {
                binding.form.run {
                    mdUsername.setSelectedText(type)
                    tilUsername.hint = type.appendAsterisk()
                }
            }
            binding.cbRememberMe.setChecked(true)
        }
        binding.tvVersion.text = getString(R.string.version_number)+"10426"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        ensureSignedIn()
        initViews(binding)
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginCallbacks) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place when the base class's
        // onCreate runs.
        setUseActivityScope(true)
        super.onCreate(savedInstanceState)
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        restoreSavedLogin()
    }

    override fun onResume() {
        super.onResume()
        suppressValidation = false
    }

    fun createPasswordWatcher(): TextWatcher =
        uiUtils.createWatcher { validatePassword() }

    fun createUsernameWatcher(): TextWatcher =
        uiUtils.createWatcher { validateUsername() }

    private fun ensureSignedIn() {
        if (prefsUtil.isValidateAccountOnLaunch)
            showForgotPinDialog()
    }

    /**
     * A true status clears isValidateAccountOnLaunch, so ensureSignedIn skips the dialog; false
     * sets the flag, so the dialog shows the next time the view is created.
     */
    private fun handleLoginStatus(status: Boolean) {
        prefsUtil.isValidateAccountOnLaunch = !status
    }

    fun navigateToHomePbp() {
        navigator.startActivityAndFinishAll(HomePbpActivity::class.java)

    }

    fun navigateToHome() {
        navigator.startActivityAndFinishAll(HomeActivity::class.java)
    }


    fun showNewLoginFragment() {
        navigator.addFragmentAndHide(R.id.container_login, NewLoginFragment(), this)
    }

    fun restoreSavedLogin() {
        // Raised first, so validateUsername and validatePassword pass without errors while the
        // setText calls below rewrite the fields.
        suppressValidation = true
        var savedLogin = requireContext().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        var username = savedLogin.getString("username", "")

        if (!username.equals("")) {
            binding.form.etUsername.setText(username)
            binding.cbRememberMe.setChecked(true)
        }else{
            binding.form.etUsername.setText("")
            binding.cbRememberMe.setChecked(false)
        }
        binding.form.etPassword.setText("")
    }

    fun submitLogin() {
        showLoading()

        val secondHint = binding.form.mdUsername.text.toString()

        // Maps the dropdown text to the value sent to login: "Username" gives user_name, "Account
        // Number" gives account_number, and any other text gives tag_number.
        loginType = if (secondHint == "Username") {
            "user_name"
        } else if (secondHint == "Account Number") {
            "account_number"
        } else {
            "tag_number"
        }

        // Only plain text or numeric identifier fields are submitted
        if(binding.form.etUsername.inputType == InputType.TYPE_CLASS_TEXT || binding.form.etUsername.inputType == InputType.TYPE_CLASS_NUMBER){
            // Both fields are trimmed, so " abc " is sent as "abc"; if the input type matches
            // neither class, showLoading has already run but no login call is made.
            viewModel.login(binding.form.etUsername.text.toString().trim(),
                binding.form.etPassword.text.toString().trim(),loginType
            )
        }

    }

    override fun onStepChanged(status: Boolean) {
        handleLoginStatus(status)
    }

    /**
     * Stores the status like onStepChanged, then opens ValidationStepsActivity; onComplete opens
     * it without touching the flag.
     */
    override fun onStepEnabled(status: Boolean) {
        handleLoginStatus(status)
        navigator.navigateTo(ValidationStepsActivity::class.java)
    }

    override fun onComplete() = navigator.navigateTo(ValidationStepsActivity::class.java)

    fun isValidationSuppressed(): Boolean = suppressValidation

    fun validateUsername(): Boolean {

        var result = true
        binding.form.run {
            // While validation is suppressed, an empty field still passes and its error is
            // cleared.
            if (!isValidationSuppressed() && etUsername.text.toString().isEmpty()) {
                tilUsername.isErrorEnabled = true
                tilUsername.error = errorMessage
                result = false
            } else tilUsername.isErrorEnabled = false
        }
        return result
    }

    /**
     * Changes the username field's input type, not the password's; on an actual change it also
     * empties the field, and later validateUsername calls show the new error text.
     */
    fun updatePasswordInput(inputType: Int, error : String){
        binding.form.etUsername.run {
            if (getInputType() != inputType) {
                setInputType(inputType)
                if (!text.isNullOrEmpty()) setText("")
            }
        }
        errorMessage=error
    }

    fun isRememberMeChecked () : Boolean{
        return binding.cbRememberMe.isChecked
    }

    fun validatePassword(): Boolean {
        var result = true
        binding.form.run {
            if ((!isValidationSuppressed()) && (etPassword.text.toString().isEmpty())) {
                tilPassword.isErrorEnabled = true
                tilPassword.error = getString(R.string.empty_password_error)
                result = false
            } else tilPassword.isErrorEnabled = false
        }
        return result
    }

    fun validateInputs(): Boolean {
        // Both validators are called before the values are combined, so each field shows its own
        // error; written as validateUsername() && validatePressword() short-circuit, an invalid
        // username would skip the password check.
        val usernameValid = validateUsername()
        val passwordValid = validatePassword()
        return usernameValid && passwordValid
    }
}
