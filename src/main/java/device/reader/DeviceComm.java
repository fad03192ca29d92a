/*
 * Contract for a card reader link. It covers connection and headset state queries, disconnect, and
 * two transaction entry points, one without payload bytes and one sending a byte array, each
 * returning a TransactionManager result.
 */
package device.reader;

import cardreader.DeviceListener;
import cardreader.SnapshotState;
import y8.TransactionManager;

public interface DeviceComm {
    SnapshotState getSession();

    TransactionManager.Result startTransaction(double amount, TransactionManager.Callback callback, TransactionManager.Listener listener);

    void disconnect();

    boolean isHeadsetConnected();

    TransactionManager.Result sendTransaction(byte[] data, double amount, TransactionManager.Callback callback, TransactionManager.Listener listener);

    DeviceListener getDeviceListener();

    boolean isConnected();

    TransactionManager getTransactionManager();
}
