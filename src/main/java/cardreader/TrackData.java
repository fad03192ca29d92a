/*
 * Parses magnetic-stripe track text into public string fields. parseTrack1, parseTrack2 and
 * parseTrack2WithExtra each try a regular expression that needs the end sentinel '?' first and
 * fall back to one without it, and reject a card number outside 12 to 19 characters. parseTrack1
 * and parseTrack2 fill the number, expiry, service code, BIN, last four and discretionary or
 * trailing data, and parseTrack1 also passes the holder name to parseName, which picks
 * parseSurnameFirst or parseFirstSurnameLast by whether the name holds a '/'. parseTrack2WithExtra
 * sets only expiryDate and a starred maskedCardNumber, and parseCardholderName sets only
 * holderName. Name parsing appends to title, middleInitial and suffix, so a second parse on the
 * same object adds to earlier values.
 */
package cardreader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrackData {
    /**
     * Every field starts as an empty string, so a field no parse has set reads as "" and never as
     * null.
     */
    public String suffix = "";
    public String firstName = "";
    public String title = "";
    public String middleInitial = "";
    public String lastName = "";
    public String serviceCode = "";
    public String cardNumber = "";
    public String expiryDate = "";
    public String holderName = "";
    public String bin = "";
    public String last4Digits = "";
    /**
     * parseTrack1 and parseTrack2 copy the card number here as matched; only parseTrack2WithExtra
     * stores a starred form.
     */
    public String maskedCardNumber = "";
    public String trailingData = "";
    public String discretionaryData = "";

    // A '/' in the holder name selects the "LAST/FIRST" layout, otherwise "FIRST LAST".
    private void parseName(String holderName) {
        // A null or empty name returns at once and leaves every name field untouched.
        if (holderName != null && holderName.length() != 0) {
            int i = 0;
            // Only the first '/' matters: finding it hands the whole name to parseSurnameFirst and
            // returns.
            while (i < holderName.length()) {
                if (holderName.charAt(i) == '/') {
                    try {
                        parseSurnameFirst(holderName);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        System.err.println("warning: name parse get fail");
                        return;
                    }
                } else {
                    i++;
                }
            }
            // Reached only when the name has no '/'.
            try {
                parseFirstSurnameLast(holderName);
            } catch (IndexOutOfBoundsException e2) {
                System.err.println("warning: name parse get fail");
            }
        }
    }

    /**
     * Text before the first '/' feeds lastName and title. Text after it feeds firstName,
     * middleInitial and suffix.
     */
    private void parseSurnameFirst(String holderName) throws IndexOutOfBoundsException {
        int i;
        String nameWithTitle = "";
        String surName = "";
        // Copies characters up to the first '/' into nameWithTitle and leaves i one past the
        // slash, so the next loop copies only the text after it. For "DOE MR/JOHN A.JR",
        // nameWithTitle is "DOE MR" and surName is "JOHN A.JR".
        for (i = 0; i < holderName.length(); i++) {
            if (holderName.charAt(i) == '/') {
                i++;
                break;
            }
            nameWithTitle = new StringBuilder(String.valueOf(nameWithTitle)).append(holderName.charAt(i)).toString();
        }
        for (i = i; i < holderName.length(); i++) {
            surName = new StringBuilder(String.valueOf(surName)).append(holderName.charAt(i)).toString();
        }
        nameWithTitle = nameWithTitle.trim();
        // Walks back to the start of the last word: in "DOE MR" the space at index 3 leaves i at
        // 4. With no space the loop ends with i at -1.
        i = nameWithTitle.length() - 1;
        while (i >= 0) {
            if (nameWithTitle.charAt(i) == ' ') {
                i++;
                break;
            }
            i--;
        }
        // The last word becomes the title only if a space comes before it and it has at most 3
        // characters. "DOE MR" gives title "MR" and lastName "DOE", while "DOE ALBERT" stays
        // whole in lastName.
        if (i <= 0 || (nameWithTitle.length() - 1) - i > 2) {
            // Setting i to the full length makes the next loop copy all of nameWithTitle into
            // lastName.
            i = nameWithTitle.length();
        } else {
            for (int k = i; k < nameWithTitle.length(); k++) {
                this.title = new StringBuilder(String.valueOf(this.title)).append(nameWithTitle.charAt(k)).toString();
            }
        }
        // lastName is appended to rather than replaced, and copying stops before the title start,
        // so "DOE MR" yields "DOE " before the trim.
        for (int j = 0; j < i; j++) {
            this.lastName = new StringBuilder(String.valueOf(this.lastName)).append(nameWithTitle.charAt(j)).toString();
        }
        this.lastName = this.lastName.trim();
        // Finds the last '.' in the text after the slash; with none, i ends at -1 and no suffix is
        // taken.
        i = surName.length() - 1;
        while (i >= 0) {
            if (surName.charAt(i) == '.') {
                break;
            }
            i--;
        }
        // A '.' after position 0 splits off a suffix: "JOHN.JR" gives suffix "JR" and given name
        // "JOHN".
        if (i > 0) {
            for (int m = i + 1; m < surName.length(); m++) {
                this.suffix = new StringBuilder(String.valueOf(this.suffix)).append(surName.charAt(m)).toString();
            }
            surName = surName.substring(0, i);
        }
        // With no space i ends at -1 and the whole text becomes firstName. A trailing space, as in
        // "JOHN ", fails the second test, so no initial is taken and the trim drops the space.
        i = surName.length() - 1;
        while (i >= 0) {
            if (surName.charAt(i) == ' ') {
                break;
            }
            i--;
        }
        // Only the first character after the last space is kept: "JOHN ANN" gives middleInitial "A"
        // and firstName "JOHN".
        if (i > 0 && (surName.length() - 1) - i > 0) {
            this.middleInitial = new StringBuilder(String.valueOf(this.middleInitial)).append(surName.charAt(i + 1)).toString();
            surName = surName.substring(0, i);
        }
        // What remains after removing the suffix and initial replaces firstName, unlike the
        // appended fields above.
        this.firstName = surName.trim();
    }

    /**
     * The last word becomes lastName, a one-letter word before it becomes middleInitial, and the
     * rest becomes firstName. A single word goes to firstName.
     */
    private void parseFirstSurnameLast(String holderName) throws IndexOutOfBoundsException {
        int i;
        // Trimming first makes the backward scans start on a letter; the walk then leaves i at the
        // start of the last word, or at -1 when there is no space.
        String str = holderName.trim();
        i = str.length() - 1;
        while (i >= 0) {
            if (str.charAt(i) == ' ') {
                i++;
                break;
            }
            i--;
        }
        // Here the title limit is 2 characters. "JOHN DOE JR" gives title "JR", lastName "DOE"
        // and firstName "JOHN", and the i-- drops the space before the title.
        if (i <= 0 || str.length() - i > 2) {
            i = str.length();
        } else {
            for (int k = i; k < str.length(); k++) {
                this.title = new StringBuilder(String.valueOf(this.title)).append(str.charAt(k)).toString();
            }
            i--;
        }
        // s is the name without its title; when no title was taken it is the whole trimmed name.
        String s = str.substring(0, i);
        i = s.length() - 1;
        while (i >= 0) {
            if (s.charAt(i) == ' ') {
                i++;
                break;
            }
            i--;
        }
        // i is above 0 only when a space was found, so a single word leaves lastName unchanged and
        // goes on as the first name: "DOE JR" gives title "JR" and firstName "DOE".
        if (i > 0) {
            this.lastName = s.substring(i);
            this.lastName = this.lastName.trim();
            s = s.substring(0, i);
        }
        s = s.trim();
        i = s.length() - 1;
        // This scan stops at index 1 and never tests index 0, so with no space it ends with i at 0
        // and the test below holds only for a one-character s. A one-letter name such as "J"
        // therefore lands in middleInitial and leaves firstName empty.
        while (true) {
            if (i > 0) {
                if (s.charAt(i) == ' ') {
                    i++;
                    break;
                }
                i--;
            } else {
                break;
            }
        }
        // For example, "JOHN A DOE" gives lastName "DOE", middleInitial "A" and firstName "JOHN".
        // A blank name reaches this point with i at -1, so charAt throws and parseName's catch
        // handles it.
        if (s.length() - i == 1) {
            this.middleInitial = new StringBuilder(String.valueOf(this.middleInitial)).append(s.charAt(i)).toString();
            s = s.substring(0, i).trim();
        }
        this.firstName = s.trim();
    }

    public boolean parseCardholderName(byte[] source) {
        if (source == null) {
            return false;
        }
        // new String turns the bytes into text with the platform default charset.
        String trackData = new String(source);
        // Input under 20 characters is rejected before any splitting.
        if (trackData.length() < 20) {
            return false;
        }
        String holderName = new String("");
        // Splitting on runs of '/' or '^' makes tempStrings[1] the text between the first and
        // second run. For "B1234567890123^JOHN DOE^2512" that is "JOHN DOE", but a '/' inside the
        // name also splits, so "^DOE/JOHN^" leaves only "DOE".
        String[] tempStrings = Pattern.compile("[/^]+").split(trackData);
        // With no '/' or '^' run followed by more text, the split gives fewer than two pieces and
        // the method returns false.
        if (tempStrings.length < 2) {
            return false;
        }
        // tempStrings[1] holds no '/' after the first split, so this split breaks only on '$';
        // each piece is added with a following space, giving "JOHN DOE " with a trailing space.
        String[] nameString = Pattern.compile("[/$]+").split(tempStrings[1]);
        for (String namePart : nameString) {
            holderName = new StringBuilder(String.valueOf(holderName)).append(namePart).toString();
            holderName = new StringBuilder(String.valueOf(holderName)).append(" ").toString();
        }
        // Only holderName is set; parseName is not run, so the split name fields keep their
        // values.
        this.holderName = holderName;
        return true;
    }

    public boolean parseTrack2WithExtra(byte[] source) {
        if (source == null) {
            return false;
        }
        String track2data = new String(source);
        if (track2data.length() < 20) {
            return false;
        }
        // Groups: a card number of 1 to 19 digits or '*', four expiry characters after '=', eight
        // characters that are not stored, and the rest before the final '?'. Because .* is greedy,
        // the rest runs to the last '?' in the input.
        Pattern patternWithShit = Pattern.compile(";?([0-9\\*]{1,19})=([0-9\\*]{4})(.{8})(.*)\\?");
        // Same groups without sentinels; here the rest runs to the end of the line.
        Pattern patternWithoutShit = Pattern.compile("([0-9\\*]{1,19})=([0-9\\*]{4})(.{8})(.*)");
        Matcher matcherWithShit = patternWithShit.matcher(track2data);
        Matcher matcherWithoutShit = patternWithoutShit.matcher(track2data);
        String[] strArr;
        int i;
        String sensorData;
        byte[] temp;
        String maskedSensorData;
        String sensitiveEnd;
        String s;
        int s_len;
        int expire_len;
        // The sentinel form is tried first; the plain form is searched only when it finds nothing.
        if (matcherWithShit.find()) {
            strArr = new String[matcherWithShit.groupCount()];
            for (i = 1; i <= matcherWithShit.groupCount(); i++) {
                strArr[i - 1] = matcherWithShit.group(i);
            }
            // A number outside 12 to 19 characters rejects the input before any field is written.
            if (strArr[0].length() < 12 || strArr[0].length() > 19) {
                return false;
            }
            sensorData = strArr[0];
            this.expiryDate = strArr[1];
            // This local expiryDate holds the card number from index 6 on: a 16-digit number
            // leaves a 10-character tail.
            String expiryDate = sensorData.substring(6, sensorData.length());
            String unknowdata = strArr[3];
            s_len = unknowdata.length();
            expire_len = expiryDate.length();
            // The tail has at most 13 characters, so the joining branch runs only for a 19-digit
            // number with a non-empty last group. Otherwise all but the tail's last four
            // characters become '*': a 10-character tail gives six stars and then its last four
            // digits.
            if (s_len <= 0 || expire_len <= 12) {
                temp = new byte[expire_len];
                for (i = 0; i < expire_len - 4; i++) {
                    temp[i] = (byte) 42;
                }
                maskedSensorData = new String(temp, 0, expire_len - 4);
                sensitiveEnd = expiryDate.substring(expire_len - 4, expire_len);
            } else {
                // The tail and last group are joined and all but the final four characters are
                // starred, so a 13-character tail and a 5-character group give 14 stars plus the
                // group's last four characters.
                sensorData = new StringBuilder(String.valueOf(expiryDate)).append(unknowdata).toString();
                s = sensorData;
                temp = new byte[(s_len + expire_len)];
                sensorData = s;
                for (i = 0; i < (s_len + expire_len) - 4; i++) {
                    temp[i] = (byte) 42;
                }
                maskedSensorData = new String(temp, 0, (s_len + expire_len) - 4);
                sensitiveEnd = s.substring((s_len + expire_len) - 4, s_len + expire_len);
            }
            // Only expiryDate and maskedCardNumber are written; cardNumber, bin and last4Digits
            // stay as they were.
            this.maskedCardNumber = new StringBuilder(String.valueOf(maskedSensorData)).append(sensitiveEnd).toString();
            return true;
        } else if (!matcherWithoutShit.find()) {
            return false;
        } else {
            strArr = new String[matcherWithoutShit.groupCount()];
            for (i = 1; i <= matcherWithoutShit.groupCount(); i++) {
                strArr[i - 1] = matcherWithoutShit.group(i);
            }
            if (strArr[0].length() < 12 || strArr[0].length() > 19) {
                return false;
            }
            sensorData = strArr[0];
            this.expiryDate = strArr[1];
            s = sensorData.substring(6, sensorData.length());
            String unknowdata = strArr[3];
            s_len = unknowdata.length();
            expire_len = s.length();
            if (s_len <= 0 || expire_len <= 12) {
                temp = new byte[expire_len];
                for (i = 0; i < expire_len - 4; i++) {
                    temp[i] = (byte) 42;
                }
                maskedSensorData = new String(temp, 0, expire_len - 4);
                sensitiveEnd = s.substring(expire_len - 4, expire_len);
            } else {
                sensorData = new StringBuilder(String.valueOf(s)).append(unknowdata).toString();
                s = sensorData;
                temp = new byte[(s_len + expire_len)];
                sensorData = s;
                for (i = 0; i < (s_len + expire_len) - 4; i++) {
                    temp[i] = (byte) 42;
                }
                maskedSensorData = new String(temp, 0, (s_len + expire_len) - 4);
                sensitiveEnd = s.substring((s_len + expire_len) - 4, s_len + expire_len);
            }
            this.maskedCardNumber = new StringBuilder(String.valueOf(maskedSensorData)).append(sensitiveEnd).toString();
            return true;
        }
    }

    public boolean parseTrack1(byte[] source) {
        if (source == null) {
            return false;
        }
        // Unlike the track 2 methods there is no minimum-length check; the pattern alone bounds
        // the input.
        String track1data = new String(source);
        // Groups: the card number after the 'B' or '*' format character, a 2 to 26 character name
        // between '^' marks, four expiry characters, three service-code characters, and
        // discretionary data up to the last '?'.
        Pattern patternWithShit = Pattern.compile("%?[B\\*]([0-9\\*]{1,19})\\^(.{2,26})\\^([0-9\\*]{4})(.{3})(.*)\\?");
        Pattern patternWithoutShit = Pattern.compile("[B\\*]([0-9\\*]{1,19})\\^(.{2,26})\\^([0-9\\*]{4})(.{3})(.*)");
        Matcher matcherWithShit = patternWithShit.matcher(track1data);
        Matcher matcherWithoutShit = patternWithoutShit.matcher(track1data);
        String[] strArr;
        int i;
        if (matcherWithShit.find()) {
            // find() can match anywhere, but this check requires the format code at the start of the
            // whole input, right after the start sentinel when one is present.
            int f = track1data.charAt(0) == '%' ? 1 : 0;
            if (track1data.charAt(f) != '*' && track1data.charAt(f) != 'B') {
                return false;
            }
            strArr = new String[matcherWithShit.groupCount()];
            for (i = 1; i <= matcherWithShit.groupCount(); i++) {
                strArr[i - 1] = matcherWithShit.group(i);
            }
            if (strArr[0].length() < 12 || strArr[0].length() > 19) {
                return false;
            }
            // Fields are set only after both checks pass; parseName runs before the remaining
            // fields are stored, and a name it cannot parse does not change the true result.
            this.cardNumber = strArr[0];
            this.holderName = strArr[1];
            parseName(this.holderName);
            this.expiryDate = strArr[2];
            this.serviceCode = strArr[3];
            // The 12-character minimum keeps both substrings in range; bin is the first six
            // characters and last4Digits the final four.
            this.bin = this.cardNumber.substring(0, 6);
            i = this.cardNumber.length();
            this.last4Digits = this.cardNumber.substring(i - 4, i);
            this.discretionaryData = strArr[4];
            // maskedCardNumber receives the number exactly as matched, including any '*' the
            // reader put in it.
            this.maskedCardNumber = this.cardNumber;
            return true;
        } else if (!matcherWithoutShit.find()) {
            return false;
        } else {
            // Only index 0 is checked here, so input that starts with '%' but has no closing '?'
            // is rejected: it matches the plain pattern at index 1 yet fails this test.
            if (track1data.charAt(0) != '*' && track1data.charAt(0) != 'B') {
                return false;
            }
            strArr = new String[matcherWithoutShit.groupCount()];
            for (i = 1; i <= matcherWithoutShit.groupCount(); i++) {
                strArr[i - 1] = matcherWithoutShit.group(i);
            }
            if (strArr[0].length() < 12 || strArr[0].length() > 19) {
                return false;
            }
            this.cardNumber = strArr[0];
            this.holderName = strArr[1];
            parseName(this.holderName);
            this.expiryDate = strArr[2];
            this.serviceCode = strArr[3];
            this.bin = this.cardNumber.substring(0, 6);
            i = this.cardNumber.length();
            this.last4Digits = this.cardNumber.substring(i - 4, i);
            this.discretionaryData = strArr[4];
            this.maskedCardNumber = this.cardNumber;
            return true;
        }
    }

    public boolean parseTrack2(byte[] source) {
        if (source == null) {
            return false;
        }
        String track2data = new String(source);
        // Input under 20 characters is rejected, as in parseTrack2WithExtra.
        if (track2data.length() < 20) {
            return false;
        }
        // Same layout as parseTrack2WithExtra except that the third group is a 3-character service
        // code, which is stored, and the rest goes to trailingData.
        Pattern patternWithShit = Pattern.compile(";?([0-9\\*]{1,19})=([0-9\\*]{4})(.{3})(.*)\\?");
        Pattern patternWithoutShit = Pattern.compile("([0-9\\*]{1,19})=([0-9\\*]{4})(.{3})(.*)");
        Matcher matcherWithShit = patternWithShit.matcher(track2data);
        Matcher matcherWithoutShit = patternWithoutShit.matcher(track2data);
        String[] strArr;
        int i;
        if (matcherWithShit.find()) {
            strArr = new String[matcherWithShit.groupCount()];
            for (i = 1; i <= matcherWithShit.groupCount(); i++) {
                strArr[i - 1] = matcherWithShit.group(i);
            }
            if (strArr[0].length() < 12 || strArr[0].length() > 19) {
                return false;
            }
            // Sets the number, bin, last four, expiry, service code and trailing data; no name
            // field is touched.
            this.cardNumber = strArr[0];
            this.bin = this.cardNumber.substring(0, 6);
            i = this.cardNumber.length();
            this.last4Digits = this.cardNumber.substring(i - 4, i);
            this.expiryDate = strArr[1];
            this.serviceCode = strArr[2];
            this.trailingData = strArr[3];
            // As in parseTrack1, maskedCardNumber holds the unmasked matched number.
            this.maskedCardNumber = this.cardNumber;
            return true;
        } else if (!matcherWithoutShit.find()) {
            return false;
        } else {
            // The fallback stores the same fields from a match without '?'; because find scans
            // forward, a leading ';' is simply skipped.
            strArr = new String[matcherWithoutShit.groupCount()];
            for (i = 1; i <= matcherWithoutShit.groupCount(); i++) {
                strArr[i - 1] = matcherWithoutShit.group(i);
            }
            if (strArr[0].length() < 12 || strArr[0].length() > 19) {
                return false;
            }
            this.cardNumber = strArr[0];
            this.bin = this.cardNumber.substring(0, 6);
            i = this.cardNumber.length();
            this.last4Digits = this.cardNumber.substring(i - 4, i);
            this.expiryDate = strArr[1];
            this.serviceCode = strArr[2];
            this.trailingData = strArr[3];
            this.maskedCardNumber = this.cardNumber;
            return true;
        }
    }
}
