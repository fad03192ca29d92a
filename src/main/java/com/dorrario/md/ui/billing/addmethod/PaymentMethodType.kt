package com.dorrario.md.ui.billing.addmethod

/** The two kinds of billing method, with the int the screens pass and the list uses as view type. */
enum class PaymentMethodType(val type: Int) {
    TYPE_CARD(1),
    TYPE_BANK(2),
}
