/*
 * Full-screen warning dialog that reports the user's choice to its host activity, which must
 * implement OnDialogInputListener. Once the view exists, it resolves that listener, wires the
 * toolbar and buttons, and sets the title from the listener's getMessage. The close item and the
 * left button send onDialogDismissed, and the right button sends onDialogConfirmed. Each sends the
 * tag updateTag and then dismisses the dialog.
 */
package com.dorrario.md.utils.customview

import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel
import listeners.OnDialogInputListener
import app.databinding.ToolbarScreenBinding

class WarningDialog : BaseDialogFragment<ToolbarScreenBinding, BaseViewModel>() {

    private var listener: OnDialogInputListener? = null
    val views: MutableMap<Int, View> = mutableMapOf()

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId() = R.layout.dialog_warning

    override fun getTheme() = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListener()
        setupClicks()
        bindMessage()
    }

    private fun attachListener() {
        // A host that does not implement the interface makes this throw a plain Exception carrying
        // the warningDialogException text. That ends onViewCreated before any click is wired or
        // the title is set.
        listener = try {
            activity as OnDialogInputListener
        } catch (e: ClassCastException) {
            throw Exception(getString(R.string.warningDialogException))
        }
    }

    private fun setupClicks() {
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.btnClose) {
                listener?.let { notifyAndDismiss(it) }
                true
            } else {
                false
            }
        }
        binding.leftButton.setOnClickListener {
            listener?.let { notifyAndDismiss(it) }
        }
        binding.rightButton.setOnClickListener {
            listener?.let {
                it.onDialogConfirmed("updateTag")
                dialog?.dismiss()
            }
        }
    }

    private fun bindMessage() {
        listener?.apply { binding.titleText.setText(getMessage()) }
    }

    private fun notifyAndDismiss(listener: OnDialogInputListener) {
        listener.onDialogDismissed("updateTag")
        dialog?.dismiss()
    }
}
