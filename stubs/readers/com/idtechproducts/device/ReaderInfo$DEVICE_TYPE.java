// Stand-in name: the Bluetooth reader controllers write the SDK's ReaderInfo.DEVICE_TYPE by its
// class-file name ReaderInfo$DEVICE_TYPE. These are the same enum values (not a second enum),
// only those the controllers name.
package com.idtechproducts.device;

public final class ReaderInfo$DEVICE_TYPE {
    public static final ReaderInfo.DEVICE_TYPE DEVICE_BTMAG = ReaderInfo.DEVICE_TYPE.DEVICE_BTMAG;
    public static final ReaderInfo.DEVICE_TYPE DEVICE_BTPAY = ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY;
    public static final ReaderInfo.DEVICE_TYPE DEVICE_NEO2_BT = ReaderInfo.DEVICE_TYPE.DEVICE_NEO2_BT;
    public static final ReaderInfo.DEVICE_TYPE DEVICE_VP3300_BT = ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_BT;
    public static final ReaderInfo.DEVICE_TYPE DEVICE_VP8800_BT = ReaderInfo.DEVICE_TYPE.DEVICE_VP8800_BT;

    private ReaderInfo$DEVICE_TYPE() {
    }
}
