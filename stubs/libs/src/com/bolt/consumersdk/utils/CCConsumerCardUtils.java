// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: card
// number formatting.
package com.bolt.consumersdk.utils;

import com.bolt.consumersdk.enums.CCConsumerCardMaskSpacing;
import com.bolt.consumersdk.enums.CCConsumerMaskFormat;

public final class CCConsumerCardUtils {
    private CCConsumerCardUtils() {
    }

    /** The digits with all but the last four replaced by mask, in groups of four three spaces apart. */
    public static String getFormattedCard(String number, char mask, CCConsumerMaskFormat format,
            CCConsumerCardMaskSpacing spacing) {
        String digits = number.replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) out.append("   ");
            out.append(i < digits.length() - 4 ? mask : digits.charAt(i));
        }
        return out.toString();
    }
}
