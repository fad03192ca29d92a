// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here:
// which digits a masked card number shows.
package com.bolt.consumersdk.enums;

public enum CCConsumerMaskFormat {
    CARD_MASK_LAST_FOUR
}
