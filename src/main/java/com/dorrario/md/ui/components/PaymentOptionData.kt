/*
 * Groups the mutable state a payment-option component works with: card, bank, billing option and
 * address, payment types, primary address, preferred billing and a pay-tolls flag, each defaulting
 * to an empty instance.
 */
package com.dorrario.md.ui.components

import app.model.BillingOptionModel
import app.model.BillingPreference2
import app.model.PaymentType
import app.model.PrimaryAddress
import logging2.LogRouter

data class PaymentOptionData(
    var cardData:CreditCardData=CreditCardData(),
    var bankData:BankAccountData=BankAccountData(),
    var billingOptionData:BillingOptionModel=BillingOptionModel(),
    var billingAddressData:BillingAddressData=BillingAddressData(),
    var paymentTypeList:List<PaymentType> = listOf(),
    var primaryAddress: PrimaryAddress=PrimaryAddress(),
    var isFromPayTolls:Boolean=false,
    var preferredBillingType: BillingPreference2 =BillingPreference2()
)
{
    init {
        // Runs on every construction, including copy(), which calls the primary constructor.
        LogRouter.log("Init PaymentOptionData")
    }
}
