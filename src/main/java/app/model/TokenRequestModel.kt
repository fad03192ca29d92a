package app.model

/*
    Request body for the password-grant token authentication call
 */
data class TokenRequestModel(
    var username: String? = null,
    var password: String? = null,
    var accountNumber: Int? = null,
    var grantType: String = "password",
    var clientId: String = "YOUR_CLIENT_ID",
    var scope: String = "0",
    var reCAPTCHA: String = "sk1p",
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    /* Defaults to an empty string */
    val requestType: String = ""
)
