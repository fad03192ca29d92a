/*
 * Shows an address in a dialog and lets the user accept or reject it. newInstance stores the
 * title, address and listener in the fragment arguments; onCreateView reads them back and inflates
 * the form, and onViewCreated binds the address and wires the buttons. Accept and reject call the
 * listener first and then pop the parent back stack, while close only pops. The listener extends
 * Serializable so that it can be stored in the arguments Bundle.
 */
package com.dorrario.md.ui.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import app.databinding.AddressFormBinding2
import java.io.Serializable

class CustomAddressDialogFragment : DialogFragment() {

    private var listener: AddressVerificationListener? = null
    private var address: AddressModel? = null
    private var title: String? = null

    private var binding: AddressFormBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments are read here rather than held as constructor values, so the same data is
        // available when the fragment is recreated from its saved arguments.
        listener = arguments?.getSerializable(KEY_LISTENER) as AddressVerificationListener
        address = arguments?.getSerializable(KEY_CONTENT) as AddressModel
        title = arguments?.getString(KEY_TITLE)

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_address_verification, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding?.run {
            setAddress(address)
            // A null title falls back to the default verification heading.
            tvTitle.text = title ?: getString(R.string.address_verification)
            imgClose.setOnClickListener(this@CustomAddressDialogFragment::onCloseClicked)
            // The shared toolbar's two buttons are relabelled as reject and accept.
            toolbar.btnCancelOrPrevious.run {
                text = getString(R.string.reject)
                setOnClickListener(this@CustomAddressDialogFragment::onRejectClicked)
            }
            toolbar.btnContinue.run {
                text = getString(R.string.accept)
                setOnClickListener(this@CustomAddressDialogFragment::onAcceptClicked)
            }
        }
    }


    /**
     * Closing dismisses the dialog without telling the listener.
     */
    private fun onCloseClicked(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onRejectClicked(view: View) {
        listener?.onRejected()
        parentFragmentManager.popBackStack()
    }

    private fun onAcceptClicked(view: View) {
        listener?.onAccepted()
        parentFragmentManager.popBackStack()
    }

    /**
     * Each callback delegates down a chain that ends in an empty default, so an implementer
     * overrides whichever name it uses; for example, onRejected calls onReject, which calls
     * onVerificationCancelled.
     */
    interface AddressVerificationListener : Serializable {
        fun onRejected() = onReject()
        fun onAccepted() = onAccept()

        // The answers under the names the sign-up profile step gives them.
        fun onReject() = onVerificationCancelled()
        fun onAccept() = onAddressVerified()

        // ... and the names the profile-edit screen gives them.
        fun onVerificationCancelled() {}
        fun onAddressVerified() {}
    }

    companion object Factory {
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_LISTENER = "KEY_LISTENER"
        fun newInstance(
            title: String?,
            model: AddressModel?,
            listener: AddressVerificationListener?
        ) =
            CustomAddressDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putSerializable(KEY_CONTENT, model)
                    putSerializable(KEY_LISTENER, listener)
                }
            }

    }

}
