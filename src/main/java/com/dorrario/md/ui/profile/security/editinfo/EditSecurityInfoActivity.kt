/*
 * Hosts one of three security edit screens (password, PIN or username), chosen by the serializable
 * "SECURITY_INFO_TYPE" extra, and returns to its caller once the view model reports success.
 * onCreate sets the toolbar title and places the matching fragment, then subscribes to three view
 * model LiveData streams. Each observer hides the progress indicator and, on success, finishes
 * with RESULT_OK and an extras bundle that repeats the type, plus the "USERNAME" string for
 * username edits.
 */
package com.dorrario.md.ui.profile.security.editinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import app.databinding.ToolbarContainerBinding
import qb.EditPasswordFragment
import qb.EditPinFragment
import qb.EditUsernameFragment

class EditSecurityInfoActivity :
        BaseActivity<ToolbarContainerBinding, EditSecurityInfoViewModel>() {
    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_profile_edit_security_info
    override fun getViewModelClass(): Class<EditSecurityInfoViewModel> = EditSecurityInfoViewModel::class.java

    /**
     * Observers are registered after the fragment is placed, and each one first calls
     * hideProgress2, so every posted update, success or not, ends the progress state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        initSecurityInfoType()
        observePinChanged()
        observeUserInfo()
        observePasswordChanged()
    }

    private fun initSecurityInfoType() {
        // With no extras nothing is shown; an unrecognised or missing type yields null, which
        // leaves the container empty and the toolbar title unset.
        intent.extras?.let { bundle ->
            val fragment: Fragment? =
                    when (bundle.getSerializable("SECURITY_INFO_TYPE")) {
                        SecurityInfoType.PASSWORD -> {
                            binding.toolbarBinding.title = getString(R.string.update_password)
                            EditPasswordFragment()
                        }
                        SecurityInfoType.PIN      -> {
                            binding.toolbarBinding.title = getString(R.string.update_security_pin)
                            EditPinFragment()
                        }
                        SecurityInfoType.USERNAME -> {
                            binding.toolbarBinding.title = getString(R.string.update_username)
                            EditUsernameFragment()
                        }
                        else                      -> null
                    }
            fragment?.let { showFragment(it) }
        }
    }

    private fun observePasswordChanged() {
        viewModel.getPasswordChanged()
                .observe(this) {
                    hideProgress2()
                    // False or null only hides progress, with no message, and the screen stays
                    // open.
                    if (it == true) {
                        showErrorMessage(getString(R.string.password_changed_successfully))
                        Bundle().apply {
                            putSerializable("SECURITY_INFO_TYPE", SecurityInfoType.PASSWORD)
                        }.also { finishWithResult(it) }
                    }
                }
    }

    private fun observePinChanged() {
        viewModel.getPinChanged()
                .observe(this) {
                    hideProgress2()
                    if (it == true) {
                        Bundle().apply { putSerializable("SECURITY_INFO_TYPE", SecurityInfoType.PIN) }
                                .also { bundle -> finishWithResult(bundle) }
                    }
                    else {
                        // Any value other than true, including null, shows the PIN error and keeps
                        // the screen open for another try.
                        showErrorMessage(getString(R.string.error_pin_change))
                    }
                }
    }

    private fun observeUserInfo() {
        viewModel.getUpdatedUserInfo()
                .observe(this) {
                    hideProgress2()
                    // A null update is ignored; a non-null one returns its mpTransponderId to the
                    // caller under "USERNAME", next to the USERNAME type.
                    if (it != null) {
                        Bundle().apply {
                            putSerializable(
                                    "SECURITY_INFO_TYPE",
                                    SecurityInfoType.USERNAME
                            )
                            putString("USERNAME", it.mpTransponderId)
                        }.also { bundle -> finishWithResult(bundle) }
                    }
                }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun finishWithResult(bundle: Bundle) {
        // setResult must run before finish so that the caller receives RESULT_OK together with
        // these extras.
        Intent().apply {
            putExtras(bundle)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    private fun showFragment(fragment: Fragment) {
        navigator.replaceFragment(
                containerId = R.id.container_edit_security,
                fragment = fragment
        )
    }

}
