/*
 * Callbacks a reader connection reports through, plus default aliases that forward to them.
 */
package app.reader.usb;

import cardreader.ParsedResponse;

public interface ReaderTransport {

    public void onConnected();

    public void onError(int errorCode);

    public void onResponse(byte[] data);

    public void onDataReceived(byte[] data);

    public void onTimeout();

    public void onDisconnected();

    public void onRawData(byte[] data);

    public void onParsedResponse(ParsedResponse result);

    // The names UsbController calls these by.

    default void setCallback(ParsedResponse result) {
        onParsedResponse(result);
    }

    /**
     * Forwards to onResponse, not onRawData; onData is the alias that reaches onRawData.
     */
    default void writeRaw(byte[] data) {
        onResponse(data);
    }

    default void onData(byte[] data) {
        onRawData(data);
    }

}
