/*
 * Two payment method kinds with fixed int codes: TYPE_CARD is 0 and TYPE_BANK is 1, read through
 * getType().
 */
package com.dorrario.md.ui.billing.addmethod;

public enum PaymentMethodType {

    TYPE_CARD(0),
    TYPE_BANK(1);

    private final int type;

    PaymentMethodType(int i) {

        this.type = i;
    }

    public final int getType() {

        return this.type;
    }

}
