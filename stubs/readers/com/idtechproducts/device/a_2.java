// Stand-in for the ID TECH Universal SDK's shared device state (minified class a_2), which cannot
// be had here, under the names the reader controllers call; each flag's comment says how they
// use it. Nothing here sets them, no data channel stands in for a device, and no reader is ever
// found.
package com.idtechproducts.device;

public class a_2 {
    // Bluetooth LE link
    public static boolean E0; // btleFirstConnect
    public static boolean F0; // btleFirstBypass
    public static boolean G0; // btleConnectReported
    public static boolean L0; // forceReset

    // Command and transaction cancelling
    public static boolean H0; // awaitingResponse
    public static boolean a0; // cancelRequested
    public static boolean b0; // transactionCancelled

    // Listening for and polling card data
    public static boolean h0; // unsolicitedData
    public static boolean i0; // listenEnabled
    public static boolean j0; // pollSwipeData
    public static boolean l0; // frameListenEnabled
    public static boolean K0; // neo2AutoListen
    public static boolean m0; // pollingCard
    public static boolean n0; // listenReading
    public static boolean o0; // listenActive

    // USB product id variants and permission
    public static boolean P0; // usbVariantA
    public static boolean Q0; // usbVariantB
    public static boolean R0; // usbVariantC
    public static boolean S0; // skipPermissionRequest

    // Disconnect
    public static boolean r0; // disconnectNotified
    public static boolean v0; // sessionClosed

    /** Reader traffic never goes through a data channel here. */
    public static boolean y0() {
        return false;
    }

    /** Reads from the data channel: never used here. */
    public static int R0(byte[] out) {
        return 0;
    }

    /** Whether the pending command was cancelled. */
    public static boolean w0() {
        return false;
    }

    /** The reader type a connection is made for. */
    public static class r_2 {
        private ReaderInfo.DEVICE_TYPE type;

        public ReaderInfo.DEVICE_TYPE a() {
            return type;
        }

        public void c(ReaderInfo.DEVICE_TYPE type) {
            this.type = type;
        }

        /** The reader was attached. */
        public void d() {
        }

        /** The reader was detached. */
        public void e() {
        }
    }
}
