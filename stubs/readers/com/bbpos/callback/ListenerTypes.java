// Stand-in for the BBPOS SDK's listener and value types, which cannot be had here: the values and
// callbacks that the controller uses. The display-text, transaction-result and battery values
// are those of DeviceTypes (inherited, so ListenerTypes.DisplayText is DeviceTypes.DisplayText).
// No reader is ever found, so none is reported.
package com.bbpos.callback;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ListenerTypes implements DeviceTypes {
    static boolean otaEnabled;

    public enum Mode {
        NONE,
        AUDIO
    }

    public enum ErrorState {
        CMD_NOT_AVAILABLE,
        COMM_ERROR,
        COMM_LINK_UNINITIALIZED,
        CRC_ERROR,
        DEVICE_BUSY,
        FAIL_TO_START_AUDIO,
        INPUT_INVALID,
        INPUT_INVALID_FORMAT,
        INPUT_OUT_OF_RANGE,
        INVALID_FUNCTION_IN_CURRENT_MODE,
        TIMEOUT,
        UNKNOWN,
        USB_DEVICE_NOT_FOUND,
        USB_DEVICE_PERMISSION_DENIED,
        USB_NOT_SUPPORTED,
        VOLUME_WARNING_NOT_ACCEPTED,
        CASHBACK_NOT_SUPPORTED,
        HARDWARE_NOT_SUPPORTED,
        TAMPER,
        PCI_ERROR
    }

    public enum CardStatus {
        NONE,
        BAD_SWIPE,
        INSERTED_CARD,
        MAG_HEAD_FAIL,
        MCR,
        NOT_ICC,
        TAP_CARD_DETECTED,
        MANUAL_PAN_ENTRY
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

    public enum TransactionType {
        GOODS,
        SERVICES,
        CASHBACK,
        INQUIRY,
        TRANSFER,
        PAYMENT,
        REFUND
    }

    public enum TransactionDecision {
        APPROVED,
        DECLINED
    }

    public enum TerminalSettingStatus {}

    public enum StartEmvResult {}

    public enum NfcDataExchangeStatus {}

    public enum NfcDetectCardResult {}

    public enum VasResult {}

    public enum SessionError {}

    public enum EncryptionMethod {}

    public enum EncryptionKeySource {}

    public enum PaddingMethod {}

    public enum KeyUsage {}

    public interface Listener {
        void onBatchDataDetected();

        void onBatteryLow(BatteryStatus batteryStatus);

        void onDeviceHere(boolean isDeviceHere);

        void onDevicePlugged();

        void onDeviceReset();

        void onDeviceUnplugged();

        void onEnterStandbyMode();

        void onError(ErrorState errorState, String errorMessage);

        void onNoDeviceDetected();

        void onOnlineProcessDataDetected();

        void onPowerButtonPressed();

        void onPowerDown();

        void onRequestAdviceProcess(String resultTable);

        void onRequestCheckServerConnectivity();

        void onRequestClearDisplay();

        void onRequestDisplayText(DisplayText displayText);

        void onRequestFinalConfirm();

        void onRequestOnlineProcess(String tlv);

        void onRequestPinEntry();

        void onRequestReferProcess(String pan);

        void onRequestSelectApplication(ArrayList<String> appList);

        void onRequestSetAmount();

        void onRequestStartEmv();

        void onRequestTerminalTime();

        void onRequestVerifyID(String tlv);

        void onReturnApduResultWithPkcs7Padding(boolean isSuccess, String apdu);

        void onReturnApduResult(boolean isSuccess, String apdu, int apduLength);

        void onReturnBatchData(String tlv);

        void onReturnCAPKDetail(CapkTypes.CapkData capk);

        void onReturnCAPKList(List<CapkTypes.CapkData> capkList);

        void onReturnCAPKLocation(String location);

        void onReturnCancelCheckCardResult(boolean isSuccess);

        void onReturnCheckCardResult(CardStatus cardStatus, Hashtable<String, String> decodeData);

        void onReturnDeviceInfo(Hashtable<String, String> deviceInfoTable);

        void onReturnEmvCardBalance(boolean isSuccess, String tlv);

        void onReturnEmvCardDataResult(boolean isSuccess, String tlv);

        void onReturnEmvCardNumber(boolean isSuccess, String cardNumber);

        void onReturnEmvLoadLog(String[] loadLogs);

        void onReturnEmvReportList(Hashtable<String, String> data);

        void onReturnEmvReport(String tlv);

        void onReturnEmvTransactionLog(String[] transactionLogs);

        void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnKsn(Hashtable<String, String> ksnTable);

        void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnNfcDetectCardResult(NfcDetectCardResult nfcDetectCardResult, Hashtable<String, Object> data);

        void onReturnPowerOffIccResult(boolean isSuccess);

        void onReturnPowerOnIccResult(boolean isSuccess, String ksn, String atr, int atrLength);

        void onReturnReadAIDResult(Hashtable<String, Object> data);

        void onReturnReadTerminalSettingResult(Hashtable<String, Object> data);

        void onReturnReadTerminalSettingResult(TerminalSettingStatus terminalSettingStatus, String value);

        void onReturnReversalData(String tlv);

        void onReturnStartEmvResult(StartEmvResult result, String ksn);

        void onReturnTransactionLog(String tlv);

        void onReturnTransactionResult(TransactionResult transResult, Hashtable<String, String> data);

        void onReturnUpdateAIDResult(Hashtable<String, TerminalSettingStatus> data);

        void onReturnUpdateCAPKResult(boolean isSuccess);

        void onReturnUpdateTerminalSettingResult(TerminalSettingStatus terminalSettingStatus);

        void onReturnVasResult(VasResult result, Hashtable<String, Object> data);

        void onReturnViposBatchExchangeApduResult(Hashtable<Integer, String> data);

        void onReturnViposExchangeApduResult(String apdu);

        void onReversalDataDetected();

        void onSessionError(SessionError sessionError, String errorMessage);

        void onSessionInitialized();

        void onUsbConnected();

        void onUsbDisconnected();

        void onWaitingForCard(CheckCardMode checkCardMode);
    }
}
