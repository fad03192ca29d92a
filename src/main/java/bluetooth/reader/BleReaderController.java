/*
 * Drives a Bluetooth LE GATT link to a card reader. It opens the connection, finds a notify
 * characteristic and a write characteristic by UUID, sends commands as a series of characteristic
 * writes, and rebuilds replies from notification chunks. Incoming chunks flow from
 * gattCallback.onCharacteristicChanged into appendDataChunk, which moves each complete frame into
 * responseFrames and wakes waiters on dataLock. readResponse and readLateResponse wait there and
 * copy frames out for sendCommand, getResponse and ListenThread, which pass the results to
 * readerCallback. Readiness lives in static flags that markConnected sets under connectLock;
 * setDevice must name a device before connectAndWait, and connected must be true before sending or
 * listening.
 */
package bluetooth.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.idtechproducts.device.Common;
import com.idtechproducts.device.ReaderInfo$DEVICE_TYPE;
import com.idtechproducts.device.a_2;

import cardreader.ParsedResponse;
import cardreader.ResponseBlock;
import device.reader.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Connection state (connectedDevice, connected, readerCallback) is static, so every instance
 * shares it, and constructing a new controller replaces the callback that all instances report to.
 * Per-link state (gatt, the cached characteristics, the frame buffers) stays per instance.
 */
public class BleReaderController extends Activity {
    /**
     * Size of the container arrays that sendCommand and getResponse allocate for each read.
     * readResponse truncates its copy at the container length, so reply bytes beyond this size are
     * dropped.
     */
    public static int bufferSize = 20000;
    /**
     * Selects one of two paths, and the default is 2. Path 1 finds bm71Characteristic through
     * notifyCharUuid in any service, writes 20 bytes at a time and waits in 100 ms slices. Path 2
     * looks up the bm71* and then the lerda* services, writes 150 bytes at a time and waits in 20
     * ms slices. Any other value makes writeData return false.
     */
    public static int deviceType = 2;
    public static final UUID pollServiceUuid = UUID
            .fromString("00001820-0000-1000-8000-00805f9b34fb");
    /**
     * Characteristic that the deviceType 1 discovery path searches for in every discovered
     * service; it is used both for notifications and for writes.
     */
    public static final UUID notifyCharUuid = UUID
            .fromString("00002A80-0000-1000-8000-00805f9b34fb");
    public static final UUID notifyDescriptorUuid = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb"); //descriptor for the characteristic
    //BM71 UUIDs
    public static UUID bm71ServiceUuid = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    /**
     * Second choice on the deviceType 2 path, tried only when no service matches bm71ServiceUuid.
     */
    public static UUID bm71AltServiceUuid = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb7");
    /**
     * Notify lookup order on the deviceType 2 path: bm71NotifyUuid first, then this alternate.
     */
    public static UUID bm71NotifyUuidAlt = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    public static UUID bm71NotifyUuid = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8");
    /**
     * Write lookup order on the deviceType 2 path: bm71WriteUuid, then bm71WriteUuidB, then this
     * alternate. The first non-null result is kept.
     */
    public static UUID bm71WriteUuidAlt = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
    public static UUID bm71WriteUuidB = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cba");
    public static UUID bm71WriteUuid = UUID.fromString("49535343-6DAA-4D02-ABF6-19569ACA69FE");
    //Lerda UUIDs
    public static UUID lerdaServiceUuid = UUID.fromString("01fffee7-ba5e-f4ee-5ca1-eb1e5e4b1ce0");
    /**
     * The lerda* UUIDs are a fallback, searched only when the bm71* lookup did not yield both a
     * notify and a write characteristic.
     */
    public static UUID lerdaNotifyUuid = UUID.fromString("01fffec6-ba5e-f4ee-5ca1-eb1e5e4b1ce0");
    public static UUID lerdaWriteUuid = UUID.fromString("01fffec8-ba5e-f4ee-5ca1-eb1e5e4b1ce0");
    /**
     * When true, a deviceType 1 disconnect does not trigger a reconnect, and ListenThread stops
     * reporting reply frames whose bytes 10-11 are 0xee 0xf0.
     */
    public static boolean reconnectSuppressed = false;
    /**
     * Target of connectAndWait and of the automatic reconnect after a disconnect. setDevice fills
     * it, and resetConnection clears it, so connectAndWait returns false until setDevice is called
     * again.
     */
    private static BluetoothDevice connectedDevice = null;
    /**
     * Set true only through markConnected, once characteristics are in place. It is cleared on
     * each new STATE_CONNECTED, on disconnect and on reset. sendCommand, sendCommandNoReply,
     * getResponse and startListening refuse to work while it is false.
     */
    private static boolean connected = false;
    /**
     * Receives every connection event and every reply; the constructor assigns it, and code on the
     * callback threads calls it without a null check.
     */
    private static ReaderCallback readerCallback = null;
    private static boolean transactionActive = false;
    /**
     * Latest concatenation of pendingChunks, rebuilt on every appendDataChunk call. NotifyThread
     * publishes whatever this field holds when its 300 ms timer expires.
     */
    byte[] assembledData;
    private Context context = null;
    private ConnectionListener connectionListener = null;
    /**
     * Most recent thread started by startListening; the thread nulls this field on exit if it is
     * still the current one.
     */
    private ListenThread listenThread;
    private BroadcastReceiver aclReceiver = null;
    /**
     * Set by disableSwipe. The next sendCommand or sendCommandNoReply returns null and clears the
     * flag, so one call is refused per disableSwipe.
     */
    private boolean swipeDisabled = false;
    /**
     * Non-null from connectDevice until disconnect or a STATE_DISCONNECTED event closes it.
     * connectDevice opens no second link while this is set.
     */
    private BluetoothGatt gatt = null;
    /**
     * Guards pendingChunks, responseFrames and the responseReady signal. Readers wait on this
     * monitor and appendDataChunk and NotifyThread notifyAll on it, so the wait releases the lock
     * and lets frames arrive.
     */
    private Object dataLock = new Object();
    /**
     * Notification chunks of a frame that is not yet complete, kept in arrival order.
     */
    private List<byte[]> pendingChunks = new ArrayList<byte[]>();
    /**
     * Complete frames in arrival order. readResponse copies them without removing them, so callers
     * clear or trim this list themselves.
     */
    private List<byte[]> responseFrames = new ArrayList<byte[]>();
    /**
     * deviceType 1 characteristic, used both to enable notifications and as the write target in
     * writeData.
     */
    private BluetoothGattCharacteristic bm71Characteristic = null;
    /**
     * Set together with notifyAll whenever a frame lands in responseFrames. readResponse and
     * readLateResponse clear it when they take the signal, which lets them stop waiting before the
     * timeout.
     */
    private boolean responseReady = false;
    /**
     * Monitor that connectAndWait waits on and that markConnected notifies.
     */
    private Object connectLock = new Object();
    /**
     * Service and characteristics for deviceType 2. The discovery lookups only fill null fields,
     * so values found on an earlier connection are reused after a reconnect.
     */
    private BluetoothGattService gattService = null;
    private BluetoothGattCharacteristic notifyCharacteristic = null;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private Runnable enableNotifyTask = new Runnable() {
        @Override
        public void run() {
            Log.i(LOG_TAG, "@@ delayed to enableNotification");
            enableNotification();
            markConnected();
        }
    };
    /**
     * Set before each chunk is appended. A running NotifyThread that sees it clears it and exits
     * without publishing, leaving the frame to the timer started for the newer chunk.
     */
    boolean dataPending = false;
    /**
     * All callbacks run on the platform's Bluetooth callback thread. The connection and discovery
     * handlers move their work and sleeps onto a new thread, so the callback returns at once.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        // Each notification value becomes one chunk for appendDataChunk, which alone decides when
        // a frame is complete.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            final BluetoothGattCharacteristic c = characteristic;
            Log.i(LOG_TAG, c.getValue() == null ? "##Data Received from BLE = NULL"
                    : "##Data Received from BLE = " + Common.x(c.getValue()));
            // Locks the callback object, not dataLock, so chunks are appended one at a time in
            // arrival order. appendDataChunk takes dataLock itself.
            synchronized (this) {
                byte[] buffer = null;
                buffer = c.getValue();

                // A null or empty value is dropped before dataPending is touched, so it does not
                // cancel a pending NotifyThread timer.
                if (buffer == null) {
                    Log.i(LOG_TAG, "## DATA Null - Exiting routine");
                    return;
                }
                if (buffer.length == 0) {
                    Log.i(LOG_TAG, "## DATA Length = 0 - Exiting routine");
                    return;
                }

                // On deviceType 2, a chunk of four or more bytes that starts with the header
                // checked below waits 200 ms before it is appended. Shorter chunks skip the check.
                if (deviceType == 2 && buffer.length > 3) {
                    if (buffer[0] == 0x56 && buffer[1] == 0x69 && buffer[2] == 0x56)    // "ViV" header
                    {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                    }
                }

                // dataPending is raised before the 50 ms pause so that a NotifyThread started by
                // the previous chunk sees it within its 30 ms poll and exits without publishing a
                // partial frame.
                dataPending = true;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
                Log.i(LOG_TAG, "## Adding data to buffer = " + Common.x(buffer));
                appendDataChunk(buffer);
            }
        }

        // Read, write and descriptor-write results are only logged. writeData does not wait for
        // them and spaces its writes with sleeps and retries instead.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            Log.i(LOG_TAG, "##Read = " + Common.x(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            Log.i(LOG_TAG, "##Write = " + Common.x(characteristic.getValue()));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // The state change is handled on a new thread. Two quick events can therefore run
            // concurrently, and nothing orders them against each other.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    Log.i("onConnectionStateChange", "Status: " + status);

                    switch (newState) {
                        // connected and servicesReady drop back to false until discovery finds the
                        // characteristics and markConnected runs. Stale chunks are cleared so that
                        // bytes left from an earlier link do not prefix the first new frame.
                        case BluetoothProfile.STATE_CONNECTED:
                            Log.i("gattCallback", "STATE_CONNECTED");
                            connected = false;
                            servicesReady = false;
                            // Discovery completes in onServicesDiscovered, which is where the link
                            // is marked ready.
                            gatt.discoverServices();
                            pendingChunks.clear();
                            break;
                        // Onwards from here the link is gone: the state is cleared, the listener
                        // may be told, and a reconnect may follow.
                        case BluetoothProfile.STATE_DISCONNECTED:
                            Log.e("gattCallback", "STATE_DISCONNECTED");
                            connected = false;
                            DebugLog.info("gattCallback", "device_BLE_Type: " + deviceType + " btleFirstConnect: " + a_2.E0 + " btleFirstBypass: " + a_2.F0);


                            // onDisconnected is reported for every deviceType 2 disconnect. On
                            // deviceType 1 it is reported only when neither a_2.E0 nor a_2.F0 is
                            // set.
                            if (deviceType == 1 && !a_2.E0 && !a_2.F0 ||
                                    deviceType == 2) {
                                readerCallback.onDisconnected();
                            }
                            // Closing and nulling gatt here is required for the reconnect below,
                            // because connectDevice opens a link only while gatt is null.
                            if (BleReaderController.this.gatt != null) {
                                BleReaderController.this.gatt.close();
                                BleReaderController.this.gatt = null;
                            }
                            // When a_2.F0 is set, reconnection goes ahead only if some bonded
                            // device has the same name as connectedDevice. A match clears a_2.F0
                            // and reconnects; no match ends the handler. Devices are matched by
                            // name, not by address.
                            if (a_2.F0) {
                                // need to confirm that device is still bonded

                                Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                                BluetoothDevice bDevice;
                                Iterator<BluetoothDevice> itr;
                                boolean found = false;
                                // connectedDevice must be non-null on this path. If its name is
                                // null, no bonded device can match, so there is no reconnect.
                                String connectedName = connectedDevice.getName();

                                for (itr = pairedDevices.iterator(); itr.hasNext(); ) {
                                    bDevice = itr.next();
                                    if (connectedName != null && connectedName.equals(bDevice.getName())) {
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    break;
                                } else {
                                    a_2.F0 = false;
                                }
                            } else if (deviceType != 1 || reconnectSuppressed) {
                                break;    // if not BM71, no reconnect
                            }
                            // Reuses the same device; gatt was nulled above, so connectDevice
                            // opens a fresh link, and the cycle repeats through STATE_CONNECTED
                            // and discovery.
                            connectDevice(connectedDevice);
                            break;
                        default:
                            Log.e("gattCallback", "STATE_OTHER");
                            break;
                    }
                }
            });
            t.start();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            Log.i(LOG_TAG, "onDescriptorWrite " + status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            super.onServicesDiscovered(gatt, status);

            final BluetoothGatt g = gatt;
            // Discovery results are processed on a new thread, which can sleep 500 ms before
            // enabling notifications without holding up the callback thread.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    boolean bReady = false;
                    if (deviceType == 1) {
                        List<BluetoothGattService> services = g.getServices();
                        Log.i("onServicesDiscovered", services.toString());

                        // Takes the first service that holds notifyCharUuid and accepts the local
                        // notification setting. Each pass overwrites bm71Characteristic, so if no
                        // service qualifies it keeps the value of the last lookup.
                        for (BluetoothGattService gattService : services) {
                            bm71Characteristic = gattService
                                    .getCharacteristic(notifyCharUuid);

                            if (bm71Characteristic == null) {
                                continue;
                            }
                            Log.i(LOG_TAG, "##Got characteristic");
                            if (!BleReaderController.this.gatt.setCharacteristicNotification(bm71Characteristic,
                                    true)) {
                                Log.i(LOG_TAG, "##Could not set characteristic");
                                continue;
                            }
                            // 0x2902 org.bluetooth.descriptor.gatt.client_characteristic_configuration.xml
                            UUID uuid = notifyDescriptorUuid;
                            BluetoothGattDescriptor descriptor = bm71Characteristic
                                    .getDescriptor(uuid);
                            // Writes the notification-enable value to the configuration
                            // descriptor; bReady records whether the write was queued, not whether
                            // the device acknowledged it.
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            bReady = BleReaderController.this.gatt.writeDescriptor(descriptor);
                            break;
                        }
                        if (bm71Characteristic == null) {
                            Log.i(LOG_TAG, "##Could not get characteristic");
                        }
                        // connected is set only when the descriptor write was accepted, but
                        // onConnected below still fires unless a_2.E0 is set. When a_2.E0 is set,
                        // the flag is cleared instead of reporting.
                        if (bReady) {
                            markConnected();
                        }
                        if (!a_2.E0) {
                            a_2.G0 = true;
                            readerCallback.onConnected();
                        } else {
                            a_2.E0 = false;
                        }
                    } else if (deviceType == 2) {
                        Log.i("@@@@onServicesDiscovered", "Status: " + status);

                        // A failed discovery returns without calling markConnected, so connected
                        // stays false and connectAndWait runs out its ten seconds.
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            return;
                        }
                        // Service lookup order is bm71ServiceUuid, then bm71AltServiceUuid. Once
                        // gattService is non-null it is not looked up again.
                        if (gattService == null) {
                            gattService = BleReaderController.this.gatt.getService(bm71ServiceUuid);
                        }
                        if (gattService == null) {
                            gattService = BleReaderController.this.gatt.getService(bm71AltServiceUuid);
                        }
                        if (gattService != null) {
                            if (writeCharacteristic == null) {
                                writeCharacteristic = gattService.getCharacteristic(bm71WriteUuid);
                            }
                            if (writeCharacteristic == null) {
                                writeCharacteristic = gattService.getCharacteristic(bm71WriteUuidB);
                            }
                            if (writeCharacteristic == null) {
                                writeCharacteristic = gattService.getCharacteristic(bm71WriteUuidAlt);
                            }

                            if (notifyCharacteristic == null) {
                                notifyCharacteristic = gattService.getCharacteristic(bm71NotifyUuid);
                            }
                            if (notifyCharacteristic == null) {
                                notifyCharacteristic = gattService.getCharacteristic(bm71NotifyUuidAlt);
                            }
                            Log.i(LOG_TAG, String.format("@@found BM71 Tx:%b, Rx:%b, ", notifyCharacteristic != null, writeCharacteristic != null));
                            // Both characteristics are required: without a notify characteristic
                            // no reply can arrive, and without a write characteristic no command
                            // can be sent.
                            if (notifyCharacteristic != null && writeCharacteristic != null) {
                                // only these two characteristics are needed
                                bReady = true;

                                // The 500 ms pause comes before enabling notifications. gatt is
                                // re-checked afterwards because a disconnect during the pause
                                // closes it and sets it to null.
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                }
                                enableNotification();
                                if (BleReaderController.this.gatt != null) {
                                    markConnected();
                                }
                                // With a_2.E0 set, no onConnected is reported; a_2.F0 is set
                                // instead, which makes the next disconnect check bonding before it
                                // reconnects.
                                if (a_2.E0) {
                                    a_2.F0 = true;
                                    a_2.E0 = false;
                                } else {
                                    // If the link was closed meanwhile, the cached service and
                                    // characteristics are cleared so the next discovery repeats
                                    // every lookup, and nothing is reported.
                                    if (BleReaderController.this.gatt == null) {
                                        connected = false;
                                        gattService = null;
                                        writeCharacteristic = null;
                                        notifyCharacteristic = null;
                                        return;
                                    }
                                    a_2.G0 = true;
                                    readerCallback.onConnected();
                                }

                            }
                        } else {
                            bReady = false;
                        }
                        if (gattService == null) {
                            Log.i(LOG_TAG, "##BM71, Could not get characteristic");
                            bReady = false;
                        }

                        // A complete bm71* set ends discovery here. Otherwise the lerda* service
                        // is tried, which replaces gattService. A characteristic already found
                        // above is kept, and only the null one is filled from the lerda* service.
                        if (bReady) {
                            return;    // done with BM71
                        }
                        gattService = BleReaderController.this.gatt.getService(lerdaServiceUuid);
                        if (gattService == null) {
                            if (gattService == null) {
                                Log.i(LOG_TAG, "## Lerda , Could not get characteristic");
                            }
                            return;
                        }
                        if (writeCharacteristic == null) {
                            writeCharacteristic = gattService.getCharacteristic(lerdaWriteUuid);
                        }
                        if (notifyCharacteristic == null) {
                            notifyCharacteristic = gattService.getCharacteristic(lerdaNotifyUuid);
                        }
                        Log.i(LOG_TAG, String.format("@@found Lerda Tx:%b, Rx:%b, ", writeCharacteristic != null, notifyCharacteristic != null));
                        // The same pair is required here; if either is missing, the handler
                        // returns and connected stays false.
                        if (writeCharacteristic != null && notifyCharacteristic != null) {
                            bReady = true;
                        } else {
                            return;
                        }

                        // Same steps as the bm71* branch: pause, enable notifications, mark the
                        // link ready if gatt survived, then either report onConnected or convert
                        // a_2.E0 into a_2.F0.
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                        enableNotification();
                        if (BleReaderController.this.gatt != null) {
                            markConnected();
                        }
                        if (a_2.E0) {
                            a_2.F0 = true;
                            a_2.E0 = false;
                        } else {
                            a_2.G0 = true;
                            readerCallback.onConnected();
                        }
                    }
                }
            });
            t.start();
        }
    };
    boolean connectPending = false;
    /**
     * Raised with connected by markConnected and lowered on each new connection or ACL disconnect.
     */
    boolean servicesReady = false;
    private byte[] readBuffer;

    /**
     * Tells callers whether registerAclReceiver has run, so they know when unregisterAclReceiver
     * is due.
     */
    private boolean receiverRegistered = false;

    private int defaultDelay;

    // NEO2
    public boolean abortRequested = false;
    boolean neo2Polling = false;
    private static final String LOG_TAG = "BTLE_Controller";


    /**
     * Replaces the static readerCallback, so earlier instances now report to this callback too. No
     * connection is opened here; setDevice and connectAndWait do that.
     */
    public BleReaderController(Context context, ReaderCallback deviceCallback, ConnectionListener listener) {
        this.context = context;
        readerCallback = deviceCallback;
        this.connectionListener = listener;
        readBuffer = new byte[1024];
        defaultDelay = 200;
    }

    /**
     * notifyCharacteristic must already be set; the deviceType 2 discovery path calls this only
     * after finding it. Besides the local notification flag, the enable value is written to every
     * descriptor of the characteristic, and each result is only logged.
     */
    private void enableNotification() {
        Log.i(LOG_TAG, "##enableNotification");
        BluetoothGatt localGatt = gatt;
        if (localGatt != null) {
            boolean status = localGatt.setCharacteristicNotification(
                    notifyCharacteristic, true);
            Log.i(LOG_TAG, "set mTransRead notification:" + status);
            final List<BluetoothGattDescriptor> descriptors = notifyCharacteristic
                    .getDescriptors();
            for (BluetoothGattDescriptor descriptor : descriptors) {
                descriptor
                        .setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean writeDesc = gatt.writeDescriptor(descriptor);
                Log.i(LOG_TAG, "writing enable descriptor:" + writeDesc);
            }
        } else {
            boolean status = false;
            Log.i(LOG_TAG, "mGatt == null, set mTransRead notification:" + status);
        }

    }

    /**
     * Static, so the device chosen here is shared by all instances. It must be set before
     * connectAndWait, and it also serves as the target of the automatic reconnect.
     */
    static public void setDevice(BluetoothDevice device) {
        connectedDevice = device;
    }

    /**
     * Each call rebuilds assembledData from all pending chunks. For example, a 20-byte first chunk
     * with bytes 12-13 = 0x00 0x0A gives data_len 10 and frame_len 26, so it waits. A following
     * 10-byte chunk brings the total to 30, so bytes 0-25 become a frame and the last 4 bytes stay
     * pending as the start of the next frame.
     */
    private boolean appendDataChunk(byte[] buffer) {
        // A frame starts with 0x56, has a 14-byte header with the data length in bytes 12-13,
        // and a 2-byte suffix.
        if (dataLock != null && buffer != null && pendingChunks != null) {
            synchronized (dataLock) {
                pendingChunks.add(buffer);
                int count = pendingChunks.size();
                int totalLength = 0;
                int i, j;

                for (j = 0; j < count; j++)
                    totalLength += pendingChunks.get(j).length;
                int totalCount = 0;

                assembledData = new byte[totalLength];//redefine data structure

                for (i = 0; i < count; i++) {
                    System.arraycopy(pendingChunks.get(i), 0, assembledData, totalCount, pendingChunks.get(i).length);
                    totalCount += pendingChunks.get(i).length;
                }


                // Data that does not start with 0x56, or has fewer than 14 bytes so far, cannot be
                // measured. It goes to the else branch, where a NotifyThread publishes it after
                // 300 ms with no further chunk.
                if (totalCount >= 14 && assembledData[0] == 0x56) {
                        int data_len = (assembledData[12] & 0xff) * 256 + (assembledData[13] & 0xff);
                        int hdr_len = 14;
                        int frame_len = hdr_len + data_len + 2;    // hdrLen + dataLen + sufLen

                        Log.d(LOG_TAG, "## totalCount = " + totalCount + " , frameLen = " + frame_len);
                        // A measured frame that is still short starts no timer and simply waits
                        // for the next notification.
                        if (totalCount >= frame_len) {
                            if (totalCount == frame_len) {
                                responseFrames.add(assembledData);
                                pendingChunks.clear();

                                Log.d(LOG_TAG, "## ---notifyAll-----##");
                                responseReady = true;
                                dataLock.notifyAll();
                            } else {
                                byte[] frame = new byte[frame_len];
                                System.arraycopy(assembledData, 0, frame, 0, frame_len);
                                responseFrames.add(frame);

                                byte[] remnant = new byte[totalCount - frame_len];
                                System.arraycopy(assembledData, frame_len, remnant, 0, totalCount - frame_len);
                                pendingChunks.clear();
                                pendingChunks.add(remnant);

                                Log.d(LOG_TAG, "## ---notifyAll-----##");
                                responseReady = true;
                                dataLock.notifyAll();
                            }
                        }
                } else {
                    dataPending = false;

                    Thread t = new NotifyThread();
                    t.start();
                }

            }
        }
        return true;
    }

    /**
     * Both flags change under connectLock, so a thread in connectAndWait wakes and sees connected
     * as true.
     */
    private void markConnected() {
        if (connectLock != null) {
            synchronized (connectLock) {
                connected = true;
                servicesReady = true;
                connectLock.notifyAll();
            }
        }
    }

    /**
     * Clears the running flag only. The thread exits after finishing its current pass, which can
     * include a read and up to a second of sleeps.
     */
    public boolean stopListening() {
        if (listenThread == null) {
            return false;
        }
        listenThread.running = false;
        return true;
    }

    /**
     * Rejects the next sendCommand or sendCommandNoReply call; that call resets the flag.
     */
    public void disableSwipe() {
        DebugLog.info(LOG_TAG, "disableSwipe SDK stops polling card data from reader.");
        swipeDisabled = true;
    }

    /**
     * Requires an established link. Each call starts a new ListenThread and replaces the field, so
     * stopListening reaches only the most recently started thread.
     */
    public boolean startListening() {
        boolean success = false;
        if (!connected) {
            return false;
        } else {
            success = true;
            DebugLog.info(LOG_TAG, "SDK starts listening card data from reader.");
        }
        listenThread = new ListenThread();
        listenThread.running = true;
        listenThread.start();
        return success;
    }

    /**
     * True only while connected and not disabled by disableSwipe.
     */
    public boolean isSwipeEnabled() {
        if (connected && !swipeDisabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true at once if already connected, and false if setDevice never named a device.
     * Otherwise it waits in 100 slices of 100 ms, about 10 s, for markConnected. A timeout or an
     * interrupt returns false, even though the connection attempt may still finish later.
     */
    public boolean connectAndWait() {
        if (connected) {
            return true;
        }
        if (connectedDevice == null) {
            return false;
        }
        connectDevice(connectedDevice);

        if (connectLock != null) {
            synchronized (connectLock) {
                int iCount = 0;
                for (; iCount < 100; iCount++) {
                    try {
                        connectLock.wait(100);
                        if (connected) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        return false;
                    }
                }
                if (iCount == 100) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    /**
     * Waits on dataLock until a frame is signaled, a cancel flag is seen or the time runs out. It
     * then copies every frame in responseFrames into lastResponse, in order and truncated at its
     * length, without removing them. It returns the bytes copied: -1 on cancel, 0 on interrupt or
     * when no frame exists. Frames already present are still copied after a timeout.
     */
    public int readResponse(byte[] lastResponse, long timeoutMsec) {
        int length = 0;
        if (dataLock != null) {
            synchronized (dataLock) {
                try {
                    int msecPerPass = 0;
                    long nPasses = 0;

                    if (deviceType == 1) {
                        msecPerPass = 100;
                    } else {
                        msecPerPass = 20;
                    }

                    // The timeout is rounded up to whole slices. With deviceType 2 and 5050 ms,
                    // 5050/20 gives 252 passes plus one for the 10 ms remainder, so 253 passes.
                    nPasses = timeoutMsec / msecPerPass;
                    long remainder = timeoutMsec % msecPerPass;
                    if (remainder != 0) {
                        nPasses++;
                    }

                    // A zero or negative timeout still gets one pass, which waits one slice.
                    if (nPasses < 1) {
                        nPasses = 1;
                    }
                    for (long i = 0; i < nPasses; i++) {
                        // NEO2 abort
                        if (abortRequested) {
                            abortRequested = false;
                            byte[] cmdAbort = Common.E((byte) 0x05, (byte) 0x01,
                                    new byte[0]);
                            writeData(cmdAbort);
                        }

                        // Cancellation is checked before every wait. Only for DEVICE_NEO2_BT are
                        // a_2.H0 and a_2.a0 cleared here; for other types they stay set, so each
                        // later call returns -1 at once until they are cleared elsewhere.
                        if (a_2.H0) {
                            if (a_2.b0 || a_2.a0) {
                                if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_NEO2_BT) {
                                    a_2.H0 = false;
                                    a_2.a0 = false;
                                }
                                Log.i(LOG_TAG, "## Transaction Cancelled ");

                                return -1;
                            }
                        }
                        // The wait releases dataLock, which lets appendDataChunk and NotifyThread
                        // add frames and signal; responseReady then ends the loop early.
                        dataLock.wait(deviceType == 1 ? 100 : 20);
                        if (responseReady) {
                            responseReady = false;
                            break;
                        }
                    } // end of for loop

                } catch (InterruptedException e) {
                    return 0;
                }
                // Frames are not removed here. sendCommand and getResponse clear the list before
                // sending or reading, and the NEO2 loop in getResponse trims it, or a later call
                // would return the same bytes again.
                if (responseFrames.size() > 0) {
                    int nPackets = responseFrames.size();
                    int resplen = 0;
                    int i;
                    for (i = 0; i < nPackets; i++) {
                        resplen += responseFrames.get(i).length;
                    }
                    i = 0;
                    length = 0;
                    for (i = 0; i < nPackets; i++) {
                        byte[] frame = responseFrames.get(i);
                        // A full lastResponse truncates the copy instead of overflowing, so the
                        // returned length can be smaller than the total frame bytes.
                        int copyLen = Math.min(frame.length, lastResponse.length - length);
                        System.arraycopy(frame, 0, lastResponse, length, copyLen);
                        length += copyLen;
                    }
                    Log.i(LOG_TAG, "## Resp = " + Common.x(lastResponse));
                } else {
                    Log.i(LOG_TAG, "## No Resp ");

                    length = 0;
                }
            }
        }
        return length;
    }

    /**
     * start is the caller's clock at the beginning, so time already spent shortens the wait: with
     * timeoutSeconds 3 and 1000 ms elapsed, readResponse gets 2000 ms. The method returns true
     * when a response was delivered or the transaction was cancelled, and false when not connected
     * or when no data arrived.
     */
    public boolean getResponse(int timeoutSeconds, long start, ResponseBlock resp, boolean isNEO2) {
        boolean success = false;
        if (!connected) {
            return false;
        }
        int timeoutMsec = timeoutSeconds * 1000;
        long msec = 0;
        responseReady = false;
        // A one-byte placeholder keeps resp.data non-null even when nothing arrives.
        resp.data = new byte[1];
        byte[] container = new byte[bufferSize];
        int len = 0;
        msec = timeoutMsec - (System.currentTimeMillis() - start);
        // Frames received before this call are discarded, so only data that arrives during the
        // wait counts.
        responseFrames.clear();

        // On DEVICE_NEO2_BT, each leading frame with bytes 10-11 equal to 0x61 0x01 is passed to
        // onIntermediateResponse, and the loop keeps reading until some other data arrives or the
        // deadline passes. That other data is the final response.
        if (isNEO2 && Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_NEO2_BT) {
            outerloop:
            while (true) {
                msec = timeoutMsec - (System.currentTimeMillis() - start);
                if (msec <= 0) {
                    break;
                }
                if (a_2.H0) {
                    if (a_2.b0 || a_2.a0) {
                        a_2.H0 = false;
                        a_2.a0 = false;
                        Log.i(LOG_TAG, "## Transaction Cancelled ");
                        return true;
                    }
                }

                len = readResponse(container, msec);

                if (len == -1) {
                    return true;    // transaction cancelled
                } else if (len > 0) {
                    int cutoff = 0;
                    // For example, a 16-byte frame (data_len 0) marked 0x61 0x01 followed by 20
                    // bytes with other values at offsets 10-11 gives one intermediate callback.
                    // cutoff becomes 16, and the remaining 20 bytes are delivered as the response.
                    while ((len - cutoff) > 13 && container[cutoff + 10] == (byte) 0x61 && container[cutoff + 11] == (byte) 0x01) {
                        int data_len = (container[cutoff + 12] & 0xff) * 256 + (container[cutoff + 13] & 0xff);
                        int left_len = 14 + data_len + 2;    // hdrLen + dataLen + sufLen
                        // A frame that claims more bytes than are buffered stops the scan.
                        // Everything from cutoff on is then treated as leftover data and delivered
                        // as the final response.
                        if (left_len > len - cutoff) {
                            break;
                        }
                        byte[] retArr = new byte[left_len];
                        System.arraycopy(container, cutoff, retArr, 0, left_len);
                        readerCallback.onIntermediateResponse(retArr);
                        cutoff += left_len;
                    }
                    int left_len = 0;
                    if (len != cutoff) {    // leftover data
                        left_len = (len - cutoff);
                        resp.data = null;
                        resp.data = new byte[left_len];
                        System.arraycopy(container, cutoff, resp.data, 0, resp.data.length);
                        DebugLog.info("**getResponse**", Common.e(resp.data));
                        readerCallback.onResponse(resp.data);
                        success = true;
                        break outerloop;    // break from outer loop
                    }
                    // When everything read was intermediate, frames totalling at least len bytes
                    // are dropped from the head of responseFrames. The next readResponse, which
                    // copies all frames, therefore does not replay them.
                    synchronized (dataLock) {
                        int removed = 0;
                        while (removed < len && !responseFrames.isEmpty()) {
                            removed += responseFrames.remove(0).length;
                        }
                    }
                    // A 100 ms pause separates NEO2 polling passes; the deadline is re-checked at
                    // the top of the loop.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }    // sleep and come back in for NEO2-loop
                }
            }
        } else {    // for other than NEO2
            // Other reader types make a single read, and whatever comes back is the whole
            // response.
            len = readResponse(container, msec);

            if (len == -1) {
                return true;    // transaction cancelled
            } else if (len > 0) {
                resp.data = null;
                resp.data = new byte[len];
                System.arraycopy(container, 0, resp.data, 0, resp.data.length);
                DebugLog.info("**getResponse**", Common.e(resp.data));
                readerCallback.onResponse(resp.data);
                success = true;
            }
        }
        return success;
    }

    /**
     * Waits up to 400 ms on dataLock even if a frame was already signaled. If a frame was
     * signaled, it copies only the newest frame into lastResponse, truncated at its length, and
     * discards all frames. It returns 0 when no signal came, on interrupt, or when a_2.h0, a_2.i0
     * and a_2.m0 are all set.
     */
    public int readLateResponse(byte[] lastResponse) {
        int length = 0;
        if (dataLock != null) {
            synchronized (dataLock) {
                try {
                    dataLock.wait(400);
                    if (a_2.h0 && a_2.i0 && a_2.m0) {
                        return length;
                    }
                    if (!responseReady) {
                        return length;
                    }
                    responseReady = false;
                } catch (InterruptedException e) {
                    return 0;
                }
                if (responseFrames.size() > 0) {
                    int nPackets = responseFrames.size();
                    int i;
                    int resplen = 0;
                    // Starting at nPackets - 1, this loop runs exactly once, so only the last
                    // frame is copied; older frames are lost when the list is cleared below.
                    for (i = nPackets - 1; i < nPackets; i++) {
                        resplen += responseFrames.get(i).length;
                    }
                    i = 0;
                    length = 0;
                    for (i = nPackets - 1; i < nPackets; i++) {
                        byte[] frame = responseFrames.get(i);
                        int copyLen = Math.min(frame.length, lastResponse.length - length);
                        System.arraycopy(frame, 0, lastResponse, length, copyLen);
                        length += copyLen;
                    }
                    responseFrames.clear();
                    Log.i(LOG_TAG, "## Resp = " + Common.x(lastResponse));

                } else {
                    Log.i(LOG_TAG, "## No Resp ");
                    length = 0;
                }
            }
        }
        return length;
    }

    @SuppressLint("InlinedApi")
    public void registerAclReceiver() {
        DebugLog.info(LOG_TAG, "Register a Broadcast receiver to get BluetoothDevice.ACTION_FOUND.");

        aclReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

                    while (!servicesReady) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                        }
                    }

                    readerCallback.onConnected();

                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    connected = false;
                    servicesReady = false;
                    readerCallback.onDisconnected();
                }
            }
        };

        // The receiver is registered against the context given to the constructor and must later
        // be removed with unregisterAclReceiver.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        context.registerReceiver(aclReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * Clears the buffers, writes the command, waits 300 ms, and then reads the reply until
     * timeoutSeconds + 2 seconds after start; a timeout of 0 counts as 3, giving 5000 ms. The
     * reply goes to readerCallback.onResponse and is returned. The method returns null when not
     * connected, when disabled by disableSwipe, when the write fails, or when nothing arrives.
     */
    public byte[] sendCommand(byte[] command, int timeoutSeconds) {
        long start = 0;
        byte[] response = null;
        if (!connected) {
            DebugLog.info(LOG_TAG, "Failed to send a command: ");
            swipeDisabled = false;
            return null;
        }

        // disableSwipe rejects exactly this call and then re-enables sending.
        if (swipeDisabled) {
            DebugLog.info(LOG_TAG, "Failed to send a command: ");
            swipeDisabled = false;
            return null;
        }
        start = System.currentTimeMillis();
        if (timeoutSeconds == 0) {
            timeoutSeconds = 3;
        }
        // two extra seconds are allowed for the reply
        int timeoutMsec = (timeoutSeconds + 2) * 1000;
        long msec = 0;
        byte[] container = new byte[bufferSize];
        int len, cutoff;
        // Clearing under dataLock keeps stray chunks or frames from an earlier exchange out of
        // this reply.
        synchronized (dataLock) {
            pendingChunks.clear();
            responseFrames.clear();
        }
        boolean success = writeData(command);
        if (!success) {
            DebugLog.error(LOG_TAG, "Failed to write the command.");
            return null;
        }
        // The signal flag is reset after the write, so readResponse waits for a frame signaled
        // from here on.
        responseReady = false;    // response_ready

        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        neo2Polling = false;
        abortRequested = false;
        // On DEVICE_NEO2_BT, the command must be at least 11 bytes. Leading frames whose byte 10
        // differs from command[10] are skipped, and the first frame that matches, with everything
        // after it, becomes the reply. For example, with command[10] = 0x02, an 18-byte frame with
        // 0x61 at offset 10 is skipped, and the reply starts at offset 18.
        if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_NEO2_BT) {
            outerloop:
            while (true) {
                neo2Polling = true;
                // abortRequested can be raised by another thread while this loop polls; the abort
                // command is then written before the next read.
                if (abortRequested) {
                    abortRequested = false;
                    byte[] cmdAbort = Common.E((byte) 0x05, (byte) 0x01, new byte[0]);
                    boolean success1 = writeData(cmdAbort);
                }

                msec = timeoutMsec - (System.currentTimeMillis() - start);
                startloop:
                {
                    // A reply made only of skipped frames leads to a 50 ms pause and another read.
                    // Because frames are not removed, the skipped frames are read again together
                    // with newer ones.
                    if (msec > 0) {
                        len = readResponse(container, msec);
                        if (len > 0) {
                            cutoff = 0;
                            while ((len - cutoff) > 13 && container[cutoff + 10] != command[10]) {
                                int data_len = (container[cutoff + 12] & 0xff) * 256 + (container[cutoff + 13] & 0xff);
                                int left_len = 14 + data_len + 2;    // hdrLen + dataLen + sufLen
                                if (left_len > len - cutoff) {
                                    break;
                                }
                                cutoff += left_len;
                            }
                            int left_len = 0;
                            if (len != cutoff) {    // leftover data
                                left_len = (len - cutoff);
                                response = null;
                                response = new byte[left_len];
                                System.arraycopy(container, cutoff, response, 0, response.length);
                                DebugLog.info("**getResponse**", Common.e(response));
                                readerCallback.onResponse(response);
                                neo2Polling = false;
                                return response;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break startloop;    // sleep and come back in for NEO2-loop
                        }
                    }
                    // Reached when the deadline has passed or readResponse returned 0 or -1; the
                    // method then returns null.
                    neo2Polling = false;
                    break outerloop;    // don't come back in for NEO2-loop
                }
            }

        } else {    // normal case for other than NEO2
            // Other reader types make one read, and every frame received counts as the reply.
            msec = timeoutMsec - (System.currentTimeMillis() - start);
            neo2Polling = true;
            abortRequested = false;
            len = readResponse(container, msec);
            neo2Polling = false;
            if (len > 0) {
                response = new byte[len];
                System.arraycopy(container, 0, response, 0, len);
                swipeDisabled = false;
                DebugLog.info("**getResponse**", Common.e(response));
                readerCallback.onResponse(response);
                return response;
            }
        }

        swipeDisabled = false;
        return response;
    }

    /**
     * Performs the same checks, clears the buffers and writes the command, but does not wait for a
     * reply. It returns null on every path, so the result does not show whether the write
     * succeeded.
     */
    public byte[] sendCommandNoReply(byte[] command, int timeoutSeconds) {
        byte[] response = null;
        if (!connected) {
            DebugLog.info(LOG_TAG, "Failed to send a command: ");
            swipeDisabled = false;
            return null;
        }

        if (swipeDisabled) {
            DebugLog.info(LOG_TAG, "Failed to send a command: ");
            swipeDisabled = false;
            return null;
        }

        synchronized (dataLock) {
            pendingChunks.clear();
            responseFrames.clear();
        }
        boolean success = writeData(command);
        if (!success) {
            DebugLog.error(LOG_TAG, "Failed to write the command.");
            return null;
        }
        swipeDisabled = false;
        return response;
    }

    /**
     * Overrides the flag without touching gatt, so the link and the flag can disagree.
     */
    public void setConnected(boolean state) {
        connected = state;
    }

    /**
     * Besides removing the receiver, this also resets the connection and forgets connectedDevice.
     */
    public void unregisterAclReceiver() {
        DebugLog.info(LOG_TAG, "A Broadcast receiver unregistered.");
        context.unregisterReceiver(aclReceiver);
        resetConnection();
        receiverRegistered = false;
    }

    /* write data to BLE */
    public boolean writeData(byte[] data) {
        // Null data or no open link fails at once. Otherwise the data is split into 20-byte writes
        // (deviceType 1) or 150-byte writes (deviceType 2). Each write is retried up to three
        // times and followed by a pause. An empty array produces no write and returns true. Any
        // exception, or any other deviceType, returns false.
        if (data == null) {
            return false;
        }
        if (gatt == null) {
            Log.e(LOG_TAG, "mGatt not available!");
            return false;
        }
        try {
            if (deviceType == 1) {
                if (bm71Characteristic == null) {
                    Log.e(LOG_TAG, "Characteristic not available!");
                    return false;
                }
                // For example, 45 bytes on deviceType 1 gives nRemained 5 and 2 + 1 = 3 writes of
                // 20, 20 and 5 bytes. Exactly 40 bytes gives two full 20-byte writes.
                int dataLen = data.length;
                int maxPayLoad = 20;
                int nRemained = dataLen % maxPayLoad;
                int nPackets = (int) (dataLen / maxPayLoad);
                if (nRemained > 0) {
                    nPackets = nPackets + 1;
                } else if (nRemained == 0 && dataLen == maxPayLoad) {
                    nPackets = 1;
                }

                Log.d(LOG_TAG, "CMD =" + Common.x(data));

                for (int i = 0; i < nPackets; i++) {
                    int currentPayLoad = maxPayLoad;
                    if (i == nPackets - 1 && nRemained > 0) {
                        currentPayLoad = nRemained;
                    }
                    byte[] toSend = new byte[currentPayLoad];
                    System.arraycopy(data, i * maxPayLoad, toSend, 0,
                            currentPayLoad);

                    Log.d(LOG_TAG, "Send " + i + " =" + Common.x(toSend));

                    bm71Characteristic.setValue(toSend);
                    boolean status = false;
                    int tries = 0;
                    // Android GATT accepts one outstanding operation at a time and refuses a write
                    // while one is pending. A refused write is retried up to three times, 50 ms
                    // apart, and all three failing aborts the rest of the data.
                    while (tries < 3) {
                        status = gatt.writeCharacteristic(bm71Characteristic);
                        if (status) {
                            break;
                        }
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        tries++;
                    }
                    if (!status) {
                        Log.e(LOG_TAG, "Send 3 times, all failed!");
                        return false;
                    }
                    // The pause after each accepted write gives the stack time to finish it before
                    // the next setValue and write.
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    Log.d(LOG_TAG, "write TXchar - status=" + status);
                }
                return true;
            } else if (deviceType == 2) {
                if (writeCharacteristic == null) {
                    Log.e(LOG_TAG, "Characteristic not available!");
                    return false;
                }
                // Same scheme with 150-byte writes and 150 ms spacing. For example, 300 bytes
                // gives two writes, and 310 bytes gives three (150, 150, 10).
                int dataLen = data.length;
                int maxPayLoad = 150;
                int nRemained = dataLen % maxPayLoad;
                int nPackets = (int) (dataLen / maxPayLoad);
                if (nRemained > 0) {
                    nPackets = nPackets + 1;
                } else if (nRemained == 0 && dataLen == maxPayLoad) {
                    nPackets = 1;
                }

                Log.d(LOG_TAG, "CMD =" + Common.x(data));

                for (int i = 0; i < nPackets; i++) {
                    int currentPayLoad = maxPayLoad;
                    if (i == nPackets - 1 && nRemained > 0) {
                        currentPayLoad = nRemained;
                    }
                    byte[] toSend = new byte[currentPayLoad];
                    System.arraycopy(data, i * maxPayLoad, toSend, 0,
                            currentPayLoad);

                    Log.d(LOG_TAG, "Send " + i + " =" + Common.x(toSend));

                    writeCharacteristic.setValue(toSend);
                    boolean status = false;
                    int tries = 0;
                    while (tries < 3) {
                        status = gatt.writeCharacteristic(writeCharacteristic);
                        if (status) {
                            break;
                        }
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        tries++;
                    }
                    if (!status) {
                        Log.e(LOG_TAG, "Send 3 times, all failed!");
                        return false;
                    }
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Log.d(LOG_TAG, "write TXchar - status=" + status);
                }
                return true;
            }

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Does nothing if no link is open. On DEVICE_NEO2_BT, markConnected first wakes any thread
     * waiting on connectLock, 60 ms before the link is closed. Afterwards gatt is null, so
     * connectDevice can open a new link.
     */
    public void disconnect() {
        if (gatt == null) {
            return;
        }
        if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_NEO2_BT) {
            markConnected();
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        gatt.close();
        gatt = null;
        connected = false;
    }

    /**
     * Acts only when connected or a_2.L0 is set. It then closes the link and forgets
     * connectedDevice, so connectAndWait returns false until setDevice is called again. The result
     * is true on every path.
     */
    public boolean resetConnection() {
        boolean result = true;
        if (connected || a_2.L0) {
            disconnect();
            connected = false;
            connectedDevice = null;
        }
        System.gc();
        return result;
    }

    /**
     * Does nothing if a link is already open or the device is null. autoConnect is false, and the
     * outcome arrives later in gattCallback.onConnectionStateChange.
     */
    public void connectDevice(BluetoothDevice device) {
        if (gatt == null && device != null) {
            gatt = device.connectGatt(context, false, gattCallback);
        }
    }

    /**
     * Loops about every 100 ms while running. When a_2.h0 and a_2.i0 are set and a_2.m0 is clear,
     * it picks up late replies, filters some by bytes 10-11, and passes the rest to
     * readerCallback.onReaderData. In the other branch, it can produce a ParsedResponse after
     * about a second without incoming data.
     */
    private class ListenThread extends Thread {
        public boolean running = true;

        @Override
        public void run() {
            byte[] buffer = new byte[2048];
            int respLen = 0;
            while (running) {
                if (a_2.h0 && a_2.i0 && !a_2.m0) {
                    // a_2.o0 stays raised for the read pass, and a_2.n0 only around the
                    // readLateResponse call. A pass that ends in continue leaves a_2.o0 raised.
                    a_2.o0 = true;

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    a_2.n0 = true;
                    respLen = readLateResponse(buffer);
                    a_2.n0 = false;
                    if (respLen > 0) {
                        if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_NEO2_BT || Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_VP8800_BT) {
                            // On DEVICE_NEO2_BT and DEVICE_VP8800_BT, frames with 0x61 0x01 at
                            // bytes 10-11 are dropped instead of forwarded.
                            if (respLen > 12 && (buffer[10] == 0x61) && (buffer[11] == 0x01)) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                        } else if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_VP3300_BT) {
                            // On DEVICE_VP3300_BT, a reply with 0x02 0xa0 at bytes 10-11 is
                            // reported as a ParsedResponse carrying errorCode 61088 instead of its
                            // data.
                            if (respLen > 12 && buffer[10] == 0x02 && buffer[11] == (byte) 0xa0) {
                                    ParsedResponse parsedResponse = new ParsedResponse();
                                    parsedResponse.errorCode = 61088;
                                    readerCallback.onReaderData(parsedResponse);

                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }

                            // The 0xee 0xf0 reply is reported as errorCode 61168 unless
                            // reconnectSuppressed is set. In that case it falls through and is
                            // parsed like any other reply.
                            if (!reconnectSuppressed && respLen > 12 && buffer[10] == (byte) 0xee && buffer[11] == (byte) 0xf0) {
                                ParsedResponse parsedResponse = new ParsedResponse();
                                parsedResponse.errorCode = 61168;
                                readerCallback.onReaderData(parsedResponse);

                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                        }
                        // The buffer is trimmed to the bytes actually read before parsing, since
                        // the 2048-byte buffer keeps bytes from earlier passes.
                        byte[] newArray = new byte[respLen];
                        System.arraycopy(buffer, 0, newArray, 0, newArray.length);

                        ParsedResponse parsedResponse = new ParsedResponse();
                        Common.S(newArray, parsedResponse);
                        DebugLog.info("listenForDataOnThread", "got: " + Common.e(newArray));
                        readerCallback.onReaderData(parsedResponse);
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    a_2.o0 = false;
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // With a_2.h0 clear and a_2.i0 set on one of the three listed types, a further
                    // 900 ms pass. If a_2.m0 is still clear, one ParsedResponse is reported.
                    if (!a_2.h0 && a_2.i0 && (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_VP3300_BT || Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_VP8800_BT || Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_NEO2_BT)) {
                        try {
                            Thread.sleep(900);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (!a_2.m0) {
                            ParsedResponse parsedResponse;
                            int cutoff;
                            byte[] container;
                            if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_VP3300_BT) {
                                // With a_2.j0 set on DEVICE_VP3300_BT, the fixed command is sent
                                // through sendCommand with a one-second timeout, giving a 3 s
                                // reply window. The reply is parsed only if its length field at
                                // bytes 12-13 exceeds 7; otherwise, or with no reply, errorCode
                                // 61092 is reported.
                                if (a_2.j0) {
                                    parsedResponse = new ParsedResponse();
                                    String swipeBeep1 = "5669564F7465636832000340000096E2";
                                    byte[] command = Common.p(swipeBeep1);
                                    container = sendCommand(command, 1);
                                    cutoff = 0;
                                    if (container != null && container.length > 13)
                                        cutoff = (container[12] & 0xff) * 256 + (container[13] & 0xff);
                                    if (cutoff > 7) {
                                        Common.P(container, parsedResponse);
                                        DebugLog.info("listenForDataOnThread", "got: " + Common.o(container));
                                    } else {
                                        parsedResponse.errorCode = 61092;
                                    }
                                } else {
                                    parsedResponse = new ParsedResponse();
                                    parsedResponse.errorCode = 61092;
                                }
                            } else {
                                parsedResponse = new ParsedResponse();
                                parsedResponse.errorCode = 61092;
                            }
                            readerCallback.onReaderData(parsedResponse);
                        }
                    }
                }
            }
            // The field is cleared only if it still points to this thread, so a newer thread
            // started by startListening keeps its reference.
            if (listenThread == this) {
                listenThread = null;
            }
        }

    }

    /**
     * Started by appendDataChunk for data it cannot measure. It publishes assembledData as one
     * frame once 300 ms pass without a newer chunk. For example, chunks at 0 ms and 100 ms: the
     * first thread sees dataPending at its next 30 ms poll and exits, and the second thread
     * publishes at about 400 ms.
     */
    private class NotifyThread extends Thread {

        public void run() {

            //make sure the chunk is transferred completely
            long start = System.currentTimeMillis();

            while (true) {
                // The timeout check comes before the sleep. At publish time, assembledData holds
                // the latest assembly, which includes every chunk appended so far.
                if ((System.currentTimeMillis() - start) >= 300) {
                    if (dataLock != null) {
                        synchronized (dataLock) {
                            responseFrames.add(assembledData);
                            pendingChunks.clear();

                            Log.d(LOG_TAG, "## ---notifyAll-----##");
                            responseReady = true;
                            dataLock.notifyAll();
                        }
                    }

                    break;
                }

                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                }

                // more data arrived, the next chunk takes over
                if (dataPending) {
                    // Clearing the flag hands the wait to the thread started for the newer chunk,
                    // which publishes once that chunk has been quiet for 300 ms.
                    dataPending = false;
                    break;
                }
            }
        }
    }
}
