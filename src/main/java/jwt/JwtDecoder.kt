/*
 * Decodes a dot-separated JWT into its three segments as text. decode2 splits the string and hands
 * the parts to buildToken, which Base64-URL-decodes each segment as UTF-8 and logs it verbosely.
 * Bad Base64, an encoding error or too few segments is logged at debug level and gives a null
 * result.
 */
package jwt

import android.util.Base64
import app.model.JwtToken
import logging2.LogRouter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class JwtDecoder {
    // Splits the token at its dots and decodes each segment; returns null if a segment cannot be decoded
    fun decode2(jwtEncoded: String): JwtToken? {
        var decodedToken: JwtToken? = null
        // decodedToken is assigned only after buildToken returns, so every catch branch returns
        // null.
        return try {
            val parts = jwtEncoded.split(Regex("\\.")).toTypedArray()
            decodedToken = buildToken(parts)
            decodedToken
        } catch (e: UnsupportedEncodingException) {
            LogRouter.logDebug(e.message)
            decodedToken
        } catch (e: IllegalArgumentException) {
            LogRouter.logDebug(e.message)
            decodedToken
        } catch (e: IndexOutOfBoundsException) {
            LogRouter.logDebug(e.message)
            decodedToken
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun buildToken(split: Array<String>): JwtToken {
        LogRouter.logVerbose("Header: " + decodeSegment(split[0]))
        LogRouter.logVerbose("Body: " + decodeSegment(split[1]))
        // A token with fewer than three parts fails on an index here or above, and decode2 catches
        // that.
        LogRouter.logVerbose("Signature: " + decodeSegment(split[2]))
        return JwtToken(decodeSegment(split[0]), decodeSegment(split[1]), decodeSegment(split[2]))
    }

    @Throws(UnsupportedEncodingException::class)
    private fun decodeSegment(segment: String): String {
        val data = Base64.decode(segment, Base64.URL_SAFE)
        return String(data, Charset.forName("UTF-8"))
    }
}
