/*
 * Full-screen dialog that lets the user choose between adding a card or a bank account as a
 * payment method. Every control dismisses the dialog first. The card and bank buttons then start
 * BillingAddInfoActivity for a result, passing the chosen PaymentMethodType's integer code. Cancel
 * and the toolbar only dismiss.
 */
package com.dorrario.md.utils.customview

import android.os.Bundle
import android.view.View
import app.databinding.AbstractThreeButtonToolbarBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity
import com.dorrario.md.ui.billing.addmethod.PaymentMethodType

class AddPaymentMethodDialog : BaseDialogFragment<AbstractThreeButtonToolbarBinding, BaseViewModel>() {

    val views: MutableMap<Int, View> = mutableMapOf()

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId() = R.layout.dialog_add_payment_method

    override fun getTheme() = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClicks()
    }

    private fun setupClicks() {
        // Any menu item dismisses the dialog, but the click is reported as handled only when it is
        // btnClose.
        binding.toolbarDefault.setOnMenuItemClickListener { item ->
            dismiss()
            item.itemId == R.id.btnClose
        }
        binding.btnCredit.setOnClickListener {
            dismiss()
            openAddInfo(PaymentMethodType.TYPE_CARD)
        }
        binding.btnBank.setOnClickListener {
            dismiss()
            openAddInfo(PaymentMethodType.TYPE_BANK)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun openAddInfo(type: PaymentMethodType) {
        val extras = Bundle()
        // The activity gets the payment kind as the enum's integer type under the INFO_TYPE extra,
        // and its result comes back under request code 10002.
        extras.putInt("INFO_TYPE", type.type)
        activityHelper.startActivityForResult(
            BillingAddInfoActivity::class.java, extras, 10002
        )
    }
}
