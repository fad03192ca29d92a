package com.dorrario.md.ui.paytolls

import app.preferences.AppPrefs
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModel

// The names the pay-tolls step screen calls, for members that hold them under others.

fun AppPrefs.setPayNowProgressBarProgress(value: Int) { payNowProgressBarProgress = value }

fun AppPrefs.getPayNowProgressBarProgress(): Int = payNowProgressBarProgress

fun BaseActivity<*, *>.hideProgress() = hideProgress2()

fun PayTollsOptionsViewModel.setAmount(value: Double) { amount = value }

fun PayTollsOptionsViewModel.getAmount(): Double = amount

fun PayTollsOptionsViewModel.setGooglePayToken(token: String) = storeGooglePayToken(token)
