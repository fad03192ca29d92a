package app.reader.usb;

import cardreader.ParsedResponse;

/**
 * Callbacks made by ReaderConnection when device and connection events occur.
 */
public interface ReaderTransport {

    public void onConnected();

    public void onError(int errorCode);

    public void onResponse(byte[] data);

    public void onDataReceived(byte[] data);

    public void onTimeout();

    public void onDisconnected();

    public void onRawData(byte[] data);

    public void onParsedResponse(ParsedResponse result);

}
