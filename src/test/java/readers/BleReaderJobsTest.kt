/*
 * Connects BleReaderController to a reader played by BleReader, a Robolectric shadow of
 * BluetoothGatt registered through @Config. The shadow records every characteristic write in a
 * shared list and answers each complete frame by notification. The test hands the controller a
 * remote device and connects, then calls linkUp on the shadow of the one GATT that the connect
 * created, which publishes the service and reports the link from another thread. sendCommand then
 * writes the command in pieces and returns the reader's answer, which also reaches the callback.
 * The written list is static and is cleared after each test.
 */
package readers

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import bluetooth.reader.BleReaderController
import bluetooth.reader.ConnectionListener
import bluetooth.reader.ReaderCallback
import cardreader.ParsedResponse
import com.idtechproducts.device.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 95: a BM71-type Bluetooth LE reader (service 0x1820, characteristic 0x2A80 both ways, its
 * 0x2902 descriptor) driven through BleReaderController. The reader (BleReader, a test-only shadow
 * of the GATT link) reports the link up, offers its service, reads the ViVOtech2 frames written to
 * it in 20-byte pieces and answers by notification. The first test is the README's example.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BleReaderJobsTest.BleReader::class])
class BleReaderJobsTest {
    private val events = CopyOnWriteArrayList<String>()
    private val callback = object : ReaderCallback {
        override fun onCardData(response: ParsedResponse) { events += "card" }
        override fun onReaderData(response: ParsedResponse) { events += "reader data" }
        override fun onPollTimeout() { events += "timeout" }
        override fun onResponse(data: ByteArray) { events += "response ${Common.e(data)}" }
        override fun onIntermediateResponse(data: ByteArray) {}
        override fun onConnected() { events += "connected" }
        override fun onDisconnected() { events += "disconnected" }
    }

    @After
    fun reset() { BleReader.written.clear() }

    @Test
    fun connectDiscoverAndSendACommand() {
        BleReaderController.deviceType = 1
        val controller = BleReaderController(androidx.test.core.app.ApplicationProvider.getApplicationContext(), callback, object : ConnectionListener {})
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        BleReaderController.setDevice(device)
        controller.connectDevice(device)
        (Shadow.extract<Any>(org.robolectric.Shadows.shadowOf(device).bluetoothGatts.single()) as BleReader).linkUp()
        // This waitFor only sleeps and never idles the main looper, so the connected callback is
        // expected to arrive from linkUp's thread.
        waitFor { events.contains("connected") }

        // a 26-byte command (60h/01h with ten data bytes) goes out in pieces of 20 and 6
        val ping = Common.E(0x60, 0x01, "TERMINAL01".toByteArray())
        // sendCommand returns the reply, which the shadow sends about 100 ms after the last piece
        // completes the frame.
        val reply = controller.sendCommand(ping, 3)
        println("reader got ${Common.e(BleReader.written.reduce { a, b -> a + b })} in ${BleReader.written.size} writes, answered ${Common.e(reply)}; events $events")

        // The 26 bytes go out as 20 and 6, so each write carries at most 20 bytes.
        assertEquals(listOf(20, 6), BleReader.written.map { it.size })
        assertEquals(Common.e(ping), Common.e(BleReader.written.reduce { a, b -> a + b }))
        // The expected reply is built the same way the shadow builds its answer: the same command,
        // 0 and no data.
        assertEquals(Common.e(Common.E(0x60, 0, ByteArray(0))), Common.e(reply))
        assertEquals("response ${Common.e(reply)}", events.last())
    }

    @Test
    fun beforeTheLinkIsUpACommandIsRefused() {
        BleReaderController.deviceType = 1
        val controller = BleReaderController(androidx.test.core.app.ApplicationProvider.getApplicationContext(), callback, object : ConnectionListener {})
        assertNull(controller.sendCommand(Common.E(0x18, 0x01, ByteArray(0)), 1))
        assertTrue(BleReader.written.isEmpty())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("timed out; events $events", condition())
    }

    /** The reader at the other end of the GATT link. */
    @Implements(BluetoothGatt::class)
    class BleReader : ShadowBluetoothGatt() {
        /**
         * One characteristic with write and notify properties serves both directions, carrying the
         * descriptor under notifyDescriptorUuid.
         */
        private val characteristic = BluetoothGattCharacteristic(BleReaderController.notifyCharUuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(BleReaderController.notifyDescriptorUuid, BluetoothGattDescriptor.PERMISSION_WRITE))
        }
        /**
         * pending gathers bytes across writes until a whole frame has arrived.
         */
        private val pending = mutableListOf<Byte>()

        @field:org.robolectric.annotation.RealObject
        private lateinit var realGatt: BluetoothGatt

        /** The reader comes into range: the link is up and its service can be discovered. */
        fun linkUp() {
            val service = BluetoothGattService(BleReaderController.pollServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(characteristic)
            addDiscoverableService(service)
            // Allowing notification lets the controller switch notifications on for this
            // characteristic.
            allowCharacteristicNotification(characteristic)
            // The link is reported after 50 ms on a new thread, so connectDevice and linkUp have
            // both returned first.
            Thread { Thread.sleep(50); gattCallback.onConnectionStateChange(self(), BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }.start()
        }

        @Implementation
        override fun writeCharacteristic(c: BluetoothGattCharacteristic): Boolean {
            val c = c
            // The value is copied so later changes to the characteristic do not alter what was
            // recorded.
            val piece = c.value.copyOf()
            written += piece
            pending += piece.toList()
            // Bytes 12 and 13 hold a big-endian length, and a frame is whole at 16 bytes plus that
            // length. For the 26-byte test command the length is 0*256+10=10, so the 20-byte piece
            // waits and the 6-byte piece brings pending to 26, completing it.
            if (pending.size >= 14) {
                val length = (pending[12].toInt() and 0xff) * 256 + (pending[13].toInt() and 0xff)
                if (pending.size >= 16 + length) {
                    val frame = pending.toByteArray(); pending.clear()
                    val answer = Common.E(frame[10], 0, ByteArray(0))       // same command, status OK
                    // The answer goes out 100 ms later on a new thread, so writeCharacteristic
                    // returns true before the notification fires.
                    Thread {
                        Thread.sleep(100)
                        characteristic.value = answer
                        gattCallback.onCharacteristicChanged(self(), characteristic)
                    }.start()
                }
            }
            return true
        }

        private fun self(): BluetoothGatt = realGatt

        companion object {
            val written = CopyOnWriteArrayList<ByteArray>()
        }
    }
}
