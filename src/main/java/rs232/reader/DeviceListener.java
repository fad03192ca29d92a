package rs232.reader;

/**
 * Told by Rs232Controller whether the serial reader was found.
 */
public interface DeviceListener {
    void onDeviceAttached();

    void onDeviceNotFound();
}
