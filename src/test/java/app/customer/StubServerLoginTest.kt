/*
 * Runs the app's NetworkModule, AuthRepository and SignUpRepository under Robolectric against a
 * StubServer that each test starts in setUp and stops in tearDown. setUp points AppPrefs.url at
 * the server's base URL and only then builds Retrofit from those prefs, so every API the tests
 * make from retrofit is built with that address. The tests read results with blockingGet, then
 * decode the returned token, read the error body of a refused call, or compare the loaded look-ups
 * with the seed file the server is filled from.
 */
package app.customer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di2.NetworkModule
import app.preferences.AppPrefs
import com.google.gson.Gson
import com.google.gson.JsonObject
import jwt.JwtDecoder
import jwt.TokenParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The app's own Retrofit set-up and repositories against the stand-in server: log-in, the look-ups
 * the splash screen loads, and a refused log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubServerLoginTest {
    private lateinit var server: StubServer
    private lateinit var prefs: AppPrefs
    private lateinit var retrofit: Retrofit
    private val network = NetworkModule()
    private val gson = Gson()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = AppPrefs(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.url = server.baseUrl()
        // The url is set on prefs before provideRetrofit receives them; building Retrofit first
        // would hand it prefs without the server's address.
        retrofit = network.provideRetrofit(network.provideHttpClient(context), prefs)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A fresh repository per call, over this test's Retrofit.
     */
    private fun auth() = AuthRepository(network.provideAuthApi(retrofit))

    @Test
    fun loginTokenDecodesToTheAccount() {
        val token = auth().login("jdoe", "Passw0rd!", "user_name").blockingGet()

        // The access token is a JWT whose claims TokenParser reads; the !! fails the test if
        // parsing gives null.
        val decoded = TokenParser(JwtDecoder(), gson).parseJwt(token.accessToken)!!
        // The account id appears twice: as the string claim "1001" and as the Int 1001 inside
        // userAccountInfo.
        assertEquals("1001", decoded.accountID)
        assertEquals("50001001", decoded.accountNumber)
        assertEquals("jdoe", decoded.userAccountInfo!!.userName)
        assertEquals(1001, decoded.userAccountInfo!!.accountID)
    }

    @Test
    fun wrongPasswordIsRefused() {
        // blockingGet rethrows the Single's error, and runCatching turns it into a value the
        // asserts can inspect.
        val error = runCatching { auth().login("jdoe", "wrong", "user_name").blockingGet() }.exceptionOrNull()

        assertTrue(error is HttpException)
        assertEquals(400, (error as HttpException).code())
        // The error body is JSON read with Gson; only its error code is fixed, while the
        // description just has to be non-empty.
        val body = gson.fromJson(error.response()!!.errorBody()!!.string(), JsonObject::class.java)
        assertEquals("invalid_grant", body["error"].asString)
        assertTrue(body["error_description"].asString.isNotEmpty())
    }

    @Test
    fun splashLookUpsReturnTheSeededLists() {
        val repository = SignUpRepository(
            network.provideSignUpApi(retrofit), network.provideTransponderApi(retrofit), prefs, gson
        )
        // The expected lists come from the seed file on the test classpath, so the asserts follow
        // the seed without repeating its values.
        val seed = gson.fromJson(
            javaClass.classLoader!!.getResource("stubserver/seed.json").readText(), JsonObject::class.java
        ).getAsJsonObject("lookups")
        // Maps one look-up array to a single field of each row, in order, so the comparisons check
        // order as well as content.
        fun names(key: String, field: String) = seed.getAsJsonArray(key).map { it.asJsonObject[field].asString }

        val cache = repository.getSignUpData().blockingGet()

        assertEquals(names("namePrefixes", "name"), cache.namePrefix.map { it.name })
        assertEquals(names("nameSuffixes", "name"), cache.nameSuffix.map { it.name })
        assertEquals(names("countries", "country"), cache.countries.map { it.country })
        assertEquals(names("states", "shortName"), cache.states.map { it.shortName })
        assertEquals(names("phoneTypes", "phoneType"), cache.phoneTypes.map { it.phoneType })
        // Name types are compared only by count.
        assertEquals(seed.getAsJsonArray("customerNameTypes").size(), cache.nameTypes.size)
        assertEquals(names("preferences", "preference"), cache.preferences.map { it.preference })
        assertFalse(cache.appUpdateInfo!!.isMaintainanceMode)
        assertEquals("1.85", cache.appUpdateInfo!!.versionAndroid)
        // getSignUpData has filled the repository's cache by this point.
        assertTrue(repository.hasCachedData())
    }
}
