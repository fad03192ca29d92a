/*
 * Parses decimal integers, turning null or unparseable text into zero.
 */
package app.util;

public final class NumberUtils {
    public static final int parseIntOrZero(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }
}
