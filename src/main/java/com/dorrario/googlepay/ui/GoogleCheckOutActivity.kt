/*
 * Runs one Google Pay checkout, reports the outcome through a ResultReceiver and then closes.
 * onCreate reads the price and the receiver from the launching intent and calls requestPayment.
 * requestPayment builds the request through PaymentUtil and hands the loadPaymentData task to
 * AutoResolveHelper, so the answer comes back in onActivityResult under
 * LOAD_PAYMENT_DATA_REQUEST_CODE. handlePaymentSuccess parses a success and sends RESULT_OK with
 * the token. Failures go through handlePaymentError, which sends result code 1 with the error
 * code, and both paths then finish the activity.
 */
package com.dorrario.googlepay.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.widget.Toast

import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleDialogFragment

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.dorrario.googlepay.util.GoogleClient
import com.dorrario.googlepay.util.PaymentUtil

import org.json.JSONException
import org.json.JSONObject

class GoogleCheckOutActivity : Activity() {

    companion object {
        /**
         * Tags the payment task so that onActivityResult can tell its result apart from other
         * results.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    /**
     * Set only when the launching intent carries EXTRA_MY_RECEIVER, which is why sendResult checks
     * isInitialized first.
     */
    private lateinit var myReceiver: ResultReceiver
    private lateinit var mPrice: String
    /**
     * Kept as a lambda so that handleExampleToken can raise the dialog without knowing this
     * activity; the dialog is built only when the lambda is invoked.
     */
    private val showAlert: () -> Unit = {
        AlertDialog.Builder(this).setTitle("Warning")
                .setMessage("Gateway name set to \"example\" - please modify Constants.java and replace it with your own gateway.")
                .setPositiveButton("OK", null).create().show()
    }

    private fun sendResult(resultCode: Int, bundle: Bundle?) {
        // Without a receiver the result is dropped, and only a toast tells the user.
        if (::myReceiver.isInitialized) myReceiver.send(resultCode, bundle)
        else Toast.makeText(this, AddOrUpdateVehicleDialogFragment.receiverNotSet, Toast.LENGTH_SHORT).show()
    }

    private fun handlePaymentError(errorCode: Int) {
        val errorMessage = String.format("Error code: %d", errorCode)
        Log.w("loadPaymentData failed", errorMessage)

        val bundle = Bundle()
        bundle.putInt("EXTRA_ERROR_DATA", errorCode)
        // Code 1 is the value that the receiver's error branch matches; the bundle carries the
        // Google status code, or INTERNAL_ERROR for failures in this activity.
        sendResult(1, bundle)

        finish()
    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // A null JSON string is reported as INTERNAL_ERROR; the return expression compiles because
        // handlePaymentError returns Unit.
        val paymentInformation = paymentData.toJson() ?: return handlePaymentError(CommonStatusCodes.INTERNAL_ERROR)

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            // Warns when the example gateway's placeholder token "examplePaymentMethodToken" comes back.
            handleExampleToken(paymentMethodData, showAlert)

            // If any of these keys is absent, JSONException is thrown. Control then jumps to the
            // catch, which reports an error instead of the send and the finish below.
            val billingName = paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("name")
            Log.d("BillingName", billingName)

            // Only the token string goes to the receiver; the billing name is logged and not sent.
            val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            Log.d("GooglePaymentToken", "Payment token received")

            val bundle = Bundle()
            bundle.putString("EXTRA_GOOGLE_DATA", token)
            sendResult(Activity.RESULT_OK, bundle)

            finish()
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
            // Goes through handlePaymentError, so the activity still finishes and reports a result
            // when the response is malformed.
            handlePaymentError(CommonStatusCodes.INTERNAL_ERROR)
        }

    }

    private fun requestPayment() {
        // A null result means the request JSON could not be built, and it is reported as
        // INTERNAL_ERROR before any Google Pay UI appears.
        val paymentDataRequestJson = PaymentUtil.getPaymentDataRequest(mPrice)
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            handlePaymentError(CommonStatusCodes.INTERNAL_ERROR)
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the result in this activity.
        AutoResolveHelper.resolveTask(
            GoogleClient.googlePaymentsClient.loadPaymentData(request),
            this,
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    private fun handleExampleToken(paymentMethodData: JSONObject, alert: () -> Unit) {
        paymentMethodData.getJSONObject("tokenizationData").run {
            // If tokenizationData, type or token is missing, JSONException is thrown, and the
            // catch in handlePaymentSuccess reports it as an error.
            if (getString("type") == "PAYMENT_GATEWAY") {
                if (getString("token") == "examplePaymentMethodToken") {
                    alert()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    // handlePaymentSuccess runs only when the intent is non-null and yields
                    // PaymentData.
                    Activity.RESULT_OK -> data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.run { handlePaymentSuccess(this) }
                    }

                    // A cancel finishes without calling sendResult, so the receiver gets no
                    // callback.
                    Activity.RESULT_CANCELED -> finish()

                    // The status code from Google is passed on unchanged as EXTRA_ERROR_DATA.
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            handlePaymentError(it.statusCode)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // A missing extra falls back to "0", and the price string goes to PaymentUtil as it
            // is.
            mPrice = it.getStringExtra("payment_price") ?: "0"
            it.getParcelableExtra<ResultReceiver>("EXTRA_MY_RECEIVER")?.let { parcelable ->
                myReceiver = parcelable
            }
        }

        // The payment starts right away; the activity sets no layout of its own and only hosts the
        // Google Pay sheet.
        requestPayment()
    }
}
