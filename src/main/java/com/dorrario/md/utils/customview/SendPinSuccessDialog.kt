/*
 * A full-screen dialog that, once its view is created, wires its toolbar close item and its back
 * button to dismiss the dialog.
 */
package com.dorrario.md.utils.customview

import android.os.Bundle
import android.view.View
import app.databinding.ToolbarBackNavigationBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel

class SendPinSuccessDialog : BaseDialogFragment<ToolbarBackNavigationBinding,BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_send_pin_success
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {

    }

    private fun setupListeners()= with(binding){
        toolbar.setOnMenuItemClickListener {
            // Returning true marks btnClose as handled; any other menu item returns false and is
            // left to other handlers.
            when (it.itemId) {
                R.id.btnClose -> {
                    dialog?.dismiss()
                    true
                } else -> false
            }
        }

        backButton.setOnClickListener {
            // The dialog is null-checked, so a tap when there is no dialog does nothing.
            dialog?.dismiss()
        }

    }

    /**
     * Gives the base class the plain BaseViewModel type, since this dialog reads nothing from its
     * view model.
     */
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
