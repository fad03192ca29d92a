/*
 * Tests UsbController on Robolectric's USB manager with two shadows: PermissionDialog records
 * permission requests, and FakeSecureMag plays the device behind UsbDeviceConnection. Each test
 * adds a reflectively built device with given ids, registers the controller's receivers, connects,
 * and then checks commands, swipes or errors through the events and cards lists. FakeSecureMag
 * keeps its state in companion fields, so setup resets it and selects the SecureMag type on
 * Common, and teardown clears that type.
 */
package readers

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import app.reader.usb.ReaderEventListener
import app.reader.usb.ReaderTransport
import app.reader.usb.UsbController
import cardreader.DataChannel
import cardreader.ParsedResponse
import cardreader.TrackData
import com.idtechproducts.device.Common
import com.idtechproducts.device.ReaderInfoBase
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 94: a SecureMag USB-HID reader on Robolectric's USB manager, driven through UsbController.
 * The reader (FakeSecureMag, a test-only shadow of the USB connection) takes the HID reports the
 * controller writes and answers as the reader does: an ACK frame with its LRC for a command, and a
 * swiped card's tracks framed with XOR and SUM bytes. The first test is the README's example.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [UsbReaderJobsTest.FakeSecureMag::class, UsbReaderJobsTest.PermissionDialog::class])
class UsbReaderJobsTest {
    /** Events the controller reports, in order. */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Raw swipe packets from the listener's onDataReceived, kept apart from events so they can be
     * parsed.
     */
    private val cards = CopyOnWriteArrayList<ByteArray>()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The USB manager is fetched from the context on each use, so every read goes to the same
     * shadowed service.
     */
    private val usb get() = context.getSystemService(Context.USB_SERVICE) as UsbManager

    /**
     * Only connection, errors, responses, timeouts and parsed results are recorded; raw and
     * received data and disconnection are ignored.
     */
    private val transport = object : ReaderTransport {
        override fun onConnected() { events += "connected" }
        override fun onError(errorCode: Int) { events += "error $errorCode" }
        override fun onResponse(data: ByteArray) { events += "response ${Common.e(data)}" }
        override fun onDataReceived(data: ByteArray) {}
        override fun onTimeout() { events += "timeout" }
        override fun onDisconnected() {}
        override fun onRawData(data: ByteArray) {}
        override fun onParsedResponse(result: ParsedResponse) { events += "parsed ${result.errorCode}" }
    }
    private val listener = object : ReaderEventListener {
        // Recorded as "not found", which is the label the tests look for first.
        override fun onStartMonitoring() { events += "not found" }
        override fun onDeviceAttached() { events += "attached" }
        override fun onDeviceDetached() { events += "detached" }
        override fun onDataReceived(data: ByteArray) { cards += data }
    }
    /**
     * Does nothing; it is passed only because the UsbController constructor takes a channel.
     */
    private val channel = object : DataChannel {
        override fun send(data: ByteArray) {}
        override fun reset() {}
    }

    /**
     * Resets FakeSecureMag's static command, answer, report and swipe state, so nothing carries
     * over between tests.
     */
    @Before
    fun secureMag() {
        Common.useReader(ReaderInfoBase.DEVICE_TYPE.DEVICE_SECUREMAG)
        FakeSecureMag.reset()
    }

    @After
    fun noReader() = Common.useReader(null)

    @Test
    fun attachAskPermissionSendACommandAndReadACard() {
        val device = secureMagDevice()
        // false means the device is added without permission, so connecting must go through
        // PermissionDialog first.
        shadowOf(usb).addOrUpdateUsbDevice(device, false)
        val controller = UsbController(context, transport, listener, VENDOR, PRODUCT, channel)
        controller.registerReceivers()

        // no permission yet: the controller asks for it and opens nothing; the user grants it, the
        // grant is reported as attached, and the device is opened then
        assertFalse(controller.connectHidWithPermission())
        assertEquals(device, PermissionDialog.asked)
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
        // The action and extras stand for the system's answer to the permission request. Idling
        // the main looper then delivers the broadcast to the controller's receiver.
        context.sendBroadcast(Intent("com.idtechproducts.usbhid.USB_PERMISSION")
            .putExtra("device", device).putExtra("permission", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.connectHidWithPermission())

        // "read firmware version": STX 'R' 0x22 ETX LRC
        val reply = controller.sendCommand(byteArrayOf(2, 0x52, 0x22, 3, (2 xor 0x52 xor 0x22 xor 3).toByte()), 1)
        // The reply is ACK, STX, V100, ETX, LRC (8 bytes), so offset 2 with length 8 - 4 reads
        // "V100".
        println("reader got ${Common.e(FakeSecureMag.lastCommand)}, answered ${Common.e(reply)} = '${String(reply!!, 2, reply.size - 4)}'")

        // polling: the controller sets auto mode, then the reader sends a swipe
        FakeSecureMag.swipe(TRACKS.toByteArray())
        assertTrue(controller.startPolling())
        waitFor { cards.isNotEmpty() }
        controller.stopPolling()
        val card = cards[0]
        // Offset 3 skips STX, the length byte and the 0 after it, and size - 6 also drops XOR, SUM
        // and ETX. Splitting on the newline gives track 1 then track 2.
        val tracks = String(card, 3, card.size - 6).split('\n')
        val track1 = TrackData().apply { parseTrack1(tracks[0].toByteArray()) }
        val track2 = TrackData().apply { parseTrack2(tracks[1].toByteArray()) }
        println("events $events; card ${track1.cardNumber} '${track1.firstName} ${track1.lastName}' exp ${track2.expiryDate}")

        // Drops the onResponse entries for the bare ACK of the polling command and for the
        // firmware reply, so only the listener's events are compared in order.
        assertEquals(listOf("not found", "attached"), events.filter { it != "response 06" && !it.startsWith("response 0602") })
        // The expected LRC is computed the same way as in frame(): XOR over STX through ETX.
        assertArrayEquals(Common.q("06025631303003" + "%02X".format(0x02 xor 0x56 xor 0x31 xor 0x30 xor 0x30 xor 0x03)), reply)
        assertEquals("V100", String(reply, 2, 4))
        // The last command sent is startPolling's; its final byte 120 is 2 xor 83 xor 26 xor 1 xor
        // 49 xor 3 (81, 75, 74, 123, 120).
        assertArrayEquals(byteArrayOf(2, 83, 26, 1, 49, 3, 120), FakeSecureMag.lastCommand)
        assertEquals("4012345678901881", track1.cardNumber)
        assertEquals("2512", track2.expiryDate)
        controller.unregisterReceivers()
    }

    /**
     * corrupt makes SUM one too high while XOR stays right. The controller reports error 103 and
     * hands no card to the listener.
     */
    @Test
    fun aSwipeWithABadChecksumIsAnErrorNotACard() {
        val controller = connected()
        FakeSecureMag.swipe(TRACKS.toByteArray(), corrupt = true)
        assertTrue(controller.startPolling())
        waitFor { events.contains("error 103") }
        controller.stopPolling()
        assertTrue(cards.isEmpty())
    }

    @Test
    fun aReplyThatIsNotAnAckFrameIsError102() {
        val controller = connected()
        // Set before the command, so the fake sends these 8 bytes instead of its own frame;
        // sendCommand then returns null and error 102 is reported.
        FakeSecureMag.answer = Common.q("4142434445464748")   // not ACK/NAK-framed
        assertNull(controller.sendCommand(byteArrayOf(2, 0x52, 0x22, 3, 0x73), 1))
        assertTrue(events.contains("error 102"))
    }

    @Test
    fun noReaderWithTheIdsIsReportedNotFound() {
        // The device has permission but vendor 0x1234, so no device matches the controller's ids.
        shadowOf(usb).addOrUpdateUsbDevice(secureMagDevice(vendor = 0x1234), true)
        val controller = UsbController(context, transport, listener, VENDOR, PRODUCT, channel)
        controller.registerReceivers()
        assertEquals(false, controller.connectHidWithPermission())
        assertEquals(listOf("not found"), events.toList())
        assertNull(controller.sendCommand(byteArrayOf(2, 0x52, 0x22, 3, 0x73), 1))
    }

    /**
     * Permission is granted when the device is added, so connecting never goes through
     * PermissionDialog.
     */
    private fun connected(): UsbController {
        shadowOf(usb).addOrUpdateUsbDevice(secureMagDevice(), true)
        val controller = UsbController(context, transport, listener, VENDOR, PRODUCT, channel)
        controller.registerReceivers()
        assertTrue(controller.connectHidWithPermission())
        return controller
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("timed out; events $events", condition())
    }

    /** A SecureMag as the USB host sees it: one HID interface with an interrupt IN and OUT endpoint. */
    private fun secureMagDevice(vendor: Int = VENDOR): UsbDevice {
        // 0x81 has bit 7 set (IN), 0x02 is OUT, attribute 3 is the USB interrupt type, the packet
        // size is 64 and the interval is 1.
        val endpoints = arrayOf<Parcelable>(newInstance(UsbEndpoint::class.java, 0x81, 3, 64, 1),
            newInstance(UsbEndpoint::class.java, 0x02, 3, 64, 1))
        // Id 0, alternate setting 0, then interface class 3, the USB HID class, with subclass and
        // protocol 0.
        val hid = newInstance(UsbInterface::class.java, 0, 0, "HID", 3, 0, 0)
        // setEndpoints is not public, so it is called by reflection; the same goes for
        // setInterfaces below.
        UsbInterface::class.java.getDeclaredMethod("setEndpoints", Array<Parcelable>::class.java).invoke(hid, endpoints)
        val configuration = newInstance(UsbConfiguration::class.java, 1, "default", 0x80, 50)
        UsbConfiguration::class.java.getDeclaredMethod("setInterfaces", Array<Parcelable>::class.java)
            .invoke(configuration, arrayOf<Parcelable>(hid))
        // Takes the constructor with the most parameters and fills each one by its type, so no
        // single exact signature is assumed.
        val constructor = UsbDevice::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        // Counts int parameters as they are filled: the first gets vendor, the second PRODUCT, and
        // any others get 0.
        var ints = 0
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                // The default vendor gives a name ending 002 and any other vendor 003, so the two
                // kinds of device are named differently.
                String::class.java -> "/dev/bus/usb/001/00${if (vendor == VENDOR) 2 else 3}"
                Int::class.javaPrimitiveType -> when (ints++) { 0 -> vendor; 1 -> PRODUCT; else -> 0 }
                Boolean::class.javaPrimitiveType -> false
                Array<UsbConfiguration>::class.java -> arrayOf(configuration)
                else -> java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as UsbDevice
    }

    private fun <T> newInstance(type: Class<T>, vararg args: Any): T {
        // Takes the first constructor with that many parameters, whatever their types.
        val constructor = type.declaredConstructors.first { it.parameterCount == args.size }
        constructor.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(*args) as T
    }

    /** The system's permission dialog: it remembers which device the app asked for. */
    @Implements(UsbManager::class)
    class PermissionDialog : ShadowUsbManager() {
        /**
         * Replaces the system dialog. No PendingIntent is sent, so the test must broadcast the
         * grant itself.
         */
        @Implementation
        protected fun requestPermission(device: UsbDevice, pi: PendingIntent?) {
            asked = device
        }

        companion object {
            @JvmStatic var asked: UsbDevice? = null
        }
    }

    /**
     * The reader at the end of the USB connection. Commands arrive as HID SET_REPORTs; the answer
     * (ACK, STX, the data, ETX, LRC = XOR of STX..ETX, as the reader computes it) leaves as 8-byte
     * GET_REPORTs, the last one repeated once it is all sent. A swipe leaves on the IN endpoint as
     * STX, length, tracks, XOR and SUM of the tracks, ETX.
     */
    @Implements(UsbDeviceConnection::class)
    class FakeSecureMag {
        /**
         * Claiming and releasing the interface always succeed, and closing does nothing.
         */
        @Implementation protected fun claimInterface(intf: UsbInterface, force: Boolean) = true
        @Implementation protected fun releaseInterface(intf: UsbInterface) = true
        @Implementation protected fun close() {}

        @Implementation
        protected fun controlTransfer(requestType: Int, request: Int, value: Int, index: Int, buffer: ByteArray?, length: Int, timeout: Int): Int {
            // 0x21 is host-to-device, class, interface, and request 9 is HID SET_REPORT. Pieces
            // collect in pending until the second-to-last byte is ETX; for example 02 52 22 03 71
            // ends at size 5.
            if (requestType == 0x21 && request == 9) {          // SET_REPORT: a command (or a piece of one)
                pending += buffer!!.copyOf(length).toList()
                if (pending.size >= 2 && pending[pending.size - 2] == 3.toByte()) {
                    lastCommand = pending.toByteArray()
                    pending.clear()
                    // An answer set by a test wins. Otherwise a command whose second byte is 'R'
                    // gets the "V100" frame, and any other command gets the bare ACK. The reply is
                    // split into zero-padded 8-byte reports.
                    val a = answer ?: frame(if (lastCommand!![1] == 0x52.toByte()) "V100".toByteArray() else ByteArray(0))
                    reports = a.toList().chunked(8).map { it.toByteArray().copyOf(8) }
                    sent = 0
                    // Cleared, so an override holds for one command only.
                    answer = null
                }
                return length
            }
            // 0xA1 is device-to-host, class, interface, and request 1 is HID GET_REPORT.
            if (requestType == 0xA1 && request == 1) {          // GET_REPORT: the next 8 bytes of the answer
                // Before any command there is no report, so the call returns 0 bytes.
                if (reports.isEmpty()) return 0
                // sent keeps counting, while minOf keeps returning the final report once all have
                // gone out.
                val report = reports[minOf(sent++, reports.size - 1)]
                System.arraycopy(report, 0, buffer!!, 0, 8)
                return 8
            }
            // Any other control request gets -1.
            return -1
        }

        @Implementation
        protected fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
            // Each call hands out one queued swipe whole, ignoring the endpoint and length; with
            // none queued it returns -1.
            val data = swipes.poll() ?: return -1
            System.arraycopy(data, 0, buffer, 0, data.size)
            return data.size
        }

        companion object {
            @JvmStatic var lastCommand: ByteArray? = null
            @JvmStatic var answer: ByteArray? = null
            private val pending = mutableListOf<Byte>()
            private var reports = listOf<ByteArray>()
            private var sent = 0
            /**
             * A concurrent queue, so swipes can be added by the test and polled from another
             * thread.
             */
            private val swipes = java.util.concurrent.ConcurrentLinkedQueue<ByteArray>()

            /**
             * Clears everything except sent, which each completed command sets back to 0.
             */
            fun reset() { lastCommand = null; answer = null; pending.clear(); reports = listOf(); swipes.clear() }

            private fun frame(data: ByteArray): ByteArray {
                val body = byteArrayOf(2) + data + byteArrayOf(3)
                // Empty data gives just ACK 06. "V100" gives 06 02 56 31 30 30 03 followed by the
                // XOR of the seven bytes from 02 to 03.
                return if (data.isEmpty()) byteArrayOf(6) else byteArrayOf(6) + body + byteArrayOf(body.fold(0) { x, b -> x xor b.toInt() }.toByte())
            }

            /**
             * XOR and SUM cover only the track bytes. TRACKS is 82 bytes (45, a newline, 36), so
             * its length byte is 82, followed by 0.
             */
            fun swipe(tracks: ByteArray, corrupt: Boolean = false) {
                var xor = 0; var sum = 0
                for (b in tracks) { xor = xor xor b.toInt(); sum += b.toInt() }
                // Only SUM changes, so the XOR byte still matches.
                if (corrupt) sum++
                swipes += byteArrayOf(2, tracks.size.toByte(), 0) + tracks + byteArrayOf(xor.toByte(), sum.toByte(), 3)
            }
        }
    }

    /**
     * The ids given to every controller; secureMagDevice uses them unless a test passes another
     * vendor.
     */
    companion object {
        const val VENDOR = 0x0ACD
        const val PRODUCT = 0x2010
        /**
         * Track 1 and track 2 joined by one newline, which is where the first test splits the
         * card.
         */
        const val TRACKS = "%B4012345678901881^JOHN/DOE^2512101000000000?\n;4012345678901881=25121010000000000?"
    }
}
