/*
 * Shows a username passed in through the fragment arguments and forwards button taps to the
 * hosting LoginCallbacks as navigateToForgotPassword. newInstance stores the name under
 * "USERNAME", and onViewCreated reads it into the text view and wires the button. The callbacks
 * are taken from the context at attach time and cleared at detach.
 */
package app.username

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.databinding.FrameContentBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.login.LoginCallbacks
import com.dorrario.md.ui.login.username.UsernameViewModel

class UsernameFragment : BaseFragment2<FrameContentBinding, UsernameViewModel>() {

    private var listener: LoginCallbacks? = null

    // The views of fragment_username that the synthetic properties stood for, looked up by id.
    private val usernameText: TextView get() = requireView().findViewById(R.id.tvUsername)
    /**
     * Both getters look the view up again on every access through requireView, which throws
     * IllegalStateException before the view exists or after it is destroyed.
     */
    private val forgotPasswordButton: Button get() = requireView().findViewById(R.id.btnSubmit)

    companion object {
        fun newInstance(username: String) : UsernameFragment {
            val fragment = UsernameFragment()
            val args = Bundle()
            args.putString("USERNAME", username) // Pass username
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the class of the viewModel used for this fragment.
     */
    override fun getViewModelClass(): Class<UsernameViewModel> = UsernameViewModel::class.java

    /**
     * Returns the id of the layout resource to use.
     */
    override fun getLayoutId(): Int = R.layout.fragment_username

    private fun setUpViews() {
        // A missing argument or a null username leaves the text view unchanged.
        arguments?.getString("USERNAME")?.let { username ->
            usernameText.text = username // Set username text
        }
        forgotPasswordButton.setOnClickListener { handleClick() }
    }

    private fun handleClick() {
        if (isFastClick()) return
        // Nothing happens when the host context does not implement LoginCallbacks, because
        // listener then stays null.
        listener?.navigateToForgotPassword()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginCallbacks) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }
}
