package com.dorrario.googlepay.util

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.Wallet.getPaymentsClient
import config.Constants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
object PaymentUtil {

    const val ALLOWED_CARD_NETWORKS = "allowedCardNetworks"
    const val ALLOWED_AUTH_METHODS = "allowedAuthMethods"
    const val BILLING_ADDRESS_REQ = "billingAddressRequired"
    const val BILLING_ADDRESS_PARAMETERS = "billingAddressParameters"
    const val FORMAT = "format"
    const val EDIT_CONST_FILE_FOR_PUBLIC_KEY_MSG =
        "Please edit the Constants.kt file to add protocol version & public key."

    /**
     * Creates a [PaymentsClient] for the configured payments environment.
     *
     * @param context used to create the client
     * @return a new [PaymentsClient]
     */
    fun createPaymentsClient(context: Context): PaymentsClient {
        // The environment in Constants decides which Google Pay environment every client made here
        // talks to.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(Constants.PAYMENTS_ENVIRONMENT)
            .build()

        return getPaymentsClient(context, walletOptions)
    }

    /**
     * One million micros per currency unit; built from a whole double, so the divisor is exactly
     * 1000000.
     */
    private val MICROS = BigDecimal(1000000.0)

    /**
     * Tokenization specification types.
     */
    const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"
    const val DIRECT = "DIRECT"

    const val PARAMETERS = "parameters"
    const val TYPE = "type"
    const val API_VERSION = "apiVersion"
    const val API_VERSION_MINOR = "apiVersionMinor"
    const val REPLACE_ME = "REPLACE_ME"
    const val EDIT_CONST_FILE_FOR_GATEWAY_MSG =
        "Please edit the Constants.kt file to add gateway name and other parameters your processor requires"

    /**
     * Accepted card networks and card authorization methods.
     */
    private val allowedCardNetworks = JSONArray(Constants.allowedCardNetworks)
    /**
     * Both arrays are built once, when PaymentUtil is first used, and every request shares them.
     */
    private val allowedCardAuthMethods = JSONArray(Constants.allowedCardAuthMethods)

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay and allow customers to authorize a payment.
     *
     * @return card payment method object with allowed networks and auth methods
     */
    private fun baseCardPaymentMethod(): JSONObject {
        // Built fresh on each call, so cardPaymentMethod can add to it without touching other
        // requests.
        return JSONObject().apply {
            put(TYPE, "CARD")
            put(
                PARAMETERS,
                JSONObject().apply {
                    put(ALLOWED_AUTH_METHODS, allowedCardAuthMethods)
                    put(ALLOWED_CARD_NETWORKS, allowedCardNetworks)
                    // Asks for the full billing address with the card, not only the minimal
                    // fields.
                    put(BILLING_ADDRESS_REQ, true)
                    put(
                        BILLING_ADDRESS_PARAMETERS,
                        JSONObject().apply {
                            put(FORMAT, "FULL")
                        }
                    )
                }
            )
        }
    }

    /**
     * Describe your app's support for the CARD payment method, tokenized through the payment gateway.
     *
     * @return [PaymentMethod]
     */
    private fun cardPaymentMethod(): JSONObject {
        // Adds the tokenization specification, which only the payment data request carries.
        return baseCardPaymentMethod().apply {
            put("tokenizationSpecification", gatewayTokenizationSpecification())
        }
    }

    /**
     * Describe the expected returned payment data for the DIRECT [PaymentMethodTokenizationType].
     *
     * @return Payment data expected by your app
     */
    private fun directTokenizationSpecification(): JSONObject {
        if (REPLACE_ME == REPLACE_ME || Constants.directTokenizationParameters.isEmpty() || REPLACE_ME.isEmpty()) {
            throw RuntimeException(EDIT_CONST_FILE_FOR_PUBLIC_KEY_MSG)
        }

        return JSONObject().apply {
            put(TYPE, DIRECT)
            put(PARAMETERS, JSONObject(Constants.directTokenizationParameters))
        }
    }

    /**
     * Describe the expected returned payment data for the PAYMENT_GATEWAY
     * [PaymentMethodTokenizationType].
     *
     * @return Payment data expected by your app
     */
    private fun gatewayTokenizationSpecification(): JSONObject {
        // This RuntimeException is not a JSONException, so getPaymentDataRequest lets it propagate
        // instead of returning null.
        if (Constants.gatewayTokenizationParameters.isEmpty()) {
            throw RuntimeException(EDIT_CONST_FILE_FOR_GATEWAY_MSG)
        }

        return JSONObject().apply {
            put(TYPE, PAYMENT_GATEWAY)
            // A JSONException here is caught in getPaymentDataRequest, which then returns null.
            put(PARAMETERS, JSONObject(Constants.gatewayTokenizationParameters))
        }
    }

    /*
       Describes the merchant responsible for the transaction.
    */
    private fun getMerchantInfo(): JSONObject = JSONObject().put("merchantName", "Example Merchant")

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @param totalPrice submitted total price ('XX.XX' format)
     *
     * @return transaction info
     */
    private fun getTransactionInfo(totalPrice: String): JSONObject {
        // The price string is put as given, without checks. Country and currency are fixed to US
        // and USD.
        return JSONObject().apply {
            put("totalPrice", totalPrice)
            put("totalPriceStatus", "FINAL")
            put("countryCode", "US")
            put("currencyCode", "USD")
        }
    }

    /**
     * The API version
     */
    private val baseRequest =
        JSONObject().apply {
            // Every request is marked as API version 2.0.
            put(API_VERSION, 2)
            put(API_VERSION_MINOR, 0)
        }

    /**
     * @param price transaction price ('XX.XX' format)
     *
     * @return payment data request, or null if it could not be built
     */
    fun getPaymentDataRequest(price: String): JSONObject? {

        return try {
            // The request is copied through a string round-trip so these puts never change the
            // shared baseRequest.
            JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
                put("transactionInfo", getTransactionInfo(price))
                put("merchantInfo", getMerchantInfo())
                // optional contact info
                put("shippingAddressRequired", false)

                // The shipping parameters are still sent even though shippingAddressRequired is
                // false.
                JSONObject().also { shippingAddressParameters ->

                    shippingAddressParameters.put("phoneNumberRequired", false)
                    val allowedCountryCodes = JSONArray(Constants.allowedCountryCodes)
                    shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes)
                    put("shippingAddressParameters", shippingAddressParameters)
                }
            }
        } catch (e: JSONException) {
            // Only JSONException becomes null; the RuntimeException from
            // gatewayTokenizationSpecification still reaches the caller.
            null
        }
    }

    /**
     * Request used to check whether the user is able to pay with a card.
     *
     * @return the request, or null if it could not be built
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            JSONObject(baseRequest.toString()).apply {
                // Uses the card method without a tokenization specification, so the readiness
                // check still works when the gateway parameters are empty.
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Converts an amount of Micros into a decimal value.
     */
    fun microsToString(micros: Long) =
        BigDecimal(micros).divide(MICROS).setScale(2, RoundingMode.HALF_EVEN).toString()
}
