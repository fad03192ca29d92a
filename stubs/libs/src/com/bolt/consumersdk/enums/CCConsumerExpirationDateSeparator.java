// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here:
// the separator of an expiry date.
package com.bolt.consumersdk.enums;

public enum CCConsumerExpirationDateSeparator {
    SLASH
}
