/*
 * Turns an encoded JWT into a DecodedToken. JwtDecoder splits and decodes it, then Gson maps the
 * body JSON. The token's userInfo string is parsed again as UserInfo JSON and stored in
 * userAccountInfo.
 */
package jwt

import com.google.gson.Gson
import com.dorrario.md.data.model.UserInfo
import app.model.DecodedToken
import app.model.JwtToken

class TokenParser constructor(
    private val jwtDecoder: JwtDecoder,
    private val gson: Gson
) {

    private fun decodeToken(encodedToken: String): JwtToken? {
        return jwtDecoder.decode2(encodedToken)
    }

    private fun parseBody(jwt: JwtToken): DecodedToken? {
        return gson.fromJson(jwt.body, DecodedToken::class.java)
    }

    private fun parseUserInfo(decodedString: String?) : UserInfo? {
        return gson.fromJson(decodedString, UserInfo::class.java)
    }

    fun parseJwt(jwtEncodedString: String): DecodedToken? {
        // A failed decode gives null here, and parseJwt then returns null.
        val bodyToken = decodeToken(jwtEncodedString)?.let {
            parseBody(it)
        }
        bodyToken?.let {
            it.userAccountInfo = parseUserInfo(it.userInfo)
        }
        return bodyToken
    }


}
