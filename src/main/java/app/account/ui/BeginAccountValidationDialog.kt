/*
 * Full-screen dialog that asks the user to start account validation and reports the answer to a
 * ValidationCallbacks listener found on attach, trying the parent fragment first and then the host
 * context. Both cancel targets pass the don't-show-again checkbox state to onStepChanged, while
 * the begin button calls onComplete with no argument. Each click dismisses the dialog only if a
 * listener was found. onViewCreated also styles the prompt text.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.OptionRowBinding
import app.util.setStyledText
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel
import ellalix.ValidationCallbacks

class BeginAccountValidationDialog : BaseDialogFragment<OptionRowBinding, BaseViewModel>() {

    /**
     * Stays null when no callback host is found, which leaves all three click handlers inert and
     * the dialog open.
     */
    private var listener: ValidationCallbacks? = null

    override fun getLayoutId(): Int = R.layout.dialog_begin_account_validation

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
        applyValidationText()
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
                    // The checkbox value is not reported on this path, only on cancel.
                    it.onComplete()
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun applyValidationText() {
        binding.apply {
            // Fills the prompt from the alert_begin_account_validation string with rubik italic
            // styling through setStyledText.
            tvValidationText.setStyledText(
                R.font.rubik_italic,
                getString(R.string.alert_begin_account_validation),
                15, 21)
        }
    }
}
