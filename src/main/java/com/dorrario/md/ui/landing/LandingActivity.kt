/*
 * Landing screen with three tap targets: the login button opens LoginActivity, the create-account
 * button opens CreateAccountActivity, and the frame layout opens HomeActivity. Each handler goes
 * through the base class's navigator, after first checking isRapidClick.
 */
package com.dorrario.md.ui.landing

import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import app.databinding.BaseLoginBinding

class LandingActivity : BaseActivity<BaseLoginBinding, LandingViewModel>() {

    override fun getLayoutId(): Int? = R.layout.activity_landing

    override fun getViewModelClass(): Class<LandingViewModel> = LandingViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Method references tie each view to its handler; none of the three handlers reads the
        // View argument.
        binding.btnLogin.setOnClickListener(this::onLoginClick)
        binding.btnCreateAccount.setOnClickListener(this::onCreateAccountClick)
        binding.frameLayout.setOnClickListener(this::onHomeClick)
    }


    private fun onLoginClick(view: View) {
        // When isRapidClick is true the handler returns before navigating, so that tap opens
        // nothing; the other two handlers use the same guard.
        if (isRapidClick) {
            return
        }
        navigator.navigateTo(LoginActivity::class.java)
    }

    private fun onCreateAccountClick(view: View) {
        if (isRapidClick) {
            return
        }
        navigator.navigateTo(CreateAccountActivity::class.java)
    }

    private fun onHomeClick(view: View) {
        if (isRapidClick) {
            return
        }
        navigator.navigateTo(HomeActivity::class.java)
    }
}
