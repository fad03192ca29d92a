// Stand-in for a BBPOS card reader itself (not part of any SDK): what is plugged into the phone,
// its battery, and the card held to it. The SDK stand-ins (DeviceController on USB, and the
// audio-jack CommandSender/CommandQueue of com.bbpos.callback) ask it whether it is there and what
// it reads; with none attached they report no device, as before.
package com.bbpos.bbdevice001;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class Reader {
    /** The reader plugged in, or null. */
    public static volatile Reader attached;

    /** Whether the battery is low (reported when a card is asked for). */
    public volatile boolean batteryLow;
    /** The card swiped when a card is asked for: its track 1 and track 2 text, or null for none. */
    public volatile String track1;
    public volatile String track2;
    /** The terminal time last set (YYMMDDhhmmss). */
    public volatile String terminalTime;
    /** The commands it received, by name. */
    public final List<String> heard = new ArrayList<>();

    /**
     * What the reader's firmware reports for a swipe: the masked number, expiry, service code,
     * holder's name and the track lengths (the tracks themselves leave the reader encrypted, so
     * they are not in it).
     */
    Hashtable<String, String> swipeData() {
        Hashtable<String, String> data = new Hashtable<>();
        String number = track2.substring(track2.startsWith(";") ? 1 : 0, track2.indexOf('='));
        String afterSeparator = track2.substring(track2.indexOf('=') + 1);
        data.put("formatID", "38");
        data.put("maskedPAN", number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4));
        data.put("expiryDate", afterSeparator.substring(0, 4));
        data.put("serviceCode", afterSeparator.substring(4, 7));
        data.put("track2Length", String.valueOf(track2.length()));
        if (track1 != null) {
            String[] parts = track1.split("\\^");
            data.put("cardholderName", parts.length > 1 ? parts[1] : "");
            data.put("track1Length", String.valueOf(track1.length()));
        }
        return data;
    }
}
