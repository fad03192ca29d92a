// Stand-in for a BBPOS device SDK enum (minified name f_3), which cannot be had here: the device-
// side card-check mode values that DeviceEventForwarder maps, those it names. No reader ever
// reports one.
package com.bbpos.bbdevice001.f_2;

public enum f_3 {
    SWIPE,
    INSERT,
    TAP,
    SWIPE_OR_INSERT,
    SWIPE_OR_TAP,
    INSERT_OR_TAP,
    SWIPE_OR_INSERT_OR_TAP,
    MANUAL_PAN_ENTRY,
    QR_CODE
}
