/*
 * Validates and formats a card expiry date typed as MM/YY. filter adds a leading zero and the
 * slash while typing, and rejects edits that cannot form month 01–12 or that exceed five
 * characters. afterTextChanged parses the text into month and year, and isValid accepts dates from
 * the current month up to fifteen years ahead.
 */
package io.card.payment;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Date;

class d_2 implements Validator {
    private static final String x = d_2.class
            .getSimpleName();

    /**
     * Month, valid from 1 to 12.
     */
    public int u;
    /**
     * Four-digit year once set through the constructor or afterTextChanged.
     */
    public int v;
    /**
     * True when the text reaches five characters, or when built with a positive month and year.
     */
    private boolean w;

    public d_2() {
    }

    public d_2(int month, int year) {
    	this.u = month;
    	this.v = year;
        this.w = month > 0 && year > 0;

        // Two-digit years move into the 2000s; for example, 27 becomes 2027.
        if (year < 2000) {
            this.v += 2000;
        }
    }

    public boolean isValid() {
        if (u < 1 || 12 < u) {
            return false;
        }

        // Date.getYear counts from 1900 and getMonth from zero, hence the + 1900 and + 1 below.
        Date d = new Date();

        // Rejects any year more than 15 beyond the current one.
        if (v > d.getYear() + 1900 + 15) {
            return false;
        }

        // A later year passes; in the current year the month must not have passed, so in May an
        // expiry month of 5 is still valid.
        return v > d.getYear() + 1900
                || (v == d.getYear() + 1900 && u >= (d.getMonth() + 1));
    }

    public void afterTextChanged(Editable s) {
        // Five characters is the length of MM/YY.
        w = (s.length() >= 5);

        String strExpDate = s.toString();
        if (strExpDate == null) {
            return;
        }
        Date d = CreditCardNumber.getDateForString(strExpDate);
        if (d == null) {
            return;
        }

        u = d.getMonth() + 1;
        v = d.getYear();

        // A year below 1900 is treated as counted from 1900, the way Date.getYear reports it.
        if (v < 1900) {
            v += 1900;
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        // Clears the parsed state before each change; it stays at zero unless afterTextChanged can
        // parse the new text.
        u = 0;
        v = 0;
        w = false;
    }

    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {

        SpannableStringBuilder sb = new SpannableStringBuilder(source);

        // A first digit from 2 to 9 can only be a one-digit month, so it gets a leading zero; for
        // example, typing 4 gives 04.
        if (dstart == 0 && sb.length() > 0 && '1' < sb.charAt(0)
                && sb.charAt(0) <= '9') {
            sb.insert(0, "0");
            end++;
        }

        // Index of the slash in MM/YY.
        int portionToInsert = 2;

        int delta = dend - dstart;
        // Now, if the space to insert a '/' will fit in the output,
        // then add it.

        if (dstart - delta <= portionToInsert
                && dstart + end - delta >= portionToInsert) {
            int index = portionToInsert - dstart;
            if (index == end
                    || (index >= 0 && index < end && sb.charAt(index) != '/')) {
                sb.insert(index, "/");
                end++;
            }
        }

        // The text as it would read after the edit, checked by the rules below.
        String result = new SpannableStringBuilder(dest).replace(dstart, dend,
                sb, start, end).toString();

        if (result.length() >= 1
                && (result.charAt(0) < '0' || '1' < result.charAt(0))) {
            // The month can only start with 0 or 1.
            return "";
        }
        if (result.length() >= 2) {
            if (result.charAt(0) != '0' && result.charAt(1) > '2') {
                // It doesn't make sense to have a month > 12.
                return "";
            }
            if (result.charAt(0) == '0' && result.charAt(1) == '0') {
                // It doesn't make sense to have 0 months.
                return "";
            }
        }
        if (result.length() > 5) {
            // Too many characters.
            return "";
        }
        return sb;
    }

    public String getValue() {
        // Formats as MM/YY; for example, month 3 and year 2027 give "03/27".
        return String.format("%02d/%02d", u, v % 100);
    }

    public boolean hasFullLength() {
        return w;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
