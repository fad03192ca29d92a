package com.dorrario.md.ui.billing

/** The billing page lists the account's cards and bank accounts with the payment-method adapter. */
typealias PaymentMethodListAdapter = PaymentMethodAdapter
