/*
 * Contract for a channel that sends byte arrays and can be reset.
 */
package cardreader;

public interface DataChannel {
    void send(byte[] data);

    void reset();
}
