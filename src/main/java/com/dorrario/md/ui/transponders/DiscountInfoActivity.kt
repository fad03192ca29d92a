/*
 * Shows the details of one discount plan passed in through the launching intent. onCreate reads
 * the parcelable into discountInfo, wires both close controls, then fills the title and the detail
 * views, in that order. showDetails picks one of three layouts from the text of costPerCycle: a
 * "Choice B" layout, a "Choice A" layout with an extra tappable sign-up note, or a general layout
 * with resource headers. Fields that are null leave their views untouched, and filled views are
 * revealed through setVisibleOrGone(true).
 */
package com.dorrario.md.ui.transponders

import androidx.core.content.res.ResourcesCompat
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.databinding.DetailScrollBinding
import app.model.DiscountInfo
import app.util.setFontColoredText
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.customview.CustomTypefaceSpan

/**
 * The activity binds DetailScrollBinding with the plain ViewModel class and keeps all of its
 * screen state in discountInfo.
 */
class DiscountInfoActivity : BaseActivity<DetailScrollBinding, ViewModel>(){
    /**
     * Stays null if the intent has no such extra, in which case showTitle and showDetails return
     * without touching any view.
     */
    private var discountInfo: DiscountInfo? = null

    override fun getViewModelClass(): Class<ViewModel> = ViewModel::class.java

    override fun getLayoutId()=R.layout.activity_discount_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var intent = getIntent()
        // Must run before showTitle and showDetails, since both read discountInfo and return early
        // when it is null.
        discountInfo = readDiscountInfo(intent)
        bindClickListeners()
        showTitle()
        showDetails()
    }

    private fun bindClickListeners() {
        // Both controls only finish the activity, and the View argument is ignored.
        binding.btnCancel.setOnClickListener { onBackClicked(it) }
        binding.imageCancel.setOnClickListener { onCloseClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Returns null when the intent holds nothing under this key, so the sender must use the same
     * key.
     */
    private fun readDiscountInfo(Intent: Intent): DiscountInfo? =
        Intent.getParcelableExtra("EXTRA_DISCOUNT_INFO")

    private fun showTitle() {
        val info = discountInfo ?: return
        val ref = info.title
        // A null title leaves whatever text the layout already holds.
        if (ref != null)
            binding.textTitle.setText(ref)
    }

    private fun showDetails() {
        val info = discountInfo ?: return
        var data: String?
        if(info.costPerCycle?.contains("Choice B")==true){
            data =  info.costPerCycle
            if (data != null){
                setPlainText(data, binding.textCostPerCycle)
            }
            data  = info.costPerTrip
            if (data != null){
                setLabeledText("Cost:", data, binding.textCostPerTrip)
            }

            data = info.additionalDetails
            if (data != null) {
                setLabeledText("Additional details:", data, binding.textAdditionalDetails)
            }

        }
        else if(info.costPerCycle?.contains("Choice A")==true){
            data =  info.costPerCycle
            if (data != null){
                setPlainText(data, binding.textCostPerCycle)
            }
            data  = info.costPerTrip
            if (data != null){
                setLabeledText("Cost:", data, binding.textCostPerTrip)
            }
            // Only this branch adds the sign-up note, and it skips info.additionalDetails
            // entirely.
            showSignUpLink()
        }
        else{
            // Reached when neither marker is found, and here every non-null field gets a header
            // taken from string resources.
            data = info.includes
            if (data != null) {
                setLabeledText(getString(R.string.header_includes), data, binding.textIncludes)
            }

            data = info.costPerCycle
            if (data != null) {
                setLabeledText(getString(R.string.header_cost_per_cycle), data, binding.textCostPerCycle)
            }

            data = info.costPerTrip
            if (data != null) {
                setLabeledText(getString(R.string.header_cost_per_trip), data, binding.textCostPerTrip)
            }

            data = info.additionalDetails
            if (data != null) {
                setLabeledText(getString(R.string.header_additional_details), data, binding.textAdditionalDetails)
            }

            data = info.infoWithoutHeader
            if (data != null) {
                // Runs after the headed additional details, so when both are present this
                // unlabeled text replaces them in the same view.
                binding.textAdditionalDetails.setText(data)
                binding.textAdditionalDetails.setVisibleOrGone(true)
            }

        }

    }

    private fun setLabeledText(label: String, value: String, textView: TextView) {
        textView.setVisibleOrGone(true)
        // Joins the two as "label value" and styles only the range 0 to label.length; for example
        // "Cost:" with "$5" gives "Cost: $5" with range 0 to 5, so the space and value stay
        // unstyled.
        textView.setFontColoredText(R.font.montserrat_bold, R.color.black, "$label $value", 0, label.length)
    }

    private fun setPlainText(value: String, textView: TextView) {
        textView.setVisibleOrGone(true)
        // The styled range spans the whole value, so all of the text gets the bold font and black
        // color.
        textView.setFontColoredText(R.font.montserrat_bold, R.color.black, value, 0, value.length)
    }

    /**
     * Builds a heading plus lighter, recoloured detail text, makes only the detail text a link
     * that opens a sign-up page through uiUtils.openUrl, and puts the result into
     * textAdditionalsubDetails.
     */
    fun showSignUpLink() {
        // Create the light Typeface
        val grayTypeface = Typeface.create(
            ResourcesCompat.getFont(this, R.font.montserrat_light),
            Typeface.NORMAL,
        )

        // Create the bold Typeface
        val blackTypeface = Typeface.create(
            ResourcesCompat.getFont(this, R.font.montserrat_bold),
            Typeface.BOLD,
        )

        // Build the spannable
        val builder = SpannableStringBuilder()

        // Bold black part: "Additional details:"
        val boldPart = SpannableString("Additional details:")
        // EXCLUSIVE_INCLUSIVE lets the typeface span grow over text inserted at its end, while the
        // EXCLUSIVE_EXCLUSIVE color span does not.
        boldPart.setSpan(
            CustomTypefaceSpan("", blackTypeface),
            0, boldPart.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        boldPart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0, boldPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(boldPart)

        // Detail text part
        val grayText =
            SpannableString("  Valid only at the Hatem Bridge. Transponder must be properly mounted in the vehicle.")
        grayText.setSpan(
            CustomTypefaceSpan("", grayTypeface),
            0, grayText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        grayText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_choiceA)),
            0, grayText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(grayText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://tolls.example/sign-up-hatem-a"
                uiUtils.openUrl(this@DiscountInfoActivity,url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Forces the underline after the default link styling applied by super.
                ds.isUnderlineText = true
            }
        }

        // Starts at boldPart.length so the heading cannot be clicked; the 19-character heading
        // means the link covers index 19 to the end of the builder.
        builder.setSpan(clickableSpan, boldPart.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set text to TextView
        binding.textAdditionalsubDetails.setText(builder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.textAdditionalsubDetails.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a coloured flash over the link when it is tapped.
        binding.textAdditionalsubDetails.highlightColor = Color.TRANSPARENT
    }

    companion object
}
