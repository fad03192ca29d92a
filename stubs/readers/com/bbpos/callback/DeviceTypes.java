// Stand-in for the BBPOS SDK's callback-side value types, which cannot be had here: the values
// that DeviceEventForwarder hands on, under the names it imports. ListenerTypes inherits the
// display-text, transaction-result and battery values from here; CheckCardResult and DeviceError
// are the forwarder's names for ListenerTypes.CardStatus and ErrorState (DeviceController turns
// one into the other by name). No reader is ever found, so none is reported.
package com.bbpos.callback;

public interface DeviceTypes {
    public enum CheckCardResult {
        NONE,
        BAD_SWIPE,
        INSERTED_CARD,
        MAG_HEAD_FAIL,
        MCR,
        NOT_ICC,
        TAP_CARD_DETECTED,
        MANUAL_PAN_ENTRY
    }

    public enum DeviceError {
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
        TIMEOUT
    }

    public enum BatteryStatus {
        LOW,
        CRITICALLY_LOW
    }
}
