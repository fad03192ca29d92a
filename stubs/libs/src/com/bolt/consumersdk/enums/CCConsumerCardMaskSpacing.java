// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here:
// how a masked card number is grouped.
package com.bolt.consumersdk.enums;

public enum CCConsumerCardMaskSpacing {
    CARD_MASK_SPACING_EVERY_FOUR
}
