package com.dorrario.md.ui.summary

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LiveData
import app.databinding.AbstractConstraintBinding
import app.databinding.ContactInfoBase
import app.databinding.UserDetailBinding2
import app.model.AccountOverviewSummary
import app.preferences.AppPrefs
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent
import com.dorrario.md.utils.customview.AlertView
import com.dorrario.md.utils.ui.UiUtils

// The names the summary screen calls, each for the member that holds it under another name.

/** The overview that loadAccountSummary publishes ([SummaryViewModel.getAccountOverview]). */
val SummaryViewModel.accountOverview: LiveData<AccountOverviewSummary?>
    get() = getAccountOverview()

/** Whether the account is a pay-by-plate one (access type 8). */
fun AppPrefs.isPbpAccount(): Boolean = isAccessType8

/** Whether the account renews a yearly plan rather than replenishing a balance. */
fun AppPrefs.isAnnualPlanAccount(): Boolean = isRenewalAccount

/** Ends the session: [AppPrefs.clear]. */
fun AppPrefs.clearSession() = clear()

/** The confirmation dialog with its two actions named as the listeners. */
fun UiUtils.showConfirmationDialog(
    context: Context,
    title: String,
    message: CharSequence,
    positiveLabel: String,
    negativeLabel: String,
    positiveListener: () -> Unit,
    negativeListener: () -> Unit,
) = showConfirmationDialog(
    context, title, message, positiveLabel, negativeLabel,
    onPositive = positiveListener, onNegative = negativeListener
)

/** The plan rows of the alert view, named by what the summary puts in them. */
fun AlertView.populatePlanDetails(
    renewalMethodLabel: String,
    annualFeeLabel: String,
    lastReplenishLabel: String,
    currentBalance: Double,
    lastReplenishDate: String,
    fullName: String,
    hatemaRenewalFee: String,
    accountStatus: String,
    renewalOption: String,
) = populatePlanDetails(
    label2 = renewalMethodLabel,
    label3 = annualFeeLabel,
    label4 = lastReplenishLabel,
    planAmount = currentBalance,
    renewalDate = lastReplenishDate,
    fullName = fullName,
    annualFee = hatemaRenewalFee,
    accountStatus = accountStatus,
    billingType = renewalOption,
)

/** The balance rows of the alert view, named by what the summary puts in them. */
fun AlertView.populateAccountDetails(
    currentBalance: Double,
    rechargeAmount: Double,
    lastReplenishDate: String,
    accountStatus: String,
    fullName: String,
) = populateAccountDetails(
    availableBalance = currentBalance,
    balanceDue = rechargeAmount,
    postedOnDate = lastReplenishDate,
    accountStatus = accountStatus,
    fullName = fullName,
)

// activity_summary's views.
val UserDetailBinding2.alertView: AlertView get() = alertViewSummaryScreen
val UserDetailBinding2.userDetailInfo: ViewUserDetailInfoComponent get() = layoutViewUserDetail

// The contact-info card's views.
val ContactInfoBase.contactLabel: TextView get() = tvContactLabel
val ContactInfoBase.accountNumber: TextView get() = tvAccountValue
val ContactInfoBase.fullName: TextView get() = tvNameValue
val ContactInfoBase.accountType: TextView get() = tvAccountTypeValue
val ContactInfoBase.address: TextView get() = tvAddressValue
val ContactInfoBase.phoneNumber: TextView get() = tvHomePhoneValue
val ContactInfoBase.phoneLabel: TextView get() = tvHomePhoneLabel
val ContactInfoBase.email: TextView get() = tvEmailValue
val ContactInfoBase.numberOfVehicles: TextView get() = tvVehiclesValueContactInfo
val ContactInfoBase.numberOfTags: TextView get() = tvTranspondersValueContactInfo
val ContactInfoBase.numberOfTagRequests: TextView get() = tvRequestsValueContactInfo

// The financial card's views, as the summary names them.
val AbstractConstraintBinding.guideline: Guideline get() = guidelineProfileInfo
val AbstractConstraintBinding.textFirst: TextView get() = tvAutoReplenishLabelFinancialLayout
val AbstractConstraintBinding.textSecond: TextView get() = tvAutoReplenishValueFinancialLayout
val AbstractConstraintBinding.textThird: TextView get() = tvBillingTypeLabelFinancialLayout
val AbstractConstraintBinding.textFourth: TextView get() = tvBillingTypeValueFinancialLayout
val AbstractConstraintBinding.textFifth: TextView get() = tvFinancialTitle
val AbstractConstraintBinding.textSixth: TextView get() = tvLowBalanceLabelFinancialLayout
val AbstractConstraintBinding.textSeventh: TextView get() = tvLowBalanceValueFinancialLayout
val AbstractConstraintBinding.textEighth: TextView get() = tvReplenishAmountLabelFinancialLayout
val AbstractConstraintBinding.textNinth: TextView get() = tvReplenishAmountValueFinancialLayout
