package bluetooth.reader;

import android.content.Context;

import com.idtechproducts.device.Common;
import com.idtechproducts.device.ReaderInfo;
import com.idtechproducts.device.DeviceCore;

import cardreader.ResponseBlock;
import device.reader.DebugLog;

public class BluetoothReaderManager {

    private BluetoothReaderController controller = null;
    private volatile boolean ready;

    private DeviceCore.ReaderSettings readerInfo;
    private final ReaderCallback callback;
    private Context context;

    public BluetoothReaderManager(ReaderCallback readerCallback, Context context, DeviceCore.ReaderSettings readerInfo) {
        this.callback = readerCallback;
        this.context = context;
        ready = false;
        this.readerInfo = readerInfo;
        switch (readerInfo.getType()) {

        }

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
        if (!ready)
            return false;

        return controller.getResponse(timeoutSeconds,startTimeMillis,response);
    }

    private class DefaultListener implements ConnectionListener {

    }


    public void connect() {

        // --- Connect to the device through Bluetooth
        if (!controller.isReceiverRegistered()) {
            controller.registerAclReceiver();
        }
        if (controller.connectReader()) {
            ready = true;

            if (Common.getDeviceType() == ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY) {
                readerInfo.setType(ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY);
            } else if (Common.getDeviceType() == ReaderInfo.DEVICE_TYPE.DEVICE_BTMAG) {
                readerInfo.setType(ReaderInfo.DEVICE_TYPE.DEVICE_BTMAG);
            }
        }
    }

    public byte[] sendCommand(String CMD, int TimeoutInSeconds) {
        if (!ready) {
            return null;
        }
        controller.stopPolling();
        byte[] command = Common.hexToBytes(CMD);
        DebugLog.debug("**sendCommand**",Common.bytesToHex(command)+" timeout: "+TimeoutInSeconds);
        return controller.sendCommand(command, TimeoutInSeconds);
    }

    public byte[] sendCommandNoResponse(String CMD, int TimeoutInSeconds) {
        if (!ready) {
            return null;
        }
        controller.stopPolling();
        byte[] command = Common.hexToBytes(CMD);
        DebugLog.debug("**sendCommand**",Common.bytesToHex(command)+" timeout: "+TimeoutInSeconds);
        return controller.sendCommandNoResponse(command, TimeoutInSeconds);
    }

    public boolean enableSwipe() {
        DebugLog.debug("SDK::BT", "To enable Swipe...");
        if (ready) {
            return controller.startPolling();
        } else {
           DeviceCore.pollingCard = false;
        }
        return false;
    }

    public void disconnect() {
        if (controller.isReceiverRegistered()) {
            controller.unregisterAclReceiver();
        }
    }
}
