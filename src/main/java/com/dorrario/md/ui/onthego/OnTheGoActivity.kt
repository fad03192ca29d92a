/*
 * Collects a transponder number and a validation code, trades them for a token through
 * OnTheGoViewModel, and continues to sign-up. setupViews styles the note text, attaches tooltips
 * to both fields and wires the buttons. onVerifyClick validates the form and calls requestToken.
 * When result emits, observeResult copies the fields into prefsUtil with access type 13, then
 * opens SignUpActivity and finishes.
 */
package com.dorrario.md.ui.onthego

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.databinding.TransponderFormBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity

class OnTheGoActivity : BaseActivity<TransponderFormBinding, OnTheGoViewModel>() {
    override fun getViewModelClass(): Class<OnTheGoViewModel> =
        OnTheGoViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.activity_on_the_go

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        observeResult()
    }

    private fun observeResult() {
        viewModel.result.observe(this) { token ->
            hideProgress2()
            prefsUtil.apply {
                accessTypeId = 13
                // The fields are read when the token arrives, not when Verify was tapped, so they
                // hold whatever text is there at that moment.
                transponderNo = binding.etTransponder.text.toString()
                transponderVerificationNo = binding.etValidationCode.text.toString()
                // Cleared here, so this path is not treated as a partial flow by whatever reads
                // the flag later.
                isPartialOtgFlow = false
            }
            navigator.navigateTo(SignUpActivity::class.java)
            finish()
        }
    }

    private fun setupViews() {
        val namePosition = getString(R.string.note_on_the_go)
        val spannableString = SpannableString(namePosition.toString())
        val boldSpan = StyleSpan(Typeface.BOLD_ITALIC)
        var startIndex = spannableString.indexOf("E-ZPass")
        // 7 is the length of the searched phrase, so a match at index 10 gives a span from 10 to
        // 17, with the end exclusive.
        var endIndex = startIndex + 7
        spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvNoteMessage.text = spannableString
        binding.btnAcceptContinue.setOnClickListener {
            onVerifyClick(it)
        }

        // The Boolean from showTooltip becomes the touch listener's return value, which decides
        // whether the touch is consumed.
        binding.etTransponder.setOnTouchListener { v, event ->
            uiUtils.showTooltip(
                R.string.tootip_transponder_msg,
                binding.tilTransponder,
                binding.etTransponder,event
            )
        }

        binding.etValidationCode.setOnTouchListener { v, event ->
            uiUtils.showTooltip(
                R.string.tooltip_validation_code_msg,
                binding.tilValidationCode,
                binding.etValidationCode,event
            )
        }

        binding.tvClickableTermsAndCondition.setOnClickListener { view ->
            if (isRapidClick()) return@setOnClickListener
            uiUtils.showTransponderHelp(supportFragmentManager)
        }

        binding.imgBackButton.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onVerifyClick(v:View){
        if (isRapidClick()) return
        // No request is made unless the validator passes. dismissDialogs runs first so no dialog
        // is left over the screen while the request runs.
        if (validator.validate()) {
            dismissDialogs()
            viewModel.requestToken(
                binding.etTransponder.text.toString(),
                binding.etValidationCode.text.toString(),
                "tag_number"
            )
        }
    }

    private fun onBackClick(v:View){
        onBackPressed()
    }

}
