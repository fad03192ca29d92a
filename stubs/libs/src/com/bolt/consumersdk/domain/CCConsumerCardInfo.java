// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: the
// card data to tokenize.
package com.bolt.consumersdk.domain;

import com.bolt.consumersdk.enums.CCConsumerExpirationDateSeparator;

public final class CCConsumerCardInfo {
    private String cardNumber = "";
    private String expirationDate = "";
    private String cvv = "";
    private CCConsumerExpirationDateSeparator separator = CCConsumerExpirationDateSeparator.SLASH;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public CCConsumerExpirationDateSeparator getCCConsumerExpirationDateSeparator() {
        return separator;
    }

    public void setCCConsumerExpirationDateSeparator(CCConsumerExpirationDateSeparator separator) {
        this.separator = separator;
    }
}
