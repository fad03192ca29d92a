/*
 * Shows a civil-penalty notice whose title, button label and body text depend on the integer
 * "dataValue" extra. onCreate reads the extras, asks CivilPenaltiesPopUpViewModel to load penalty
 * data, observes it and sets the header right away, while the body is only built once the penalty
 * arrives. Case 1 builds its text from the intent's startDate and endDate. Case 2 shows styled
 * text with a tappable link to ProfileActivity. Any other value, including the 0 sent by
 * PayTollsActivity, shows HTML text using the loaded penalty's end date.
 */
package com.dorrario.md.ui.paytolls

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.ScrollableBinding
import app.model.CivilPenaltyResponse
import app.util.convertIsoDateOrEmpty
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.profile.ProfileActivity
import com.dorrario.md.utils.customview.CustomTypefaceSpan
import androidx.core.text.HtmlCompat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class CivilPenaltiesPopUpActivity :
    BaseActivity<ScrollableBinding, CivilPenaltiesPopUpViewModel>() {

    // --- State ---
    private var dataValue: Int = 0
    /**
     * Supplied by the intent and used only by the dataValue 1 text.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Filled from the loaded penalty's start and end dates through the setters below, and read
     * only by the default text branch.
     */
    private var penaltyDate: String? = ""
    private var waiverDate: String? = ""

    // --- ViewModel binding ---
    override fun getViewModelClass(): Class<CivilPenaltiesPopUpViewModel> =
        CivilPenaltiesPopUpViewModel::class.java

    // --- Layout binding ---
    override fun getLayoutId(): Int? = R.layout.activity_civil_penalties_info

    // ───────────────── LIFECYCLE ───────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()

        // The request starts before observing. A response still reaches onPenaltyLoaded, because
        // LiveData hands its latest value to a newly registered observer.
        viewModel.fetchPenalty()
        observeViewModel()

        bindListeners()

        // Header text depends on intent state
        updateHeaderText()
    }

    // ───────────────── INTENT ───────────────────

    private fun readIntentExtras() {
        // A missing extra reads as 0, which gives the same header and default body as
        // PayTollsActivity's explicit 0.
        dataValue = intent.getIntExtra("dataValue", 0)
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
    }

    // ───────────────── UI EVENTS ───────────────────

    private fun bindListeners() {
        requireBinding().btnCancel.setOnClickListener { handleCloseClick(it) }
        // The close icon and the Cancel button both just finish the activity, with no result set.
        requireBinding().imageCancel.setOnClickListener { handleOkClick(it) }
    }

    private fun handleCloseClick(view: View) {
        finish()
    }

    private fun handleOkClick(view: View) {
        finish()
    }

    // ───────────────── VIEWMODEL ───────────────────

    fun observeViewModel() {
        viewModel.penalty.observe(this) { penalty ->
            onPenaltyLoaded(penalty)
        }
    }

    private fun onPenaltyLoaded(penalty: CivilPenaltyResponse?) {
        hideProgress2()

        penalty?.let {
            LocalDateTime.now().format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )

            // The dates must be stored before renderDescription, since the default branch reads
            // them from these fields.
            setPenaltyDate(it.startDate)
            setWaiverDate(it.endDate)

            renderDescription()
        }
    }

    // ───────────────── LOGIC ───────────────────

    private fun renderDescription() {

        requireBinding().textIncludes.movementMethod = LinkMovementMethod.getInstance()

        // For dataValue 1, the alert strings are joined with the end date first and the start date
        // second, as msg1 + " " + end + ", " + msg2 + " " + start + ", " + msg3.
        when (dataValue) {

            1 -> {
                val startDateFormatted = convertIsoDateOrEmpty(
                    startDate,
                    "MMM dd yyyy"
                )

                val endDateFormatted = convertIsoDateOrEmpty(
                    endDate,
                    "MMM dd yyyy"
                )

                requireBinding().textIncludes.text =
                    getString(R.string.label_citation_alert_msg1) + " " +
                            endDateFormatted + ", " +
                            getString(R.string.label_citation_alert_msg2) + " " +
                            startDateFormatted + ", " +
                            getString(R.string.label_citation_alert_msg3)
            }

            2 -> {
                val typeface = Typeface.create(
                    ResourcesCompat.getFont(this, R.font.montserrat_italic),
                    Typeface.NORMAL
                )

                val spanString = SpannableString(
                    getString(R.string.mounting_strips_string) + " Profile Page."
                )

                // Italic is applied to the two characters starting at the first "Ez" in the
                // localized string.
                val startIndex = spanString.indexOf("Ez")

                spanString.setSpan(
                    CustomTypefaceSpan("", typeface),
                    startIndex,
                    startIndex + 2,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                spanString.setSpan(
                    createProfileLinkSpan(),
                    spanString.indexOf("Profile Page"),
                    spanString.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                requireBinding().textIncludes.apply {
                    text = spanString
                    movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight hides the colored background the link would
                    // otherwise show while pressed.
                    highlightColor = Color.TRANSPARENT
                }
            }

            else -> {
                val penaltyStart = convertIsoDateOrEmpty(
                    penaltyDate,
                    "MMM dd yyyy"
                )

                val waiverEnd = convertIsoDateOrEmpty(
                    waiverDate,
                    "MMM dd yyyy"
                )

                // The flag 0 is the legacy HTML mode. The LinkMovementMethod set afterwards is
                // what makes the FAQS anchor respond to taps.
                requireBinding().textIncludes.text =
                    HtmlCompat.fromHtml(
                        "<br>" + getString(R.string.civil_penalties_description1)
                                + " " + waiverEnd + "</br>" +
                                "<br></br>" +
                                "<br>" + getString(R.string.civil_penalties_description2) +
                                "</br>" +
                                "<br>" + getString(R.string.civil_penalties_description3) +
                                "</br>" +
                                "<br></br>" +
                                "<br>" + getString(R.string.civil_penalties_description4) +
                                " <a href='https://tolls.example/faq/' style='color:#a32035;'>FAQS</a> " +
                                getString(R.string.civil_penalties_description6) +
                                "</br>",
                        0
                    )

                requireBinding().textIncludes.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }

    private fun updateHeaderText() {

        // The button label defaults to close and is only replaced for dataValue 2, where both the
        // title and the label change.
        requireBinding().btnCancel.text = getString(R.string.close)

        when (dataValue) {

            0 -> requireBinding().textTitle.text =
                getString(R.string.civil_penalties_header)

            2 -> {
                requireBinding().textTitle.text =
                    getString(R.string.attention)

                requireBinding().btnCancel.text =
                    getString(R.string.okay)
            }

            else ->
                requireBinding().textTitle.text =
                    getString(R.string.label_civil_penalty_wavier)
        }
    }

    /**
     * Tapping the span opens ProfileActivity. updateDrawState keeps the default link paint and
     * forces an underline.
     */
    private fun createProfileLinkSpan(): ClickableSpan =
        object : ClickableSpan() {

            override fun onClick(textView: View) {
                openProfile()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

    fun openProfile() {
        navigator.openActivity(ProfileActivity::class.java)
    }

    // ───────────────── SETTERS ───────────────────

    fun setWaiverDate(waiverDate: String?) {
        this.waiverDate = waiverDate
    }

    fun setPenaltyDate(penaltyDate: String?) {
        this.penaltyDate = penaltyDate
    }
}
