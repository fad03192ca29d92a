/*
 * Holds a message, a numeric error code and a token; each defaults to an empty string or zero.
 */
package payment.models

data class GPayCardConnectResponse (
        val message: String = "",
        val errorcode: Int = 0,
        val token: String = ""
)
