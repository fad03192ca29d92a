// Stand-in for the ID TECH Universal SDK's reader types, which cannot be had here: only the types
// that the reader controllers name. The enum is declared here and reached as ReaderInfo.DEVICE_TYPE
// (ReaderInfo inherits it), so that its class-file name is not ReaderInfo$DEVICE_TYPE, the name
// that some controllers write for it (see ReaderInfo$DEVICE_TYPE.java). No reader is ever found.
package com.idtechproducts.device;

public class ReaderInfoBase {
    public enum DEVICE_TYPE {
        DEVICE_AUGUSTA,
        DEVICE_BTMAG,
        DEVICE_BTPAY,
        DEVICE_BTPAY_USB,
        DEVICE_KIOSK_III,
        DEVICE_MINISMART_II,
        DEVICE_NEO2_BT,
        DEVICE_NEO2_USB,
        DEVICE_PIP_READER,
        DEVICE_SECUREMAG,
        DEVICE_SECUREMAG_KB,
        DEVICE_UNIPAY,
        DEVICE_UNIPAY_I_V,
        DEVICE_UNIPAY_I_V_USB,
        DEVICE_UNIPAY_USB,
        DEVICE_VENDI,
        DEVICE_VP2000,
        DEVICE_VP3300_AJ,
        DEVICE_VP3300_AJ_USB,
        DEVICE_VP3300_BT,
        DEVICE_VP3300_BT_USB,
        DEVICE_VP3300_USB,
        DEVICE_VP8800,
        DEVICE_VP8800_BT
    }
}
