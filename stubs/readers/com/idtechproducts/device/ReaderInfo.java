// Stand-in for the ID TECH Universal SDK's ReaderInfo, which cannot be had here: only the reader
// types that the reader controllers name.
package com.idtechproducts.device;

public class ReaderInfo {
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
