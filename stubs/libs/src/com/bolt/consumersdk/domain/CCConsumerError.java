// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: a
// refused or failed tokenize call and its message.
package com.bolt.consumersdk.domain;

public final class CCConsumerError {
    private final String responseMessage;

    public CCConsumerError(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
