/*
 * Tests Rs232Controller against NeoReader, a thread that plays the device on a plugged-in serial
 * line. Each test plugs PORT in, may start NeoReader on it, then connects a controller and checks
 * its replies, polling, waits and closing. NeoReader reads framed commands from the line's device
 * side and writes one 64-byte answer packet per command to the host side; swipe writes a card
 * packet the same way. Callback and listener events go into one list that the tests assert in
 * order. Teardown stops the reader thread before it unplugs the line.
 */
package readers

import android.app.Application
import android.os.Looper
import android_serialport_api.SerialPort
import androidx.test.core.app.ApplicationProvider
import cardreader.ParsedResponse
import cardreader.ResponseBlock
import com.idtechproducts.device.Common
import com.idtechproducts.device.a_2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import rs232.reader.BaseComponent
import rs232.reader.DeviceListener
import rs232.reader.Rs232Controller
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Job 96: a serial (RS-232) reader on /dev/ttyHSL3, driven through Rs232Controller. The reader
 * (NeoReader, a test-only device on the SerialPort stand-in's line) reads the ViVOtech2 frames the
 * controller writes and answers each with its own frame (command, status, CRC as the reader
 * computes it); a swipe goes out as one framed packet. The first test is the README's example.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SerialReaderJobsTest {
    /**
     * A copy-on-write list, so the test thread can read it while the controller's callbacks add to
     * it; tests assert on the order of entries, such as "attached" coming first.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * The response entry uses the same Common.e rendering that openPingAndReadACard applies to the
     * reply it got, so the two strings can be compared directly.
     */
    private val callback = object : BaseComponent {
        override fun onResponse(data: ByteArray) { events += "response ${Common.e(data)}" }
        override fun onData(response: ParsedResponse) { events += "card data (error ${response.errorCode}, result ${response.resultCode})" }
        override fun onTimeout() { events += "timeout" }
    }
    private val listener = object : DeviceListener {
        override fun onDeviceAttached() { events += "attached" }
        override fun onDeviceNotFound() { events += "not found" }
    }
    /**
     * Only tests that start a reader set this; when it is null, teardown skips straight to
     * unplugging.
     */
    private var reader: NeoReader? = null

    /**
     * Runs before every test, so each test sees Common.p at 2.0 whatever an earlier test left
     * there.
     */
    @Before
    fun replyWindow() {
        Common.p = 2.0
    }

    /**
     * Runs even when a test fails. It stops the reader thread, waiting up to 2 s, before
     * unplugging, so no reader thread outlives its test's line.
     */
    @After
    fun unplug() {
        reader?.unplugged()
        SerialPort.unplug(PORT)
    }

    @Test
    fun openPingAndReadACard() {
        reader = NeoReader(SerialPort.plugIn(PORT)).apply { start() }
        val controller = Rs232Controller(ApplicationProvider.getApplicationContext(), callback, listener, "RS232", "NEO2 on ttyHSL3", 5)
        assertTrue(controller.connectDevice())
        // Idles the main looper so that anything connectDevice posted there runs before events is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // "ping": header byte, then the ViVOtech2 frame of command 18h sub-command 01h
        val reply = controller.sendCommand(byteArrayOf(0) + Common.E(0x18, 0x01, ByteArray(0)), 16)
        // commands.first() holds the exact bytes that reached the device side, header byte
        // included; reply is what the controller returned to the caller.
        println("reader got ${Common.e(reader!!.commands.first())}, answered ${Common.e(reply)}")

        // Queued before startPolling, so the packet is already waiting on the line when polling
        // begins.
        reader!!.swipe(";4012345678901881=25121010000000000?".toByteArray())
        assertTrue(controller.startPolling())
        waitFor { events.any { it.startsWith("card data") } }
        // The raw packet is checked through the controller's "got: " log lines. The last such line
        // is taken, and substring(0, 90) below needs it to be at least 90 characters long.
        val got = ShadowLog.getLogsForTag("SDK::RS232 Controller").map { it.msg }.last { it.startsWith("got: ") }
        println("events $events; ${got.substring(0, 90)}…")
        controller.close()

        assertEquals(115200, reader!!.line.baudRate)
        assertEquals("attached", events[0])
        // 16 bytes means 10 for the name, then command, status, two length bytes and two CRC
        // bytes, with no data; the packet's leading size byte is not part of the reply.
        assertEquals(16, reply!!.size)
        assertEquals("ViVOtech2\u0000", String(reply, 0, 10))
        assertEquals(0x18, reply[10].toInt())
        assertEquals(0, reply[11].toInt())           // status OK
        // The same reply was also passed to onResponse, right after the attach event.
        assertEquals("response ${Common.e(reply)}", events[1])
        assertTrue(got.contains(Common.e(";4012345678901881=".toByteArray())))
    }

    /**
     * No line is plugged in here and the device name is "none". checkDevice fails, only "not
     * found" is reported, sendCommand returns null rather than the one-byte timeout marker, and
     * polling is refused.
     */
    @Test
    fun noDeviceOnThePortIsNotFoundAndCommandsAreRefused() {
        val controller = Rs232Controller(ApplicationProvider.getApplicationContext(), callback, listener, "RS232", "none", 5)
        assertFalse(controller.checkDevice())
        assertEquals(listOf("not found"), events.toList())
        assertNull(controller.sendCommand(byteArrayOf(0) + Common.E(0x18, 0x01, ByteArray(0)), 16))
        assertFalse(controller.startPolling())
    }

    /**
     * The reader echoes command 0x29 instead of 18h, so the controller rejects the answer. The
     * wait ends with the one-byte 0 marker, and onResponse never fires.
     */
    @Test
    fun aReplyToAnotherCommandIsNotTakenAndTheWaitEndsInTimeout() {
        reader = NeoReader(SerialPort.plugIn(PORT), answerAs = 0x29).apply { start() }
        val controller = connectedNeo2()
        val reply = controller.sendCommand(byteArrayOf(0) + Common.E(0x18, 0x01, ByteArray(0)), 16)
        assertArrayEquals(byteArrayOf(0), reply)    // the timeout marker
        assertTrue(events.none { it.startsWith("response") })
    }

    @Test
    fun flushingTheOpenPortDoesNotCrash() {
        reader = NeoReader(SerialPort.plugIn(PORT)).apply { start() }
        val controller = connectedNeo2()
        assertEquals(0, controller.flushOutput())
    }

    /**
     * No reader thread runs here; the test writes packets to the host side itself. The frame is 10
     * + 1 + 1 + 2 + 100 + 2 = 116 bytes. Cutting it at 63 gives a first packet of 1 + 63 = 64
     * bytes and a second of 1 + 53 = 54. whole.data equal to the frame shows that both header
     * bytes were dropped.
     */
    @Test
    fun aMultiPacketReplyIsJoinedACutOneIsNotTaken() {
        val line = SerialPort.plugIn(PORT)
        val controller = connectedNeo2()
        // a reply with 100 data bytes: 116 frame bytes in two packets, each after a header byte
        val frame = Common.E(0x18, 0, ByteArray(100) { it.toByte() })
        val packets = byteArrayOf(0) + frame.copyOfRange(0, 63) + byteArrayOf(0) + frame.copyOfRange(63, frame.size)
        line.toHost.writer.write(packets)
        val whole = ResponseBlock()
        assertTrue(controller.waitForResponse(1, System.currentTimeMillis(), whole, false))
        assertArrayEquals(frame, whole.data)

        // 64 + 21 is the whole first packet, then the second packet's header byte and its first 20
        // frame bytes.
        line.toHost.writer.write(packets.copyOf(64 + 21))     // the second packet cut after 20 data bytes
        assertFalse("the cut reply was taken", controller.waitForResponse(1, System.currentTimeMillis(), ResponseBlock(), false))
    }

    /**
     * With nothing answering, each kind of read (a wait, a command, polling and listening) must
     * still let close() return within 3 s. connectDevice reopens the port before each step.
     */
    @Test
    fun aPortWhoseReadsFoundNothingStillCloses() {
        SerialPort.plugIn(PORT)                       // nothing answers on the line
        val controller = connectedNeo2()
        assertFalse(controller.waitForResponse(1, System.currentTimeMillis(), ResponseBlock(), false))
        closes(controller, "after a wait")
        assertTrue(controller.connectDevice())
        assertArrayEquals(byteArrayOf(0), controller.sendCommand(byteArrayOf(0) + Common.E(0x18, 0x01, ByteArray(0)), 16))
        closes(controller, "after a command")
        assertTrue(controller.connectDevice())
        assertTrue(controller.startPolling())
        // 800 ms gives the poll loop time to start reading before stopPolling and close run.
        Thread.sleep(800)
        controller.stopPolling()
        closes(controller, "after a poll")
        assertTrue(controller.connectDevice())
        // The finally block sets both flags back to false even if an assertion fails, so later
        // tests start without them.
        a_2.h0 = true; a_2.i0 = true                 // the listener reads what the reader sends
        try {
            assertTrue(controller.startListening())
            Thread.sleep(800)
            closes(controller, "while listening")
        } finally {
            a_2.h0 = false; a_2.i0 = false
        }
    }

    /**
     * The same controller object, closed and then connected again, still gets a full 16-byte
     * answer.
     */
    @Test
    fun aClosedPortReopenedAnswersAgain() {
        reader = NeoReader(SerialPort.plugIn(PORT)).apply { start() }
        val controller = connectedNeo2()
        controller.close()
        assertTrue(controller.connectDevice())
        val reply = controller.sendCommand(byteArrayOf(0) + Common.E(0x18, 0x01, ByteArray(0)), 16)
        assertEquals(16, reply!!.size)
    }

    @Test
    fun anUnpluggedPortEndsTheReadsInsteadOfSpinning() {
        SerialPort.plugIn(PORT)
        val controller = connectedNeo2()
        // the device goes away: its stream's available() fails from now on
        val checks = AtomicInteger()
        // Reflection puts a stream whose read() and available() always throw in place of the
        // controller's private inputStream field. The field name must match, or getDeclaredField
        // throws NoSuchFieldException.
        Rs232Controller::class.java.getDeclaredField("inputStream").apply { isAccessible = true }.set(controller, object : InputStream() {
            override fun read(): Int = throw IOException("unplugged")
            // checks counts calls to available(), so the listening part can prove the stream was
            // polled after the swap.
            override fun available(): Int { checks.incrementAndGet(); throw IOException("unplugged") }
        })
        var reply: ByteArray? = null
        // sendCommand runs on a daemon thread joined for at most 5 s, so a read that never ends
        // fails the assertion instead of hanging the run. A join that returns because the thread
        // ended also makes its write to reply visible here.
        val command = Thread { reply = controller.sendCommand(byteArrayOf(0) + Common.E(0x18, 0x01, ByteArray(0)), 16) }
            .apply { isDaemon = true; start(); join(5000) }
        assertFalse("sendCommand still reading", command.isAlive)
        assertArrayEquals(byteArrayOf(0), reply)    // the timeout marker

        a_2.h0 = true; a_2.i0 = true                 // the listener reads what the reader sends
        try {
            val before = checks.get()
            assertTrue(controller.startListening())
            waitFor { checks.get() > before }
            waitFor { !a_2.n0 }                      // its read came back
        } finally {
            a_2.h0 = false; a_2.i0 = false
        }
    }

    /** A controller for the NEO2 on [PORT], connected. */
    private fun connectedNeo2(): Rs232Controller =
        Rs232Controller(ApplicationProvider.getApplicationContext(), callback, listener, "RS232", "NEO2", 5)
            .also { assertTrue(it.connectDevice()) }

    /**
     * close() runs on a daemon thread joined for up to 3 s. If that thread is still alive, the
     * failure message names the moment passed in.
     */
    private fun closes(controller: Rs232Controller, moment: String) {
        val closing = Thread { controller.close() }.apply { isDaemon = true; start(); join(3000) }
        assertFalse("close() $moment still waiting for a read to end", closing.isAlive)
    }

    /**
     * Polls every 20 ms for up to 10 s, then checks the condition once more. A condition met right
     * at the deadline still passes, and a failure message includes the events so far.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("timed out; events $events", condition())
    }

    /** A NEO2-type reader at the other end of the serial line. */
    class NeoReader(val line: SerialPort.Line, private val answerAs: Int? = null) : Thread() {
        /**
         * Each command as received, header byte included. The reader thread appends to it and the
         * test thread reads it.
         */
        val commands = CopyOnWriteArrayList<ByteArray>()
        /**
         * Volatile, so the write in unplugged() from the test thread is seen by the run loop.
         */
        @Volatile private var running = true

        /**
         * The loop checks running only between takes, which wait up to 100 ms (or 1000 ms for a
         * body), so join(2000) allows for one of them to finish.
         */
        fun unplugged() { running = false; join(2000) }

        override fun run() {
            while (running) {
                val head = line.toDevice.take(15, 100)       // header byte, ViVOtech2\0, command, sub, length
                if (head.size < 15) continue
                // Big-endian length from bytes 13 and 14: for example, 0x00 then 0x64 gives 100.
                val length = (head[13].toInt() and 0xff) * 256 + (head[14].toInt() and 0xff)
                // The data bytes plus two CRC bytes.
                val command = head + line.toDevice.take(length + 2, 1000)
                commands += command
                // Drops the header byte, so the command is at frame[10], the sub-command at
                // frame[11] and the data from frame[14].
                val frame = command.copyOfRange(1, command.size)
                // crcOk holds only when rebuilding the frame with Common.E, from the same command,
                // sub-command and data, gives back the received frame byte for byte.
                val crcOk = Common.E(frame[10], frame[11], frame.copyOfRange(14, 14 + length)).contentEquals(frame)
                // the answer: command, status (00 OK, 02 bad CRC), no data, CRC; in one 64-byte packet
                val answer = Common.E((answerAs ?: frame[10].toInt()).toByte(), if (crcOk) 0 else 2, ByteArray(0))
                // A size byte goes first, then zero padding fills the packet; a no-data answer of
                // 16 bytes becomes 17 bytes, then 47 zeros.
                line.toHost.writer.write((byteArrayOf(answer.size.toByte()) + answer).copyOf(64))
            }
        }

        /** A swipe in one packet: its length, STX, data length, card type 80h and the track, LRC, checksum, ETX. */
        fun swipe(track: ByteArray) {
            // The 0x80 card type byte counts in the data length, the LRC and the sum.
            val data = byteArrayOf(0x80.toByte()) + track
            var lrc = 0; var sum = 0
            // Bytes are signed, so 0x80 adds -128 to sum; the low 8 bits kept by toByte are the
            // same as they would be after adding 128.
            for (b in data) { lrc = lrc xor b.toInt(); sum += b.toInt() }
            // The test's 36-character track gives 37 data bytes and a 43-byte frame; with its size
            // byte in front, the packet is then padded to 64.
            val frame = byteArrayOf(2, data.size.toByte(), 0) + data + byteArrayOf(lrc.toByte(), sum.toByte(), 3)
            line.toHost.writer.write((byteArrayOf(frame.size.toByte()) + frame).copyOf(64))
        }
    }

    companion object {
        const val PORT = "/dev/ttyHSL3"
    }
}
