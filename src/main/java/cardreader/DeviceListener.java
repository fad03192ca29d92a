/*
 * Callback contract for reader events: connect and disconnect, LCD lines (optionally with bytes
 * and a flag), chip-card notices, timeouts, EMV and swipe results, contactless events, raw traffic
 * with its direction, and two prompt messages.
 */
package cardreader;

public interface DeviceListener {
    void deviceConnected();

    void deviceDisconnected();

    void lcdDisplay(int type, String[] lines, int times);

    void lcdDisplay(int type, String[] lines, int times, byte[] data, byte displayFlag);

    void ICCNotifyInfo(byte[] data, String info);

    void timeout(int timeoutType);

    void emvTransactionData(EmvTransactionData ed);

    void swipeMSRData(ParsedResponse response);

    void ctlsEvent(byte type, byte code, byte value);

    void dataInOutMonitor(byte[] data, boolean outgoing);

    void msgToConnectDevice();

    void msgAudioVolumeAjustFailed();

}
