/*
 * Shows a screen of extra login choices under a toolbar whose up arrow closes it. onCreate sets up
 * the toolbar first and then wires four buttons. One opens the phone dialer, one opens a web page
 * through uiUtils, one goes to HelpActivity, and one records an access type in prefsUtil before
 * going to SignUpActivity.
 */
package com.dorrario.md.ui.login.moreoptions

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.TollsLayoutBindingBase
import app.util.PhoneUtils
import app.util.setDebouncedClickListener
import app.util.setOnClickOpenUrl
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.help.HelpActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity

class MoreOptionsActivity : BaseActivity<TollsLayoutBindingBase, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun getLayoutId(): Int = R.layout.login_more_options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initListeners()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarDefault)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_more_options)
        binding.toolbarDefault.setNavigationOnClickListener{

        onNavigationClick(it)
    }
    }

    private fun onNavigationClick(view: View) {

    // Closes only this activity, so the user goes back to whatever started it.
    finish()
}

    private fun initListeners() {
        binding.apply {

            fabDial.setDebouncedClickListener {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, PhoneUtils.phoneUri("800-555-0100")))
            }
            btnPayTolls.setOnClickOpenUrl(uiUtils, this@MoreOptionsActivity, "https://csc.tolls.example/pay-tolls-now")

            btnHelp.setDebouncedClickListener {
                navigator.navigateTo(HelpActivity::class.java)
            }

            btnOnTheGo.setDebouncedClickListener {
                // Written before navigateTo, so the value is already in prefsUtil when
                // SignUpActivity starts. OnTheGoActivity writes the same 13 on its own path to
                // sign-up.
                prefsUtil.accessTypeId = 13
                navigator.navigateTo(SignUpActivity::class.java)
            }
        }
    }
}
