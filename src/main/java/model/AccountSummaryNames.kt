/*
 * Turns the summary extensions of app.model into top-level functions that take the summary as a
 * plain argument, so callers in this package can call them as ordinary functions. The import
 * aliases give each extension a name that differs from the top-level function of the same name
 * declared here.
 */
package model

import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.getCorrespondencePreferences as correspondenceOf
import app.model.getFirstBillingOption as firstBillingOptionOf
import app.model.getLanguagePreference as languageOf
import app.model.getPrimaryAddress as addressOf
import app.model.getPrimaryContactLabel as contactLabelOf
import app.model.getPrimaryContactName as contactNameOf
import app.model.getPrimaryEmail as emailOf
import app.model.getPrimaryPhone as phoneOf

// The account summary's parts, as the pay-by-plate confirm step imports them from this package:
// the extensions of app.model, taking the summary as their argument.

fun getPrimaryContactLabel(data: AccountSummaryAndPaymentReceiptResponse): String = data.contactLabelOf()
/**
 * Each function only delegates: its result is whatever the aliased extension returns for data, so
 * any handling of missing parts belongs to that extension.
 */
fun getPrimaryContactName(data: AccountSummaryAndPaymentReceiptResponse): String = data.contactNameOf()
fun getLanguagePreference(data: AccountSummaryAndPaymentReceiptResponse): String = data.languageOf()
fun getCorrespondencePreferences(data: AccountSummaryAndPaymentReceiptResponse): String = data.correspondenceOf()
fun getPrimaryPhone(data: AccountSummaryAndPaymentReceiptResponse): String = data.phoneOf()
fun getPrimaryAddress(data: AccountSummaryAndPaymentReceiptResponse): String = data.addressOf()
fun getPrimaryEmail(data: AccountSummaryAndPaymentReceiptResponse): String = data.emailOf()
fun getFirstBillingOption(data: AccountSummaryAndPaymentReceiptResponse): String = data.firstBillingOptionOf()
