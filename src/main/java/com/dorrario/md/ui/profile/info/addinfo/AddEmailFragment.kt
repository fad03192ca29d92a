/*
 * Collects an e-mail address typed twice, marks the confirmation field whenever the two entries
 * differ, and on save turns the form into an EmailModel passed to the view model. onViewCreated
 * wires the keyboard mode, the bottom Cancel/Save buttons and a text watcher on each field. Saving
 * goes through validation first; only a fully valid form reaches updateProfile. The listener is
 * kept only between onAttach and onDetach.
 */
package com.dorrario.md.ui.profile.info.addinfo

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import listeners.AddInfoListener
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import app.databinding.BottomActionsFormBinding2
import app.model.EmailModel
import app.util.emailsMatch
import app.util.allDropDownsValid
import app.util.BottomActionsBinder

class AddEmailFragment : BaseFragment2<BottomActionsFormBinding2, AccountAddInfoViewModel>() {
    /**
     * Stays null unless the host activity implements AddInfoListener, and is reset to null on
     * detach so the fragment holds no reference to a departed activity.
     */
    private var listener: AddInfoListener? = null

    override fun getViewModelClass(): Class<AccountAddInfoViewModel> = AccountAddInfoViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_add_email
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddInfoListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, so the value is already in place while the base
        // class's onCreate executes.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupActions()
    }

    private fun setupViews() {
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the soft keyboard opens instead of
        // leaving it at full height.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        BottomActionsBinder.bind(
            binding.bottomActions, getString(R.string.cancel), getString(R.string.save)
        )
    }

    private fun setupActions() {
        bindEmailWatchers()
        binding.bottomActions.apply {
            negativeBtn.setOnClickListener { onCancelClick(it) }
            positiveBtn.setOnClickListener { onSaveClick(it) }
        }
    }

    private fun bindEmailWatchers() {
        // Each field gets its own watcher, so editing either one re-runs the comparison;
        // correcting the first field to equal the confirmation also clears the confirmation's
        // error.
        binding.edtEmail.addTextChangedListener(createEmailWatcher())
        binding.edtConfirmEmail.addTextChangedListener(createEmailWatcher())
    }

    // Flags the confirmation field while it differs from the e-mail field.
    private fun createEmailWatcher() = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?, start: Int, before: Int, count: Int
        ) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (!emailsMatch(binding.edtEmail, binding.edtConfirmEmail)) {
                binding.edtConfirmEmail.error = "Email Id doesn't match."
            } else {
                binding.edtConfirmEmail.error = null
                binding.edtConfirmEmail.clearFocus()
            }
        }
    }

    private fun onSaveClick(view: View?) {
        // Returns early when isFastClick reports true, so that tap neither validates nor sends
        // anything.
        if (isFastClick()) return

        if (isFormValid()) {
            updateProfile()
        } else {
            showToast(getString(R.string.msg_fill_all_information))
        }
    }

    private fun onCancelClick(view: View?) = (requireActivity() as AccountAddInfoActivity).onBackPressed()

    // All checks run so that every invalid field gets flagged.
    private fun isFormValid(): Boolean {
        val v1 = isRootLayoutValid()
        val v2 = validator.validateAll()
        val v3 = emailsMatch(binding.edtEmail, binding.edtConfirmEmail)
        return v1 and v2 and v3
    }

    private fun isRootLayoutValid(): Boolean =
        binding.rootContainer.allDropDownsValid()

    private fun updateProfile() {
        // Fields are positional: the account id goes in both as a number and as its string form,
        // the typed address and its confirmation copy go in as text, and every other slot is a
        // fixed empty string, zero or false.
        val email = EmailModel(
            prefsUtil.accountId, "", "",
            "", "", prefsUtil.accountId.toString(),
            false, binding.edtEmail.text.toString(), 0L, 0, false,
            false, binding.edtConfirmEmail.text.toString()
        )

        showLoading()
        viewModel.addEmail(email)
    }
}
