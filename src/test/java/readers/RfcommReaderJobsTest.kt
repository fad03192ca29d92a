/*
 * Tests BluetoothReaderController and BluetoothReaderManager against Robolectric's Bluetooth. The
 * adapter is switched on with bonded devices, the reader is found among them, its socket is
 * opened, and an ACL_CONNECTED broadcast, delivered by idling the main looper, marks the link up.
 * The private socket field is read by reflection so a test thread can act as the reader through
 * ShadowBluetoothSocket: it reads what was written from outputStreamSink and answers into
 * inputStreamFeeder. Each test sets the reader type through Common.useReader, and noReader resets
 * it and the static link flag afterwards.
 */
package readers

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import bluetooth.reader.BluetoothReaderController
import bluetooth.reader.BluetoothReaderManager
import bluetooth.reader.ConnectionListener
import bluetooth.reader.ReaderCallback
import cardreader.ParsedResponse
import com.idtechproducts.device.Common
import com.idtechproducts.device.ReaderInfoBase
import com.idtechproducts.device.a_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 95 (RFCOMM): a bonded "BT MAG" reader found by BluetoothReaderController, its serial-port
 * socket opened over Robolectric's Bluetooth, the link reported by the system's ACL broadcast, and
 * a command answered by the reader at the socket's other end (a test thread). The first test is the
 * README's example.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RfcommReaderJobsTest {
    private val events = CopyOnWriteArrayList<String>()
    private val callback = object : ReaderCallback {
        override fun onCardData(response: ParsedResponse) {}
        override fun onReaderData(response: ParsedResponse) {}
        override fun onPollTimeout() {}
        override fun onResponse(data: ByteArray) { events += "response ${Common.e(data)}" }
        override fun onIntermediateResponse(data: ByteArray) {}
        override fun onConnected() { events += "connected" }
        override fun onDisconnected() { events += "disconnected" }
    }

    @After
    fun noReader() {
        Common.useReader(null)
        // the link flag is static: the next test starts with the link down
        BluetoothReaderController::class.java.getDeclaredField("connected").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun findTheBondedReaderConnectAndSendACommand() {
        Common.useReader(ReaderInfoBase.DEVICE_TYPE.DEVICE_BTMAG)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val headset = adapter.getRemoteDevice("00:11:22:33:44:01").also { shadowOf(it).setName("Headset") }
        val reader = adapter.getRemoteDevice("00:11:22:33:44:02").also { shadowOf(it).setName("BT MAG 0042") }
        // A headset is bonded as well, so the reader must be picked out by name; the socket's
        // device is expected to be the BT MAG one.
        shadowOf(adapter).setBondedDevices(setOf(headset, reader))
        val controller = BluetoothReaderController(ApplicationProvider.getApplicationContext(), callback, object : ConnectionListener {})
        // The receiver must be registered before the broadcast below, or the connection would not
        // be reported.
        controller.registerAclReceiver()

        assertTrue(controller.connectReader())
        ApplicationProvider.getApplicationContext<Application>().sendBroadcast(
            Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, reader))
        shadowOf(Looper.getMainLooper()).idle()

        val socket = BluetoothReaderController::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(controller) as BluetoothSocket
        val end = Shadow.extract<ShadowBluetoothSocket>(socket)
        val heard = ByteArray(64)
        // The thread blocks on read until the command arrives, then answers. It stores the byte
        // count in heard[63], the buffer's last slot, so the test can trim heard to what arrived.
        val answered = Thread {
            val n = end.outputStreamSink.read(heard)       // the reader reads the command ...
            end.inputStreamFeeder.write(byteArrayOf(2, 0x06, 0x56, 0x31, 0x2E, 0x30, 3))  // ... and answers STX ACK "V1.0" ETX
            end.inputStreamFeeder.flush()
            heard[63] = n.toByte()
        }.apply { start() }
        // sendCommand waits for the reply, which is why the answering thread was started before
        // it.
        val reply = controller.sendCommand(byteArrayOf(2, 0x52, 0x22, 3), 1)
        // Joining before heard[63] is read makes sure the thread has stored the count; the
        // 2-second limit keeps a missing answer from hanging the test.
        answered.join(2000)
        println("reader ${socket.remoteDevice.name} heard ${Common.e(heard.copyOf(heard[63].toInt()))}, answered ${Common.e(reply)}; events $events")

        assertEquals("BT MAG 0042", socket.remoteDevice.name)
        assertEquals("02522203", Common.e(heard.copyOf(heard[63].toInt())))
        assertEquals("02065631 2E3003".replace(" ", ""), Common.e(reply))
        assertEquals(listOf("connected", "response ${Common.e(reply)}"), events.toList())
    }

    @Test
    fun theManagerSendsNothingUntilConnectedThenTheReadersTypeAndHexCommands() {
        Common.useReader(ReaderInfoBase.DEVICE_TYPE.DEVICE_BTMAG)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val reader = adapter.getRemoteDevice("00:11:22:33:44:02").also { shadowOf(it).setName("BT MAG 0042") }
        shadowOf(adapter).setBondedDevices(setOf(reader))
        val info = a_2.r_2().apply { c(ReaderInfoBase.DEVICE_TYPE.DEVICE_BTPAY) }
        val manager = BluetoothReaderManager(callback, ApplicationProvider.getApplicationContext(), info)

        // not connected yet: no command goes out and swiping stays off
        assertNull(manager.sendCommand("02522203", 1))
        a_2.m0 = true
        assertFalse(manager.enableSwipe())
        assertFalse(a_2.m0)

        manager.connect()
        ApplicationProvider.getApplicationContext<Application>().sendBroadcast(
            Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, reader))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConnected())
        // After connecting, info.a() is expected to give DEVICE_BTMAG, the type of the reader that
        // was found.
        assertEquals(ReaderInfoBase.DEVICE_TYPE.DEVICE_BTMAG, info.a())

        val socket = BluetoothReaderController::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(manager.bluetoothController) as BluetoothSocket
        val end = Shadow.extract<ShadowBluetoothSocket>(socket)
        val heard = ByteArray(4)
        // The 4-byte buffer matches the command's length, and the whole of it is compared below.
        val answered = Thread {
            end.outputStreamSink.read(heard)
            end.inputStreamFeeder.write(byteArrayOf(2, 0x06, 3))
            end.inputStreamFeeder.flush()
        }.apply { start() }
        val reply = manager.sendCommand("02522203", 1)
        answered.join(2000)
        assertEquals("02522203", Common.e(heard))
        assertEquals("020603", Common.e(reply))

        manager.disconnect()
        // Disconnecting is expected to unregister the ACL receiver too.
        assertFalse(manager.bluetoothController.isReceiverRegistered)
    }

    @Test
    fun withoutABondedReaderNothingConnects() {
        val controller = controllerWithOneBonded("00:11:22:33:44:01", "Headset")
        // With only a headset bonded there is no reader, so connectReader returns false and
        // sendCommand returns null.
        assertEquals(false, controller.connectReader())
        assertEquals(null, controller.sendCommand(byteArrayOf(2, 0x52, 0x22, 3), 1))
    }

    @Test
    @Config(shadows = [SwitchedOffReader::class])
    fun aBondedReaderThatIsSwitchedOffIsNotConnected() {
        assertEquals(false, controllerWithOneBonded("00:11:22:33:44:02", "BT MAG 0042").connectReader())
    }

    /** A BT MAG reader's controller on a Bluetooth adapter that is on and has one bonded device. */
    private fun controllerWithOneBonded(address: String, name: String): BluetoothReaderController {
        Common.useReader(ReaderInfoBase.DEVICE_TYPE.DEVICE_BTMAG)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }))
        return BluetoothReaderController(ApplicationProvider.getApplicationContext(), callback, object : ConnectionListener {})
    }

    /** The socket of a reader that is switched off: its connect fails as Android's does. */
    @Implements(BluetoothSocket::class)
    class SwitchedOffReader : ShadowBluetoothSocket() {
        @Implementation
        override fun connect() { throw IOException("read failed, socket might closed or timeout, read ret: -1") }
    }
}
