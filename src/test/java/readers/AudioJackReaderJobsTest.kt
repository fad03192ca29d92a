/*
 * Sends ACTION_HEADSET_PLUG broadcasts to a DeviceCommManager with its receiver registered, and
 * checks how the plug state drives isHeadsetConnected, the listener's events and whether
 * startTransaction reaches the reader in TransactionManager.onJack. The listener records only the
 * events the tests check, as short strings in a list that can be written from any thread; its
 * other callbacks do nothing. The static onJack slot is cleared after each test.
 */
package readers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cardreader.DeviceListener
import cardreader.EmvTransactionData
import cardreader.ParsedResponse
import com.idtechproducts.device.a_2
import device.reader.DeviceCommManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import y8.TransactionManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 97: an audio-jack reader through DeviceCommManager: the system's headset-plug broadcast
 * attaches and detaches it, and startTransaction(amount) runs on the reader on the jack
 * (TransactionManager.onJack). The first test is the README's example.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioJackReaderJobsTest {
    private val events = CopyOnWriteArrayList<String>()
    private val listener = object : DeviceListener {
        override fun deviceConnected() { events += "connected" }
        override fun deviceDisconnected() { events += "disconnected" }
        override fun lcdDisplay(type: Int, lines: Array<String>, times: Int) { events += "display ${lines.joinToString(" / ")}" }
        override fun lcdDisplay(type: Int, lines: Array<String>, times: Int, data: ByteArray, displayFlag: Byte) {}
        override fun ICCNotifyInfo(data: ByteArray, info: String) {}
        override fun timeout(timeoutType: Int) { events += "timeout" }
        override fun emvTransactionData(ed: EmvTransactionData) {}
        override fun swipeMSRData(response: ParsedResponse) { events += "swipe" }
        override fun ctlsEvent(type: Byte, code: Byte, value: Byte) {}
        override fun dataInOutMonitor(data: ByteArray, outgoing: Boolean) {}
        override fun msgToConnectDevice() {}
        override fun msgAudioVolumeAjustFailed() {}
    }
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun unplug() { TransactionManager.onJack = null }

    /**
     * state is optional so a broadcast without it can be sent, and false_event marks one the
     * manager is expected to ignore. Idling the main looper delivers the broadcast before plug
     * returns.
     */
    private fun plug(state: Int?, falseEvent: Boolean = false) {
        val intent = Intent(Intent.ACTION_HEADSET_PLUG)
        if (state != null) intent.putExtra("state", state)
        if (falseEvent) intent.putExtra("false_event", 1)
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun plugInPayAndUnplug() {
        // cardSwiped makes this reader report a swipe, which reaches the listener as the "swipe"
        // event.
        val reader = TransactionManager.JackReader().apply { cardSwiped = true }
        TransactionManager.onJack = reader
        val manager = DeviceCommManager(listener, context, a_2.r_2())
        manager.registerHeadsetReceiver()
        plug(1)
        // The amount 12.5 is expected on the reader's display as AMOUNT 12.50.
        val result = manager.startTransaction(12.5, null, null)
        plug(0)
        println("headset then $result; reader showed ${reader.shown}; events $events")

        assertEquals(TransactionManager.Result.SUCCESS, result)
        assertEquals(listOf("connected", "display AMOUNT 12.50 / SWIPE CARD", "swipe", "disconnected"), events.toList())
        assertFalse(manager.isHeadsetConnected)
        // Once unplugged, a transaction returns NO_DEVICE.
        assertEquals(TransactionManager.Result.NO_DEVICE, manager.startTransaction(1.0, null, null))
        manager.unregisterHeadsetReceiver()
    }

    @Test
    fun falseEventsAndRepeatsAreIgnoredAndAMissingStateMeansUnplugged() {
        TransactionManager.onJack = TransactionManager.JackReader()
        val manager = DeviceCommManager(listener, context, a_2.r_2())
        manager.registerHeadsetReceiver()
        // The flagged broadcast must leave the manager unplugged.
        plug(1, falseEvent = true)
        assertFalse(manager.isHeadsetConnected)
        plug(1)
        // Repeating the same state must leave the manager connected.
        plug(1)
        assertTrue(manager.isHeadsetConnected)
        plug(null)
        assertFalse(manager.isHeadsetConnected)
        // The only listener event here is the unplug; neither plug broadcast produced "connected".
        assertEquals(listOf("disconnected"), events.toList())
        manager.unregisterHeadsetReceiver()
    }
}
