/*
 * Relays events from the device library, which arrive through the j4_2 interface, to a single
 * DeviceController. Library enum values are translated into DeviceTypes enums by local switches,
 * and tables, CAPK entries and statuses are converted through Validator before each notify call on
 * the controller. Each switch returns early on a value it does not list, so that event reaches no
 * listener. USB loss (onUsbDisconnected and the three USB cases of g0) clears the static
 * DeviceController.deviceActive and responseData fields, then calls resetConnection and
 * releaseUsbDevice before notifying. Many other callbacks stop at the discarded log call or have
 * empty bodies.
 */
package com.bbpos.callback;

import android.bluetooth.BluetoothDevice;

import capk.CapkData;
import com.bbpos.callback.DeviceTypes.BatteryStatus;
import com.bbpos.callback.DeviceTypes.CheckCardResult;
import com.bbpos.callback.DeviceTypes.DeviceError;
import com.bbpos.callback.DeviceTypes.DisplayText;
import com.bbpos.callback.DeviceTypes.TransactionResult;
import com.bbpos.bbdevice001.f_2.aa_2;
import com.bbpos.bbdevice001.f_2.ab_2;
import com.bbpos.bbdevice001.f_2.ac_2;
import com.bbpos.bbdevice001.f_2.ad_2;
import com.bbpos.bbdevice001.f_2.ae_2;
import com.bbpos.bbdevice001.f_2.ah;
import com.bbpos.bbdevice001.f_2.ai;
import com.bbpos.bbdevice001.f_2.aj;
import com.bbpos.bbdevice001.f_2.al;
import com.bbpos.bbdevice001.f_2.e_2;
import com.bbpos.bbdevice001.f_2.f_3;
import com.bbpos.bbdevice001.f_2.g_2;
import com.bbpos.bbdevice001.f_2.i_2;
import com.bbpos.bbdevice001.f_2.j4_2;
import com.bbpos.bbdevice001.f_2.j_2;
import com.bbpos.bbdevice001.f_2.m_2;
import com.bbpos.bbdevice001.f_2.n_2;
import com.bbpos.bbdevice001.f_2.t_2;
import com.bbpos.bbdevice001.f_2.y_2;
import com.bbpos.bbdevice001.f_2.z_2;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Adapter bound to one controller at construction. Each overridden callback either forwards to a
 * matching notify method on that controller or ends in this class. It keeps no state apart from
 * the connectionChanged flag.
 */
class DeviceEventForwarder implements j4_2 {
    /**
     * Fully qualified name of the j4_2 interface, resolved once when the class loads.
     */
    private static final String INTERFACE_NAME = j4_2.class.getName();
    /**
     * Starts false and is set to true by onUsbConnected, k and o. Nothing in this class sets it
     * back to false, so it records that at least one connection change has happened since
     * construction, not how many.
     */
    protected boolean connectionChanged = false;
    /**
     * Receiver of every forwarded event. Each forwarding method dereferences it without a check,
     * so it must be non-null before the first callback arrives.
     */
    protected DeviceController delegate;

    /**
     * Protected, so only this package or subclasses can bind a forwarder to a controller.
     */
    protected DeviceEventForwarder(DeviceController controller) {
        this.delegate = controller;
    }

    // Logging is disabled; messages are discarded.
    private void log(String str) {
    }

    @Override
    public void onRequestSetAmount() {
        log("[onRequestSetAmount]");
        // No data is attached; the controller is only told that an amount is wanted.
        this.delegate.notifyRequestSetAmount();
    }

    @Override
    public void onReturnAmount(Hashtable<String, String> hashtable) {
        // The returned amount table is not read or forwarded; only the discarded log call runs.
        log("[onReturnAmount]");
    }

    @Override
    public void onReturnEnableInputAmountResult(boolean isSuccess) {
        // The success flag here and in the disable counterpart below is dropped.
        log("[onReturnEnableInputAmountResult]");
    }

    @Override
    public void onReturnDisableInputAmountResult(boolean isSuccess) {
        log("[onReturnDisableInputAmountResult]");
    }

    @Override
    public void onRequestFinalConfirm() {
        log("[onRequestFinalConfirm]");
        this.delegate.notifyRequestFinalConfirm();
    }

    @Override
    public void onRequestKeypadResponse() {
    }

    @Override
    public void onRequestOnlineProcess(String tlv) {
        log("[onRequestOnlineProcess]");
        // The TLV string goes to the controller unchanged, with no parsing or validation here.
        this.delegate.notifyRequestOnlineProcess(tlv);
    }

    @Override
    public void onReturnBatchData(String tlv) {
        log("[onReturnBatchData]");
        // Batch TLV is passed through as received.
        this.delegate.notifyBatchData(tlv);
    }

    @Override
    public void onReturnEmvCardDataResult(boolean isSuccess, String cardData) {
        log("[onReturnEmvCardDataResult]");
        // Flag and card data are forwarded together, so the listener must check isSuccess before
        // trusting cardData.
        this.delegate.notifyEmvCardDataResult(isSuccess, cardData);
    }

    @Override
    public void onReturnEmvCardNumber(boolean isSuccess, String cardNumber) {
        log("[onReturnEmvCardNumber]");
        this.delegate.notifyEmvCardNumber(isSuccess, cardNumber);
    }

    @Override
    public void onReturnEmvReport(String emvReport) {
        log("[onReturnEmvReport]");
        this.delegate.notifyEmvReport(emvReport);
    }

    @Override
    public void onReturnEmvReportList(Hashtable<String, String> cardSecDiagResult) {
        log("[onReturnEmvReportList]");
        // The diagnostic table reaches the controller unchanged.
        this.delegate.notifyEmvReportList(cardSecDiagResult);
    }

    @Override
    public void onRequestStartEmv() {
        // Forwards without the log call that most other handlers make first.
        this.delegate.notifyRequestStartEmv();
    }

    @Override
    public void onUsbConnected() {
        log("[onUsbConnected]");
        // The flag is set before notifying, so code reached from notifyUsbConnected already sees
        // it as true.
        this.connectionChanged = true;
        this.delegate.notifyUsbConnected();
    }

    @Override
    public void onUsbDisconnected() {
        log("[onUsbDisconnected]");
        // Teardown order: static state is cleared first, then the connection is reset and the USB
        // device released, and the listener is notified last, after the controller is already
        // disconnected.
        DeviceController.deviceActive = false;
        DeviceController.responseData = null;
        this.delegate.resetConnection();
        this.delegate.releaseUsbDevice();
        this.delegate.notifyUsbDisconnected();
    }

    @Override
    public void onPowerButtonPressed() {
        this.delegate.notifyPowerButtonPressed();
    }

    @Override
    public void onEnterStandbyMode() {
        this.delegate.notifyEnterStandbyMode();
    }

    @Override
    public void onDeviceReset() {
        this.delegate.notifyDeviceReset();
    }

    @Override
    public void onPowerDown() {
        log("[onPowerDown]");
        this.delegate.notifyPowerDown();
    }

    @Override
    public void onDeviceDisplayingPrompt() {
    }

    @Override
    public void onPrintDataCancelled() {
        // The printer callbacks from here through onWaitingReprintOrPrintNext, and the serial
        // connect and disconnect callbacks, only log.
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
        // NFC exchange data is forwarded as the same table reference.
        this.delegate.notifyNfcDataExchangeResult(isSuccess, data);
    }

    @Override
    public void onReturnUpdateAIDResult(Hashtable<String, ai> checkAIDsResultTable) {
        // Per-AID results are converted by Validator before forwarding, so the listener never sees
        // the library's ai values.
        this.delegate.notifyUpdateAidResult(Validator.convertAidResults(checkAIDsResultTable));
    }

    @Override
    public void onReturnReadAIDResult(Hashtable<String, Object> aidTable) {
        // The raw Object-valued table is converted by Validator before it reaches the controller.
        this.delegate.notifyReadAidResult(Validator.convertSettingTable(aidTable));
    }

    @Override
    public void onReturnDisableAccountSelectionResult(boolean isSuccess) {
    }

    @Override
    public void onReturnEnableAccountSelectionResult(boolean isSuccess) {
    }

    @Override
    public void onReturnInjectSessionKeyResult(boolean isSuccess, Hashtable<String, String> resultKsn) {
        // The returned KSN table is not forwarded.
        log("[onReturnInjectSessionKeyResult]");
    }

    @Override
    public void e(boolean isSuccess, String data) {
        // Forwards the flag and data string to notifyEmvCardBalance as received.
        log("[onReturnEmvCardBalance]");
        this.delegate.notifyEmvCardBalance(isSuccess, data);
    }

    @Override
    public void onReturnPowerOffIccResult(boolean isSuccess) {
        log("[onReturnPowerOffIccResult]");
        // Only the success flag is passed on.
        this.delegate.notifyPowerOffIccResult(isSuccess);
    }

    @Override
    public void onReturnApduResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnApduResult]");
        // Defaults that reach the controller when the table is null or lacks the apdu key.
        String apdu = "";
        int apduLength = 0;
        // A null table short-circuits to an empty APDU with length 0.
        if (data == null) {
            this.delegate.notifyApduResult(isSuccess, apdu, 0);
            return;
        }
        // A missing apdu key leaves apdu as the empty string rather than null.
        String apdu2 = data.get("apdu");
        if (apdu2 != null) {
            apdu = apdu2;
        }
        // Integer.parseInt throws NumberFormatException on a missing (null) or non-numeric
        // apduLength. Example: {"apdu":"9000","apduLength":"2"} gives length 2, while
        // {"apdu":"9000"} falls to the catch and gives 4, the character count of the string.
        try {
            apduLength = Integer.parseInt(data.get("apduLength"));
        } catch (Exception e) {
            apduLength = apdu.length();
        }
        // apduLength comes from the table when it parses, otherwise from the string length, so the
        // two sources can measure different units.
        this.delegate.notifyApduResult(isSuccess, apdu, apduLength);
    }

    @Override
    public void onReturnReversalData(String tlv) {
        log("[onReturnReversalData]");
        // Reversal TLV is forwarded unchanged.
        this.delegate.notifyReversalData(tlv);
    }

    @Override
    public void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnEncryptDataResult]");
        // The encrypted-data table is forwarded as received; the PIN result below is handled the
        // same way.
        this.delegate.notifyEncryptDataResult(isSuccess, data);
    }

    @Override
    public void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnEncryptPinResult]");
        this.delegate.notifyEncryptPinResult(isSuccess, data);
    }

    @Override
    public void onRequestTerminalTime() {
        log("[onRequestTerminalTime]");
        // The request carries no data; any reply has to come from the controller side.
        this.delegate.notifyRequestTerminalTime();
    }

    @Override
    public void onReturnControlLEDResult(boolean isSuccess, String data) {
    }

    @Override
    public void onReturnCancelCheckCardResult(boolean isSuccess) {
        log("[onReturnCancelCheckCardResult]");
        // The success flag alone is forwarded.
        this.delegate.notifyCancelCheckCardResult(isSuccess);
    }

    @Override
    public void z(g_2 checkCardResult, Hashtable<String, String> decodeData) {
        log("[onReturnCheckCardResult]");
        CheckCardResult result;
        // Maps each listed g_2 constant to the CheckCardResult of the same name, except NO_CARD,
        // which becomes NONE. A null argument makes the switch throw NullPointerException.
        switch (checkCardResult) {
            case BAD_SWIPE:
                result = CheckCardResult.BAD_SWIPE;
                break;
            case INSERTED_CARD:
                result = CheckCardResult.INSERTED_CARD;
                break;
            case MAG_HEAD_FAIL:
                result = CheckCardResult.MAG_HEAD_FAIL;
                break;
            case MCR:
                result = CheckCardResult.MCR;
                break;
            case NOT_ICC:
                result = CheckCardResult.NOT_ICC;
                break;
            case NO_CARD:
                result = CheckCardResult.NONE;
                break;
            case TAP_CARD_DETECTED:
                result = CheckCardResult.TAP_CARD_DETECTED;
                break;
            case MANUAL_PAN_ENTRY:
                result = CheckCardResult.MANUAL_PAN_ENTRY;
                break;
            default:
                // Any g_2 constant not listed returns here, so decodeData is dropped and no
                // check-card result is reported.
                return;
        }
        // decodeData is passed through without conversion and may be null.
        this.delegate.notifyCheckCardResult(result, decodeData);
    }

    @Override
    public void onSessionInitialized() {
        log("[onSessionInitialized]");
        this.delegate.notifySessionInitialized();
    }

    @Override
    public void s(ah pEDError, String data) {
        log("[onSessionError]");
        // Only the error enum is converted through Validator; the accompanying data string passes
        // unchanged.
        this.delegate.notifySessionError(Validator.convertSessionError(pEDError), data);
    }

    @Override
    public void q(Hashtable<String, String> resultKsn) {
        log("[onReturnKsn]");
        // The KSN table is forwarded as received.
        this.delegate.notifyKsn(resultKsn);
    }

    @Override
    public void onRequestClearDisplay() {
        log("[onRequestClearDisplay]");
        // No data accompanies the clear request.
        this.delegate.notifyRequestClearDisplay();
    }

    @Override
    public void G(n_2 displayText) {
        log("[onRequestDisplayText]");
        DisplayText text;
        // Each listed n_2 constant maps to the DisplayText constant of the same name. A constant
        // not listed returns without notifying, so no prompt is shown for it.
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
                // Reached for any n_2 value without a matching case; notifyDisplayText is skipped.
                return;
        }
        this.delegate.notifyDisplayText(text);
    }

    @Override
    public void J(List<String> applicationNameList, boolean isContactless) {
        log("[onRequestSelectApplication]");
        // isContactless is not passed on. The cast requires the caller to hand over an ArrayList
        // or a subclass, otherwise it throws ClassCastException.
        this.delegate.notifySelectApplication((ArrayList) applicationNameList);
    }

    @Override
    public void onReturnUpdateWiFiSettingsResult(boolean isSuccess, Hashtable<String, ai> data) {
    }

    @Override
    public void onReturnUpdateGprsSettingsResult(boolean isSuccess, Hashtable<String, ai> data) {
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
        // Device info is forwarded as the same table.
        this.delegate.notifyDeviceInfo(deviceInfoData);
    }

    @Override
    public void onReturnUpdateCAPKResult(boolean isSuccess) {
        log("[onReturnUpdateCAPKResult]");
        // Only the success flag of the CAPK update reaches the controller.
        this.delegate.notifyUpdateCapkResult(isSuccess);
    }

    @Override
    public void onReturnCAPKList(List<n2.a_2> list) {
        log("[onReturnCAPKList]");
        // Builds a new list with each library CAPK entry converted in order by
        // Validator.convertCapk. An empty input yields an empty list, and a null input throws when
        // size() is called.
        List<CapkData> capkDataList = new ArrayList<CapkData>();
        for (int i = 0; i < list.size(); i++) {
            capkDataList.add(Validator.convertCapk(list.get(i)));
        }
        this.delegate.notifyCapkList(capkDataList);
    }

    @Override
    public void onReturnCAPKLocation(String location) {
        log("[onReturnCAPKLocation]");
        // The location string is forwarded unchanged.
        this.delegate.notifyCapkLocation(location);
    }

    @Override
    public void B(ab_2 pinEntrySource) {
        log("[onRequestPinEntry]");
        // The pinEntrySource argument is dropped; the controller receives only the request.
        this.delegate.notifyRequestPinEntry();
    }

    @Override
    public void v(BluetoothDevice bluetoothDevice) {
        // The BluetoothDevice argument is not used; v, L and w only log.
        log("[onBTv2Connected]");
    }

    @Override
    public void L(BluetoothDevice bluetoothDevice) {
        log("[onBTv4Connected]");
    }

    @Override
    public void w() {
        log("[onBTv4Disconnected]");
    }

    @Override
    public void onDeviceHere(boolean isDeviceHere) {
        log("[onDeviceHere]");
        // The presence flag is forwarded as given.
        this.delegate.notifyDeviceHere(isDeviceHere);
    }

    @Override
    public void T(ai readTerminalSettingResult, String hexString) {
        log("[onReturnReadTerminalSettingResult]");
        // The result enum is converted through Validator, while the hex string passes unchanged.
        this.delegate.notifyReadTerminalSettingResult(Validator.convertTerminalSettingResult(readTerminalSettingResult), hexString);
    }

    @Override
    public void A(boolean bool) {
        // The flag is dropped, as are the device list in C and the event in O.
        log("[onReturnEnableBluetoothResult]");
    }

    @Override
    public void C(List<BluetoothDevice> list) {
        log("[onBTv2DeviceListRefresh]");
    }

    @Override
    public void O() {
        log("[onBTv2Disconnected]");
    }

    @Override
    public void g0(t_2 error, String message) {
        log("[onError]");
        DeviceError deviceError;
        // Library errors are collapsed onto DeviceError: WAITING_FOR_DEVICE and DEVICE_BUSY both
        // become DEVICE_BUSY, and CMD_NOT_AVAILABLE and CMD_NOT_SUPPORT both become
        // CMD_NOT_AVAILABLE. A few cases also tear down connection state before notifying.
        switch (error) {
            case WAITING_FOR_DEVICE:
            case DEVICE_BUSY:
                deviceError = DeviceError.DEVICE_BUSY;
                break;
            case TIMEOUT:
                deviceError = DeviceError.TIMEOUT;
                break;
            case COMM_ERROR:
                deviceError = DeviceError.COMM_ERROR;
                break;
            case CMD_NOT_AVAILABLE:
            case CMD_NOT_SUPPORT:
                deviceError = DeviceError.CMD_NOT_AVAILABLE;
                break;
            case UNKNOWN:
                deviceError = DeviceError.UNKNOWN;
                break;
            case CRC_ERROR:
                deviceError = DeviceError.CRC_ERROR;
                break;
            case FAIL_TO_START_AUDIO:
                // Marks the device inactive and resets the connection, but leaves responseData and
                // the USB device untouched, unlike the USB cases below.
                DeviceController.deviceActive = false;
                this.delegate.resetConnection();
                deviceError = DeviceError.FAIL_TO_START_AUDIO;
                break;
            case COMM_LINK_UNINITIALIZED:
                deviceError = DeviceError.COMM_LINK_UNINITIALIZED;
                break;
            case INVALID_FUNCTION_IN_CURRENT_MODE:
                deviceError = DeviceError.INVALID_FUNCTION_IN_CURRENT_MODE;
                break;
            case INPUT_INVALID:
                deviceError = DeviceError.INPUT_INVALID;
                break;
            case USB_DEVICE_NOT_FOUND:
                // The same teardown sequence as onUsbDisconnected runs before the error is
                // reported; the permission-denied and not-supported cases repeat it.
                DeviceController.deviceActive = false;
                DeviceController.responseData = null;
                this.delegate.resetConnection();
                this.delegate.releaseUsbDevice();
                deviceError = DeviceError.USB_DEVICE_NOT_FOUND;
                break;
            case USB_DEVICE_PERMISSION_DENIED:
                DeviceController.deviceActive = false;
                DeviceController.responseData = null;
                this.delegate.resetConnection();
                this.delegate.releaseUsbDevice();
                deviceError = DeviceError.USB_DEVICE_PERMISSION_DENIED;
                break;
            case USB_NOT_SUPPORTED:
                DeviceController.deviceActive = false;
                DeviceController.responseData = null;
                this.delegate.resetConnection();
                this.delegate.releaseUsbDevice();
                deviceError = DeviceError.USB_NOT_SUPPORTED;
                break;
            case VOLUME_WARNING_NOT_ACCEPTED:
                deviceError = DeviceError.VOLUME_WARNING_NOT_ACCEPTED;
                break;
            case CASHBACK_NOT_SUPPORTED:
                deviceError = DeviceError.CASHBACK_NOT_SUPPORTED;
                break;
            case HARDWARE_NOT_SUPPORTED:
                deviceError = DeviceError.HARDWARE_NOT_SUPPORTED;
                break;
            case TAMPER:
                deviceError = DeviceError.TAMPER;
                break;
            case PCI_ERROR:
                deviceError = DeviceError.PCI_ERROR;
                break;
            // Errors not listed return here, so both the error and its message are dropped without
            // a notifyError call.
            default:
                return;
        }

        // The message string is forwarded unchanged alongside the mapped error.
        this.delegate.notifyError(deviceError, message);
    }

    @Override
    public void t(i_2 id) {
    }

    @Override
    public void u(int i) {
        // The int argument is not used.
        log("[onRequestDisplayAsterix]");
    }

    @Override
    public void U(y_2 nfcResult, Hashtable<String, Object> data) {
        log("[onReturnNfcDetectCardResult]");
        // Only the result enum is converted; the Object-valued data table is forwarded as
        // received.
        this.delegate.notifyNfcDetectCardResult(Validator.convertNfcDetectResult(nfcResult), data);
    }

    @Override
    public void X(aa_2 pinEntryResult, Hashtable<String, String> hashtable) {
        // Neither the result enum nor its table is forwarded.
        log("[onReturnPinEntryResult]");
    }

    @Override
    public void c(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnKeyExchangeResult]");
        // Forwards the flag and table to notifyKeyExchangeResult unchanged.
        this.delegate.notifyKeyExchangeResult(isSuccess, data);
    }

    @Override
    public void r(boolean isSuccess) {
        log("[onReturnDisableInjectMasterKey]");
    }

    @Override
    public void V(Hashtable<String, String> hashtable) {
    }

    @Override
    public void a(boolean isSuccess) {
        log("[onReturnIntegrityCheckResult]");
        // Only the boolean reaches the controller.
        this.delegate.notifyIntegrityCheckResult(isSuccess);
    }

    @Override
    public void b(boolean isSuccess, Hashtable<String, String> data) {
        // Forwards to notifyResultData with no log call first.
        this.delegate.notifyResultData(isSuccess, data);
    }

    @Override
    public void Q() {
        log("[onRequestPanConfirm]");
    }

    @Override
    public void c0(boolean isConfirmed) {
        log("[onReturnPanConfirmResult]");
    }

    @Override
    public void R(n2.a_2 capkDetail) {
        log("[onReturnCAPKDetail]");
        // Uses the same Validator.convertCapk conversion as each entry in onReturnCAPKList, so
        // single and listed CAPKs reach the controller in the same form.
        this.delegate.notifyCapkDetail(Validator.convertCapk(capkDetail));
    }

    @Override
    public void D(f_3 waitForCardResult) {
        log("[onWaitingForCard]");
        // The library card-wait value is mapped through Validator.convertCardMode before
        // forwarding.
        this.delegate.notifyWaitingForCard(Validator.convertCardMode(waitForCardResult));
    }

    @Override
    public void P(ad_2 productionTest, String orderNum) {
        // The production-test callbacks here and in b0 and Y only log; their arguments are not
        // used.
        log("[onProductionTest]");
    }

    @Override
    public void b0(ad_2 productionTest, ae_2 productionTestResult, String orderNum) {
        log("[onProductionTestResult]");
    }

    @Override
    public void Y(ad_2 productionTest, boolean isSuccess) {
        log("[onProductionTestCancel]");
    }

    @Override
    public void d() {
        log("[onOnlineProcessDataDetected]");
        // No data is attached; the controller is only told that online-process data exists.
        this.delegate.notifyOnlineProcessDataDetected();
    }

    @Override
    public void S(boolean isSuccess, Hashtable<String, String> data) {
        log("[onReturnPowerOnIccResult]");
        // Reads atr, atrLength and ksn from the table without null checks. Example: atrLength "19"
        // becomes 19. A null table, or a missing or non-numeric atrLength, throws
        // NullPointerException or NumberFormatException out of this method before notifying.
        String atr = data.get("atr");
        int atrLength = Integer.parseInt(data.get("atrLength"));
        this.delegate.notifyPowerOnIccResult(isSuccess, data.get("ksn"), atr, atrLength);
    }

    @Override
    public void h() {
        log("[onNoDeviceDetected]");
        // The no-device event carries no data.
        this.delegate.notifyNoDeviceDetected();
    }

    @Override
    public void a0(boolean status) {
    }

    @Override
    public void f(Hashtable<Integer, String> responseData) {
        log("[onReturnViposBatchExchangeApduResult]");
        // The Integer-keyed response table is forwarded unchanged.
        this.delegate.notifyViposBatchExchangeApduResult(responseData);
    }

    @Override
    public void j(String apdu) {
        log("[onReturnViposExchangeApduResult]");
        // The APDU string is forwarded as received.
        this.delegate.notifyViposExchangeApduResult(apdu);
    }

    @Override
    public void W(al status, Hashtable<String, Object> hashtable) {
        // The status enum is converted through Validator; the table passes as the same reference.
        this.delegate.notifyStatus(Validator.convertStatus(status), hashtable);
    }

    @Override
    public void M(ai updateTerminalSettingResult) {
        log("[onReturnUpdateTerminalSettingResult]");
        // Uses the same converter as T, so read and update results share one result type.
        this.delegate.notifyUpdateTerminalSettingResult(Validator.convertTerminalSettingResult(updateTerminalSettingResult));
    }

    @Override
    public void l(String[] emvLogs) {
        log("[onReturnEmvLoadLog]");
        // The log array is forwarded without copying or filtering; n does the same for transaction
        // logs.
        this.delegate.notifyEmvLoadLog(emvLogs);
    }

    @Override
    public void n(String[] emvLogs) {
        log("[onReturnEmvTransactionLog]");
        this.delegate.notifyEmvTransactionLog(emvLogs);
    }

    @Override
    public void g() {
        log("[onBatchDataDetected]");
        // Detection events carry no payload; g and i each make one notify call.
        this.delegate.notifyBatchDataDetected();
    }

    @Override
    public void i() {
        log("[onReversalDataDetected]");
        this.delegate.notifyReversalDataDetected();
    }

    @Override
    public void k() {
        log("[onDevicePlugged]");
        // Unlike onUsbConnected, plug and unplug only set the flag and notify nobody.
        this.connectionChanged = true;
    }

    @Override
    public void o() {
        log("[onDeviceUnplugged]");
        this.connectionChanged = true;
    }

    /**
     * The handlers from here through f0 have empty bodies, so these events end here.
     */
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
    public void N(m_2 status) {
    }

    @Override
    public void h0(j_2 status) {
    }

    @Override
    public void f0(com.bbpos.bbdevice001.f_2.a_2 status, int i) {
    }

    @Override
    public void y(ac_2 printResult) {
        // The print result enum is not forwarded.
        log("[onReturnPrintResult]");
    }

    @Override
    public void onReturnAmountConfirmResult(boolean isSuccess) {
        log("[onReturnAmountConfirmResult]");
    }

    @Override
    public void p(Hashtable<String, Object> data) {
        log("[onReturnReadTerminalSettingResult]");
        // Goes through the same convertSettingTable conversion as onReturnReadAIDResult before
        // notifyReadTerminalSettingData.
        this.delegate.notifyReadTerminalSettingData(Validator.convertSettingTable(data));
    }

    @Override
    public void d0(String mobileNumber) {
    }

    @Override
    public void e0(z_2 error, String errorMessage) {
        // Neither the error nor its message is forwarded.
        log("[onReturnPhoneNumber]");
    }

    @Override
    public void K(e_2 batteryLevel) {
        log("[onBatteryLow]");
        BatteryStatus lowBatteryLevel;
        // Only LOW and CRITICALLY_LOW are mapped; any other level returns without notifying.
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
        this.delegate.notifyBatteryLow(lowBatteryLevel);
    }

    @Override
    public void Z(String apduResponse) {
    }

    @Override
    public void E(aj transactionResult) {
        log("[onReturnTransactionResult]");
        TransactionResult result;
        // Maps each listed aj constant to the TransactionResult of the same name, except
        // NOT_ACCEPTED, which is reported as DECLINED, so the listener cannot tell those two
        // apart. Unlisted constants return without notifying.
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
        // A new empty Hashtable is passed on each call, so the listener receives a non-null table
        // that carries no data.
        this.delegate.notifyTransactionResult(result, new Hashtable<>());
    }

    @Override
    public void m(String questions) {
        log("[onRequestVerifyID]");
        // The questions string is forwarded unchanged.
        this.delegate.notifyRequestVerifyId(questions);
    }

    @Override
    public void x(g_2 cardChecked, String track2Ndata) {
        // Neither the card result nor the track data is forwarded.
        log("[onReturnMagStripeCardNumber]");
    }

    @Override
    public void onRequestPrintData(int index, boolean isRequest) {
        // The index and request flag are not used.
        log("[onRequestPrintData]");
    }
}
