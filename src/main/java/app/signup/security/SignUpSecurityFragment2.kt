/*
 * Runs the security step of sign-up: submitSecurityInfo validates the inputs, then either signs up
 * at once or asks the view model about the inputFive value and lets the userExists observer
 * decide. That observer feeds handleSecurityResult, which either shows the already-exists message
 * or calls submitSignUp. A sign-up request waits for that check only when neither skip flag is
 * set.
 */
package app.signup.security

import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import common.bind
import app.model.SignUpSecurityData

class SignUpSecurityFragment2 : SignUpSecurityFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomActions.bind(
            prev    = getString(R.string.previous),
            next    = getString(R.string.label_continue)
        )
        // Registered against viewLifecycleOwner, so results stop arriving once this fragment's
        // view is destroyed.
        observeSecurityResult()
    }

    private fun observeSecurityResult() {
        viewModel.userExists.observe(viewLifecycleOwner) { handleSecurityResult(it) }
    }

    private fun handleSecurityResult(isAvailable: Boolean) {
        if (!isAvailable)
            showErrorMessage(getString(R.string.exception_msg_username_already_exist))
        else
            submitSignUp()
    }

    protected open fun submitSignUp(){
        showLoading()
        viewModel.signUp(
            model = SignUpSecurityData(
                userName =  binding.inputTwo.text.toString(),
                questions =  binding.questionComponent.componentData,
                email =  binding.inputFive.text.toString(),
                password = binding.inputOne.text.toString()
            )
        )
    }

     override fun submitSecurityInfo() {
        if (validateInputs()) {
            // The user name is stored before the branch, so it is set on both the direct and the
            // checked path.
            securityInfo.setUserName(binding.inputTwo.text.toString())
            // Either flag skips the check for an existing user
            if (securityInfo.isExistingUser() || securityInfo.isUserVerified())
                submitSignUp()
            else
                viewModel.checkExistingUser(binding.inputFive.text.toString())
        } else
            showFillAllInformationError()
    }


}
