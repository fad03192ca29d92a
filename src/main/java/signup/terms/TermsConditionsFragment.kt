/*
 * Shows the sign-up terms screen. It requests the description for the stored account type, fills
 * the description and requirements views from the returned HTML, and keeps the terms content for
 * the sheet opened from the clickable label. The view model's description LiveData delivers the
 * result to handleTermsResult, and binding the screen's controls is left to bindTermsScreen.
 */
package signup.terms

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.signup.fragments.termsandcondition.SignupTermsAndConditionViewModel
import app.databinding.ConsentBinding
import app.model.SignupAccountDescription
import app.util.htmlToSpanned

class TermsConditionsFragment : BaseFragment2<ConsentBinding,SignupTermsAndConditionViewModel>() {

    override fun getViewModelClass() = SignupTermsAndConditionViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_signup_terms_and_condition

    /**
     * Holds the terms content for showTermsSheet; it keeps its initial value until a description
     * with a non-empty welcome text arrives.
     */
    var termsText: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeTerms()
        loadTermsData()
        setupTermsLink()
        bindTermsScreen(binding)
    }

    private fun observeTerms() {
        viewModel.description.observe(viewLifecycleOwner) {
            handleTermsResult(it)
        }
    }

    private fun handleTermsResult(description: SignupAccountDescription?) {
        if (description == null)
            showToast(getString(R.string.description_not_available_message))
        else
            bindTermsData(description)
        // Runs on both the null and the non-null path, after the loading that loadTermsData shows.
        dismissAlert()
    }

    private fun loadTermsData() {
        showLoading()
        viewModel.loadDescription(prefsUtil.getAccountType())
    }

    private fun setupTermsLink() {
        val spannableString = SpannableString(getString(R.string.label_terms_and_conditions))
        val clickableSpan =  createTermsSpan()

        // The span covers the whole label, from 0 to its length, so any tap on it opens the sheet.
        // LinkMovementMethod is what routes the tap to the span, and the transparent highlight
        // hides the press colour.
        spannableString.setSpan(clickableSpan, 0, getString(R.string.label_terms_and_conditions).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleText.apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }



    private fun bindTermsData(description: SignupAccountDescription) {
        // An empty welcome text skips all three assignments, so the views and termsText keep their
        // earlier values.
        if (description.selfServiceWelcomeDescription.isNotEmpty()) {
            binding.descriptionText.text = htmlToSpanned(description.selfServiceWelcomeDescription)
            binding.linkText.text = htmlToSpanned(description.selfServiceRequirements)
            termsText = description.selfServiceTermsContent
        }
        // The information text for the account type is looked up but not shown
        if (!prefsUtil.isEzPassAccount()) {
            if (prefsUtil.isHatemAccount())
                getString(R.string.ez_pass_hatem_information)
            else if (prefsUtil.isPayByPlateAccount())
                getString(R.string.pay_by_plate_information)
            else
                getString(R.string.ez_pass_information)
        } else
            getString(R.string.ez_pass_information)
    }

    fun showTermsSheet() {
        uiUtils.showTermsDialog(fragmentManager, termsText)
    }

}
