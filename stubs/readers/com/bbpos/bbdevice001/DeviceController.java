// Stand-in for the BBPOS device SDK's DeviceController, which cannot be had here: no reader is
// found, so every request is answered with onNoDeviceDetected (the listener's h(); isDeviceHere
// with false), and no card is ever read. Its listener is f_2.j4_2 and its reported values are the
// f_2 enums, under the minified names DeviceEventForwarder uses; only the two enums that
// BBDeviceController names stay here.
package com.bbpos.bbdevice001;

import android.content.Context;

import com.bbpos.bbdevice001.f_2.j4_2;

import java.util.Hashtable;

public class DeviceController {
    private final j4_2 listener;

    public enum ConnectionMode {
        AUDIO,
        USB
    }

    public enum CheckCardMode {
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

    public DeviceController(Context context, j4_2 listener) {
        this.listener = listener;
    }

    private void noDevice() {
        listener.h(); // onNoDeviceDetected
    }

    public ConnectionMode getConnectionMode() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public void isDeviceHere() {
        listener.onDeviceHere(false);
    }

    public void setDebugMode(boolean enabled) {
    }

    public void connect(Hashtable<String, String> options) {
        noDevice();
    }

    public void release() {
    }

    public void startAudio() {
        noDevice();
    }

    public void stopAudio() {
    }

    public void stopUsb() {
    }

    public void ping() {
        noDevice();
    }

    public void setConfig(String config) {
        noDevice();
    }

    public void checkCard(Hashtable<String, Object> params) {
        noDevice();
    }

    public void cancelCheckCard() {
        noDevice();
    }

    public void cancelWait() {
        noDevice();
    }

    public void cancelOperation() {
        noDevice();
    }

    public void getCardStatus() {
        noDevice();
    }

    public void encryptData(Hashtable<String, Object> data) {
        noDevice();
    }

    public void sendCardCommand(String apdu) {
        noDevice();
    }

    public void sendDeviceCommand() {
        noDevice();
    }

    public void sendTerminalTime(String terminalTime) {
        noDevice();
    }

    public void updateCapk(String tlv) {
        noDevice();
    }

    public void viposBatchExchangeApdu(Hashtable<Integer, String[]> requests) {
        noDevice();
    }
}
