/*
 * Hosts the login flow: on creation it places a LoginFragment in container_login, and as the
 * LoginCallbacks target it turns each callback from its fragments into a navigation step.
 * Depending on the callback, it stacks a fragment on the same container with enter and exit
 * animations, starts another activity, or clears the back stack. Which of these happens is set by
 * each method's body below.
 */
package com.dorrario.md.ui.login

import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.Fragment
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordFragment
import com.dorrario.md.ui.login.forgotPin.ForgotPinFragment
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameFragment
import com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import app.databinding.FrameContainerBinding
import app.username.UsernameFragment

class LoginActivity : BaseActivity<FrameContainerBinding, LoginViewModel>(), LoginCallbacks {

    private fun showLoginFragment() {
        navigator.replaceFragment(R.id.container_login, LoginFragment())
    }

    override fun getLayoutId(): Int? = R.layout.activity_login

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoginFragment()
    }


    /**
     * Hands the fragment to addFragmentWithAnimation on container_login; as the two annotations
     * allow, enterAnim and exitAnim may each be an animator or a view-animation resource.
     */
    private fun replaceFragment(
        fragment: Fragment,
        @AnimatorRes @AnimRes enterAnim: Int,
        @AnimatorRes @AnimRes exitAnim: Int,
    ) {
        navigator.addFragmentWithAnimation(R.id.container_login, fragment, enterAnim, exitAnim)
    }

    override fun navigateToForgotPassword() {
        // Clears the whole back stack and opens nothing new.
        navigator.popAllBackStack()
    }

    override fun navigateToForgotUsername() {
        replaceFragment(ForgotPinFragment(), R.anim.slide_in_up, android.R.anim.fade_out)
    }

    override fun navigateToChallengeQuestion() {
        navigator.navigateTo(SignUpActivity::class.java)
    }

    override fun navigateToHome() {
        replaceFragment(ForgotUsernameFragment(), R.anim.slide_in_up, android.R.anim.fade_out)
    }

    override fun navigateToResetPassword() {
        navigator.navigateTo(MoreOptionsActivity::class.java)
    }

    override fun showProgress() {
        replaceFragment(ForgotPasswordFragment(), R.anim.slide_in_up, android.R.anim.fade_out)
    }

    override fun hideProgress() {
        navigator.navigateTo(CreateAccountActivity::class.java)
    }

    /**
     * Shows a UsernameFragment built from the given username, entering with a fade and leaving
     * with slide_down, the reverse of the slide-up and fade-out pairs used above.
     */
    override fun showMessage3(username: String) {
        replaceFragment(UsernameFragment.newInstance(username),
            android.R.anim.fade_in, R.anim.slide_down)
    }
}
