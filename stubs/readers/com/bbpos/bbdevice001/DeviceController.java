// Stand-in for the BBPOS device SDK's DeviceController, which cannot be had here. It talks to the
// Reader plugged in (Reader.attached) over USB: with none, every request is answered with
// onNoDeviceDetected (the listener's h(); isDeviceHere with false); with one, it connects, answers
// a ping, takes the terminal time, asks for a card (battery and display prompts as the reader
// raises them) and reports the reader's swipe data, or a cancel. Its listener is f_2.j4_2 and its
// reported values are the f_2 enums, under the minified names DeviceEventForwarder uses; only the
// two enums that BBDeviceController names stay here.
package com.bbpos.bbdevice001;

import android.content.Context;

import com.bbpos.bbdevice001.f_2.e_2;
import com.bbpos.bbdevice001.f_2.f_3;
import com.bbpos.bbdevice001.f_2.g_2;
import com.bbpos.bbdevice001.f_2.j4_2;
import com.bbpos.bbdevice001.f_2.n_2;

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

    /** The reader, having heard the command; null (and onNoDeviceDetected) when none is plugged in. */
    private Reader reader(String command) {
        Reader reader = Reader.attached;
        if (reader == null) {
            noDevice();
            return null;
        }
        synchronized (reader.heard) {
            reader.heard.add(command);
        }
        return reader;
    }

    public ConnectionMode getConnectionMode() {
        return Reader.attached == null ? null : ConnectionMode.USB;
    }

    public boolean isReady() {
        return Reader.attached != null;
    }

    public void isDeviceHere() {
        listener.onDeviceHere(Reader.attached != null);
    }

    public void setDebugMode(boolean enabled) {
    }

    public void connect(Hashtable<String, String> options) {
        if (reader("connect") != null) {
            listener.onUsbConnected();
        }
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
        if (reader("ping") != null) {
            listener.onDeviceHere(true);
        }
    }

    public void setConfig(String config) {
        noDevice();
    }

    public void checkCard(Hashtable<String, Object> params) {
        Reader reader = reader("checkCard");
        if (reader == null) {
            return;
        }
        Object mode = params.get("checkCardMode");
        if (reader.batteryLow) {
            listener.K(e_2.LOW); // onBatteryLow
        }
        listener.D(mode == null ? f_3.SWIPE_OR_INSERT : f_3.valueOf(mode.toString())); // onWaitingForCard
        listener.G(n_2.INSERT_OR_SWIPE_CARD); // onRequestDisplayText
        if (reader.track2 != null) {
            listener.z(g_2.MCR, reader.swipeData()); // onReturnCheckCardResult
        }
    }

    public void cancelCheckCard() {
        if (reader("cancelCheckCard") != null) {
            listener.onReturnCancelCheckCardResult(true);
        }
    }

    public void cancelWait() {
        noDevice();
    }

    public void cancelOperation() {
        reader("cancelOperation");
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
        Reader reader = reader("sendTerminalTime");
        if (reader != null) {
            reader.terminalTime = terminalTime;
        }
    }

    public void updateCapk(String tlv) {
        noDevice();
    }

    public void viposBatchExchangeApdu(Hashtable<Integer, String[]> requests) {
        noDevice();
    }
}
