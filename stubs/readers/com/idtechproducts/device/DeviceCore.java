// Stand-in for the ID TECH Universal SDK's shared device state, which cannot be had here. The
// flags are named after how the reader controllers use them; nothing here sets them, and no
// data channel stands in for a device.
package com.idtechproducts.device;

public class DeviceCore {
    // Bluetooth LE link
    public static boolean btleFirstConnect;
    public static boolean btleFirstBypass;
    public static boolean btleConnectReported;
    public static boolean forceReset;

    // Command and transaction cancelling
    public static boolean awaitingResponse;
    public static boolean cancelRequested;
    public static boolean transactionCancelled;

    // Listening for and polling card data
    public static boolean unsolicitedData;
    public static boolean listenEnabled;
    public static boolean pollSwipeData;
    public static boolean frameListenEnabled;
    public static boolean neo2AutoListen;
    public static boolean pollingCard;
    public static boolean listenReading;
    public static boolean listenActive;

    // USB product id variants and permission
    public static boolean usbVariantA;
    public static boolean usbVariantB;
    public static boolean usbVariantC;
    public static boolean skipPermissionRequest;

    // Disconnect
    public static boolean disconnectNotified;
    public static boolean sessionClosed;

    /** Reader traffic never goes through a data channel here. */
    public static boolean usesDataChannel() {
        return false;
    }

    public static int readDataChannel(byte[] out) {
        return 0;
    }

    public static boolean commandCancelled() {
        return false;
    }

    /** The reader type a connection is made for. */
    public static class ReaderSettings {
        private ReaderInfo.DEVICE_TYPE type;

        public ReaderInfo.DEVICE_TYPE getType() {
            return type;
        }

        public void setType(ReaderInfo.DEVICE_TYPE type) {
            this.type = type;
        }

        public void attached() {
        }

        public void detached() {
        }
    }
}
