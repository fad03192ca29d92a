// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: the
// account a tokenize call returns: its token.
package com.bolt.consumersdk.domain;

public final class CCConsumerAccount {
    private final String token;

    public CCConsumerAccount(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "CCConsumerAccount{token=" + token + "}";
    }
}
