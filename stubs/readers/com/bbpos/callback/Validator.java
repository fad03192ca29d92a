// Stand-in for the BBPOS SDK's input checks and value conversions, which cannot be had here. Hex
// and CAPK checks follow EMV; SDK values are converted to the listener's values of the same name
// (null where there is none); the SDK's own encryption settings and currency table are not known
// here, so those values pass through unchanged and every currency takes the default decimals.
package com.bbpos.callback;

import com.bbpos.bbdevice001.DeviceController;
import com.bbpos.bbdevice001.f_2.ah;
import com.bbpos.bbdevice001.f_2.ai;
import com.bbpos.bbdevice001.f_2.al;
import com.bbpos.bbdevice001.f_2.f_3;
import com.bbpos.bbdevice001.f_2.y_2;

import java.security.MessageDigest;
import java.util.Hashtable;
import java.util.Map;

class Validator {
    static final Hashtable<String, Integer> currencyDecimals = new Hashtable<String, Integer>();

    static boolean isHex(String value) {
        return value != null && value.length() % 2 == 0 && value.matches("[0-9A-Fa-f]*");
    }

    static String toOptionalString(Object value) {
        return value == null ? null : value.toString();
    }

    static String toAmountString(Object value) {
        return value == null ? null : value.toString();
    }

    static Object encryptionMethodValue(ListenerTypes.EncryptionMethod value) {
        return value;
    }

    static Object keySourceValue(ListenerTypes.EncryptionKeySource value) {
        return value;
    }

    static Object paddingValue(ListenerTypes.PaddingMethod value) {
        return value;
    }

    static Object keyUsageValue(ListenerTypes.KeyUsage value) {
        return value;
    }

    static boolean isValidCapk(CapkTypes.CapkData capk) {
        return capk != null && isHexDigits(capk.rid) && isHexDigits(capk.index)
                && isHexDigits(capk.exponent) && isHexDigits(capk.modulus)
                && isHexDigits(capk.algorithm) && isHexDigits(capk.expiryDate)
                && isHexDigits(capk.checksum);
    }

    /** EMV key check value: SHA-1 of RID, index, modulus and exponent. */
    static String capkChecksum(CapkTypes.CapkData capk) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] hash = sha1.digest(ByteUtils.hexToBytes(even(capk.rid) + even(capk.index)
                    + even(capk.modulus) + even(capk.exponent)));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The same tags, in the same order, as the audio path's CAPK upload. */
    static String toCapkTlv(CapkTypes.CapkData capk) {
        String[][] fields = {
                {"DF824A", capk.modulus}, {"DF824B", capk.exponent}, {"9F22", capk.index},
                {"DF824D", capk.algorithm}, {"DF8250", capk.rid}, {"DF824E", capk.expiryDate},
                {"DF824F", capk.checksum}};
        StringBuilder tlv = new StringBuilder();
        for (String[] field : fields) {
            String value = even(field[1]);
            tlv.append(field[0]).append(TlvUtils.encodeLength(value.length() / 2)).append(value);
        }
        return tlv.toString();
    }

    static DeviceController.CheckCardMode checkCardModeValue(ListenerTypes.CheckCardMode mode) {
        return byName(mode, DeviceController.CheckCardMode.class);
    }

    static ListenerTypes.CheckCardMode convertCardMode(f_3 mode) {
        return byName(mode, ListenerTypes.CheckCardMode.class);
    }

    static ListenerTypes.SessionError convertSessionError(ah error) {
        return byName(error, ListenerTypes.SessionError.class);
    }

    static ListenerTypes.VasResult convertStatus(al status) {
        return byName(status, ListenerTypes.VasResult.class);
    }

    static ListenerTypes.NfcDetectCardResult convertNfcDetectResult(y_2 result) {
        return byName(result, ListenerTypes.NfcDetectCardResult.class);
    }

    static ListenerTypes.TerminalSettingStatus convertTerminalSettingResult(ai status) {
        return byName(status, ListenerTypes.TerminalSettingStatus.class);
    }

    static Hashtable<String, ListenerTypes.TerminalSettingStatus> convertAidResults(
            Hashtable<String, ai> results) {
        Hashtable<String, ListenerTypes.TerminalSettingStatus> out = new Hashtable<String, ListenerTypes.TerminalSettingStatus>();
        for (Map.Entry<String, ai> entry : results.entrySet()) {
            ListenerTypes.TerminalSettingStatus status = convertTerminalSettingResult(entry.getValue());
            if (status != null) {
                out.put(entry.getKey(), status);
            }
        }
        return out;
    }

    static Hashtable<String, Object> convertSettingTable(Hashtable<String, Object> table) {
        return new Hashtable<String, Object>(table);
    }

    /** The SDK's CAPK object carries no fields here. */
    static CapkTypes.CapkData convertCapk(n2.a_2 capk) {
        return new CapkTypes.CapkData();
    }

    private static boolean isHexDigits(String value) {
        return value != null && value.matches("[0-9A-Fa-f]+");
    }

    private static String even(String hex) {
        return hex.length() % 2 != 0 ? "0" + hex : hex;
    }

    private static <T extends Enum<T>> T byName(Enum<?> value, Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, value.name());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
