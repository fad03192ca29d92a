// Stand-in for the BBPOS device SDK's DeviceController, which cannot be had here: no reader is
// found, so every request is answered with onNoDeviceDetected (isDeviceHere with false), and no
// card is ever read. The listener and the value types are those the code implements and maps;
// the callbacks and types the code gives no name for keep the names it uses.
package com.bbpos.bbdevice001;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Hashtable;
import java.util.List;

public class DeviceController {
    private final Listener listener;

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

    public enum CheckCardResult {
        BAD_SWIPE,
        INSERTED_CARD,
        MAG_HEAD_FAIL,
        MCR,
        NOT_ICC,
        NO_CARD,
        TAP_CARD_DETECTED,
        MANUAL_PAN_ENTRY
    }

    public enum DisplayText {
        AMOUNT,
        AMOUNT_OK_OR_NOT,
        APPLICATION_EXPIRED,
        APPROVED,
        APPROVED_PLEASE_SIGN,
        AUTHORISING,
        CALL_YOUR_BANK,
        CANCEL_OR_ENTER,
        CAPK_LOADING_FAILED,
        CARD_ERROR,
        CARD_INSERTED,
        CARD_REMOVED,
        DECLINED,
        ENTER_AMOUNT,
        ENTER_PIN,
        FINAL_CONFIRM,
        INCORRECT_PIN,
        INSERT_CARD,
        INSERT_OR_SWIPE_CARD,
        INSERT_OR_TAP_CARD,
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
        LAST_PIN_TRY,
        MULTIPLE_CARDS_DETECTED,
        NOT_ACCEPTED,
        NOT_ICC_CARD,
        NO_EMV_APPS,
        ONLINE_REQUIRED,
        PIN_OK,
        PIN_TRY_LIMIT_EXCEEDED,
        PLEASE_WAIT,
        PRESENT_ONLY_ONE_CARD,
        PROCESSING,
        PROCESSING_ERROR,
        REFER_TO_YOUR_PAYMENT_DEVICE,
        REMOVE_CARD,
        SELECT_ACCOUNT,
        SHOW_THANK_YOU,
        TAP_CARD_AGAIN,
        TIMEOUT,
        TRANSACTION_TERMINATED,
        TRY_AGAIN,
        TRY_ANOTHER_INTERFACE,
        USE_CHIP_READER,
        USE_MAG_STRIPE,
        WELCOME
    }

    public enum Error {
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

    public enum TransactionResult {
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

    public enum BatteryLevel {
        LOW,
        CRITICALLY_LOW
    }

    public enum SessionError {}

    public enum TerminalSettingStatus {}

    public enum VasResult {}

    public enum NfcDetectCardResult {}

    public enum PinEntrySource {}

    public enum PinEntryResult {}

    public enum PrintResult {}

    public enum ProductionTest {}

    public enum ProductionTestResult {}

    public enum PhoneNumberResult {}

    public enum i_2 {}

    public enum m_2 {}

    public enum j_2 {}

    public enum a_2 {}

    /** A certification-authority public key as the reader reports it. */
    public static class Capk {}

    public interface Listener {
        void onRequestSetAmount();

        void onReturnAmount(Hashtable<String, String> hashtable);

        void onReturnEnableInputAmountResult(boolean isSuccess);

        void onReturnDisableInputAmountResult(boolean isSuccess);

        void onRequestFinalConfirm();

        void onRequestKeypadResponse();

        void onRequestOnlineProcess(String tlv);

        void onReturnBatchData(String tlv);

        void onReturnEmvCardDataResult(boolean isSuccess, String cardData);

        void onReturnEmvCardNumber(boolean isSuccess, String cardNumber);

        void onReturnEmvReport(String emvReport);

        void onReturnEmvReportList(Hashtable<String, String> cardSecDiagResult);

        void onRequestStartEmv();

        void onUsbConnected();

        void onUsbDisconnected();

        void onPowerButtonPressed();

        void onEnterStandbyMode();

        void onDeviceReset();

        void onPowerDown();

        void onDeviceDisplayingPrompt();

        void onPrintDataCancelled();

        void onPrintDataEnd();

        void onWaitingReprintOrPrintNext();

        void onSerialConnected();

        void onSerialDisconnected();

        void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnUpdateAIDResult(Hashtable<String, TerminalSettingStatus> checkAIDsResultTable);

        void onReturnReadAIDResult(Hashtable<String, Object> aidTable);

        void onReturnDisableAccountSelectionResult(boolean isSuccess);

        void onReturnEnableAccountSelectionResult(boolean isSuccess);

        void onReturnInjectSessionKeyResult(boolean isSuccess, Hashtable<String, String> resultKsn);

        void onReturnEmvCardBalance(boolean isSuccess, String data);

        void onReturnPowerOffIccResult(boolean isSuccess);

        void onReturnApduResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnReversalData(String tlv);

        void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data);

        void onRequestTerminalTime();

        void onReturnControlLEDResult(boolean isSuccess, String data);

        void onReturnCancelCheckCardResult(boolean isSuccess);

        void onReturnCheckCardResult(CheckCardResult checkCardResult, Hashtable<String, String> decodeData);

        void onSessionInitialized();

        void onSessionError(SessionError pEDError, String data);

        void onReturnKsn(Hashtable<String, String> resultKsn);

        void onRequestClearDisplay();

        void onRequestDisplayText(DisplayText displayText);

        void onRequestSelectApplication(List<String> applicationNameList, boolean isContactless);

        void onReturnUpdateWiFiSettingsResult(boolean isSuccess, Hashtable<String, TerminalSettingStatus> data);

        void onReturnUpdateGprsSettingsResult(boolean isSuccess, Hashtable<String, TerminalSettingStatus> data);

        void onReturnReadWiFiSettingsResult(boolean isSuccess, Hashtable<String, Object> data);

        void onReturnReadGprsSettingsResult(boolean isSuccess, Hashtable<String, Object> data);

        void onReturnDeviceInfo(Hashtable<String, String> deviceInfoData);

        void onReturnUpdateCAPKResult(boolean isSuccess);

        void onReturnCAPKList(List<Capk> list);

        void onReturnCAPKLocation(String location);

        void onRequestPinEntry(PinEntrySource pinEntrySource);

        void onBTv2Connected(BluetoothDevice bluetoothDevice);

        void onBTv4Connected(BluetoothDevice bluetoothDevice);

        void onBTv4Disconnected();

        void onDeviceHere(boolean isDeviceHere);

        void onReturnReadTerminalSettingResult(TerminalSettingStatus readTerminalSettingResult, String hexString);

        void onReturnEnableBluetoothResult(boolean bool);

        void onBTv2DeviceListRefresh(List<BluetoothDevice> list);

        void onBTv2Disconnected();

        void onError(Error error, String message);

        void t(i_2 id);

        void onRequestDisplayAsterix(int i);

        void onReturnNfcDetectCardResult(NfcDetectCardResult nfcResult, Hashtable<String, Object> data);

        void onReturnPinEntryResult(PinEntryResult pinEntryResult, Hashtable<String, String> hashtable);

        void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnDisableInjectMasterKey(boolean isSuccess);

        void V(Hashtable<String, String> hashtable);

        void onReturnIntegrityCheckResult(boolean isSuccess);

        void onReturnInjectMasterKeyResult(boolean isSuccess, Hashtable<String, String> data);

        void onRequestPanConfirm();

        void onReturnPanConfirmResult(boolean isConfirmed);

        void onReturnCAPKDetail(Capk capkDetail);

        void onWaitingForCard(CheckCardMode waitForCardResult);

        void onProductionTest(ProductionTest productionTest, String orderNum);

        void onProductionTestResult(ProductionTest productionTest, ProductionTestResult productionTestResult, String orderNum);

        void onProductionTestCancel(ProductionTest productionTest, boolean isSuccess);

        void onOnlineProcessDataDetected();

        void onReturnPowerOnIccResult(boolean isSuccess, Hashtable<String, String> data);

        void onNoDeviceDetected();

        void a0(boolean status);

        void onReturnViposBatchExchangeApduResult(Hashtable<Integer, String> responseData);

        void onReturnViposExchangeApduResult(String apdu);

        void onReturnVasResult(VasResult status, Hashtable<String, Object> hashtable);

        void onReturnUpdateTerminalSettingResult(TerminalSettingStatus updateTerminalSettingResult);

        void onReturnEmvLoadLog(String[] emvLogs);

        void onReturnEmvTransactionLog(String[] emvLogs);

        void onBatchDataDetected();

        void onReversalDataDetected();

        void onDevicePlugged();

        void onDeviceUnplugged();

        void F(boolean isSuccess);

        void H();

        void I(int i);

        void N(m_2 status);

        void h0(j_2 status);

        void f0(a_2 status, int i);

        void onReturnPrintResult(PrintResult printResult);

        void onReturnAmountConfirmResult(boolean isSuccess);

        void onReturnReadTerminalSettingResult(Hashtable<String, Object> data);

        void d0(String mobileNumber);

        void onReturnPhoneNumber(PhoneNumberResult error, String errorMessage);

        void onBatteryLow(BatteryLevel batteryLevel);

        void Z(String apduResponse);

        void onReturnTransactionResult(TransactionResult transactionResult);

        void onRequestVerifyID(String questions);

        void onReturnMagStripeCardNumber(CheckCardResult cardChecked, String track2Ndata);

        void onRequestPrintData(int index, boolean isRequest);
    }

    public DeviceController(Context context, Listener listener) {
        this.listener = listener;
    }

    private void noDevice() {
        listener.onNoDeviceDetected();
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
