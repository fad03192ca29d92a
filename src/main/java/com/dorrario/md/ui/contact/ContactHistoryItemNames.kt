/*
 * Each property returns one view of ContactHistoryItemBinding under another name, so row code
 * never touches the generated field names. The getters hold no state and compute nothing.
 */
package com.dorrario.md.ui.contact

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ContactHistoryItemBinding

// The ticket row's views under the names the history list gives them.
internal val ContactHistoryItemBinding.referenceText: TextView get() = textDateStamp
/**
 * captionText and extraText read the two separate description views; swapping them swaps what each
 * line of the row shows.
 */
internal val ContactHistoryItemBinding.captionText: TextView get() = textDescription
internal val ContactHistoryItemBinding.extraText: TextView get() = textDescription2
internal val ContactHistoryItemBinding.tvCommentsLabel: TextView get() = textLabel
internal val ContactHistoryItemBinding.tvCommentValue: TextView get() = textValue
internal val ContactHistoryItemBinding.balanceText: TextView get() = textStatus
internal val ContactHistoryItemBinding.secondaryBalanceText: TextView get() = textStatus2
/**
 * The time, fee and amount names read the number, second value and transaction-id views
 * respectively.
 */
internal val ContactHistoryItemBinding.timeText: TextView get() = textNumber
internal val ContactHistoryItemBinding.feeText: TextView get() = textValue2
internal val ContactHistoryItemBinding.amountText: TextView get() = textTransactionId
internal val ContactHistoryItemBinding.iconImage: ImageView get() = ivLogo
internal val ContactHistoryItemBinding.detailsLayout: View get() = layoutContactHistory
