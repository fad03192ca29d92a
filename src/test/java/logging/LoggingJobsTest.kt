/*
 * Runs under DeviceRunner, where the application has already started. The first test reads the
 * enabled state of three App Center modules, then plants a LogRouter tree that records each call
 * as a letter, a tag and a message. It also attaches LogHandler to a java.util.logging logger to
 * see how levels become Android log priorities in ShadowLog. The second test logs in against a
 * StubServer through AppRun, then reads by reflection the custom keys Crashlytics holds once the
 * dashboard has loaded.
 */
package logging

import android.util.Log
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import logging2.LogRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import android.os.Looper
import android.widget.TextView
import android.view.View
import android.widget.EditText
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.robolectric.Shadows.shadowOf
import start.AppRun
import start.AppStart
import stubserver.StubServer
import java.time.Duration
import start.DeviceRunner
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Jobs 102-104: App Center started by the app with Analytics, Crashes and Distribute, the click
 * tracking reaching App Center, LogRouter's trees and LogHandler's java.util.logging bridge. The
 * first test is the README's example.
 */
@RunWith(DeviceRunner::class)
class LoggingJobsTest {
    @Test
    fun appCenterStartsAndTheLoggersLog() {
        // the app has started (BaseApplication.onCreate) under the runner
        val analyticsOn = Analytics.isEnabled().get()
        // isEnabled returns a future, and get blocks until it has a result.
        val crashesOn = Crashes.isEnabled().get()
        val distributeOn = Distribute.isEnabled().get()
        analytics.logClick()
        analytics.trackSubmit()

        val heard = mutableListOf<String>()
        // Only four hooks are overridden. The expected list shows tag(...).log arriving in
        // logDebug, with the tag read from getTagStorage. It also shows error(message) arriving in
        // logWithThrowable with a null throwable, hence the trailing "null".
        LogRouter.plant(object : LogRouter.LogTree() {
            override fun logVerbose(message: String?, vararg args: Any?) { heard += "V ${getTagStorage().get()} $message" }
            override fun logDebug(message: String?, vararg args: Any?) { heard += "D ${getTagStorage().get()} $message" }
            override fun logThrowable(t: Throwable?) { heard += "T ${t?.message}" }
            override fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?) { heard += "E $message ${t?.message}" }
        })
        LogRouter.dispatcher.tag("error_HttpException -->").log("HTTP 500")
        LogRouter.dispatcher.error("Access token not available")

        val logger = Logger.getLogger("okhttp.OkHttpClient")
        // Turning off parent handlers means records reach only LogHandler, and Level.ALL lets the
        // fine record through, which the default INFO level would drop.
        logger.useParentHandlers = false
        logger.addHandler(LogHandler)
        logger.level = Level.ALL
        logger.warning("connection leaked")
        logger.info("--> GET /mobile/x")
        logger.fine("keep-alive")
        logger.log(Level.SEVERE, "failed", IllegalStateException("closed"))
        // Only each message's first line is kept, because the SEVERE record also carries its
        // throwable, which is checked separately below.
        val lines = ShadowLog.getLogsForTag("okhttp.OkHttpClient").map { "${it.type} ${it.msg.lineSequence().first()}" }
        println("App Center configured ${AppCenter.isConfigured()}: analytics $analyticsOn, crashes $crashesOn, distribute $distributeOn")
        println("LogRouter trees heard $heard; LogHandler wrote $lines")

        assertTrue(AppCenter.isConfigured())
        assertTrue(analyticsOn && crashesOn && distributeOn)
        assertEquals(listOf("D error_HttpException --> HTTP 500", "E Access token not available null"), heard)
        // The expected levels give the mapping: WARNING to WARN, INFO to INFO, FINE to DEBUG, and
        // SEVERE also to WARN.
        assertEquals(listOf("${Log.WARN} connection leaked", "${Log.INFO} --> GET /mobile/x", "${Log.DEBUG} keep-alive",
            "${Log.WARN} failed"), lines)
        assertTrue(ShadowLog.getLogsForTag("okhttp.OkHttpClient").last().msg.contains("IllegalStateException: closed"))
    }

    @Test
    fun theDashboardGivesCrashlyticsTheAccountsKeys() {
        val server = StubServer.start(0)
        val run = AppRun(server).pointAtServer()
        try {
            run.launch()
            val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
            login.findViewById<EditText>(R.id.etUsername).setText("jdoe")
            login.findViewById<EditText>(R.id.etPassword).setText("Passw0rd!")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            login.findViewById<View>(R.id.btnLogin).performClick()
            // The dashboard once its account summary is shown (the keys are set as it comes in).
            run.runUntil { it is HomeActivity && it.findViewById<TextView>(R.id.tvBalanceDueAlert).text.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Crashlytics keeps the keys in its core's user metadata, which it writes into reports
            val core = field(FirebaseCrashlytics.getInstance(), "core")
            // The keys are reached by reflection along core, controller and userMetadata, each
            // found by the field helper below.
            val metadata = field(field(core, "controller"), "userMetadata")
            @Suppress("UNCHECKED_CAST")
            val keys = metadata.javaClass.getMethod("getCustomKeys").invoke(metadata) as Map<String, String>
            println("Crashlytics keys after the log-in: $keys")
            assertEquals("50001001", keys["AccountNumber"])
            assertTrue(keys.keys.containsAll(listOf("AccountType", "BaseUrl", "FullName")))
            // Only the scheme and host are checked, so the test does not depend on the server's
            // port.
            assertTrue(keys["BaseUrl"]!!.startsWith("http://127.0.0.1:"))
        } finally {
            // These run in finally so a failed assertion still closes the app run and stops the
            // server.
            run.close()
            server.stop()
        }
    }

    /**
     * The search starts at the object's class and moves to each superclass, because declaredFields
     * lists only fields a class declares itself; if no class has the name, it fails with error.
     */
    private fun field(owner: Any, name: String): Any {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(owner) }
            type = type.superclass
        }
        error("no $name in ${owner.javaClass}")
    }
}
