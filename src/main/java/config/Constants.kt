package config

import com.google.android.gms.wallet.WalletConstants

/**
 * Google Pay settings of the app: the wallet environment, the cards it takes and how their
 * payment data is tokenized (through the CardConnect gateway the app tokenizes with).
 */
object Constants {
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_TEST

    val allowedCardNetworks = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")

    val allowedCardAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    val allowedCountryCodes = listOf("US")

    val gatewayTokenizationParameters = mapOf(
        "gateway" to "cardconnect",
        "gatewayMerchantId" to "merchant"
    )

    /** Direct tokenization is not used; the payment data goes through the gateway. */
    val directTokenizationParameters = emptyMap<String, String>()
}
