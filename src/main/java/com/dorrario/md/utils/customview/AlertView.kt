package com.dorrario.md.utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ids.ViewIds
import app.util.formatAmount
import com.dorrario.md.R
import java.util.Locale

/**
 * Custom view for managing different types of alerts and displaying account, balance, and plan details.
 *
 * Inflates [R.layout.layout_alert] and caches the child views it looks up.
 *
 * @param context The context in which the view is created.
 * @param attrs The [AttributeSet] attributes from XML.
 */
class AlertView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val activeStatusCode = "ACCOUNT_STATUS_ACTIVE"
    private val activeStatusLabel = "Active"

    /**
     * Keyed by view id; only found views are cached, so an id that is missing is searched again on
     * every lookup.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun findCachedView(viewId: Int): View? = this[viewId]

    // Looks up a child view by id, caching it once found
    private operator fun get(viewId: Int): View? {
        // Saves a findViewById walk of the whole child tree after the first hit for an id.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        // Null when the id is not in the inflated layout; callers cast with `as`, so they throw in
        // that case.
        return view
    }

    /**
     * Property initializers above run first, so viewCache exists before any lookup; inflating with
     * this as root attaches layout_alert as children.
     */
    init {
        inflate(context, R.layout.layout_alert, this)
    }

    /**
     * Binds the account alert details to the UI.
     *
     * @param accountAlertDescription Description of the alert.
     * @param date The date associated with the alert.
     */
    fun bindAccountAlert(
        accountAlertDescription: String,
        date: String
    ) {
        (this[ViewIds.tvAccountAlertDescription] as TextView).text = accountAlertDescription
        (this[ViewIds.tvAccountAlertDate] as TextView).text = context.getString(R.string.label_date, date)
    }

    /**
     * Populates account-related information into their corresponding views.
     *
     * @param availableBalance First amount, shown with a dollar sign.
     * @param balanceDue Second amount, shown with a dollar sign.
     * @param postedOnDate Posted-on date.
     * @param accountStatus Account status code; it is turned into a readable label.
     * @param fullName Full name of the account holder.
     */
    @SuppressLint("SetTextI18n")
    fun populateAccountDetails(
        availableBalance: Double,
        balanceDue: Double,
        postedOnDate: String,
        accountStatus: String,
        fullName: String
    ) {

        // Example: "ACCOUNT_STATUS_PAST_DUE" becomes "Past due"; only the first letter is
        // capitalised. Text without the prefix is kept as is; empty gives "No Status Found". No
        // row labels are set here, so they keep the layout's text or what an earlier populate call
        // set.
        val accountStatusText = when {
            accountStatus.isNotEmpty() -> accountStatus
                .takeIf { it.contains("ACCOUNT_STATUS_") }
                ?.replace("ACCOUNT_STATUS_", "")
                ?.lowercase()
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                ?.let { formatted ->
                    if (formatted.contains("_")) formatted.replace("_", " ") else formatted
                }
                ?: accountStatus

            else -> "No Status Found"
        }

        (this[ViewIds.tvSecondValue] as TextView).text = "$" + availableBalance.formatAmount()
        (this[ViewIds.tvExtraValue] as TextView).text = "$" + balanceDue.formatAmount()
        (this[ViewIds.tvThirdValue] as TextView).text = postedOnDate
        (this[ViewIds.tvFullName] as TextView).text = fullName
        (this[ViewIds.tvFirstValue] as TextView).text = accountStatusText


    }

    /**
     * Populates renewal information into their corresponding views.
     *
     * @param label1 Label of the first row.
     * @param label2 Label of the second row.
     * @param label3 Label of the third row.
     * @param renewalAmount Renewal amount, shown with a dollar sign.
     * @param renewalMethod Renewal method.
     * @param renewalDate Renewal date.
     * @param fullName Full name of the account holder.
     */
    fun populateRenewalDetails(
        label1: String,
        label2: String,
        label3: String,
        renewalAmount: Double,
        renewalMethod: String,
        renewalDate: String,
        fullName: String,
    ) {

        (this[ViewIds.tvFirstLabel] as TextView).text = label1
        (this[ViewIds.tvFirstValue] as TextView).text = renewalMethod
        (this[ViewIds.tvSecondLabel] as TextView).text = label2
        (this[ViewIds.tvThirdLabel] as TextView).text = label3
        (this[ViewIds.tvThirdValue] as TextView).text = renewalDate
        (this[ViewIds.tvFullName] as TextView).text = fullName
        (this[ViewIds.tvSecondValue] as TextView).text = "$" + renewalAmount.formatAmount()

    }

    /**
     * Populates plan details into their corresponding views.
     *
     * @param label2 Label of the second row.
     * @param label3 Label of the third row.
     * @param label4 Label of the fourth row.
     * @param planAmount Plan amount, shown with a dollar sign.
     * @param renewalDate Renewal date.
     * @param fullName Full name of the account holder.
     * @param annualFee Annual fee information.
     * @param accountStatus Account status code; it is turned into a readable label.
     * @param billingType Billing type.
     */
    fun populatePlanDetails(
        label2: String,
        label3: String,
        label4: String,
        planAmount: Double,
        renewalDate: String,
        fullName: String,
        annualFee: String,
        accountStatus: String,
        billingType: String,
    ) {

        // Same status conversion as populateAccountDetails. This method also makes the fourth row
        // visible, and no populate method hides it again.
        val statusLabelText = when {
            accountStatus.isNotEmpty() -> accountStatus
                .takeIf { it.contains("ACCOUNT_STATUS_") }
                ?.replace("ACCOUNT_STATUS_", "")
                ?.lowercase()
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                ?.let { formatted ->
                    if (formatted.contains("_")) formatted.replace("_", " ") else formatted
                }
                ?: accountStatus

            else -> "No Status Found"
        }

        (this[ViewIds.tvFourthLabel] as TextView).visibility = View.VISIBLE
        (this[ViewIds.tvFourthValue] as TextView).visibility = View.VISIBLE

        (this[ViewIds.tvSecondLabel] as TextView).text = label2
        (this[ViewIds.tvThirdLabel] as TextView).text = label3
        (this[ViewIds.tvFourthLabel] as TextView).text = label4
        (this[ViewIds.tvSecondValue] as TextView).text = "$" + planAmount.formatAmount()
        (this[ViewIds.tvFullName] as TextView).text = fullName
        (this[ViewIds.tvFirstValue] as TextView).text = statusLabelText
        (this[ViewIds.tvExtraValue] as TextView).text = billingType
        (this[ViewIds.tvThirdValue] as TextView).text = annualFee
        (this[ViewIds.tvFourthValue] as TextView).text = renewalDate
    }

    /**
     * Applies styled fonts to certain portions of the alert type text.
     */
    fun applyAlertTypeFonts() {
        // getFont may give null; Typeface.create with a null family falls back to the default
        // family.
        val regularFont = ResourcesCompat.getFont(context, R.font.montserrat_regular)
        val boldFont = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        val regularTypeface = Typeface.create(regularFont, Typeface.NORMAL)
        val boldTypeface = Typeface.create(boldFont, Typeface.BOLD)

        // The regular span below ends at this same string's length, so it covers the whole text.
        val spannableText = SpannableStringBuilder(resources.getString(R.string.layout_alert_type))
        spannableText.setSpan(
            CustomTypefaceSpan("", regularTypeface),
            0,
            resources.getString(R.string.layout_alert_type).toString().length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Offsets 55 to 69, 111 to 147 and 173 to 188 are fixed character positions in
        // layout_alert_type. Editing or translating that string moves the bold parts, and any end
        // past its length makes setSpan throw IndexOutOfBoundsException.
        spannableText.setSpan(
            CustomTypefaceSpan("", boldTypeface),
            55,
            69,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableText.setSpan(
            CustomTypefaceSpan("", boldTypeface),
            111,
            147,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableText.setSpan(
            CustomTypefaceSpan("", boldTypeface),
            173,
            188,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        (this[ViewIds.tvAlertType] as TextView).text = spannableText
    }

    /**
     * Sets tap action for the account alert.
     *
     * @param onClickListener Listener to handle click events.
     */
    fun setAccountAlertTapAction(onClickListener: OnClickListener) {
        (this[ViewIds.layoutAccountAlert] as ConstraintLayout).setOnClickListener(onClickListener)
    }

    /**
     * Sets tap action for the balance alert.
     *
     * @param onClickListener Listener to handle click events.
     */
    fun setBalanceAlertTapAction(onClickListener: OnClickListener) {
        (this[ViewIds.layoutBalanceAlert] as ConstraintLayout).setOnClickListener(onClickListener)
    }

    /**
     * Sets tap action for the plan alert.
     *
     * @param onClickListener Listener to handle click events.
     */
    fun setPlanAlertTapAction(onClickListener: OnClickListener) {
        (this[ViewIds.layoutPlanAlert] as LinearLayout).setOnClickListener(onClickListener)
    }

    /**
     * Sets visibility of the account alert layout and icon.
     *
     * @param visibility The visibility state (e.g. [VISIBLE], [INVISIBLE], [GONE]).
     */
    fun setVisibilityOfAccountAlert(visibility: Int) {
        (this[ViewIds.layoutAccountAlert] as ConstraintLayout).visibility = visibility
        (this[ViewIds.ivAccountAlert] as ImageView).visibility = visibility
    }

    /**
     * Sets visibility of the balance alert layout and icon.
     *
     * @param visibility The visibility state.
     */
    fun setVisibilityOfBalanceAlert(visibility: Int) {
        (this[ViewIds.layoutBalanceAlert] as ConstraintLayout).visibility = visibility
        (this[ViewIds.ivBalanceAlert] as ImageView).visibility = visibility
    }

    /**
     * Sets visibility of the plan alert layout and icon.
     *
     * @param visibility The visibility state.
     */
    fun setVisibilityOfPlanAlert(visibility: Int) {
        (this[ViewIds.layoutPlanAlert] as LinearLayout).visibility = visibility
        (this[ViewIds.ivPlanAlert] as ImageView).visibility = visibility
    }
}
