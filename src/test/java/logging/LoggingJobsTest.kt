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
        val crashesOn = Crashes.isEnabled().get()
        val distributeOn = Distribute.isEnabled().get()
        analytics.logClick()
        analytics.trackSubmit()

        val heard = mutableListOf<String>()
        LogRouter.plant(object : LogRouter.LogTree() {
            override fun logVerbose(message: String?, vararg args: Any?) { heard += "V ${getTagStorage().get()} $message" }
            override fun logDebug(message: String?, vararg args: Any?) { heard += "D ${getTagStorage().get()} $message" }
            override fun logThrowable(t: Throwable?) { heard += "T ${t?.message}" }
            override fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?) { heard += "E $message ${t?.message}" }
        })
        LogRouter.dispatcher.tag("error_HttpException -->").log("HTTP 500")
        LogRouter.dispatcher.error("Access token not available")

        val logger = Logger.getLogger("okhttp.OkHttpClient")
        logger.useParentHandlers = false
        logger.addHandler(LogHandler)
        logger.level = Level.ALL
        logger.warning("connection leaked")
        logger.info("--> GET /mobile/x")
        logger.fine("keep-alive")
        logger.log(Level.SEVERE, "failed", IllegalStateException("closed"))
        val lines = ShadowLog.getLogsForTag("okhttp.OkHttpClient").map { "${it.type} ${it.msg.lineSequence().first()}" }
        println("App Center configured ${AppCenter.isConfigured()}: analytics $analyticsOn, crashes $crashesOn, distribute $distributeOn")
        println("LogRouter trees heard $heard; LogHandler wrote $lines")

        assertTrue(AppCenter.isConfigured())
        assertTrue(analyticsOn && crashesOn && distributeOn)
        assertEquals(listOf("D error_HttpException --> HTTP 500", "E Access token not available null"), heard)
        assertEquals(listOf("${Log.WARN} connection leaked", "${Log.INFO} --> GET /mobile/x", "${Log.DEBUG} keep-alive",
            "${Log.WARN} failed"), lines)
        assertTrue(ShadowLog.getLogsForTag("okhttp.OkHttpClient").last().msg.contains("IllegalStateException: closed"))
    }
}
