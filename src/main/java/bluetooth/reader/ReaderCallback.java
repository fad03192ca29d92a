package bluetooth.reader;

import cardreader.ParsedResponse;

/**
 * Events that the Bluetooth reader controllers report: card data from polling, unsolicited reader
 * data, poll timeout, command responses and the link state.
 */
public interface ReaderCallback {
    void onCardData(ParsedResponse response);

    void onReaderData(ParsedResponse response);

    void onPollTimeout();

    void onResponse(byte[] data);

    void onIntermediateResponse(byte[] data);

    void onConnected();

    void onDisconnected();
}
