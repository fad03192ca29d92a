/*
 * Full-screen dialog that reports the user's choice to a ValidationCallbacks listener and then
 * closes itself. onAttach resolves the listener, trying the parent fragment before the host
 * context. onViewCreated wires three click targets and shows the don't-show-again checkbox. Both
 * cancel targets call onStepChanged and the begin button calls onStepEnabled, each passing the
 * checkbox state.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.ListItemBinding
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel
import ellalix.ValidationCallbacks

class AccountValidationDialog : BaseDialogFragment<ListItemBinding, BaseViewModel>() {

    /**
     * Stays null when neither the parent fragment nor the context implements ValidationCallbacks;
     * then every click does nothing and the dialog stays open.
     */
    private var listener: ValidationCallbacks? = null

    override fun getLayoutId(): Int = R.layout.dialog_account_validation

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefer the parent fragment as callback, else fall back to the host context
        listener = parentFragment as? ValidationCallbacks
        if (listener == null) {
            listener = context as? ValidationCallbacks
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()
        // Makes the checkbox visible so the user can set the flag that each callback receives.
        showDontShowAgainCheckBox()
    }

    private fun bindListeners() {
        binding.apply {
            ivCancel.setOnClickListener {
                listener?.let {
                    it.onStepChanged(chkDontShowAgain.isChecked)
                    dialog?.dismiss()
                }
            }

            btnCancel.setOnClickListener {
                listener?.let {
                    it.onStepChanged(chkDontShowAgain.isChecked)
                    dialog?.dismiss()
                }
            }

            btnBeginAccountValidation.setOnClickListener {
                listener?.let {
                    // Unlike the cancel paths, this reports onStepEnabled, still with the checkbox
                    // value.
                    it.onStepEnabled(chkDontShowAgain.isChecked)
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun showDontShowAgainCheckBox() {
        binding.apply {
            chkDontShowAgain.setVisibleOrGone(true)
        }
    }
}
