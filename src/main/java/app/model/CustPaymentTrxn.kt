/*
 * Holds one customer payment transaction as a flat record of account, agency and customer contact
 * fields, plus its list of detail lines; every property is mutable and has a default, so an
 * instance can be built empty and filled in field by field.
 */
package app.model

/**
 * The Any() defaults for agencyState, agencyStateResource and serverPath are non-null objects
 * compared by identity, so two instances built with defaults are not equal under the generated
 * equals, while trxnDetails starts as an empty read-only list.
 */
data class CustPaymentTrxn(
    var accountID: Int = 0,
    var accountTypeName: String = "",
    var agencyAddress: String = "",
    var agencyAddressTypeID: Int = 0,
    var agencyCity: String = "",
    var agencyCountry: String = "",
    var agencyCountryResource: String = "",
    var agencyLocation: String = "",
    var agencyLogo: String = "",
    var agencyName: String = "",
    var agencyPostalCode: String = "",
    var agencyShortName: String = "",
    var agencyState: Any? = Any(),
    var agencyStateResource: Any? = Any(),
    var agencyStateShortName: String = "",
    var agencyStateShortNameResource: String = "",
    var biAccountID: Int = 0,
    var custAddressTypeID: Int = 0,
    var custBusinessName: String = "",
    var custCity: String = "",
    var custCountry: String = "",
    var custCountryResource: String = "",
    var custEmail: String = "",
    var custFirstName: String = "",
    var custFullName: String = "",
    var custLastName: String = "",
    var custPhoneNumber: String = "",
    var custPhoneType: String = "",
    var custPhoneTypeResource: String = "",
    var custState: String = "",
    var custStateResource: String = "",
    var custStateShortName: String = "",
    var custStateShortNameResource: String = "",
    var custTrxnID: Int = 0,
    var emailStatus: Boolean = false,
    var paymentType: String = "",
    var paymentTypeResource: String = "",
    var postDate: String = "",
    var postalCode: String = "",
    var serverPath: Any? = Any(),
    var trxnDetails: List<TrxnDetail> = emptyList()
)
