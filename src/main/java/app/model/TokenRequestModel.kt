package app.model

/*
    Request body for the password-grant token authentication call
 */
data class TokenRequestModel(
    var username: String? = null,
    var password: String? = null,
    var accountNumber: Int? = null,
    var grant_type: String = "password",
    var client_id: String = "YOUR_CLIENT_ID",
    var Scope: String = "0",
    var reCAPTCHA: String = "sk1p",
    val client_secret: String = "YOUR_CLIENT_SECRET",
    /* Defaults to an empty string */
    val request_type: String = ""
)
