// Stand-in for a BBPOS device SDK enum (minified name aj), which cannot be had here: the device-
// side transaction-result values that DeviceEventForwarder maps, those it names. No reader ever
// reports one.
package com.bbpos.bbdevice001.f_2;

public enum aj {
    APPLICATION_BLOCKED,
    APPROVED,
    CANCELED,
    CANCELED_OR_TIMEOUT,
    CAPK_FAIL,
    CARD_BLOCKED,
    CARD_NOT_SUPPORTED,
    CONDITION_NOT_SATISFIED,
    DECLINED,
    DEVICE_ERROR,
    ICC_CARD_REMOVED,
    INVALID_ICC_DATA,
    MISSING_MANDATORY_DATA,
    NOT_ICC,
    NO_EMV_APPS,
    TERMINATED,
    TIMEOUT,
    NOT_ACCEPTED
}
