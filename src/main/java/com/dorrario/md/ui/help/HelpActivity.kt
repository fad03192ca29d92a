/*
 * Shows a help screen whose toolbar has an up arrow that finishes the activity, and whose cards
 * open fixed web pages or the phone dialer. onCreate runs setupToolbar first, which also restyles
 * the renewal card label, and then initListeners. initListeners wires the text button and the dial
 * button, and calls setupLinkButtons for the four link cards. The only view model used is the
 * plain BaseViewModel.
 */
package com.dorrario.md.ui.help

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.utils.customview.CustomTypefaceSpan
import app.databinding.ActionPanelBinding
import app.util.PhoneUtils
import app.util.setDebouncedClickListener
import app.util.setOnClickOpenUrl

/**
 * Help screen with multiple tappable option cards.
 */
class HelpActivity : BaseActivity<ActionPanelBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_help

    /**
     * Configures the toolbar, including the navigation behavior and title text.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.contentComponent.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_help)

        // Back navigation handler
        binding.contentComponent.toolbar.setNavigationOnClickListener {
            // Finishing removes this screen, so the user returns to whichever activity launched
            // it.
            finish()
        }

        // Applying italic bold custom typeface to "Ez" in the label
        val border: Typeface = Typeface.create(
            ResourcesCompat.getFont(
                this,
                R.font.montserrat_semi_bold_italic
            ), Typeface.BOLD,
        )
        // The builder is mutable, so a span can be added to the string resource's text before it
        // is shown.
        val renewalCardLabel = SpannableStringBuilder(getString(R.string.visit_drive_ez_md))
        // The span covers the two characters from the first "Ez" match, so the string resource
        // must contain that text.
        val ezStart = renewalCardLabel.indexOf("Ez")
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after "Ez" take the same typeface,
        // while text inserted before it does not.
        renewalCardLabel.setSpan(
            CustomTypefaceSpan("", border),
            ezStart,
            ezStart + 2,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        // Only the "Ez" part renders in the bold italic font; the rest of the label keeps the
        // view's own font.
        binding.textButton.text = renewalCardLabel
    }

    /**
     * Sets up click listeners for the main buttons.
     */
    private fun initListeners() {
        setupLinkButtons()

        binding.textButton.setOnClickListener {
            uiUtils.openExternalUrl(this, "https://tollaccount.example/")
        }

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        binding.fabDial.setDebouncedClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, PhoneUtils.phoneUri("555-555-0100")))
        }
    }

    /**
     * Initializes click listeners for each card.
     */
    private fun setupLinkButtons() {
        binding.btnTollRateCalculator.setOnClickOpenUrl(
            uiUtils,
            this,
            "https://tollaccount.example/toll-rate-calculator/"
        )
        binding.btnFaq.setOnClickOpenUrl(uiUtils, this, "https://tollaccount.example/faq/")
        binding.btnLatestNews.setOnClickOpenUrl(uiUtils, this, "https://tollaccount.example/")
        binding.btnContactUs.setOnClickOpenUrl(uiUtils, this, "https://tollaccount.example/contact-us/")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        initListeners()
    }
}
