// Stand-in for the Google Pay wallet API (com.google.android.gms.wallet), which cannot be had here:
// no wallet is on this device, so it is never ready to pay and no payment data is ever loaded.
// [deviceWallet] is the wallet of the device: none here; only a test may put one there (a subclass
// of its own), as a device with a wallet would have.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** The device's wallet, which Wallet hands out when set; null (no wallet) but in a test. */
    public static PaymentsClient deviceWallet = null;

    private final int environment;

    protected PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No wallet on this device")));
    }
}
