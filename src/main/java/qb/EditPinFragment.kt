/*
 * Lets the user set a new PIN by typing it twice, with a reveal checkbox beside each field. Save
 * first asks validator whether every field is filled. savePin then requires the two entries to be
 * identical before calling viewModel.updatePin with the account id from prefsUtil. Unlike the
 * password and username screens, it loads no user info and keeps no state of its own.
 */
package qb

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModel
import app.util.setVisibleOrGone
import app.databinding.CheckboxFormBinding
import app.util.BottomActionsBinder

class EditPinFragment : BaseFragment2<CheckboxFormBinding, EditSecurityInfoViewModel>() {

    override fun getViewModelClass() = EditSecurityInfoViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_profile_edit_user_pin

    override fun onCreate(savedInstanceState: Bundle?) {
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ever called with true, making both reveal checkboxes visible.
        setPinVisibility(true)
        setupBottomActions()
        bindListeners()
    }

   // ----------------------------
    // VISIBILITY
    // ----------------------------
    private fun setPinVisibility(visible: Boolean) {
        binding.cbIsPinVisible.setVisibleOrGone(visible)
        binding.cbIsRetypePinVisible.setVisibleOrGone(visible)
    }

    // ----------------------------
    // LISTENERS
    // ----------------------------

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() = with(binding) {
        // Tapping the first PIN field opens an info dialog with an empty title and the PIN tooltip
        // text.
        inputFirst.setOnClickListener { showPinTooltip(it) }
        bottomActions.negativeBtn.setOnClickListener { onCancelClicked(it) }
        bottomActions.positiveBtn.setOnClickListener { onSaveClicked(it) }
        setupCheckboxListeners()
    }

    private fun showPinTooltip(view: View) {
        uiUtils.showInfoDialog(
            requireActivity(),
            "",
            getString(R.string.tooltip_security_pin_message),
            getString(R.string.ok)
        )
    }

    private  fun onCancelClicked(view: View) {
        if (isFastClick()) return
        activityHelper.goBack()
    }

    private  fun onSaveClicked(view: View) {
        if (isFastClick()) return
        // When validator reports an empty field, a toast asks for all information and savePin is
        // not reached.
        if (validator.areAllFieldsFilled()) savePin()
        else showToast(getString(R.string.msg_fill_all_information))
    }

    private fun setupCheckboxListeners() {
        binding.cbIsPinVisible.setOnCheckedChangeListener(::onPinCheckedChanged)
        binding.cbIsRetypePinVisible.setOnCheckedChangeListener(::onRetypePinCheckedChanged)}

    private fun onPinCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Checked shows the PIN as plain text; unchecked adds TYPE_TEXT_VARIATION_PASSWORD to mask
        // it. The second field follows the same rule.
        binding.inputFirst.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun onRetypePinCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        binding.inputSecond.inputType = if (isChecked) InputType.TYPE_CLASS_TEXT else  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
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
    private fun savePin() {
        val firstPin = binding.inputFirst.text.toString()
        val secondPin = binding.inputSecond.text.toString()

        // Entries are compared exactly and untrimmed, so "1234" and "1234 " count as different. A
        // mismatch shows a toast and returns before any loading is shown.
        if (firstPin != secondPin) {
            showToast(getString(R.string.msg_pin_not_matching))
            return
        }

        showLoading()
        // updatePin is only called when accountId is non-null, and the first entry is sent since
        // both are equal by now.
        prefsUtil.accountId?.let { userId ->
            viewModel.updatePin(userId, firstPin)
        }
    }

}
