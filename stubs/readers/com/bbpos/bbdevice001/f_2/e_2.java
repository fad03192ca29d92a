// Stand-in for a BBPOS device SDK enum (minified name e_2), which cannot be had here: the device-
// side battery-level values that DeviceEventForwarder maps, those it names. No reader ever reports
// one.
package com.bbpos.bbdevice001.f_2;

public enum e_2 {
    LOW,
    CRITICALLY_LOW
}
