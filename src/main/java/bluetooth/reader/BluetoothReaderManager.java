/*
 * Wraps one BluetoothReaderController and gates every operation behind a ready flag that connect
 * sets once connectReader succeeds. connect registers the ACL receiver before connecting, so the
 * controller's connected flag can later be set by the broadcast. Commands go through the
 * controller only after polling is stopped, because the controller refuses to write while polling.
 * enableSwipe starts the controller's polling thread, and disconnect unregisters the receiver,
 * which also resets the socket.
 */
package bluetooth.reader;

import android.content.Context;

import com.idtechproducts.device.Common;
import com.idtechproducts.device.ReaderInfo$DEVICE_TYPE;
import com.idtechproducts.device.a_2;

import cardreader.ResponseBlock;
import device.reader.DebugLog;

public class BluetoothReaderManager {

    private BluetoothReaderController controller = null;
    /**
     * Set by connect on success; while false, readMessage, the send methods and enableSwipe return
     * at once.
     */
    private volatile boolean ready;

    private a_2.r_2 readerInfo;
    private final ReaderCallback callback;
    private Context context;

    public BluetoothReaderManager(ReaderCallback readerCallback, Context context, a_2.r_2 readerInfo) {
        this.callback = readerCallback;
        this.context = context;
        ready = false;
        this.readerInfo = readerInfo;
        switch (readerInfo.a()) {

        }

        // The listener is passed to the controller, which only stores it.
        controller = new BluetoothReaderController(context, readerCallback, new DefaultListener());
    }

    public BluetoothReaderController getBluetoothController() {
        return controller;
    }

    public boolean isConnected() {
        return controller.isConnected();
    }

    public boolean readMessage(int timeoutSeconds, long startTimeMillis, ResponseBlock response) {
        DebugLog.debug("SDK::BT", "To read message...");
        // readMessage does nothing until connect has succeeded, even if the controller reports a
        // link.
        if (!ready)
            return false;

        return controller.getResponse(timeoutSeconds,startTimeMillis,response);
    }

    private class DefaultListener implements ConnectionListener {

    }


    public void connect() {

        // --- Connect to the device through Bluetooth
        if (!controller.isReceiverRegistered()) {
            // Registered before connecting so the ACL_CONNECTED event for the new link is not
            // missed.
            controller.registerAclReceiver();
        }
        if (controller.connectReader()) {
            ready = true;

            // Hands the matching device type to readerInfo only when the controller found a reader
            // of that type.
            if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_BTPAY) {
                readerInfo.c(ReaderInfo$DEVICE_TYPE.DEVICE_BTPAY);
            } else if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_BTMAG) {
                readerInfo.c(ReaderInfo$DEVICE_TYPE.DEVICE_BTMAG);
            }
        }
    }

    public byte[] sendCommand(String CMD, int TimeoutInSeconds) {
        if (!ready) {
            return null;
        }
        // The controller refuses commands while polling, so polling is stopped first; it has to be
        // started again through enableSwipe.
        controller.stopPolling();
        byte[] command = Common.L(CMD);
        DebugLog.debug("**sendCommand**",Common.e(command)+" timeout: "+TimeoutInSeconds);
        return controller.sendCommand(command, TimeoutInSeconds);
    }

    public byte[] sendCommandNoResponse(String CMD, int TimeoutInSeconds) {
        if (!ready) {
            return null;
        }
        controller.stopPolling();
        byte[] command = Common.L(CMD);
        DebugLog.debug("**sendCommand**",Common.e(command)+" timeout: "+TimeoutInSeconds);
        return controller.sendCommandNoResponse(command, TimeoutInSeconds);
    }

    public boolean enableSwipe() {
        DebugLog.debug("SDK::BT", "To enable Swipe...");
        if (ready) {
            return controller.startPolling();
        } else {
           // When not ready, a_2.m0 is cleared here, as the poll thread does when it ends.
           a_2.m0 = false;
        }
        return false;
    }

    public void disconnect() {
        // Unregistering without a prior registration would throw, hence the check.
        if (controller.isReceiverRegistered()) {
            controller.unregisterAclReceiver();
        }
    }
}
