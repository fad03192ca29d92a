/*
 * Holds a JWT's header, body and signature as three required strings.
 */
package app.model

data class JwtToken(
    val header: String,
    val body: String,
    val signature: String
)
