/*
 * Lets the user change their password on a screen with old, new and retype fields, each with a
 * checkbox that reveals its text. onViewCreated shows the checkboxes, wires the listeners,
 * subscribes to the view model's user info and then asks it to fetch that info, keeping the result
 * in userInfo. Saving runs the new-password and match checks. It then builds a ChangePasswordModel
 * from the typed values plus the password ids in userInfo and hands it to
 * viewModel.updatePassword. A save before userInfo arrives, or with no password object on it, does
 * nothing.
 */
package qb

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import com.dorrario.md.R
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModel
import app.model.ChangePasswordModel
import app.util.validatePassword
import app.util.validatePasswordsMatch
import app.util.setVisibleOrGone
import app.databinding.ConfirmFormBinding
import watcher.PasswordTextWatcher
import app.util.BottomActionsBinder

class EditPasswordFragment : BaseFragment2<ConfirmFormBinding, EditSecurityInfoViewModel>() {
    override fun getViewModelClass() = EditSecurityInfoViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_profile_edit_password

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate so it is already in place while the base class's
        // onCreate runs.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Filled only by onUserInfoLoaded; savePassword reads its password ids and does nothing while
     * it is null.
     */
    private var userInfo: UserInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPasswordVisibility(true)
        bindListeners()
        // The observer is registered before the fetch is started in loadUserInfo.
        observeUserInfo()
        loadUserInfo()
        setupBottomActions()
    }

    // ----------------------------
    // VISIBILITY
    // ----------------------------
    private fun setPasswordVisibility(visible: Boolean) {
        // Called only with true here, so all three reveal checkboxes are made visible.
        binding.cbIsPasswordVisible.setVisibleOrGone(visible)
        binding.cbIsOldPasswordVisible.setVisibleOrGone(visible)
        binding.cbIsRetypePasswordVisible.setVisibleOrGone(visible)

    }

    // ----------------------------
    // LISTENERS
    // ----------------------------

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() = with(binding) {
        setupCheckboxListeners()
        // The watcher receives the new-password field, its layout and both the new and retype
        // checkboxes; the old-password field gets no watcher.
        edtPassword.addTextChangedListener(
            PasswordTextWatcher(
                binding.edtPassword,
                binding.tilPassword,
                binding.cbIsPasswordVisible,
                binding.cbIsRetypePasswordVisible
            )
        )

        // Tapping the new-password field opens an info dialog with an empty title, the password
        // rules text and an OK button.
        edtPassword.setOnClickListener { showPasswordHint(it) }
        bottomActions.negativeBtn.setOnClickListener { onCancelClicked(it) }
        bottomActions.positiveBtn.setOnClickListener { onSaveClicked(it) }
    }

    private fun showPasswordHint(view: View) {
        uiUtils.showInfoDialog(
            requireActivity(),
            "",
            getString(R.string.password_validation_info_string),
            getString(R.string.ok)
        )
    }

    private   fun onCancelClicked(view: View) {
        // Taps flagged by isFastClick are ignored before navigating back.
        if (isFastClick()) {
            return
        }
        activityHelper.goBack()
    }

    private fun onSaveClicked(view: View) {
        if (isFastClick()) return
        // Only the new password and its retype are validated, not the old one. Both passwords are
        // trimmed before sending, so a typed "abc " is sent as "abc".
        if (isInputValid()) {
            savePassword(
                binding.edtPassword.text.toString().trim(),
                binding.edtOldPassword.text.toString().trim()
            )
        }
    }

    // ----------------------------
    // VALIDATION
    // ----------------------------

    private fun isInputValid(): Boolean =
        validatePassword() && validateRetypePassword()

    /**
     * The three-argument call resolves to the imported app.util.validatePassword, not to this
     * no-argument method. isInputValid calls this first and stops on false because of &&, so the
     * retype match is checked only once the new password passes.
     */
    private fun validatePassword(): Boolean = validatePassword(
        requireActivity(),
        binding.edtPassword,
        binding.tilPassword
    )

    private fun validateRetypePassword(): Boolean =
        validatePasswordsMatch(
            requireActivity(),
            binding.edtPassword,
            binding.edtRetypePassword,
            binding.tilRetypePassword
        )

    // ----------------------------
    // DATA LOADING
    // ----------------------------

    private fun loadUserInfo() {
        showLoading()
        viewModel.fetchUserInfo()
    }

    private fun observeUserInfo() {
        viewModel.getUserInfo().observe(viewLifecycleOwner) { info ->
            onUserInfoLoaded(info)
        }
    }

    private fun onUserInfoLoaded(info: UserInfo) {
        // dismissAlert runs on each emitted value, pairing with showLoading in loadUserInfo, and
        // the latest value replaces userInfo.
        dismissAlert()
        userInfo = info
    }

    // ----------------------------
    // UI SETUP
    // ----------------------------

    private fun setupCheckboxListeners() {
        binding.cbIsOldPasswordVisible.setOnCheckedChangeListener(::onOldPasswordCheckedChanged)
        binding.cbIsPasswordVisible.setOnCheckedChangeListener(::onPasswordCheckedChanged)
        binding.cbIsRetypePasswordVisible.setOnCheckedChangeListener(::onRetypePasswordCheckedChanged)
    }

    private fun onOldPasswordCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Checked shows plain text; unchecked sets TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_PASSWORD, which masks the characters. The same rule is used for all
        // three fields.
        binding.edtOldPassword.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun onPasswordCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        binding.edtPassword.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun onRetypePasswordCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        binding.edtRetypePassword.inputType =
            if (isChecked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun setupBottomActions() = with(binding.bottomActions) {
        BottomActionsBinder.setButtonTexts(
            this,
            getString(R.string.cancel),
            getString(R.string.save)
        )
    }

    // ----------------------------
    // ACTION
    // ----------------------------

    private fun savePassword(
        password: String,
        oldPassword: String
    ) {
        // Without loaded user info or its password object the save silently does nothing, and no
        // loading is shown.
        val user = userInfo ?: return

        // Early return if password object is null
        val passwordObj = user.password ?: return

        showLoading()

        // passwordId and userId must be non-null here, since !! throws NullPointerException
        // otherwise; the account id comes from prefsUtil rather than from userInfo.
        val model = ChangePasswordModel(
            passwordObj.passwordId!!,
            prefsUtil.accountId,
            oldPassword,
            password,
            passwordObj.userId!!
        )

        viewModel.updatePassword(model)
    }
}
