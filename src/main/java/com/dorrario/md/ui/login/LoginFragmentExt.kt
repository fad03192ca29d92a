/*
 * Extension functions that wire LoginFragment's views to its listener, view model and preferences.
 * initViews attaches click listeners, text watchers and the password-visibility toggle to the
 * ActionScreenBinding. observeViewModel subscribes to the view model's login result, validation
 * and error streams through the view lifecycle. A login tap submits the credentials and then
 * records or blanks the remembered username in the LoginDetails preferences. The login result is
 * routed by prefsUtil.accessTypeId, which the view model's saveSession writes before it posts the
 * result, and every result and error handler first hides the loading indicator.
 */
package com.dorrario.md.ui.login

import android.content.Context
import android.content.SharedPreferences
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dorrario.md.R
import app.databinding.ActionScreenBinding
import app.databinding.FormBinding2
import app.account.ui.AccountValidationDialog
import app.account.ui.BeginAccountValidationDialog
import app.util.appendAsterisk
import app.util.setDebouncedClickListener
import app.util.setVisibleOrGone

/**
 * Does nothing when listener is null, so in that case no action button and neither the form title
 * nor the subtitle gets a click handler.
 */
private fun LoginFragment.initAuthActionListener(binding: ActionScreenBinding) {
    listener?.let { listener ->
        binding.btnOnTheGo.setDebouncedClickListener {
            // The id is stored in prefsUtil before navigating; it stays until a login's saveSession
            // overwrites it, and onLoginResult branches on it.
            prefsUtil.accessTypeId = 13
            listener.navigateToChallengeQuestion()
        }
        binding.btnMoreOption.setDebouncedClickListener {
            listener.navigateToResetPassword()
        }
        binding.btnSignUp.setDebouncedClickListener {
            listener.hideProgress()
        }
        binding.tvForgotPin.setDebouncedClickListener {
            listener.navigateToForgotUsername()
        }
        binding.form.titleText.setDebouncedClickListener {
            listener.showProgress()
        }
        binding.form.subtitleText.setDebouncedClickListener {
            listener.navigateToHome()
        }
    }
}

/**
 * Call this once per created binding, because addTextChangedListener adds watchers instead of
 * replacing them, so a second call would stack duplicate username and password watchers.
 */
internal fun LoginFragment.initViews(binding: ActionScreenBinding) {
    initAuthActionListener(binding)
    setLoginClickListener(binding)
    setUsernameClickListener(binding)
    setUsernameWatcher(binding)
    setPasswordWatcher(binding)
    setRememberMeListener(binding)
}

/**
 * The observers are bound to viewLifecycleOwner, so this needs a fragment that currently has a
 * view, and the subscriptions end when that view is destroyed.
 */
internal fun LoginFragment.observeViewModel() {
    observeLoginResult()
    observeAccountValidation()
    observeErrors()
}

internal fun LoginFragment.showForgotPinDialog() {
    AccountValidationDialog().show(childFragmentManager, null)
}
internal fun LoginFragment.showValidationDialog() {
    BeginAccountValidationDialog().show(childFragmentManager, null)
}

private fun LoginFragment.observeAccountValidation() {
    viewModel.validationFailed.observe(viewLifecycleOwner, this::onAccountValidationChanged)
    viewModel.errorMessage.observe(viewLifecycleOwner, this::showAccountValidationMessage)
}
/**
 * A false value only hides the loading indicator, while true also opens
 * BeginAccountValidationDialog.
 */
private fun LoginFragment.onAccountValidationChanged(isValidationFailed: Boolean){
    hideLoading()
    if (isValidationFailed){
        showValidationDialog()
    }
}
private fun LoginFragment.showAccountValidationMessage(s: String){
    hideLoading()
    // Shown with an empty title and the server's message as the body.
    uiUtils.showDialog(requireActivity(), "", s, getString(R.string.ok))
}

private fun LoginFragment.observeLoginResult() {
    viewModel.getLoginResult().observe(
        viewLifecycleOwner,
        this::onLoginResult,
    )
}

/**
 * response is false only when the view model found the decoded account status equal to 11, and an
 * accessTypeId outside the listed cases just leaves the user on this screen with loading hidden.
 */
private fun LoginFragment.onLoginResult(response: Boolean) {
    hideLoading()
    if (response) {
        // This is the value saveSession copied from the token's userAccountInfo just before the
        // result was posted, or the older stored value if that info was missing.
        when (prefsUtil.accessTypeId) {
            3, 5 -> navigateToHome()
            8 -> navigateToHomePbp()
            6 -> {
                // Kept in this order: restoreSavedLogin is called while prefsUtil still holds this
                // session's values, and clearing happens only afterwards.
                restoreSavedLogin()
                prefsUtil.clear()
                showNewLoginFragment()
            }
        }
    } else {
        uiUtils.showMessageDialog(
            requireContext(),
            "",
            getString(R.string.partial_account_message),
            getString(R.string.ok),
            false,
        ) {
            // Runs only when the dialog is confirmed, and the flag is stored before navigation so
            // it is already set when the challenge-question screen opens.
            prefsUtil.isEditMode = true
            listener?.navigateToChallengeQuestion()
        }
    }
}

private fun LoginFragment.observeErrors() {
    viewModel.errorLiveData.observe(viewLifecycleOwner, this::onError)
}
private fun LoginFragment.onError(t: Throwable?){
    hideLoading()
    // A null throwable or one without a message only hides loading, and no toast appears.
    t?.message?.let { msg ->
        showToast(msg)
    }
}

private fun LoginFragment.setLoginClickListener(binding: ActionScreenBinding) {
    binding.btnLogin.setDebouncedClickListener {
        // Both checks short-circuit: with no network, validateInputs is not run and nothing is
        // stored.
        if (isNetworkConnected() && validateInputs()) {
            submitLogin()
            // This runs right after submitLogin on every tap that passed both checks, and the
            // remember-me state decides whether the entered username and the selected login type
            // are kept or blanked.
            if (isRememberMeChecked()) {
                val userIdKey = "username"
                val userType = "usertype"
                val preferences: SharedPreferences? =
                    this.context!!.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
                val editor = preferences!!.edit()
                editor.putString(userIdKey, binding.form.etUsername.text.toString())
                // mdUsername holds the login type text chosen in onUsernameTypeSelected, and it is
                // stored under usertype next to the username.
                editor.putString(userType, binding.form.mdUsername.text)
                editor.apply()
            } else {
                val userIdKey = "username"
                val userType = "usertype"
                val preferences: SharedPreferences? =
                    this.context!!.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
                val editor = preferences!!.edit()
                // An unchecked remember-me overwrites both keys with empty strings instead of
                // removing them.
                editor.putString(userIdKey, "")
                editor.putString(userType, "")
                editor.apply()
            }
        }
    }
}

private fun setRememberMeListener(binding: ActionScreenBinding) {
    // When checked, the password is shown as plain text, and when unchecked it is masked again.
    binding.form.cbIsPasswordVisible.setOnCheckedChangeListener { _, remember ->
        onRememberMeChanged(binding, remember)
    }
}
private fun onRememberMeChanged(
    binding: ActionScreenBinding,
    remember: Boolean
) {
    binding.form.etPassword.inputType =
        if (remember) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
}

private fun LoginFragment.setPasswordWatcher(binding: ActionScreenBinding) {
    binding.form.etPassword.addTextChangedListener(
        createPasswordWatcher(),
    )
}

private fun LoginFragment.setUsernameClickListener(binding: ActionScreenBinding) {
    binding.form.run {
        // Inside run, this is binding.form, so onUsernameTypeSelected receives the form binding
        // together with the screen binding that contains it.
        mdUsername.setItemClickListener { parent, _, pos, _ ->
            onUsernameTypeSelected(this, binding, parent, pos)
        }
    }
}

/**
 * pos indexes typesOfLoginList, so it must lie within that list, and positions other than 0, 1 and
 * 2 change only the selected text and the hint.
 */
private fun LoginFragment.onUsernameTypeSelected(
    binding: FormBinding2,
    vbinding: ActionScreenBinding,
    parent: AdapterView<*>,
    pos: Int,
) {
    binding.mdUsername.setSelectedText(typesOfLoginList[pos])
    binding.tilUsername.hint = typesOfLoginList[pos].appendAsterisk()
    when (pos) {
        0 -> {
            updatePasswordInput(
                InputType.TYPE_CLASS_TEXT,
                getString(R.string.error_empty_username),
            )
            binding.tvForgotUsername.setVisibleOrGone(true)
            // The prefix is cleared for positions 0 and 1 so that a prefix set by position 2 does
            // not remain after switching away.
            vbinding.form.tilUsername.prefixText = ""
        }

        1 -> {
            updatePasswordInput(
                InputType.TYPE_CLASS_NUMBER,
                getString(R.string.error_empty_account_number),
            )
            binding.tvForgotUsername.setVisibleOrGone(false)
            vbinding.form.tilUsername.prefixText = ""
        }

        2 -> {
            updatePasswordInput(
                InputType.TYPE_CLASS_NUMBER,
                getString(R.string.error_empty_transponder),
            )
            binding.tvForgotUsername.setVisibleOrGone(false)
            binding.mdUsername.nextFocusDownId = R.id.tilUsername
            vbinding.form.tilUsername.prefixText = getString(R.string._016)
            // textinput_prefix_text is the Material TextInputLayout's prefix view, and it is
            // stretched to the field's full height so that centring aligns it vertically with the
            // input text.
            val tv =
                binding.tilUsername.findViewById<AppCompatTextView>(
                    R.id.textinput_prefix_text,
                )
            tv.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            tv.gravity = Gravity.CENTER
        }
    }
    // It revalidates only while an error is already showing, so the message follows the new type's
    // rules without flagging an untouched field.
    if (binding.tilUsername.isErrorEnabled) {
        validateUsername()
    }
}

private fun LoginFragment.setUsernameWatcher(binding: ActionScreenBinding) {
    binding.form.etUsername.addTextChangedListener(
        createUsernameWatcher(),
    )
}
