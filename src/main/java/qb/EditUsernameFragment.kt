/*
 * Lets the user edit their username. On creation it subscribes to the view model's user info, asks
 * for a fetch and fills the input with the current username when it arrives. Save checks that all
 * fields are filled, writes the typed name into the loaded UserInfo and passes that same object to
 * viewModel.updateUsername.
 */
package qb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModel
import app.databinding.BottomActionsFormBinding
import app.util.BottomActionsBinder

class EditUsernameFragment : BaseFragment2<BottomActionsFormBinding, EditSecurityInfoViewModel>() {

    override fun getViewModelClass() = EditSecurityInfoViewModel::class.java
    
    override fun getLayoutId() = R.layout.fragment_profile_edit_username

    private var userInfo: UserInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is in place while the base class's onCreate runs.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        observeUserInfo()
        loadUserInfo()
        setupBottomActions()
    }

    // ----------------------------
    // LISTENERS
    // ----------------------------

    private fun bindListeners() = with(binding) {
        bottomActions.negativeBtn.setOnClickListener { onCancelClicked(it) }
        bottomActions.positiveBtn.setOnClickListener { onSaveClicked(it) }
        // Tapping the input opens an info dialog with an empty title and the username tooltip.
        inputField.setOnClickListener { showUsernameTooltip(it) }
    }

    private fun onCancelClicked(view: View) {
        if (isFastClick()) return
        activityHelper.goBack()
    }

    private fun onSaveClicked(view: View) {
        if (isFastClick()) return
        // An unfilled form shows a toast instead of saving.
        if (validator.areAllFieldsFilled()) saveUsername()
        else showToast(getString(R.string.msg_fill_all_information))
    }

    private fun showUsernameTooltip(view: View) {
        uiUtils.showInfoDialog(
            requireActivity(),
            "",
            getString(R.string.tooltip_username_message),
            getString(R.string.ok)
        )
    }

    // ----------------------------
    // DATA LOADING
    // ----------------------------

    private fun loadUserInfo() {
        showLoading()
        viewModel.fetchUserInfo()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun observeUserInfo() {
        viewModel.getUserInfo().observe(viewLifecycleOwner) { info ->
            onUserInfoLoaded(info)
        }
    }

    private fun onUserInfoLoaded(info: UserInfo) {
        dismissAlert()
        // Each emitted value overwrites the field, so text typed before a later emission is
        // replaced by the stored username.
        binding.inputField.setText(info.username)
        userInfo = info
    }

    // ----------------------------
    // UI SETUP
    // ----------------------------

    private fun setupBottomActions() = with(binding.bottomActions) {
        BottomActionsBinder.setButtonTexts(
            this,
            getString(R.string.cancel),
            getString(R.string.save)
        )
    }

    // ----------------------------
    // VALIDATION + ACTION
    // ----------------------------

    private fun saveUsername() {
        val newUsername = binding.inputField.text.toString()

        // Nothing happens until user info has loaded. After that the loaded object itself is
        // changed, so userInfo already holds the new username before the view model responds.
        userInfo?.let { info ->
            showLoading()
            info.username = newUsername
            viewModel.updateUsername(info)
        }
    }

}
