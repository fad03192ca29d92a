package app.reader.usb;

/**
 * Passed to UsbController; ReaderConnection relays these events onward.
 */
public interface ReaderEventListener {

    public void onStartMonitoring();

    public void onDeviceAttached();

    public void onDeviceDetached();

    public void onDataReceived(byte[] data);

    // The names UsbController calls these events by.

    default void onAttached() {
        onDeviceAttached();
    }

    default void onDetached() {
        onDeviceDetached();
    }

    default void onCardData(byte[] data) {
        onDataReceived(data);
    }

    /** No reader was found, so monitoring starts. */
    default void onDeviceNotFound() {
        onStartMonitoring();
    }
}
