// Stand-in for the BBPOS SDK's TLV helpers, which cannot be had here. Lengths are written in the
// BER form that EMV uses; the SDK's names for the tags of reader data are not known here, so no
// reader data is parsed.
package com.bbpos.callback;

import java.util.Hashtable;

class TlvUtils {
    static String encodeLength(int length) {
        if (length < 0x80) {
            return String.format("%02X", length);
        }
        if (length < 0x100) {
            return String.format("81%02X", length);
        }
        return String.format("82%04X", length);
    }

    static Hashtable<String, String> parseTlv(String tlv) {
        return new Hashtable<String, String>();
    }
}
