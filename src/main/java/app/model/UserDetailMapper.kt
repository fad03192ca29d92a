/*
 * These functions copy form values from a UserDetailData into the customer request models:
 * alternate phone, primary address, identification details, email and primary phone. Each
 * extension function changes its receiver in place through apply and returns that same object.
 * createCustomerRequest instead builds a new PrimaryAddress. Record, account and updater IDs that
 * the form does not hold come from an existing CustomerModel and fall back to 0 when it lacks
 * them. Where a timestamp is set, it is taken at the moment of the call.
 */
package app.model

import app.util.getCurrentIsoDateTimeMillis
import com.dorrario.md.ui.components.UserDetailData

fun AlternatePhone.applyToRequest(userDetailData: UserDetailData, defaultCustomerModel: CustomerModel): AlternatePhone {
    return apply {
        defaultPhone = false
        phoneNumber = userDetailData.alternatePhone
        phoneExt = userDetailData.alternatePhoneExt
        // The ID is read from the default model's primary phone, not from an alternate phone, and
        // is 0 when there is no primary phone.
        phoneID = defaultCustomerModel.primaryPhone?.getPhoneId() ?: 0
        phoneTypeID = userDetailData.alternatePhoneTypeId
        accountID = defaultCustomerModel.primaryContactInfo?.accountID ?: 0
        updatedByUserID = defaultCustomerModel.primaryContactInfo?.updatedUserID ?: 0
        updatedTime = getCurrentIsoDateTimeMillis()
    }
}

fun createCustomerRequest(
    userDetailData: UserDetailData,
    customerId: Int,
    defaultCustomerModel: CustomerModel,
): PrimaryAddress {
    return PrimaryAddress().apply {
        this.address1 = userDetailData.address
        this.address2 = userDetailData.address2
        this.city = userDetailData.city
        this.state = userDetailData.state
        this.postalCode = userDetailData.zipcode
        this.defaultAddress = true
        this.accountID = customerId
        // This reuses the address and type IDs of the existing primary address, so the request
        // refers to that record, or to 0 when there is none.
        this.addressID = defaultCustomerModel.primaryAddress?.addressID ?: 0
        this.addressTypeID = defaultCustomerModel.primaryAddress?.addressTypeID ?: 0
        this.updatedTime = getCurrentIsoDateTimeMillis()
        // Both country fields get the same countryID, and only when a country was picked; with no
        // country they keep PrimaryAddress's own values.
        userDetailData.country?.let {
            this.country = it.countryID
            this.countryID = it.countryID
        }
    }
}

fun PrimaryContactInfo.applyIdentification(userDetailData: UserDetailData, customerId: Int): PrimaryContactInfo {
    return apply {
        accountID = customerId
        firstName = userDetailData.firstname
        lastName = userDetailData.lastname
        middleName = userDetailData.middleinitial
        namePrefix = userDetailData.title
        nameSuffix = userDetailData.suffix
        updatedDateTime = getCurrentIsoDateTimeMillis()
        // Only the ID field matching the chosen type is kept; the others are cleared
        when (userDetailData.identificationType) {
            "Military ID" -> {
                militaryID = userDetailData.identificationNumber
                driverLicID = ""
                passportID = ""
            }
            "Driver's License" -> {
                driverLicID = userDetailData.identificationNumber
                passportID = ""
                militaryID = ""
                // Only this branch sets the issuing state, and it uses 0 when no state was chosen.
                driverLicStateId = userDetailData.identificationState?.stateID ?: 0
            }
            "Passport" -> {
                passportID = userDetailData.identificationNumber
                driverLicID = ""
                militaryID = ""
            }
        }
        // This runs whatever the type is. A type that matches none of the three strings leaves all
        // three ID fields unchanged.
        countryID = userDetailData.identificationCountry?.countryID ?: 0
    }
}

fun PrimaryEmail.applyPreferences(userDetailData: UserDetailData): PrimaryEmail {
    return apply {
        defaultEmail = true
        emailAddress = userDetailData.email
        retypeEmailAddress = userDetailData.confirmEmail
    }
}

fun PrimaryPhone.applyContact(userDetailData: UserDetailData, defaultCustomerModel: CustomerModel): PrimaryPhone {
    return apply {
        setDefaultPhone(true)
        setPhoneNumber(userDetailData.phone.toString())
        setPhoneExt(userDetailData.phoneExt.toString())
        // A missing phone type is sent as -1, while missing IDs elsewhere in this file become 0.
        setPhoneTypeId(userDetailData.phoneTypeId ?: -1)
    }
}
