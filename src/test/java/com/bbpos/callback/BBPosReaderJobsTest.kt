/*
 * Drives a BBDeviceController against a Reader object attached through the static Reader.attached
 * slot, and checks both ends of each exchange. The listener proxy records every callback as a
 * "name(args)" string, and the Reader keeps its own list of what it heard. Because the controller
 * posts work to the main looper, the offMain and waitFor helpers idle Robolectric's main looper
 * every 10 ms until the work finishes or ten seconds pass. Each test attaches its reader before
 * building the controller, and unplug clears the static slot afterwards so no reader is left for
 * the next test.
 */
package com.bbpos.callback

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bbpos.bbdevice001.Reader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 93: a BBPOS reader on USB driven through BBDeviceController; its events come back through
 * DeviceEventForwarder to the app's listener. The reader is the Reader stand-in plugged in
 * (Reader.attached), answered for by the SDK stand-ins. The first test is the README's example.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BBPosReaderJobsTest {
    /** The listener's callbacks, as "name(args)". */
    private val heard = CopyOnWriteArrayList<String>()
    /**
     * toString, hashCode and equals are answered so the proxy acts as an ordinary object compared
     * by identity. Any other method is recorded as its name with its arguments joined by commas,
     * for example onBatteryLow(LOW), and returns null. A call with no arguments is recorded with
     * empty brackets.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ListenerTypes.Listener::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "listener"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> { heard += "${method.name}(${args?.joinToString() ?: ""})"; null }
        }
    } as ListenerTypes.Listener

    @After
    fun unplug() {
        Reader.attached = null
    }

    @Test
    fun startPingTimeReadACardAndCancel() {
        // These settings decide what the reader reports: the assertions expect the low-battery
        // event, plus a masked PAN and an expiry taken from these track strings.
        val reader = Reader().apply {
            batteryLow = true
            track1 = "%B4012345678901881^DOE/JOHN^2512101000000000?"
            track2 = ";4012345678901881=25121010000000000?"
        }
        Reader.attached = reader
        val controller = BBDeviceController(ApplicationProvider.getApplicationContext(), listener)
        controller.startAudio()
        // startDevice runs through offMain so the main looper keeps being idled while it runs,
        // letting posted work complete before the test goes on.
        offMain { controller.startDevice(Hashtable()) }

        controller.ping()
        controller.sendTerminalTime("261216141500")
        // The time reaches the reader asynchronously, so the test waits until the reader has
        // stored it before starting the card check.
        waitFor { reader.terminalTime != null }
        controller.checkCard(Hashtable<String, Any>(mapOf("checkCardMode" to "SWIPE", "checkCardTimeout" to "30")))
        waitFor { heard.any { it.startsWith("onReturnCheckCardResult") } }
        controller.cancelCheckCard()
        waitFor { heard.any { it.startsWith("onReturnCancelCheckCardResult") } }
        controller.cancelOperation()
        println("reader heard ${reader.heard}, time ${reader.terminalTime}")
        heard.forEach { println("listener: $it") }

        assertEquals("261216141500", reader.terminalTime)
        assertTrue(heard.contains("onDeviceHere(true)"))
        assertTrue(heard.contains("onBatteryLow(LOW)"))
        assertTrue(heard.contains("onWaitingForCard(SWIPE)"))
        assertTrue(heard.contains("onRequestDisplayText(INSERT_OR_SWIPE_CARD)"))
        val card = heard.first { it.startsWith("onReturnCheckCardResult") }
        assertTrue(card, card.startsWith("onReturnCheckCardResult(MCR, "))
        assertTrue(card, card.contains("maskedPAN=401234XXXXXX1881") && card.contains("expiryDate=2512"))
        assertTrue(heard.contains("onReturnCancelCheckCardResult(true)"))
        // Entries other than "command 80" are always kept. "command 80" survives only when indexOf
        // and lastIndexOf agree, that is when it appears exactly once, so this comparison needs it
        // heard once.
        assertEquals(listOf("connect", "ping", "command 80", "sendTerminalTime", "checkCard", "cancelCheckCard", "cancelOperation"),
            reader.heard.toList().filter { it != "command 80" || reader.heard.indexOf(it) == reader.heard.lastIndexOf(it) })
    }

    @Test
    fun inputsTheControllerChecksAreRefusedBeforeTheReaderHearsThem() {
        val reader = Reader()
        Reader.attached = reader
        val controller = BBDeviceController(ApplicationProvider.getApplicationContext(), listener)
        controller.sendTerminalTime("261216141500")      // nothing started yet
        controller.startAudio()
        offMain { controller.startDevice(Hashtable()) }
        controller.sendTerminalTime("2612161415")        // 10 digits, not 12
        controller.checkCard(Hashtable<String, Any>(mapOf("checkCardMode" to "WAVE", "checkCardTimeout" to "30")))
        controller.checkCard(Hashtable<String, Any>(mapOf("checkCardMode" to "SWIPE", "checkCardTimeout" to "70000")))
        shadowOf(Looper.getMainLooper()).idle()
        // Each refused call gives one onError, in order. The time sent before any start gives
        // COMM_LINK_UNINITIALIZED, the 10-digit time gives INPUT_INVALID_FORMAT, WAVE gives
        // INPUT_INVALID, and 70000 gives INPUT_OUT_OF_RANGE, the only one with a message.
        assertEquals(listOf("onError(COMM_LINK_UNINITIALIZED, )", "onError(INPUT_INVALID_FORMAT, )", "onError(INPUT_INVALID, )",
            "onError(INPUT_OUT_OF_RANGE, \"checkCardTimeout\" out of range)"), heard.filter { it.startsWith("onError") })
        // Only the connect from startDevice reaches the reader, so every refusal happens in the
        // controller.
        assertEquals(listOf("connect"), reader.heard.toList())
    }

    /** Runs block on another thread while the main looper (where the controller posts) keeps running. */
    private fun offMain(block: () -> Unit) {
        val thread = Thread(block).apply { start() }
        val end = System.currentTimeMillis() + 10_000
        // The loop stops when the thread ends or after ten seconds, and the assertion then turns a
        // hang into a test failure instead of a stuck run.
        while (thread.isAlive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("still running", !thread.isAlive)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle after the wait runs anything posted in the same step, so later assertions
        // see it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out; heard $heard", condition())
    }
}
