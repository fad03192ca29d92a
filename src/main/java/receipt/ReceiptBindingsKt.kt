/*
 * Wires the button panel of the sign-up receipt screen and subscribes that screen to its view
 * model and to a LiveData shared with other fragments. The three observers are tied to
 * viewLifecycleOwner, so observeAll needs a created view. Each observer hides the progress
 * indicator before it acts on a value.
 */
package receipt

import app.databinding.ButtonPanelBinding
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity

internal fun SignUpReceiptFragment.bindListeners(binding: ButtonPanelBinding) {

    listenBtnViewAccountClick(binding)
    listenBtnViewReceiptClick(binding)
    listenBtnViewSummaryClick(binding)
    listenBtnSendReceiptAndSummaryClick(binding)
    listenSummaryEmailReceiptCheckChange(binding)
    listenPaymentEmailReceiptCheckChange(binding)

}

@JvmName("bindListenersOf")
internal fun bindListeners(fragment: SignUpReceiptFragment, binding: ButtonPanelBinding) =
    fragment.bindListeners(binding)

@JvmName("observeAllOf")
internal fun observeAll(fragment: SignUpReceiptFragment) = fragment.observeAll()

internal fun SignUpReceiptFragment.observeAll() {
    observeCustomerPaymentAndSummaryReceipt()
    observeAccountSummaryAndPaymentReceipt()
    observeInterFragmentsCallback()
}

private fun SignUpReceiptFragment.listenBtnSendReceiptAndSummaryClick(
    binding: ButtonPanelBinding
) {
    // Each ticked box triggers its own send call. With only the second box ticked, only
    // sendAccountSummary runs, and the flow still moves to the next step. With neither ticked,
    // nothing is sent and an error dialog asks for a choice.
    binding.fourthButton.setOnClickListener {
        if (isRapidClick()) return@setOnClickListener
        val sendReceipt = binding.firstCheckBox.isChecked
        val sendSummary = binding.secondCheckBox.isChecked
        var anyAction = false

        if (sendReceipt) {
            viewModel.sendPaymentReceipt()
            anyAction = true
        }

        if (sendSummary) {
            viewModel.sendAccountSummary()
            anyAction = true
        }

        if (anyAction) {
            proceedToNextStep()
        } else {
            showErrorDialog(getString(R.string.select_one_option_to_send))
        }
    }
}

private fun SignUpReceiptFragment.listenBtnViewAccountClick(
    binding: ButtonPanelBinding
) {
    binding.firstButton.setOnClickListener {
        if (isRapidClick()) return@setOnClickListener
        navigator.navigateTo(HomeActivity::class.java)
    }
}

private fun SignUpReceiptFragment.listenBtnViewReceiptClick(
    binding: ButtonPanelBinding
) {
    binding.secondButton.setOnClickListener {
        if (isRapidClick()) return@setOnClickListener
        onReceiptClicked()
    }
}

private fun SignUpReceiptFragment.listenBtnViewSummaryClick(
    binding: ButtonPanelBinding
) {
    binding.thirdButton.setOnClickListener {
        if (isRapidClick()) return@setOnClickListener
        onSummaryClicked()
    }
}

private fun SignUpReceiptFragment.listenPaymentEmailReceiptCheckChange(
    binding: ButtonPanelBinding
) {
    // The other box is read as well, so the view is dimmed only when both are unticked; unticking
    // this one while the second stays ticked leaves the view undimmed.
    binding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
        val anySelected = isChecked || binding.secondCheckBox.isChecked
        setViewDimmed(!anySelected)
    }
}

private fun SignUpReceiptFragment.listenSummaryEmailReceiptCheckChange(
    binding: ButtonPanelBinding
) {
    binding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
        val anySelected = isChecked || binding.firstCheckBox.isChecked
        setViewDimmed(!anySelected)
    }
}

private fun SignUpReceiptFragment.observeAccountSummaryAndPaymentReceipt() {

    viewModel.accountSummary.observe(viewLifecycleOwner) { accountSummary ->
        hideProgress()
        bindAccountSummary(accountSummary)
    }

}

private fun SignUpReceiptFragment.observeCustomerPaymentAndSummaryReceipt() {

    viewModel.messages.observe(viewLifecycleOwner) { message ->
        hideProgress()
        message?.let { showErrorDialog(it) }
    }

}

private fun SignUpReceiptFragment.observeInterFragmentsCallback() {

    // With no shared LiveData attached, no observer is registered. Every event hides progress, but
    // only a Pair whose second value is true acts: "Payment" updates the payment status and
    // "Summary" tells the listener to continue.
    sharedLiveData?.observe(viewLifecycleOwner) { event ->
        hideProgress()
        if (event is Pair<*, *>) {
            if (event.first == "Payment" &&
                event.second == true) {
                updatePaymentStatus()
            }
            if (event.first == "Summary" &&
                event.second == true) {
                listener?.onContinue()
            }
        }
    }

}
