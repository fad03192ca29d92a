package com.bbpos.callback;

import android.bluetooth.BluetoothDevice;

import com.bbpos.callback.CapkTypes.CapkData;
import com.bbpos.callback.ListenerTypes.BatteryStatus;
import com.bbpos.callback.ListenerTypes.CardStatus;
import com.bbpos.callback.ListenerTypes.DisplayText;
import com.bbpos.callback.ListenerTypes.ErrorState;
import com.bbpos.callback.ListenerTypes.TransactionResult;
import com.bbpos.bbdevice001.DeviceController;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Adapts the device-layer callback interface DeviceController.Listener to BBDeviceController. Each
 * callback forwards its arguments to the matching method on delegate, maps a device enum to the
 * matching ListenerTypes value first, or does nothing. Since log discards its input, a callback
 * whose body is only a log call has no effect at all.
 */
class DeviceEventForwarder implements DeviceController.Listener {
    private static final String INTERFACE_NAME = DeviceController.Listener.class.getName();
    /**
     * Set to true on USB connect, plug and unplug. Nothing in this class resets it to false, so
     * whoever reads it is responsible for clearing it.
     */
    protected boolean connectionChanged = false;
    protected BBDeviceController delegate;

    /**
     * controller must be non-null, since almost every callback dereferences delegate without a
     * check.
     */
    protected DeviceEventForwarder(BBDeviceController controller) {
        this.delegate = controller;
    }

    // Logging is disabled; messages are discarded.
    private void log(String str) {
    }

    @Override
    public void onRequestSetAmount() {
        log("[onRequestSetAmount]");
        this.delegate.onRequestSetAmount();
    }

    @Override
    public void onReturnAmount(Hashtable<String, String> hashtable) {
        log("[onReturnAmount]");
    }

    @Override
    public void onReturnEnableInputAmountResult(boolean isSuccess) {
        log("[onReturnEnableInputAmountResult]");
    }

    @Override
    public void onReturnDisableInputAmountResult(boolean isSuccess) {
        log("[onReturnDisableInputAmountResult]");
    }

    @Override
    public void onRequestFinalConfirm() {
        log("[onRequestFinalConfirm]");
        this.delegate.onRequestFinalConfirm();
    }

    @Override
    public void onRequestKeypadResponse() {
    }

    @Override
    public void onRequestOnlineProcess(String tlv) {
        log("[onRequestOnlineProcess]");
        this.delegate.onRequestOnlineProcess(tlv);
    }

    @Override
    public void onReturnBatchData(String tlv) {
        log("[onReturnBatchData]");
        this.delegate.onReturnBatchData(tlv);
    }

    @Override
    public void onReturnEmvCardDataResult(boolean isSuccess, String cardData) {
        log("[onReturnEmvCardDataResult]");
        this.delegate.onReturnEmvCardDataResult(isSuccess, cardData);
    }

    @Override
    public void onReturnEmvCardNumber(boolean isSuccess, String cardNumber) {
        log("[onReturnEmvCardNumber]");
        this.delegate.onReturnEmvCardNumber(isSuccess, cardNumber);
    }

    @Override
    public void onReturnEmvReport(String emvReport) {
        log("[onReturnEmvReport]");
        this.delegate.onReturnEmvReport(emvReport);
    }

    @Override
    public void onReturnEmvReportList(Hashtable<String, String> cardSecDiagResult) {
        log("[onReturnEmvReportList]");
        this.delegate.onReturnEmvReportList(cardSecDiagResult);
    }

    @Override
    public void onRequestStartEmv() {
        this.delegate.onRequestStartEmv();
    }

    /**
     * The flag is raised before notifying, so a listener reacting to the notification already sees
     * connectionChanged as true.
     */
    @Override
    public void onUsbConnected() {
        log("[onUsbConnected]");
        this.connectionChanged = true;
        this.delegate.onUsbConnected();
    }

    /**
     * Tears down in a fixed order. Shared static state is cleared first, then the connection is
     * reset and the USB device released, and only then is the listener told. A listener that
     * queries BBDeviceController from inside the notification therefore sees an inactive device
     * with no pending response.
     */
    @Override
    public void onUsbDisconnected() {
        log("[onUsbDisconnected]");
        // deviceActive and responseData are static, so clearing them affects every
        // BBDeviceController, not only delegate.
        BBDeviceController.deviceActive = false;
        BBDeviceController.responseData = null;
        this.delegate.resetState();
        this.delegate.deleteBBDeviceController();
        this.delegate.onUsbDisconnected();
    }

    @Override
    public void onPowerButtonPressed() {
        this.delegate.onPowerButtonPressed();
    }

    @Override
    public void onEnterStandbyMode() {
        this.delegate.onEnterStandbyMode();
    }

    @Override
    public void onDeviceReset() {
        this.delegate.onDeviceReset();
    }

    @Override
    public void onPowerDown() {
        log("[onPowerDown]");
        this.delegate.onPowerDown();
    }

    @Override
    public void onDeviceDisplayingPrompt() {
    }

    @Override
    public void onPrintDataCancelled() {
        log("[onPrintDataCancelled]");
    }

    @Override
    public void onPrintDataEnd() {
        log("[onPrintDataEnd]");
    }

    @Override
    public void onWaitingReprintOrPrintNext() {
        log("[onWaitingReprintOrPrintNext]");
    }

    @Override
    public void onSerialConnected() {
        log("[onSerialConnected]");
    }

    @Override
    public void onSerialDisconnected() {
        log("[onSerialDisconnected]");
    }

    @Override
    public void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnNfcDataExchangeResult]");
        this.delegate.onReturnNfcDataExchangeResult(isSuccess, data);
    }

    @Override
    public void onReturnUpdateAIDResult(Hashtable<String, DeviceController.TerminalSettingStatus> checkAIDsResultTable) {
        this.delegate.onReturnUpdateAIDResult(Validator.convertAidResults(checkAIDsResultTable));
    }

    @Override
    public void onReturnReadAIDResult(Hashtable<String, Object> aidTable) {
        this.delegate.onReturnReadAIDResult(Validator.convertSettingTable(aidTable));
    }

    @Override
    public void onReturnDisableAccountSelectionResult(boolean isSuccess) {
    }

    @Override
    public void onReturnEnableAccountSelectionResult(boolean isSuccess) {
    }

    @Override
    public void onReturnInjectSessionKeyResult(boolean isSuccess, Hashtable<String, String> resultKsn) {
        log("[onReturnInjectSessionKeyResult]");
    }

    @Override
    public void onReturnEmvCardBalance(boolean isSuccess, String data) {
        log("[onReturnEmvCardBalance]");
        this.delegate.onReturnEmvCardBalance(isSuccess, data);
    }

    @Override
    public void onReturnPowerOffIccResult(boolean isSuccess) {
        log("[onReturnPowerOffIccResult]");
        this.delegate.onReturnPowerOffIccResult(isSuccess);
    }

    /**
     * Accepts sparse input. Null data forwards an empty APDU with length 0 and returns early. A
     * missing "apdu" entry becomes the empty string, never null.
     */
    @Override
    public void onReturnApduResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnApduResult]");
        String apdu = "";
        int apduLength = 0;
        if (data == null) {
            this.delegate.onReturnApduResult(isSuccess, apdu, 0);
            return;
        }
        String apdu2 = data.get("apdu");
        if (apdu2 != null) {
            apdu = apdu2;
        }
        // Integer.parseInt throws NumberFormatException when apduLength is missing (null) or not a
        // decimal number. The catch then falls back to the character count of the APDU string.
        // Example: apdu "9000" with no apduLength gives 4. An explicit apduLength of "2" with the
        // same apdu gives 2, because a parsed value always wins even when it differs from the
        // string length.
        try {
            apduLength = Integer.parseInt(data.get("apduLength"));
        } catch (Exception e) {
            apduLength = apdu.length();
        }
        this.delegate.onReturnApduResult(isSuccess, apdu, apduLength);
    }

    @Override
    public void onReturnReversalData(String tlv) {
        log("[onReturnReversalData]");
        this.delegate.onReturnReversalData(tlv);
    }

    @Override
    public void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnEncryptDataResult]");
        this.delegate.onReturnEncryptDataResult(isSuccess, data);
    }

    @Override
    public void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnEncryptPinResult]");
        this.delegate.onReturnEncryptPinResult(isSuccess, data);
    }

    @Override
    public void onRequestTerminalTime() {
        log("[onRequestTerminalTime]");
        this.delegate.onRequestTerminalTime();
    }

    @Override
    public void onReturnControlLEDResult(boolean isSuccess, String data) {
    }

    @Override
    public void onReturnCancelCheckCardResult(boolean isSuccess) {
        log("[onReturnCancelCheckCardResult]");
        this.delegate.onReturnCancelCheckCardResult(isSuccess);
    }

    /**
     * Maps the device's card-check result onto CardStatus. NO_CARD is reported as NONE; every
     * other listed value keeps its name. Any value without a case returns without notifying, so a
     * new device-side value also needs a case here to reach the listener.
     */
    @Override
    public void onReturnCheckCardResult(DeviceController.CheckCardResult checkCardResult, Hashtable<String, String> decodeData) {
        log("[onReturnCheckCardResult]");
        CardStatus result;
        // Switching on a null enum throws NullPointerException. The same holds for every
        // enum-mapping callback in this class.
        switch (checkCardResult) {
            case BAD_SWIPE:
                result = CardStatus.BAD_SWIPE;
                break;
            case INSERTED_CARD:
                result = CardStatus.INSERTED_CARD;
                break;
            case MAG_HEAD_FAIL:
                result = CardStatus.MAG_HEAD_FAIL;
                break;
            case MCR:
                result = CardStatus.MCR;
                break;
            case NOT_ICC:
                result = CardStatus.NOT_ICC;
                break;
            case NO_CARD:
                result = CardStatus.NONE;
                break;
            case TAP_CARD_DETECTED:
                result = CardStatus.TAP_CARD_DETECTED;
                break;
            case MANUAL_PAN_ENTRY:
                result = CardStatus.MANUAL_PAN_ENTRY;
                break;
            default:
                return;
        }
        this.delegate.onReturnCheckCardResult(result, decodeData);
    }

    @Override
    public void onSessionInitialized() {
        log("[onSessionInitialized]");
        this.delegate.onSessionInitialized();
    }

    @Override
    public void onSessionError(DeviceController.SessionError pEDError, String data) {
        log("[onSessionError]");
        this.delegate.onSessionError(Validator.convertSessionError(pEDError), data);
    }

    @Override
    public void onReturnKsn(Hashtable<String, String> resultKsn) {
        log("[onReturnKsn]");
        this.delegate.onReturnKsn(resultKsn);
    }

    @Override
    public void onRequestClearDisplay() {
        log("[onRequestClearDisplay]");
        this.delegate.onRequestClearDisplay();
    }

    /**
     * The prompt names map one to one. Any prompt without a case returns silently, so the listener
     * never learns that a prompt was requested.
     */
    @Override
    public void onRequestDisplayText(DeviceController.DisplayText displayText) {
        log("[onRequestDisplayText]");
        DisplayText text;
        switch (displayText) {
            case AMOUNT:
                text = DisplayText.AMOUNT;
                break;
            case TRANSACTION_TERMINATED:
                text = DisplayText.TRANSACTION_TERMINATED;
                break;
            case REFER_TO_YOUR_PAYMENT_DEVICE:
                text = DisplayText.REFER_TO_YOUR_PAYMENT_DEVICE;
                break;
            case REMOVE_CARD:
                text = DisplayText.REMOVE_CARD;
                break;
            case TRY_ANOTHER_INTERFACE:
                text = DisplayText.TRY_ANOTHER_INTERFACE;
                break;
            case ENTER_AMOUNT:
                text = DisplayText.ENTER_AMOUNT;
                break;
            case NOT_ICC_CARD:
                text = DisplayText.NOT_ICC_CARD;
                break;
            case ONLINE_REQUIRED:
                text = DisplayText.ONLINE_REQUIRED;
                break;
            case CARD_REMOVED:
                text = DisplayText.CARD_REMOVED;
                break;
            case INCORRECT_PIN:
                text = DisplayText.INCORRECT_PIN;
                break;
            case CAPK_LOADING_FAILED:
                text = DisplayText.CAPK_LOADING_FAILED;
                break;
            case ENTER_PIN:
                text = DisplayText.ENTER_PIN;
                break;
            case PLEASE_WAIT:
                text = DisplayText.PLEASE_WAIT;
                break;
            case CALL_YOUR_BANK:
                text = DisplayText.CALL_YOUR_BANK;
                break;
            case NO_EMV_APPS:
                text = DisplayText.NO_EMV_APPS;
                break;
            case APPROVED:
                text = DisplayText.APPROVED;
                break;
            case CARD_ERROR:
                text = DisplayText.CARD_ERROR;
                break;
            case AMOUNT_OK_OR_NOT:
                text = DisplayText.AMOUNT_OK_OR_NOT;
                break;
            case PROCESSING_ERROR:
                text = DisplayText.PROCESSING_ERROR;
                break;
            case USE_CHIP_READER:
                text = DisplayText.USE_CHIP_READER;
                break;
            case TRY_AGAIN:
                text = DisplayText.TRY_AGAIN;
                break;
            case MULTIPLE_CARDS_DETECTED:
                text = DisplayText.MULTIPLE_CARDS_DETECTED;
                break;
            case LAST_PIN_TRY:
                text = DisplayText.LAST_PIN_TRY;
                break;
            case NOT_ACCEPTED:
                text = DisplayText.NOT_ACCEPTED;
                break;
            case USE_MAG_STRIPE:
                text = DisplayText.USE_MAG_STRIPE;
                break;
            case DECLINED:
                text = DisplayText.DECLINED;
                break;
            case PRESENT_ONLY_ONE_CARD:
                text = DisplayText.PRESENT_ONLY_ONE_CARD;
                break;
            case CANCEL_OR_ENTER:
                text = DisplayText.CANCEL_OR_ENTER;
                break;
            case INSERT_CARD:
                text = DisplayText.INSERT_CARD;
                break;
            case PROCESSING:
                text = DisplayText.PROCESSING;
                break;
            case WELCOME:
                text = DisplayText.WELCOME;
                break;
            case PIN_OK:
                text = DisplayText.PIN_OK;
                break;
            case TIMEOUT:
                text = DisplayText.TIMEOUT;
                break;

            case INSERT_OR_TAP_CARD:
                text = DisplayText.INSERT_OR_TAP_CARD;
                break;
            case SELECT_ACCOUNT:
                text = DisplayText.SELECT_ACCOUNT;
                break;
            case APPROVED_PLEASE_SIGN:
                text = DisplayText.APPROVED_PLEASE_SIGN;
                break;
            case TAP_CARD_AGAIN:
                text = DisplayText.TAP_CARD_AGAIN;
                break;
            case AUTHORISING:
                text = DisplayText.AUTHORISING;
                break;
            case INSERT_SWIPE_OR_TRY_ANOTHER_CARD:
                text = DisplayText.INSERT_SWIPE_OR_TRY_ANOTHER_CARD;
                break;
            case INSERT_OR_SWIPE_CARD:
                text = DisplayText.INSERT_OR_SWIPE_CARD;
                break;
            case APPLICATION_EXPIRED:
                text = DisplayText.APPLICATION_EXPIRED;
                break;
            case FINAL_CONFIRM:
                text = DisplayText.FINAL_CONFIRM;
                break;
            case SHOW_THANK_YOU:
                text = DisplayText.SHOW_THANK_YOU;
                break;
            case PIN_TRY_LIMIT_EXCEEDED:
                text = DisplayText.PIN_TRY_LIMIT_EXCEEDED;
                break;
            case CARD_INSERTED:
                text = DisplayText.CARD_INSERTED;
                break;
            default:
                return;
        }
        this.delegate.onRequestDisplayText(text);
    }

    /**
     * The list is cast to the raw ArrayList that the delegate takes. Any List that is not an
     * ArrayList or a subclass fails with ClassCastException before the delegate is reached.
     * isContactless is not passed on.
     */
    @Override
    public void onRequestSelectApplication(List<String> applicationNameList, boolean isContactless) {
        log("[onRequestSelectApplication]");
        this.delegate.onRequestSelectApplication((ArrayList) applicationNameList);
    }

    @Override
    public void onReturnUpdateWiFiSettingsResult(boolean isSuccess, Hashtable<String, DeviceController.TerminalSettingStatus> data) {
    }

    @Override
    public void onReturnUpdateGprsSettingsResult(boolean isSuccess, Hashtable<String, DeviceController.TerminalSettingStatus> data) {
    }

    @Override
    public void onReturnReadWiFiSettingsResult(boolean isSuccess, Hashtable<String, Object> data) {
    }

    @Override
    public void onReturnReadGprsSettingsResult(boolean isSuccess, Hashtable<String, Object> data) {
    }

    @Override
    public void onReturnDeviceInfo(Hashtable<String, String> deviceInfoData) {
        log("[onReturnDeviceInfo]");
        this.delegate.onReturnDeviceInfo(deviceInfoData);
    }

    @Override
    public void onReturnUpdateCAPKResult(boolean isSuccess) {
        log("[onReturnUpdateCAPKResult]");
        this.delegate.onReturnUpdateCAPKResult(isSuccess);
    }

    /**
     * list must be non-null. Entries are converted one at a time and keep their order, so index i
     * in the forwarded list matches index i on the device side. An empty input forwards an empty
     * list, never null.
     */
    @Override
    public void onReturnCAPKList(List<DeviceController.Capk> list) {
        log("[onReturnCAPKList]");
        List<CapkData> capkDataList = new ArrayList<CapkData>();
        for (int i = 0; i < list.size(); i++) {
            capkDataList.add(Validator.convertCapk(list.get(i)));
        }
        this.delegate.onReturnCAPKList(capkDataList);
    }

    @Override
    public void onReturnCAPKLocation(String location) {
        log("[onReturnCAPKLocation]");
        this.delegate.onReturnCAPKLocation(location);
    }

    @Override
    public void onRequestPinEntry(DeviceController.PinEntrySource pinEntrySource) {
        log("[onRequestPinEntry]");
        this.delegate.onRequestPinEntry();
    }

    @Override
    public void onBTv2Connected(BluetoothDevice bluetoothDevice) {
        log("[onBTv2Connected]");
    }

    @Override
    public void onBTv4Connected(BluetoothDevice bluetoothDevice) {
        log("[onBTv4Connected]");
    }

    @Override
    public void onBTv4Disconnected() {
        log("[onBTv4Disconnected]");
    }

    @Override
    public void onDeviceHere(boolean isDeviceHere) {
        log("[onDeviceHere]");
        this.delegate.onDeviceHere(isDeviceHere);
    }

    @Override
    public void onReturnReadTerminalSettingResult(DeviceController.TerminalSettingStatus readTerminalSettingResult, String hexString) {
        log("[onReturnReadTerminalSettingResult]");
        this.delegate.onReturnReadTerminalSettingResultWithValue(Validator.convertTerminalSettingResult(readTerminalSettingResult), hexString);
    }

    @Override
    public void onReturnEnableBluetoothResult(boolean bool) {
        log("[onReturnEnableBluetoothResult]");
    }

    @Override
    public void onBTv2DeviceListRefresh(List<BluetoothDevice> list) {
        log("[onBTv2DeviceListRefresh]");
    }

    @Override
    public void onBTv2Disconnected() {
        log("[onBTv2Disconnected]");
    }

    /**
     * Several device codes collapse into one. WAITING_FOR_DEVICE is reported as DEVICE_BUSY, and
     * CMD_NOT_SUPPORT as CMD_NOT_AVAILABLE. Any code without a case returns before onError, so
     * neither the listener nor the cleanup sees it.
     */
    @Override
    public void onError(DeviceController.Error error, String message) {
        log("[onError]");
        ErrorState deviceError;
        switch (error) {
            case WAITING_FOR_DEVICE:
            case DEVICE_BUSY:
                deviceError = ErrorState.DEVICE_BUSY;
                break;
            case TIMEOUT:
                deviceError = ErrorState.TIMEOUT;
                break;
            case COMM_ERROR:
                deviceError = ErrorState.COMM_ERROR;
                break;
            case CMD_NOT_AVAILABLE:
            case CMD_NOT_SUPPORT:
                deviceError = ErrorState.CMD_NOT_AVAILABLE;
                break;
            case UNKNOWN:
                deviceError = ErrorState.UNKNOWN;
                break;
            case CRC_ERROR:
                deviceError = ErrorState.CRC_ERROR;
                break;
            case FAIL_TO_START_AUDIO:
                // An audio start failure marks the device inactive and resets the connection. It
                // leaves responseData and the USB device untouched, unlike the USB cases below.
                BBDeviceController.deviceActive = false;
                this.delegate.resetState();
                deviceError = ErrorState.FAIL_TO_START_AUDIO;
                break;
            case COMM_LINK_UNINITIALIZED:
                deviceError = ErrorState.COMM_LINK_UNINITIALIZED;
                break;
            case INVALID_FUNCTION_IN_CURRENT_MODE:
                deviceError = ErrorState.INVALID_FUNCTION_IN_CURRENT_MODE;
                break;
            case INPUT_INVALID:
                deviceError = ErrorState.INPUT_INVALID;
                break;
            // The three USB failures repeat the onUsbDisconnected teardown in the same order
            // before reporting. A USB error and a disconnect therefore leave the controller in the
            // same state, and the listener is told last in both cases.
            case USB_DEVICE_NOT_FOUND:
                BBDeviceController.deviceActive = false;
                BBDeviceController.responseData = null;
                this.delegate.resetState();
                this.delegate.deleteBBDeviceController();
                deviceError = ErrorState.USB_DEVICE_NOT_FOUND;
                break;
            case USB_DEVICE_PERMISSION_DENIED:
                BBDeviceController.deviceActive = false;
                BBDeviceController.responseData = null;
                this.delegate.resetState();
                this.delegate.deleteBBDeviceController();
                deviceError = ErrorState.USB_DEVICE_PERMISSION_DENIED;
                break;
            case USB_NOT_SUPPORTED:
                BBDeviceController.deviceActive = false;
                BBDeviceController.responseData = null;
                this.delegate.resetState();
                this.delegate.deleteBBDeviceController();
                deviceError = ErrorState.USB_NOT_SUPPORTED;
                break;
            case VOLUME_WARNING_NOT_ACCEPTED:
                deviceError = ErrorState.VOLUME_WARNING_NOT_ACCEPTED;
                break;
            case CASHBACK_NOT_SUPPORTED:
                deviceError = ErrorState.CASHBACK_NOT_SUPPORTED;
                break;
            case HARDWARE_NOT_SUPPORTED:
                deviceError = ErrorState.HARDWARE_NOT_SUPPORTED;
                break;
            case TAMPER:
                deviceError = ErrorState.TAMPER;
                break;
            case PCI_ERROR:
                deviceError = ErrorState.PCI_ERROR;
                break;
            default:
                return;
        }

        // By this point any state cleanup chosen above has already run.
        this.delegate.onError(deviceError, message);
    }

    @Override
    public void t(DeviceController.i_2 id) {
    }

    @Override
    public void onRequestDisplayAsterix(int i) {
        log("[onRequestDisplayAsterix]");
    }

    @Override
    public void onReturnNfcDetectCardResult(DeviceController.NfcDetectCardResult nfcResult, Hashtable<String, Object> data) {
        log("[onReturnNfcDetectCardResult]");
        this.delegate.onReturnNfcDetectCardResult(Validator.convertNfcDetectResult(nfcResult), data);
    }

    @Override
    public void onReturnPinEntryResult(DeviceController.PinEntryResult pinEntryResult, Hashtable<String, String> hashtable) {
        log("[onReturnPinEntryResult]");
    }

    @Override
    public void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnKeyExchangeResult]");
        this.delegate.onReturnKeyExchangeResult(isSuccess, data);
    }

    @Override
    public void onReturnDisableInjectMasterKey(boolean isSuccess) {
        log("[onReturnDisableInjectMasterKey]");
    }

    @Override
    public void V(Hashtable<String, String> hashtable) {
    }

    @Override
    public void onReturnIntegrityCheckResult(boolean isSuccess) {
        log("[onReturnIntegrityCheckResult]");
        this.delegate.onReturnIntegrityCheckResult(isSuccess);
    }

    @Override
    public void onReturnInjectMasterKeyResult(boolean isSuccess, Hashtable<String, String> data) {
        this.delegate.onReturnInjectMasterKeyResult(isSuccess, data);
    }

    @Override
    public void onRequestPanConfirm() {
        log("[onRequestPanConfirm]");
    }

    @Override
    public void onReturnPanConfirmResult(boolean isConfirmed) {
        log("[onReturnPanConfirmResult]");
    }

    @Override
    public void onReturnCAPKDetail(DeviceController.Capk capkDetail) {
        log("[onReturnCAPKDetail]");
        this.delegate.onReturnCAPKDetail(Validator.convertCapk(capkDetail));
    }

    @Override
    public void onWaitingForCard(DeviceController.CheckCardMode waitForCardResult) {
        log("[onWaitingForCard]");
        this.delegate.onWaitingForCard(Validator.convertCardMode(waitForCardResult));
    }

    @Override
    public void onProductionTest(DeviceController.ProductionTest productionTest, String orderNum) {
        log("[onProductionTest]");
    }

    @Override
    public void onProductionTestResult(DeviceController.ProductionTest productionTest, DeviceController.ProductionTestResult productionTestResult, String orderNum) {
        log("[onProductionTestResult]");
    }

    @Override
    public void onProductionTestCancel(DeviceController.ProductionTest productionTest, boolean isSuccess) {
        log("[onProductionTestCancel]");
    }

    @Override
    public void onOnlineProcessDataDetected() {
        log("[onOnlineProcessDataDetected]");
        this.delegate.onOnlineProcessDataDetected();
    }

    /**
     * Unlike onReturnApduResult, nothing here is defaulted. data must be non-null and hold
     * atrLength as a decimal int. Otherwise the NullPointerException or NumberFormatException
     * reaches the caller and nothing is forwarded. Missing atr or ksn entries are passed on as
     * null.
     */
    @Override
    public void onReturnPowerOnIccResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnPowerOnIccResult]");
        String atr = data.get("atr");
        int atrLength = Integer.parseInt(data.get("atrLength"));
        this.delegate.onReturnPowerOnIccResult(isSuccess, data.get("ksn"), atr, atrLength);
    }

    @Override
    public void onNoDeviceDetected() {
        log("[onNoDeviceDetected]");
        this.delegate.onNoDeviceDetected();
    }

    @Override
    public void a0(boolean status) {
    }

    @Override
    public void onReturnViposBatchExchangeApduResult(Hashtable<Integer, String> responseData) {
        log("[onReturnViposBatchExchangeApduResult]");
        this.delegate.onReturnViposBatchExchangeApduResult(responseData);
    }

    @Override
    public void onReturnViposExchangeApduResult(String apdu) {
        log("[onReturnViposExchangeApduResult]");
        this.delegate.onReturnViposExchangeApduResult(apdu);
    }

    @Override
    public void onReturnVasResult(DeviceController.VasResult status, Hashtable<String, Object> hashtable) {
        this.delegate.onReturnVasResult(Validator.convertStatus(status), hashtable);
    }

    @Override
    public void onReturnUpdateTerminalSettingResult(DeviceController.TerminalSettingStatus updateTerminalSettingResult) {
        log("[onReturnUpdateTerminalSettingResult]");
        this.delegate.onReturnUpdateTerminalSettingResult(Validator.convertTerminalSettingResult(updateTerminalSettingResult));
    }

    @Override
    public void onReturnEmvLoadLog(String[] emvLogs) {
        log("[onReturnEmvLoadLog]");
        this.delegate.onReturnEmvLoadLog(emvLogs);
    }

    @Override
    public void onReturnEmvTransactionLog(String[] emvLogs) {
        log("[onReturnEmvTransactionLog]");
        this.delegate.onReturnEmvTransactionLog(emvLogs);
    }

    @Override
    public void onBatchDataDetected() {
        log("[onBatchDataDetected]");
        this.delegate.onBatchDataDetected();
    }

    @Override
    public void onReversalDataDetected() {
        log("[onReversalDataDetected]");
        this.delegate.onReversalDataDetected();
    }

    /**
     * Plug and unplug only raise connectionChanged. Neither notifies delegate nor touches
     * deviceActive or responseData, unlike onUsbDisconnected.
     */
    @Override
    public void onDevicePlugged() {
        log("[onDevicePlugged]");
        this.connectionChanged = true;
    }

    @Override
    public void onDeviceUnplugged() {
        log("[onDeviceUnplugged]");
        this.connectionChanged = true;
    }

    @Override
    public void F(boolean isSuccess) {
    }

    @Override
    public void H() {
    }

    @Override
    public void I(int i) {
    }

    @Override
    public void N(DeviceController.m_2 status) {
    }

    @Override
    public void h0(DeviceController.j_2 status) {
    }

    @Override
    public void f0(DeviceController.a_2 status, int i) {
    }

    @Override
    public void onReturnPrintResult(DeviceController.PrintResult printResult) {
        log("[onReturnPrintResult]");
    }

    @Override
    public void onReturnAmountConfirmResult(boolean isSuccess) {
        log("[onReturnAmountConfirmResult]");
    }

    /**
     * Shares its log label with the other onReturnReadTerminalSettingResult but takes a different
     * route. The raw setting table is converted and sent to onReturnReadTerminalSettingResult, not
     * the result code and hex string that the other one forwards.
     */
    @Override
    public void onReturnReadTerminalSettingResult(Hashtable<String, Object> data) {
        log("[onReturnReadTerminalSettingResult]");
        this.delegate.onReturnReadTerminalSettingResult(Validator.convertSettingTable(data));
    }

    @Override
    public void d0(String mobileNumber) {
    }

    @Override
    public void onReturnPhoneNumber(DeviceController.PhoneNumberResult error, String errorMessage) {
        log("[onReturnPhoneNumber]");
    }

    /**
     * Only LOW and CRITICALLY_LOW are forwarded; any other level returns without a callback.
     */
    @Override
    public void onBatteryLow(DeviceController.BatteryLevel batteryLevel) {
        log("[onBatteryLow]");
        BatteryStatus lowBatteryLevel;
        switch (batteryLevel) {
            case LOW:
                lowBatteryLevel = BatteryStatus.LOW;
                break;
            case CRITICALLY_LOW:
                lowBatteryLevel = BatteryStatus.CRITICALLY_LOW;
                break;
            default:
                return;
        }
        this.delegate.onBatteryLow(lowBatteryLevel);
    }

    @Override
    public void Z(String apduResponse) {
    }

    /**
     * NOT_ACCEPTED is reported as DECLINED, so the listener cannot tell the two apart. Other
     * listed values keep their names, and any value without a case returns without a callback.
     */
    @Override
    public void onReturnTransactionResult(DeviceController.TransactionResult transactionResult) {
        log("[onReturnTransactionResult]");
        TransactionResult result;
        switch (transactionResult) {
            case DEVICE_ERROR:
                result = TransactionResult.DEVICE_ERROR;
                break;
            case CARD_NOT_SUPPORTED:
                result = TransactionResult.CARD_NOT_SUPPORTED;
                break;
            case MISSING_MANDATORY_DATA:
                result = TransactionResult.MISSING_MANDATORY_DATA;
                break;
            case CARD_BLOCKED:
                result = TransactionResult.CARD_BLOCKED;
                break;
            case INVALID_ICC_DATA:
                result = TransactionResult.INVALID_ICC_DATA;
                break;
            case TERMINATED:
                result = TransactionResult.TERMINATED;
                break;
            case DECLINED:
                result = TransactionResult.DECLINED;
                break;
            case CANCELED_OR_TIMEOUT:
                result = TransactionResult.CANCELED_OR_TIMEOUT;
                break;
            case CAPK_FAIL:
                result = TransactionResult.CAPK_FAIL;
                break;
            case APPLICATION_BLOCKED:
                result = TransactionResult.APPLICATION_BLOCKED;
                break;
            case ICC_CARD_REMOVED:
                result = TransactionResult.ICC_CARD_REMOVED;
                break;
            case TIMEOUT:
                result = TransactionResult.TIMEOUT;
                break;
            case CONDITION_NOT_SATISFIED:
                result = TransactionResult.CONDITION_NOT_SATISFIED;
                break;
            case APPROVED:
                result = TransactionResult.APPROVED;
                break;
            case CANCELED:
                result = TransactionResult.CANCELED;
                break;
            case NO_EMV_APPS:
                result = TransactionResult.NO_EMV_APPS;
                break;
            case NOT_ACCEPTED:
                result = TransactionResult.DECLINED;
                break;
            case NOT_ICC:
                result = TransactionResult.NOT_ICC;
                break;
            default:
                return;
        }
        // The listener always receives a new, empty, non-null table; no transaction data travels
        // with the result through this path.
        this.delegate.onReturnTransactionResult(result, new Hashtable<>());
    }

    @Override
    public void onRequestVerifyID(String questions) {
        log("[onRequestVerifyID]");
        this.delegate.onRequestVerifyID(questions);
    }

    @Override
    public void onReturnMagStripeCardNumber(DeviceController.CheckCardResult cardChecked, String track2Ndata) {
        log("[onReturnMagStripeCardNumber]");
    }

    @Override
    public void onRequestPrintData(int index, boolean isRequest) {
        log("[onRequestPrintData]");
    }
}
