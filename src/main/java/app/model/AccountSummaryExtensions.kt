/*
 * Extension readers that turn an AccountSummaryAndPaymentReceiptResponse into display strings
 * without changing it. Each takes the first entry of one list, or filters preferences by type ID,
 * and returns an empty string when nothing matches; the contact label alone falls back to fixed
 * text.
 */
package app.model

import com.dorrario.md.UserPreferencesTypeID
import app.util.BottomActionsBinder

fun AccountSummaryAndPaymentReceiptResponse.getPrimaryContactLabel(): String {
    val contact = this.contact.firstOrNull()
    // The label is only built when a primary contact exists
    val primaryContactLabel = contact?.let {
        BottomActionsBinder.formatAccountLabel(
            accountTypeName = it.accountTypeName,
            custAccountID = it.custAccountID.toString()
        )
    }
    // With no contacts at all, the account is shown as Pay-By-Plate.
    return primaryContactLabel ?: "Pay-By-Plate"
}

fun AccountSummaryAndPaymentReceiptResponse.getCorrespondencePreferences(): String {
    val correspondencePrefs = custPreference.filter {
        it.preferenceTypeID == UserPreferencesTypeID.CORRESPONDENCE.value
    }
    var correspondencePreferences = ""

    // Puts ", " before every entry but the first, so preferences A and B give "A, B", and none
    // gives "".
    for (i in correspondencePrefs.indices) {
        if (i > 0) {
            correspondencePreferences += ", "
        }
        correspondencePreferences += correspondencePrefs[i].preference
    }
    return correspondencePreferences
}

fun AccountSummaryAndPaymentReceiptResponse.getPrimaryEmail(): String {
    val firstEmail = this.email.firstOrNull()?.emailAddress
    return firstEmail ?: ""
}

fun AccountSummaryAndPaymentReceiptResponse.getPrimaryContactName(): String {
    return this.contact.firstOrNull()?.fullName ?: ""
}

fun AccountSummaryAndPaymentReceiptResponse.getLanguagePreference(): String {
    // Only the first language preference counts; any later ones are ignored.
    return this.custPreference.firstOrNull {
        it.preferenceTypeID == UserPreferencesTypeID.LANGUAGE.value
    }?.preference ?: ""
}

fun AccountSummaryAndPaymentReceiptResponse.getPrimaryAddress(): String {
    // address itself may be null, hence the extra safe call.
    return this.address?.firstOrNull()?.singleLineFormattedAddress ?: ""
}

fun AccountSummaryAndPaymentReceiptResponse.getFirstBillingOption(): String {
    return this.custBillingOptions.firstOrNull()?.billingType ?: ""
}

fun AccountSummaryAndPaymentReceiptResponse.getPrimaryPhone(): String {
    return this.phone.firstOrNull()?.phoneNumber ?: ""
}
