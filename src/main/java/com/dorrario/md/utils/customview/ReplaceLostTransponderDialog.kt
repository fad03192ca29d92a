/*
 * Full-screen dialog that asks whether to replace a lost transponder and reports the choice to its
 * host activity. On view creation it casts the activity to OnDialogInputListener, then wires the
 * toolbar close item and the Yes button. Close reports onDialogConfirmed("replaceTag") and
 * dismisses. Yes reports onConfirm("replaceTag") only when radioWishToReplace is checked, then
 * dismisses.
 */
package com.dorrario.md.utils.customview

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import app.databinding.ToolbarRadioBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel
import listeners.OnDialogInputListener

class ReplaceLostTransponderDialog : BaseDialogFragment<ToolbarRadioBinding, BaseViewModel>() {

 private var listener: OnDialogInputListener? = null

 override fun getLayoutId(): Int = R.layout.replace_lost_transponder_message
 override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

 override fun getTheme() = R.style.FullScreenDialog

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  attachListener()
  setupListeners()
  // LinkMovementMethod makes link spans in the warning text react to taps.
  binding.tvWarning.movementMethod = LinkMovementMethod.getInstance()
 }

 private fun dismissDialog(listener: OnDialogInputListener) {
  listener.onDialogConfirmed("replaceTag")
  dialog?.dismiss()
 }

 // Attach a callback listener
 private fun attachListener() {
  try {
   // A host that does not implement the interface fails the cast, which is rethrown as a plain
   // Exception with a localized message.
   listener = activity as OnDialogInputListener
  } catch (e: ClassCastException) {
   throw Exception(getString(R.string.warningDialogException))
  }
 }

 private fun setupListeners() {
  binding.toolbarDefault.setOnMenuItemClickListener { item: MenuItem ->
   if (item.itemId == R.id.btnClose) {
    listener?.let {
     dismissDialog(it)
    }
    return@setOnMenuItemClickListener true
   }
   false
  }

  binding.btnYes.setOnClickListener {
   // When listener is null the Yes button neither reports nor dismisses.
   listener?.let {
    if (binding.radioWishToReplace.isChecked) {
     it.onConfirm("replaceTag")
    }
    dialog?.dismiss()
   }
  }
 }
}
