/*
 * Builds a three-segment token and checks that TokenParser reads the top-level claims and also
 * decodes UserInfo, a JSON string nested inside the payload, into userAccountInfo.
 */
package jwt

import android.util.Base64
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenParserTest {
    private val parser = TokenParser(JwtDecoder(), Gson())

    private fun segment(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun claimsAndTheNestedUserInfoAreRead() {
        val userInfo = Gson().toJson(mapOf("UserName" to "jdoe", "AccountID" to 1001))
        // UserInfo is a JSON string rather than an object, so it must be decoded a second time;
        // AccountID is a string at the top level but a number inside UserInfo.
        val body = Gson().toJson(mapOf("AccountID" to "1001", "AccountStatus" to "11", "UserInfo" to userInfo, "exp" to 1900000000))
        val token = segment("""{"alg":"HS256","typ":"JWT"}""") + "." + segment(body) + "." + segment("sig")

        val decoded = parser.parseJwt(token)!!

        assertEquals("1001", decoded.accountID)
        assertEquals("11", decoded.accountStatus)
        assertEquals("jdoe", decoded.userAccountInfo!!.userName)
        assertEquals(1001, decoded.userAccountInfo!!.accountID)
    }
}
