/*
 * Hosts the billing screen. onCreate wires the floating action menu and puts FragmentBillingMain
 * in the container, and the two menu buttons launch BillingAddInfoActivity for a card or a bank
 * with request code 10002. A successful result for that code is handed on to the first attached
 * fragment. The overlay shows while the menu is expanded and hides when it collapses.
 */
package com.dorrario.md.ui.billing

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.FabMenuBinding
import util.setVisibleOrGone
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity
import com.dorrario.md.ui.billing.addmethod.PaymentMethodType
import listener.AddInfoListener

class BillingActivity2 : BaseActivity<FabMenuBinding, BillingViewModel>(), AddInfoListener {
    override fun getViewModelClass(): Class<BillingViewModel> = BillingViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_billing_pbp

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded only when it is RESULT_OK and the request code matches the one
        // openAddMethod uses. The fragment at index 0 is taken to be the billing fragment placed
        // in onCreate.
        if (resultCode == RESULT_OK && requestCode == 10002) {
            // delegate to the fragment so it can handle the responses
            val fragment = supportFragmentManager.fragments[0]
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        navigator.replaceFragment(R.id.container_billing, FragmentBillingMain())
    }

    private fun setupListeners() {
        requireBinding().fabMenu.setOnFloatingActionsMenuUpdateListener(object :
            FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuExpanded() {
                requireBinding().layoutOverlay.root.setVisibleOrGone(true)
            }

            override fun onMenuCollapsed() {
                requireBinding().layoutOverlay.root.setVisibleOrGone(false)
            }
        })
        requireBinding().fabSecondary.setOnClickListener { onCardButtonClick(it) }
        requireBinding().fabPrimary.setOnClickListener { onBankButtonClick(it) }
    }

    private fun onCardButtonClick(view: View) {
        // The isRapidClick guard drops repeated taps so the add screen is not started twice.
        if (isRapidClick) return
        openAddMethod(PaymentMethodType.TYPE_CARD)
    }

    private fun onBankButtonClick(view: View) {
        if (isRapidClick) return
        openAddMethod(PaymentMethodType.TYPE_BANK)
    }

    private fun openAddMethod(type: PaymentMethodType) {
        // The menu is collapsed first, so its overlay is hidden before the new screen opens. The
        // type's int code is passed under INFO_TYPE.
        requireBinding().fabMenu.collapse()
        val bundle = Bundle()
        bundle.putInt("INFO_TYPE", type.type)
        navigator.startActivityWithExtrasForResult(
            BillingAddInfoActivity::class.java, bundle,
            10002
        )
    }
}
