package bluetooth.reader;

/**
 * Handed to the Bluetooth reader controllers with the connection; it declares no events.
 */
public interface ConnectionListener {}
