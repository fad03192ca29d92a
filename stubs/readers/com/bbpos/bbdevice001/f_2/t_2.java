// Stand-in for a BBPOS device SDK enum (minified name t_2), which cannot be had here: the device-
// side error values that DeviceEventForwarder maps, those it names. No reader ever reports one.
package com.bbpos.bbdevice001.f_2;

public enum t_2 {
    WAITING_FOR_DEVICE,
    DEVICE_BUSY,
    TIMEOUT,
    COMM_ERROR,
    CMD_NOT_AVAILABLE,
    CMD_NOT_SUPPORT,
    UNKNOWN,
    CRC_ERROR,
    FAIL_TO_START_AUDIO,
    COMM_LINK_UNINITIALIZED,
    INVALID_FUNCTION_IN_CURRENT_MODE,
    INPUT_INVALID,
    USB_DEVICE_NOT_FOUND,
    USB_DEVICE_PERMISSION_DENIED,
    USB_NOT_SUPPORTED,
    VOLUME_WARNING_NOT_ACCEPTED,
    CASHBACK_NOT_SUPPORTED,
    HARDWARE_NOT_SUPPORTED,
    TAMPER,
    PCI_ERROR
}
