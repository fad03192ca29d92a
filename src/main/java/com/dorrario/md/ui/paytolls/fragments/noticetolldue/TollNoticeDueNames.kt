package com.dorrario.md.ui.paytolls.fragments.noticetolldue

import android.util.SparseArray
import app.model.TollItem
import app.preferences.AppPrefs
import util.formatAmount

// The names the toll-notice-due list, its adapter and its view model call, on the toll item, the
// preferences and the pending list; each reads or writes the member it stands for.

internal fun TollItem.getTransactionDate(): String? = postDate
internal fun TollItem.getAmount(): Double = amount
/** A notice whose own amount is 0 is the sum of the charges it is made of. */
internal fun TollItem.getFallbackAmount(): Double = subTransactionsList.sumOf { it.amount }
internal fun TollItem.getFormattedAmount(): String = formatAmount(amount, true)
internal fun TollItem.getFormattedAmountAlt(): String = formatAmount(getFallbackAmount(), true)
internal fun TollItem.markViewed() { viewed = true }
internal fun TollItem.getAccountNumber(): Int = accountNumber
internal fun TollItem.getPlateNumber(): String = plateNumber
internal fun TollItem.getPlateState(): String = stateID.toString()
internal fun TollItem.getTollAgency(): String = details
internal fun TollItem.getTollDescription(): String = itemDescription
internal fun TollItem.getTransactionNumber(): Long = id
internal fun TollItem.getTransactionType(): String = itemType.toString()
internal fun TollItem.getTollPlaza(): String = location

internal fun AppPrefs.getStateIdForPayTolls(): Int = stateIdForPayTolls
internal fun AppPrefs.getLicensePlateIdForPayTolls(): Int = licensePlateIdForPayTolls
internal fun AppPrefs.getPlateNumberPayTolls(): String = plateNumberPayTolls
internal fun AppPrefs.getZipcodeNumber(): String = zipcodeNumber
internal fun AppPrefs.getMailingNumber(): String = mailingNumber
internal fun AppPrefs.setAccountId(value: Int) { accountId = value }

/** The pending list is keyed by the toll item's id, a Long. */
internal operator fun <T> SparseArray<T>.get(key: Long): T? = get(key.toInt())
internal fun <T> SparseArray<T>.delete(key: Long) = delete(key.toInt())
