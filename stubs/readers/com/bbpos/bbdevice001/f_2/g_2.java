// Stand-in for a BBPOS device SDK enum (minified name g_2), which cannot be had here: the device-
// side card-check result values that DeviceEventForwarder maps, those it names. No reader ever
// reports one.
package com.bbpos.bbdevice001.f_2;

public enum g_2 {
    BAD_SWIPE,
    INSERTED_CARD,
    MAG_HEAD_FAIL,
    MCR,
    NOT_ICC,
    NO_CARD,
    TAP_CARD_DETECTED,
    MANUAL_PAN_ENTRY
}
