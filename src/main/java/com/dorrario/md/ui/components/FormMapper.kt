/*
 * Converts one nullable CustomerRecord, plus IDs and account values passed in separately, into the
 * sub-objects of a SaveCustomerContactInfoRequest: alternate phone, account, primary address,
 * primary contact, primary email and primary phone. Each function stands alone and keeps no state,
 * so they can be called in any order and the caller assembles the results. Every function returns
 * a freshly constructed, unfilled object when the customer is null.
 */
package com.dorrario.md.ui.components

import app.model.SaveCustomerContactInfoRequest
import app.util.getCurrentIsoDateTimeMillis
import com.dorrario.md.data.model.States

/**
 * Builds the alternate phone entry, marked as additional and not default, from the customer's
 * alternate phone fields.
 */
fun toBasicForm(customer: CustomerRecord?): SaveCustomerContactInfoRequest.AlternatePhone {
    if (customer == null) return SaveCustomerContactInfoRequest.AlternatePhone()
    return SaveCustomerContactInfoRequest.AlternatePhone().apply {
        defaultPhone = false
        additonalPhone = true
        phoneNumber = customer.alternatePhone
        phoneExt = customer.alternatePhoneExt
        phoneTypeID = customer.alternatePhoneTypeId
    }

}

/**
 * The customer is only checked for null; every field set here comes from the parameters, so a
 * non-null record with any contents gives the same result.
 */
fun toAccountForm(
    customer: CustomerRecord?,
    accountId: Long,
    accountNumber: String,
    accountTypeId: Int,
    accountPin: String,
    billingPreferenceId: Int,
    accountStatusId: Int,
    statementCycleDayOfMonth: Int,
    accountStatusTime: String,
    accountOpenDate: String
): SaveCustomerContactInfoRequest.CustomerAccount {
    if (customer == null) return SaveCustomerContactInfoRequest.CustomerAccount()

    return SaveCustomerContactInfoRequest.CustomerAccount().apply {
        this.accountID = accountId
        this.statementCycleDayOfMonth = statementCycleDayOfMonth
        this.accountStatusID = accountStatusId

        this.accountNumber = accountNumber
        this.accountTypeID = accountTypeId
        this.billingPreferenceID = billingPreferenceId
        // Both effective dates are cleared explicitly rather than left at whatever the
        // CustomerAccount constructor sets.
        this.startEffectiveDate = null
        this.endEffectiveDate = null
        this.accountPin = accountPin
        this.accountStatusTime = accountStatusTime
        this.accountOpenDate = accountOpenDate
    }
}

fun toCustomerForm(customer: CustomerRecord?, accountId: Long): SaveCustomerContactInfoRequest.PrimaryAddress {
    if (customer == null) return SaveCustomerContactInfoRequest.PrimaryAddress()
    return SaveCustomerContactInfoRequest.PrimaryAddress().apply {
        this.accountID = accountId
        address1 = customer.address
        address2 = customer.address2
        city = customer.city
        // country and countryID carry the same value, and both fall back to 0 when the customer
        // has no country.
        country = customer.country?.countryID ?: 0
        countryID = customer.country?.countryID ?: 0
        // A missing state becomes an empty States instance rather than null.
        state = customer.state ?: States()
        postalCode = customer.zipcode
        defaultAddress = true
        badAddress = false
        invalidAddress = false
        // primaryAddress repeats the first address line.
        primaryAddress = customer.address
        // The timestamp is taken when this function runs, not from the record.
        updatedTime = getCurrentIsoDateTimeMillis()
    }
}

fun toIdentityForm(customer: CustomerRecord?, accountId: Long, contactId: Long): SaveCustomerContactInfoRequest.PrimaryContactInfo {
    if (customer == null) return SaveCustomerContactInfoRequest.PrimaryContactInfo()
    return SaveCustomerContactInfoRequest.PrimaryContactInfo().apply {
        this.accountID = accountId
        businessName = null
        defaultName = true
        this.contactID = contactId

        this.firstName = customer.firstname
        lastName = customer.lastname
        middleName = customer.middleinitial
        namePrefix = customer.title
        nameSuffix = customer.suffix

        mvaNumber = null
        taxID = null
        updatedDateTime = getCurrentIsoDateTimeMillis()

        // Identification
        when (customer.identificationType) {
            "Driver's License" -> {
                // The type strings must match exactly; any other value, including null, leaves all
                // three ID fields at their constructor defaults. A missing licence state gives
                // state id 0.
                driverLicID = customer.identificationNumber
                driverLicStateId = customer.identificationState?.stateId ?: 0
            }
            "Military ID" -> militaryID = customer.identificationNumber
            "Passport" -> passportID = customer.identificationNumber
        }

        // Set for every identification type, even when no branch above matched.
        countryID = customer.identificationCountry?.countryID ?: 0
    }
}

/**
 * Fills the primary email, marked as default, copying both the email and its confirmation as they
 * stand.
 */
fun toContactForm(customer: CustomerRecord?, accountId: Long): SaveCustomerContactInfoRequest.PrimaryEmail {
    if (customer == null) return SaveCustomerContactInfoRequest.PrimaryEmail()

    return SaveCustomerContactInfoRequest.PrimaryEmail().apply {
        this.accountID = accountId
        defaultEmail = true
        emailAddress = customer.email
        retypeEmailAddress = customer.confirmEmail
    }
}

/**
 * Builds the primary phone, marked as default and not additional; a missing phone type becomes 0.
 */
fun toRateForm(customer: CustomerRecord?, accountId: Long): SaveCustomerContactInfoRequest.PrimaryPhone {
    if (customer == null) return SaveCustomerContactInfoRequest.PrimaryPhone()
    return SaveCustomerContactInfoRequest.PrimaryPhone().apply {
        this.accountID = accountId
        defaultPhone = true
        additonalPhone = false
        phoneNumber = customer.phone.toString()
        phoneExt = customer.phoneExt.toString()
        phoneTypeID = customer.phoneTypeId ?: 0
    }
}
