package app.reader.usb;

/**
 * Passed to UsbController; ReaderConnection relays these events onward.
 */
public interface ReaderEventListener {

    public void onStartMonitoring();

    public void onDeviceAttached();

    public void onDeviceDetached();

    public void onDataReceived(byte[] data);
}
