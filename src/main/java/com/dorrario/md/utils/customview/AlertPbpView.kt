package com.dorrario.md.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AlertPbpBinding
import app.util.setStyledText
import com.dorrario.md.R
import java.util.Locale

/**
 * Only a two-argument constructor with a non-null AttributeSet is declared, so this view is meant
 * to be inflated from XML.
 */
class AlertPbpView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Passing this with attachToParent true adds the inflated layout as a child of this
     * ConstraintLayout.
     */
    private val binding = AlertPbpBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after the binding initializer above, so the binding views exist; the alert starts
     * hidden until a caller shows it.
     */
    init {
        // Set initial alert visibility
        setVisibilityOfAccountAlert(View.GONE)
    }

    /**
     * Binds the alert's description and date to the corresponding UI elements.
     */
    fun bindAccountAlert(
        accountAlertDescription: String,
        date: String
    ) = with(binding) {
        this.accountAlertDescription.text = accountAlertDescription
        this.accountAlertDate.text = context.getString(R.string.label_date, date)
    }

    /**
     * Sets the tap action for the account alert layout.
     */
    fun setAccountAlertTapAction(onClickListener: OnClickListener) {
        binding.accountAlertLayout.setOnClickListener(onClickListener)
    }

    /**
     * Sets the account status text and bolds part of the text.
     */
    fun setAccountStatus(accountStatus: String) {
        // Format account status
        val formattedStatus = when {
            // "ACCOUNT_STATUS_PAST_DUE" becomes "Past_due"; underscores stay here. Input without
            // the prefix is shown unchanged, and empty input shows "No Status Found".
            accountStatus.isNotEmpty() -> accountStatus
                .takeIf { it.contains("ACCOUNT_STATUS_") }
                ?.replace("ACCOUNT_STATUS_", "")
                ?.lowercase()
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                ?: accountStatus

            else -> "No Status Found"
        }

        // Define prefix text
        val prefixText = context.getString(R.string.label_account_status_pbp)
        // The range passed below starts at prefixText.length, the space, and runs to the end, so
        // it covers only the status.
        val fullText = "$prefixText $formattedStatus"

        // Apply styled text for highlighting part of the string
        binding.tvAccountStatusBalanceDueAlert.setStyledText(
            R.font.montserrat_bold,
            fullText,
            prefixText.length,
            fullText.length
        )
    }

    /**
     * Sets a tap action for the account status text.
     */
    fun setAccountStatusTapAction(onClickListener: OnClickListener) {
        binding.tvAccountStatusBalanceDueAlert.setOnClickListener(onClickListener)
    }

    /**
     * Sets a tap action for the plan alert (account status text).
     */
    fun setPlanAlertTapAction(onClickListener: OnClickListener) {
        // Same view as setAccountStatusTapAction, so whichever of the two is called last keeps the
        // listener.
        binding.tvAccountStatusBalanceDueAlert.setOnClickListener(onClickListener)
    }

    /**
     * Toggles alert visibility for all related UI components.
     */
    fun setVisibilityOfAccountAlert(visibility: Int) {
        // Expects View.VISIBLE, INVISIBLE or GONE and applies it to all six alert views at once.
        binding.apply {
            accountAlertIcon.visibility = visibility
            accountAlertLayout.visibility = visibility
            accountAlertDivider.visibility = visibility
            accountAlertDescription.visibility = visibility
            accountAlertDate.visibility = visibility
            accountAlertArrow.visibility = visibility
        }
    }
}
