/*
 * Hosts the billing screens. It gives the base activity the view-model class and layout, and on
 * creation puts the main billing fragment into its container. It passes successful results for
 * request code 10002 on to the first attached fragment.
 */
package com.dorrario.md.ui.billing

import android.content.Intent
import android.os.Bundle
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import app.databinding.FrameContainerBinding2

class BillingActivity : BaseActivity<FrameContainerBinding2, BillingViewModel>() {

    override fun getViewModelClass(): Class<BillingViewModel> {
        return BillingViewModel::class.java
    }


    override fun getLayoutId(): Int? {
        return R.layout.activity_billing
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // forward the result to the displayed billing fragment
        if (requestCode == 10002) {
            if (resultCode == RESULT_OK) {
                // Only the first fragment in the manager's list gets the result; with no fragments
                // attached, indexing 0 throws.
                supportFragmentManager.fragments[0]?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigator.replaceFragment(R.id.container_billing, FragmentBillingMain())
    }


    companion object {
        const val DEFAULT_ITEM_COUNT = 8
    }
}
