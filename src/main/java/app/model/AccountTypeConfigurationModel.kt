/*
 * Holds the settings of one account type as immutable values with no logic of its own. The outer
 * class keeps the flags, limits and text for that type, plus lists of billing and payment options.
 * Each payment option nests one payment type, so data reaches a payment type only through the
 * outer model's paymentOptionList.
 */
package app.model

/**
 * Every parameter must be given at construction, since none has a default. deactivateDate is the
 * only nullable field. Dates are kept as plain strings and are never parsed. The min and max
 * counts for tags and vehicles are not checked against each other. Generated equality compares
 * every field, lists included.
 */
data class AccountTypeConfigurationModel(
    val accountType: String,
    val accountTypeDescription: String,
    val accountTypeID: Int,
    val autoReplenishmentPercentage: Int,
    val billingOptionList: List<BillingPreference>,
    val createdByUserId: Int,
    val createdByUserName: String,
    val createdDate: String,
    val deactivateDate: Any?,
    val display: Boolean,
    val displayOrder: Int,
    val effectiveDate: String,
    val iagClassList: List<Any>,
    val isActive: Boolean,
    val isAddressValidationRequired: Boolean,
    val isAllowTranspondersOnly: Boolean,
    val isAutoReplenishmentFixedAmountEnabled: Boolean,
    val isAutoReplenishmentVarianceEnabled: Boolean,
    val isBusinessNameRequired: Boolean,
    val isContactInfoRequired: Boolean,
    val isDiscountPlansEnabled: Boolean,
    val isDriverLicenseEnabled: Boolean,
    val isDriverLicenseInfoRequired: Boolean,
    val isEmailRequired: Boolean,
    val isEpassPlusEnabled: Boolean,
    val isGovernmentIssuedIdentificationEnabled: Boolean,
    val isHatemA: Boolean,
    val isMVANumberEnabled: Boolean,
    val isManualAccountCreationEnabled: Boolean,
    val isMilitaryEnabled: Boolean,
    val isMultipleCorrespondenceEnabled: Boolean,
    val isMultipleVehicleUploadAllowed: Boolean,
    val isOwnersDateOfBirthEnabled: Boolean,
    val isPassportEnabled: Boolean,
    val isPreferencesEnabled: Boolean,
    val isRevenueAccount: Boolean,
    val isSelfServiceSiteEnabled: Boolean,
    val isTaxIdRequired: Boolean,
    val isTemporaryAccount: Boolean,
    val isUnIdentifiedAccount: Boolean,
    val isUnpaidTollAccount: Boolean,
    val isVehicleWithTransponder: Boolean,
    val isVinRequired: Boolean,
    val lowBalance: Float,
    val lowBalancePercentage: Int,
    val maxLowBalance: Int,
    val maxNoOfTagAllowed: Int,
    val maxNoOfVehicleAllowed: Int,
    val minNoOfTagAllowed: Int,
    val minNoOfVehicleAllowed: Int,
    val nameResource: String,
    val paymentOptionList: List<PaymentOption>,
    val preferedCorrespondenceDelivery: Int,
    val preferedLanguage: Int,
    val preferedStatementDelivery: Int,
    val selfServiceRequirements: String,
    val selfServiceTermsContent: String,
    val selfServiceWelcomeDescription: String,
    val updatedByUserId: Int,
    val updatedByUserName: String,
    val updatedDate: String
) {
    // Two options are equal only if all five fields match, including the nested PaymentType.
    data class PaymentOption(
        val billingPreferenceID: Int,
        val billingType: String,
        val billingTypeID: Int,
        val nameResource: String,
        val paymentType: PaymentType
    ) {
        /**
         * Nothing here ties paymentTypeID to the paymentType string, so the two can disagree.
         */
        data class PaymentType(
            val nameResource: String,
            val paymentType: String,
            val paymentTypeID: Int
        )
    }
}
