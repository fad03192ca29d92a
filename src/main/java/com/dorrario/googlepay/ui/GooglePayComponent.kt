/*
 * A FrameLayout that shows a Google Pay button and runs a checkout through GoogleCheckOutActivity.
 * Construction inflates the layout, initialises GoogleClient and asks isReadyToPay whether to show
 * or hide the button; at this point the hosting context is cast to GooglePayResultCallback. A
 * click asks the callback for the billing amount and, if the amount is positive, starts the
 * activity with the price and MyReceiver. The activity returns its outcome through MyReceiver on
 * the main thread, which maps RESULT_OK to onGooglePayTokenisation and code 1 to onError.
 */
package com.dorrario.googlepay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.Keep

import com.dorrario.md.R

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.dorrario.googlepay.util.GoogleClient
import com.dorrario.googlepay.util.PaymentUtil

import org.json.JSONObject

@Keep
class GooglePayComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var mContext: Context
    private lateinit var mPrice: String
    private lateinit var mGoogleButton: RelativeLayout
    private lateinit var mCallback: GooglePayResultCallback

    /**
     * The main-looper Handler makes onReceiveResult, and so the callback, run on the UI thread;
     * the same instance is parcelled into every launch intent.
     */
    private val myReceiver: MyReceiver by lazy { MyReceiver(Handler(Looper.getMainLooper())) }

    init {
        initView(context, attrs)
    }

    private fun setGooglePayAvailable(available: Boolean) {
        if (available) {
            mGoogleButton.visibility = View.VISIBLE
        } else {
            mGoogleButton.visibility = View.GONE
            Toast.makeText(mContext, "Unfortunately, Google Pay is not available on this device", 1).show()
        }
    }

    @Keep
    interface GooglePayResultCallback {
        fun onGooglePayTokenisation(tokenData: String)
        fun onError(errorCode: Int)
        /**
         * Called on each payment attempt; the returned string must parse as a Double.
         */
        fun onSetBillingAmount(): String
    }

    @Keep
    inner class MyReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)

            if (!this@GooglePayComponent::mCallback.isInitialized) {
                Log.e(GooglePayComponent::class.simpleName, "Please register the GooglePayResultCallback")
            }

            when (resultCode) {
                // A missing token arrives as an empty string.
                Activity.RESULT_OK -> mCallback.onGooglePayTokenisation(resultData?.getString("EXTRA_GOOGLE_DATA") ?: "")

                1 -> {
                    // The value is -1 only when the bundle itself is null; a bundle without the
                    // key yields 0 from getInt. Any other result code is ignored.
                    val errorCode = resultData?.getInt("EXTRA_ERROR_DATA") ?: -1
                    mCallback.onError(errorCode)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGooglePay -> {
                payUsingGooglePay()
            }
        }
    }

    fun payUsingGooglePay() {
        // The callback's value replaces any price that came from the XML attribute or from
        // setCost.
        mPrice = mCallback.onSetBillingAmount()

        if (mPrice.isNotEmpty()) {
            // Non-numeric text throws NumberFormatException. "0" or a negative amount starts
            // nothing, while "12.50" gives 12.5 and launches the activity.
            if (mPrice.toDouble() > 0) {
                val intent = Intent(mContext, GoogleCheckOutActivity::class.java)
                intent.putExtra("payment_price", mPrice)
                intent.putExtra("EXTRA_MY_RECEIVER", myReceiver)
                mContext.startActivity(intent)
            }
        }
    }

    /** Determine the user's ability to pay with a payment method supported by your app and display
     * a Google Pay payment button. */
    private fun checkGooglePayButtonFeasibility() {

        // If either request cannot be built, the check is skipped and the button keeps its
        // inflated visibility.
        val request = PaymentUtil.isReadyToPayRequest() ?: return

        val readyToPayRequest = IsReadyToPayRequest.fromJson(request.toString()) ?: return
        val task: Task<Boolean> = GoogleClient.googlePaymentsClient.isReadyToPay(readyToPayRequest)

        task.addOnCompleteListener { completedTask ->
            try {
                // A null result leaves the visibility as it is; false hides the button and shows
                // the toast.
                completedTask.getResult(ApiException::class.java)?.let { result ->
                    setGooglePayAvailable(result)
                }
            } catch (exception: ApiException) {
                setGooglePayAvailable(false)
                Log.w("isReadyToPay failed", exception)
            }
        }
    }

    /**
     * Replaces the callback that initView took from the context.
     */
    fun setCallbackListener(callback: GooglePayResultCallback) {
        mCallback = callback
    }

    private fun getAttributes(context: Context, attrs: AttributeSet?): TypedArray? {
        // A view built in code has no attrs, so no TypedArray is obtained and the price attribute
        // is not read; a missing attribute becomes an empty string.
        val typedArray = attrs?.let { context.theme.obtainStyledAttributes(it, R.styleable.GooglePayUtil, 0, 0) } ?: return null
        mPrice = typedArray.getString(R.styleable.GooglePayUtil_price) ?: ""
        return typedArray
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        mContext = context
        getAttributes(context, attrs).apply {
            // The cast runs even when getAttributes returns null, so the context must implement
            // GooglePayResultCallback or construction throws ClassCastException.
            mCallback = context as GooglePayResultCallback
        }.run {
            (FrameLayout.inflate(context, R.layout.layout_google_pay, this@GooglePayComponent) as FrameLayout).apply {
                mGoogleButton = this@apply.findViewById(R.id.btnGooglePay)
                mGoogleButton.setOnClickListener(this@GooglePayComponent)
            }

            // Must come before the readiness check, which uses GoogleClient.googlePaymentsClient.
            GoogleClient.initialise(context)

            checkGooglePayButtonFeasibility()
            // Recycles the TypedArray once the price has been read; it is null when there were no
            // attrs.
            this?.recycle()
        }
    }

    fun setCost(cost: String) {
        // Overwritten by onSetBillingAmount at the next payUsingGooglePay.
        mPrice = cost
    }
}
