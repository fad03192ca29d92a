package rs232.reader;

import cardreader.ParsedResponse;

/**
 * Receives what Rs232Controller reads: command responses, card data and the poll timeout.
 */
public interface BaseComponent {
    void onResponse(byte[] data);

    void onData(ParsedResponse response);

    void onTimeout();
}
