/*
 * Binds the consent screen of TermsConditionsFragment, with the stored account type choosing which
 * acceptance flag is read and written and which title is shown. bindTermsScreen sets the title and
 * restores the button style and checkbox from the stored flag. It then installs the checkbox and
 * continue listeners. Toggling the checkbox writes the flag for the current account type, and
 * continue moves the sign-up activity on only when the button is enabled.
 */
package signup.terms

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import com.dorrario.md.R
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import app.databinding.ConsentBinding
import app.util.setButtonEnabledStyle
import app.util.setStyledText

/* -------------------------------------------------------------------------- */
/* ----------  Public entry points ------------------------------------------ */
/* -------------------------------------------------------------------------- */

fun TermsConditionsFragment.bindTermsScreen(binding: ConsentBinding) = with(binding) {
    updateTitle(binding)
    updateContinueButton(binding)
    // The listener is installed after the checkbox state is restored, so restoring it does not
    // fire onTermsCheckChanged and write the flag back.
    setTermsCheckListener(binding)
    setContinueClick(binding)
}

/* -------------------------------------------------------------------------- */
/* ----------  Helpers ------------------------------------------------------ */
/* -------------------------------------------------------------------------- */

// Account type 3 is E-ZPass Hatem, 5 and 6 are E-ZPass accounts, any other is pay by plate
private fun TermsConditionsFragment.isTermsAccepted(): Boolean = when (prefsUtil.getAccountType()) {
    3 -> prefsUtil.isHatemTermsAccepted()
    5, 6 -> prefsUtil.isEzPassTermsAccepted()
    else -> prefsUtil.isPayByPlateTermsAccepted()
}

fun TermsConditionsFragment.createTermsSpan(): ClickableSpan =
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (!isFastClick()) showTermsSheet()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link colour that the base ClickableSpan applies but turns off its
            // underline.
            ds.isUnderlineText = false
        }
    }

private fun TermsConditionsFragment.getTitleText(): String = when (prefsUtil.getAccountType()) {
    3 -> getString(R.string.title_ezpass_hatem)
    5, 6 -> getString(R.string.title_ezpass_account)
    else -> getString(R.string.title_pay_by_plate)
}

private fun TermsConditionsFragment.setAcceptance(checked: Boolean) {
    // Each account type group keeps its own acceptance flag, so accepting for one group leaves the
    // other groups unchanged.
    when (prefsUtil.getAccountType()) {
        3 -> prefsUtil.setHatemTermsAccepted(checked)
        5, 6 -> prefsUtil.setEzPassTermsAccepted(checked)
        else -> prefsUtil.setPayByPlateTermsAccepted(checked)
    }
}

private fun TermsConditionsFragment.updateContinueButton(binding: ConsentBinding) = with(binding) {
    btnContinue.setButtonEnabledStyle(!isTermsAccepted())
    agreeCheckBox.isChecked = isTermsAccepted()
}

private fun TermsConditionsFragment.setContinueClick(binding: ConsentBinding) {
    binding.btnContinue.setOnClickListener { onContinueClicked(it) }
}

private fun TermsConditionsFragment.onContinueClicked(view: View) {
    if (isFastClick()) return
    // Branches on view.isEnabled. The cast throws ClassCastException if another activity hosts the
    // fragment, and disableFirstStep runs before onNextStep.
    if (view.isEnabled) {
        (activity as SignUpActivity).disableFirstStep()
        (activity as SignUpActivity).onNextStep()
    } else
        showToast(getString(R.string.accept_terms_and_condition))
}

fun TermsConditionsFragment.updateTitle(binding: ConsentBinding) = with(binding) {
    // The match is case-sensitive. When it hits, the italic font covers the title's first
    // characters up to the tab title's length; for example, a seven-character tab title styles
    // characters 0 to 6 of the title.
    if (getTitleText().contains(getString(R.string.tab_title_ezpass), false))
        errorText.setStyledText(
            R.font.rubik_italic, getTitleText(),
            0, getString(R.string.tab_title_ezpass).length
        )
    else
        errorText.text = getTitleText()
}

private fun TermsConditionsFragment.setTermsCheckListener(binding: ConsentBinding) {
    binding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
        onTermsCheckChanged(binding, buttonView, isChecked)
    }
}

private fun TermsConditionsFragment.onTermsCheckChanged(
    binding: ConsentBinding,
    buttonView: CompoundButton,
    isChecked: Boolean
) = with(binding) {
    btnContinue.setButtonEnabledStyle(!isChecked)
    setAcceptance(isChecked)
}
