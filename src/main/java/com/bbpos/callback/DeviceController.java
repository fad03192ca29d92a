/*
 * Turns each device event into a listener callback through one layer of indirection: every
 * package-private notify method, and also resetConnection and releaseUsbDevice, calls one abstract
 * hook that a concrete subclass implements. Most of them forward their arguments unchanged.
 * notifyCapkList rebuilds the list with a cast per element, and notifyCheckCardResult and
 * notifyError translate device enums into listener enums by constant name. Because the notify
 * methods have package access, only code in com.bbpos.callback can raise events, while subclasses
 * receive them through the protected hooks. The two static fields are class-wide, so a value
 * written through one instance is seen by every subclass instance in the process.
 */
package com.bbpos.callback;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * What DeviceEventForwarder reports to: BBDeviceController, under the names the forwarder calls.
 * Each notify method hands its event to the BBDeviceController method that tells the listener.
 * The two flags are shared by every controller, as the forwarder's unplug handling expects.
 */
abstract class DeviceController {
    /**
     * A null value means no reply from the reader has been seen since the last unplug.
     * waitForDevice sends a probe whenever it finds null, and the unplug handler clears it again.
     */
    protected static byte[] responseData = null;
    /**
     * When true, commands are delegated to the external DeviceController in device. When false,
     * they are framed and sent over the built-in audio path. Most public methods branch on this
     * flag twice: once for the precondition checks and once inside the worker thread.
     */
    protected static boolean deviceActive = false;

    /**
     * In this class each hook below is called from one notify method, which passes its arguments
     * through without null checks. A hook must therefore cope with whatever its caller forwarded.
     */
    protected abstract void onReturnApduResult(boolean isSuccess, String apdu, int apduLength);
    protected abstract void onReturnBatchData(String tlv);
    protected abstract void onBatchDataDetected();
    protected abstract void onBatteryLow(ListenerTypes.BatteryStatus batteryStatus);
    protected abstract void onReturnCancelCheckCardResult(boolean isSuccess);
    protected abstract void onReturnCAPKDetail(CapkTypes.CapkData capk);
    protected abstract void onReturnCAPKList(List<CapkTypes.CapkData> capkList);
    protected abstract void onReturnCAPKLocation(String location);
    /**
     * Its cardStatus arrives already converted from DeviceTypes.CheckCardResult by
     * notifyCheckCardResult, so only statuses whose names exist in both enums can reach it.
     */
    protected abstract void onReturnCheckCardResult(ListenerTypes.CardStatus cardStatus, Hashtable<String, String> decodeData);
    protected abstract void onDeviceHere(boolean isDeviceHere);
    protected abstract void onReturnDeviceInfo(Hashtable<String, String> deviceInfoTable);
    protected abstract void onDeviceReset();
    protected abstract void onRequestDisplayText(ListenerTypes.DisplayText displayText);
    protected abstract void onReturnEmvCardBalance(boolean isSuccess, String tlv);
    protected abstract void onReturnEmvCardDataResult(boolean isSuccess, String tlv);
    protected abstract void onReturnEmvCardNumber(boolean isSuccess, String cardNumber);
    protected abstract void onReturnEmvLoadLog(String[] loadLogs);
    protected abstract void onReturnEmvReport(String tlv);
    protected abstract void onReturnEmvReportList(Hashtable<String, String> data);
    protected abstract void onReturnEmvTransactionLog(String[] transactionLogs);
    protected abstract void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data);
    protected abstract void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data);
    protected abstract void onEnterStandbyMode();
    /**
     * Reached from notifyError with a DeviceTypes.DeviceError renamed into
     * ListenerTypes.ErrorState; the message string is passed through untouched.
     */
    protected abstract void onError(ListenerTypes.ErrorState errorState, String errorMessage);
    protected abstract void onReturnIntegrityCheckResult(boolean isSuccess);
    protected abstract void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data);
    protected abstract void onReturnKsn(Hashtable<String, String> ksnTable);
    protected abstract void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data);
    /**
     * The data table holds Object values, so a subclass has to cast each entry it reads.
     */
    protected abstract void onReturnNfcDetectCardResult(ListenerTypes.NfcDetectCardResult nfcDetectCardResult, Hashtable<String, Object> data);
    protected abstract void onNoDeviceDetected();
    protected abstract void onOnlineProcessDataDetected();
    protected abstract void onPowerButtonPressed();
    protected abstract void onPowerDown();
    protected abstract void onReturnPowerOffIccResult(boolean isSuccess);
    /**
     * atrLength travels separately from atr, and nothing here checks that the two agree.
     */
    protected abstract void onReturnPowerOnIccResult(boolean isSuccess, String ksn, String atr, int atrLength);
    protected abstract void onReturnReadAIDResult(Hashtable<String, Object> data);
    protected abstract void onReturnReadTerminalSettingResult(Hashtable<String, Object> data);
    protected abstract void onReturnReadTerminalSettingResultWithValue(ListenerTypes.TerminalSettingStatus terminalSettingStatus, String value);
    protected abstract void onRequestClearDisplay();
    protected abstract void onRequestFinalConfirm();
    protected abstract void onRequestOnlineProcess(String tlv);
    protected abstract void onRequestPinEntry();
    protected abstract void onRequestSetAmount();
    protected abstract void onRequestStartEmv();
    protected abstract void onRequestTerminalTime();
    protected abstract void onRequestVerifyID(String tlv);
    /**
     * Called by notifyResultData, so a search for the sending side must use that name.
     */
    protected abstract void onReturnInjectMasterKeyResult(boolean isSuccess, Hashtable<String, String> data);
    protected abstract void onReturnReversalData(String tlv);
    protected abstract void onReversalDataDetected();
    protected abstract void onRequestSelectApplication(ArrayList<String> appList);
    protected abstract void onSessionError(ListenerTypes.SessionError sessionError, String errorMessage);
    protected abstract void onSessionInitialized();
    /**
     * Fed by notifyStatus; the result and the Object-valued table pass through as given.
     */
    protected abstract void onReturnVasResult(ListenerTypes.VasResult result, Hashtable<String, Object> data);
    protected abstract void onReturnTransactionResult(ListenerTypes.TransactionResult transResult, Hashtable<String, String> data);
    protected abstract void onReturnUpdateAIDResult(Hashtable<String, ListenerTypes.TerminalSettingStatus> data);
    protected abstract void onReturnUpdateCAPKResult(boolean isSuccess);
    protected abstract void onReturnUpdateTerminalSettingResult(ListenerTypes.TerminalSettingStatus terminalSettingStatus);
    protected abstract void onUsbConnected();
    protected abstract void onUsbDisconnected();
    protected abstract void onReturnViposBatchExchangeApduResult(Hashtable<Integer, String> data);
    protected abstract void onReturnViposExchangeApduResult(String apdu);
    protected abstract void onWaitingForCard(ListenerTypes.CheckCardMode checkCardMode);

    /**
     * Subclass hook for clearing its own state; in this class it is reached only through
     * resetConnection.
     */
    protected abstract void resetState();

    /**
     * Subclass hook for discarding its controller; in this class it is reached only through
     * releaseUsbDevice.
     */
    protected abstract void deleteBBDeviceController();

    /**
     * Adds nothing to resetState and leaves the static responseData and deviceActive as they are,
     * so clearing those is up to the caller or the subclass.
     */
    void resetConnection() {
        resetState();
    }

    /**
     * Forwards to deleteBBDeviceController with no other bookkeeping, so anything to drop along
     * with the USB device has to be dropped by that hook.
     */
    void releaseUsbDevice() {
        deleteBBDeviceController();
    }

    void notifyApduResult(boolean isSuccess, String apdu, int apduLength) {
        onReturnApduResult(isSuccess, apdu, apduLength);
    }

    void notifyBatchData(String tlv) {
        onReturnBatchData(tlv);
    }

    void notifyBatchDataDetected() {
        onBatchDataDetected();
    }

    void notifyBatteryLow(ListenerTypes.BatteryStatus batteryStatus) {
        onBatteryLow(batteryStatus);
    }

    void notifyCancelCheckCardResult(boolean isSuccess) {
        onReturnCancelCheckCardResult(isSuccess);
    }

    void notifyCapkDetail(CapkTypes.CapkData capk) {
        onReturnCAPKDetail(capk);
    }

    /**
     * Copies the incoming list into a fresh ArrayList so the hook gets a List of
     * CapkTypes.CapkData. An empty input still calls the hook with an empty list, and a null input
     * throws NullPointerException at the loop.
     */
    void notifyCapkList(List<capk.CapkData> capkList) {
        List<CapkTypes.CapkData> list = new ArrayList<CapkTypes.CapkData>();
        for (capk.CapkData capk : capkList) {
            // The cast succeeds only when the element's runtime class is CapkTypes.CapkData or a
            // subclass of it. Any other element throws ClassCastException, the hook is not called,
            // and the partly built list is dropped.
            list.add((CapkTypes.CapkData) capk);
        }
        onReturnCAPKList(list);
    }

    void notifyCapkLocation(String location) {
        onReturnCAPKLocation(location);
    }

    void notifyCheckCardResult(DeviceTypes.CheckCardResult cardStatus, Hashtable<String, String> decodeData) {
        // The device enum is matched to the listener enum by constant name: a constant named X in
        // CheckCardResult becomes CardStatus.X. A name missing from CardStatus makes valueOf throw
        // IllegalArgumentException, and a null cardStatus throws NullPointerException at name().
        onReturnCheckCardResult(ListenerTypes.CardStatus.valueOf(cardStatus.name()), decodeData);
    }

    void notifyDeviceHere(boolean isDeviceHere) {
        onDeviceHere(isDeviceHere);
    }

    void notifyDeviceInfo(Hashtable<String, String> deviceInfoTable) {
        onReturnDeviceInfo(deviceInfoTable);
    }

    void notifyDeviceReset() {
        onDeviceReset();
    }

    void notifyDisplayText(ListenerTypes.DisplayText displayText) {
        onRequestDisplayText(displayText);
    }

    void notifyEmvCardBalance(boolean isSuccess, String tlv) {
        onReturnEmvCardBalance(isSuccess, tlv);
    }

    void notifyEmvCardDataResult(boolean isSuccess, String tlv) {
        onReturnEmvCardDataResult(isSuccess, tlv);
    }

    void notifyEmvCardNumber(boolean isSuccess, String cardNumber) {
        onReturnEmvCardNumber(isSuccess, cardNumber);
    }

    void notifyEmvLoadLog(String[] loadLogs) {
        onReturnEmvLoadLog(loadLogs);
    }

    void notifyEmvReport(String tlv) {
        onReturnEmvReport(tlv);
    }

    void notifyEmvReportList(Hashtable<String, String> data) {
        onReturnEmvReportList(data);
    }

    void notifyEmvTransactionLog(String[] transactionLogs) {
        onReturnEmvTransactionLog(transactionLogs);
    }

    void notifyEncryptDataResult(boolean isSuccess, Hashtable<String, String> data) {
        onReturnEncryptDataResult(isSuccess, data);
    }

    void notifyEncryptPinResult(boolean isSuccess, Hashtable<String, String> data) {
        onReturnEncryptPinResult(isSuccess, data);
    }

    void notifyEnterStandbyMode() {
        onEnterStandbyMode();
    }

    void notifyError(DeviceTypes.DeviceError errorState, String errorMessage) {
        // Uses the same name-based mapping, from DeviceTypes.DeviceError to
        // ListenerTypes.ErrorState. An error whose name has no ErrorState twin throws instead of
        // being reported.
        onError(ListenerTypes.ErrorState.valueOf(errorState.name()), errorMessage);
    }

    void notifyIntegrityCheckResult(boolean isSuccess) {
        onReturnIntegrityCheckResult(isSuccess);
    }

    void notifyKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data) {
        onReturnKeyExchangeResult(isSuccess, data);
    }

    void notifyKsn(Hashtable<String, String> ksnTable) {
        onReturnKsn(ksnTable);
    }

    void notifyNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data) {
        onReturnNfcDataExchangeResult(isSuccess, data);
    }

    /**
     * The result already arrives as a listener type, so no conversion happens here.
     */
    void notifyNfcDetectCardResult(ListenerTypes.NfcDetectCardResult nfcDetectCardResult, Hashtable<String, Object> data) {
        onReturnNfcDetectCardResult(nfcDetectCardResult, data);
    }

    void notifyNoDeviceDetected() {
        onNoDeviceDetected();
    }

    void notifyOnlineProcessDataDetected() {
        onOnlineProcessDataDetected();
    }

    void notifyPowerButtonPressed() {
        onPowerButtonPressed();
    }

    void notifyPowerDown() {
        onPowerDown();
    }

    void notifyPowerOffIccResult(boolean isSuccess) {
        onReturnPowerOffIccResult(isSuccess);
    }

    void notifyPowerOnIccResult(boolean isSuccess, String ksn, String atr, int atrLength) {
        onReturnPowerOnIccResult(isSuccess, ksn, atr, atrLength);
    }

    /**
     * Hands the AID table on with Object-valued entries; nothing here reads or narrows them.
     */
    void notifyReadAidResult(Hashtable<String, Object> data) {
        onReturnReadAIDResult(data);
    }

    /**
     * Table form of the terminal-setting read: it calls onReturnReadTerminalSettingResult, while
     * notifyReadTerminalSettingResult below calls the WithValue hook with one status and one
     * string.
     */
    void notifyReadTerminalSettingData(Hashtable<String, Object> data) {
        onReturnReadTerminalSettingResult(data);
    }

    void notifyReadTerminalSettingResult(ListenerTypes.TerminalSettingStatus terminalSettingStatus, String value) {
        onReturnReadTerminalSettingResultWithValue(terminalSettingStatus, value);
    }

    void notifyRequestClearDisplay() {
        onRequestClearDisplay();
    }

    void notifyRequestFinalConfirm() {
        onRequestFinalConfirm();
    }

    void notifyRequestOnlineProcess(String tlv) {
        onRequestOnlineProcess(tlv);
    }

    void notifyRequestPinEntry() {
        onRequestPinEntry();
    }

    void notifyRequestSetAmount() {
        onRequestSetAmount();
    }

    void notifyRequestStartEmv() {
        onRequestStartEmv();
    }

    void notifyRequestTerminalTime() {
        onRequestTerminalTime();
    }

    void notifyRequestVerifyId(String tlv) {
        onRequestVerifyID(tlv);
    }

    /**
     * Its data goes to onReturnInjectMasterKeyResult; no other notify method reaches that hook.
     */
    void notifyResultData(boolean isSuccess, Hashtable<String, String> data) {
        onReturnInjectMasterKeyResult(isSuccess, data);
    }

    void notifyReversalData(String tlv) {
        onReturnReversalData(tlv);
    }

    void notifyReversalDataDetected() {
        onReversalDataDetected();
    }

    void notifySelectApplication(ArrayList<String> appList) {
        onRequestSelectApplication(appList);
    }

    void notifySessionError(ListenerTypes.SessionError sessionError, String errorMessage) {
        onSessionError(sessionError, errorMessage);
    }

    void notifySessionInitialized() {
        onSessionInitialized();
    }

    /**
     * Carries VAS results: calls onReturnVasResult with the result and table unchanged.
     */
    void notifyStatus(ListenerTypes.VasResult result, Hashtable<String, Object> data) {
        onReturnVasResult(result, data);
    }

    void notifyTransactionResult(ListenerTypes.TransactionResult transResult, Hashtable<String, String> data) {
        onReturnTransactionResult(transResult, data);
    }

    void notifyUpdateAidResult(Hashtable<String, ListenerTypes.TerminalSettingStatus> data) {
        onReturnUpdateAIDResult(data);
    }

    void notifyUpdateCapkResult(boolean isSuccess) {
        onReturnUpdateCAPKResult(isSuccess);
    }

    void notifyUpdateTerminalSettingResult(ListenerTypes.TerminalSettingStatus terminalSettingStatus) {
        onReturnUpdateTerminalSettingResult(terminalSettingStatus);
    }

    void notifyUsbConnected() {
        onUsbConnected();
    }

    void notifyUsbDisconnected() {
        onUsbDisconnected();
    }

    /**
     * This batch table is keyed by Integer, unlike the String-keyed tables elsewhere, and is
     * passed on unchanged.
     */
    void notifyViposBatchExchangeApduResult(Hashtable<Integer, String> data) {
        onReturnViposBatchExchangeApduResult(data);
    }

    void notifyViposExchangeApduResult(String apdu) {
        onReturnViposExchangeApduResult(apdu);
    }

    /**
     * The card mode goes to onWaitingForCard as given.
     */
    void notifyWaitingForCard(ListenerTypes.CheckCardMode checkCardMode) {
        onWaitingForCard(checkCardMode);
    }
}
