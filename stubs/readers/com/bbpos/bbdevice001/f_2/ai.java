// Stand-in for a BBPOS device SDK enum (minified name ai), which cannot be had here: the device-
// side terminal setting status values that DeviceEventForwarder maps; it names none of them. No
// reader ever reports one.
package com.bbpos.bbdevice001.f_2;

public enum ai {
}
