/*
 * Drives a USB card reader through Android's USB host API. It opens the device matching the given
 * vendor and product ids, claims one interface, and exchanges packets on that interface's
 * interrupt endpoints; the two types that skip writeData in sendCommand use HID control transfers
 * instead. writeData frames outgoing bytes according to Common.t(), and readResponse, readStream,
 * readFrame and readPacket each decode a different reply framing into a caller buffer. sendCommand
 * and readBlock pair a write with a timed read loop, while the DeviceMonitor, PollingThread,
 * DataListener and ResponseReader threads reconnect, poll or listen and report to ReaderTransport
 * or ReaderEventListener. The stopped, transferring and inProgress flags coordinate these threads.
 */
package app.reader.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;

import com.idtechproducts.device.Common;
import com.idtechproducts.device.ReaderInfoBase.DEVICE_TYPE;

import java.util.Arrays;

import device.reader.DebugLog;
import cardreader.DataChannel;
import cardreader.ParsedResponse;
import cardreader.ResponseBlock;

public final class UsbController {

    // --- Fields ---
    private static boolean busy;
    /**
     * Static, so one value is shared by every instance; sendCommand and sendWithoutResponse sleep
     * this many milliseconds before writing a command.
     */
    public static int commandDelayMs;
    /**
     * Also static; only the sendCommand branch for the ten types in the long chain sleeps this
     * long after writing and before it starts reading the reply.
     */
    public static int responseDelayMs;
    /**
     * The thread collecting the current HID reply; sendCommand refuses a new HID command with null
     * while this thread is still alive.
     */
    private ResponseReader responseReader;
    private PendingIntent permissionIntent;
    private DeviceMonitor deviceMonitor;
    /**
     * The latest thread started by startPolling; stopPolling and a repeated startPolling cancel it
     * through this reference.
     */
    private PollingThread pollingThread;
    private UsbManager usbManager = null;
    private UsbDevice usbDevice = null;
    private UsbInterface usbInterface = null;
    private UsbDeviceConnection connection = null;
    private UsbEndpoint endpointIn = null;
    private UsbEndpoint endpointOut = null;
    private Context context = null;
    private ReaderTransport transport = null;
    private ReaderEventListener eventListener = null;
    private PermissionCallback callback = null;
    private IntentFilter intentFilter = null;
    /**
     * Receives outgoing bytes instead of the USB connection whenever a_2.y0() is true, and is
     * reset when a connect call takes that path.
     */
    private DataChannel dataChannel = null;
    /**
     * Marks a command or poll as running. sendCommand, sendWithoutResponse, sendShortCommand and
     * startPolling refuse to start while it is set, and the HID reply path of sendCommand waits
     * until ResponseReader clears it.
     */
    private boolean inProgress = false;
    /**
     * Set true just before and false just after the bulk transfers in the read and write loops;
     * disconnect waits for it to fall before releasing the interface, so the connection is not
     * closed under a running transfer.
     */
    private boolean transferring = false;
    /**
     * Set by disconnect and cleared only by a successful connectDevice; the read and write loops
     * check it before each bulkTransfer and return 0 while it is set.
     */
    private boolean stopped = false;
    /**
     * Counts empty reads in PollingThread's readPacket loop; startPolling resets it to zero, and
     * polling times out once it reaches maxPollCount.
     */
    private int pollCount = 0;
    private DataListener dataListener = null;
    private Handler handler = null;
    /**
     * Copied from commandCode in the HID branch of sendCommand; a value of 6 makes that branch
     * wait 1000 ms before reading the reply instead of 500 ms.
     */
    private int commandType = -1;
    /**
     * ResponseReader's attempt counter, reset by sendCommand; after 80 attempts of at least 30 ms
     * each the reply is given up as a single zero byte.
     */
    private int readAttempts = 0;
    /**
     * Text built by Common.x from each distinct 8-byte report of the current HID command; it is
     * passed through Common.q to extractResponse when the reply ends.
     */
    private String responseHex = "";
    /**
     * The previous 8-byte report seen by isSameReport; sendCommand sets it to null before each HID
     * command so the first report counts as new.
     */
    private byte[] lastReport = null;
    /**
     * The reply handed from ResponseReader to sendCommand; every exit of ResponseReader's loop
     * assigns it before inProgress is cleared.
     */
    private byte[] response = null;
    /**
     * Posted by tryConnect onto the main-looper handler, so eventListener.onAttached runs on the
     * main thread rather than on the thread that called tryConnect.
     */
    Runnable attachedNotifier = new Runnable() {
        @Override
        public void run() {
            DebugLog.log("SDK::USB Controller", "Sending attached for device_filter");
            UsbController.this.eventListener.onAttached();
        }
    };
    private boolean receiverRegistered = false;
    /**
     * A permission grant reaches eventListener.onAttached through PermissionReceiver, while a
     * denial reaches only this callback, which logs and does not ask the user again.
     */
    private BroadcastReceiver permissionReceiver = new PermissionReceiver(new PermissionCallback() {
        @Override
        public void onPermissionDenied(UsbDevice device) {
            DebugLog.log("SDK::USB Controller", "Permission denied on " + device.getDeviceId());
        }
    });
    /**
     * Reacts only to the detach of the device with this controller's vendor and product ids, read
     * from the broadcast's "device" extra; onDetached runs only while both eventListener and
     * transport are set.
     */
    private BroadcastReceiver detachReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                if (device != null && device.getVendorId() == UsbController.this.vendorId
                        && device.getProductId() == UsbController.this.productId) {
                    DebugLog.log("SDK::USB Controller", "USB device detached: " + device.getVendorId());
                    if (UsbController.this.eventListener != null && UsbController.this.transport != null) {
                        UsbController.this.eventListener.onDetached();
                    }
                }
            }
        }
    };
    /**
     * Identify the reader: connectDevice opens only a device matching both ids, and detachReceiver
     * reacts only to that device's removal.
     */
    private final int vendorId;
    private final int productId;
    /**
     * Target of PollingThread's reads; the raw-read branch replaces it with a fresh 1024-byte
     * array before every read.
     */
    private byte[] readBuffer;
    /**
     * Holds the last 8-byte report from readReport; isSameReport compares it with lastReport and
     * ResponseReader appends it to responseHex.
     */
    private byte[] reportBuffer;
    /**
     * Scratch space for the multi-packet decoders; readResponse and readStream zero it before each
     * read, and readPacket replaces it with a new 4096-byte array.
     */
    private byte[] transferBuffer;
    /**
     * Poll limit: in the readPacket loop it is the number of empty polls allowed, and in the
     * time-based branch for one device type it is multiplied by 1000 into milliseconds, so 200
     * gives 200 seconds.
     */
    private int maxPollCount;

    // --- Methods ---

    public UsbController(Context context, ReaderTransport transport, ReaderEventListener eventListener, int vendorId, int productId, DataChannel dataChannel) {
        // usbManager comes from the "usb" system service (Context.USB_SERVICE) and is fetched
        // again by connectDevice if it is null. The handler is bound to the main looper, so
        // runnables posted to it run there. The buffers are allocated once here, though readPacket
        // and PollingThread later replace transferBuffer and readBuffer.
        this.dataChannel = dataChannel;
        this.context = context;
        this.vendorId = vendorId;
        this.productId = productId;
        this.transport = transport;
        this.eventListener = eventListener;
        this.readBuffer = new byte[4096];
        this.reportBuffer = new byte[8];
        this.transferBuffer = new byte[4096];
        this.maxPollCount = 200;
        this.usbManager = (UsbManager) context.getSystemService("usb");
        this.handler = new Handler(context.getMainLooper());
    }

    // Returns true when the last HID report equals the previous one; otherwise remembers it.
    private boolean isSameReport() {
        // lastReport is null for the first report of a command, so that report is copied in and
        // false is returned; ResponseReader then appends it to responseHex.
        if (lastReport == null) {
            byte[] previous = lastReport = new byte[8];
            System.arraycopy(reportBuffer, 0, previous, 0, 8);
            return false;
        }
        // On the first differing byte the new report replaces lastReport and false is returned.
        // Only a report identical to the previous one returns true, which ResponseReader treats as
        // the end of the reply; for reports A, B, B the third call returns true.
        for (int index = 0; index < 8; index++) {
            byte[] previous = lastReport;
            byte current = previous[index];
            byte[] report = reportBuffer;
            if (current != report[index]) {
                System.arraycopy(report, 0, previous, 0, 8);
                return false;
            }
        }
        return true;
    }

    /**
     * Reads one reply into out and returns its length. It returns 0 when nothing arrived, a copy
     * overflowed, or one of two error prefixes matched. The ten types in the long chain use
     * 64-byte packets with a big-endian length at bytes 13 and 14. The other types use a one-byte
     * packet header and a little-endian length at bytes 2 and 3.
     */
    private int readResponse(byte[] out) {
        // When a_2.y0() is true the read comes from a_2.R0 and the USB connection is not touched.
        if (com.idtechproducts.device.a_2.y0()) {
            return com.idtechproducts.device.a_2.R0(out);
        }
        if (connection == null) {
            return 0;
        }
        // Zeroed first so bytes left from a longer earlier reply cannot be mistaken for a header
        // or defeat the all-zero test below.
        Arrays.fill(transferBuffer, (byte) 0);
        byte[] packet = new byte[64];
        if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                && Common.t() != DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                && Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                && Common.t() != DEVICE_TYPE.DEVICE_VENDI
                && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP2000
                && Common.t() != DEVICE_TYPE.DEVICE_NEO2_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP8800) {
            // These two types read 64-byte packets one at a time with a 1-second timeout and stop
            // once the packets hold the whole declared payload.
            if (Common.t() == DEVICE_TYPE.DEVICE_AUGUSTA
                    || Common.t() == DEVICE_TYPE.DEVICE_MINISMART_II) {
                int readResult = 0;
                int offset = 0;
                int payloadLength = 0;
                int packetCount = 0;
                // A failed or timed-out transfer returns -1 and ends the loop; any count other
                // than 64 is skipped and the read retried, so a partial packet is discarded.
                while (readResult != -1) {
                    Arrays.fill(packet, (byte) 0);
                    if (stopped) {
                        return 0;
                    }
                    transferring = true;
                    readResult = connection.bulkTransfer(endpointIn, packet, 64, 1000);
                    transferring = false;
                    DebugLog.log("**USB READ**", "Read res=" + readResult);
                    if (readResult != 64) {
                        continue;
                    }
                    try {
                        // Once 64 packets have filled the 4096-byte buffer the copy throws and the
                        // read reports 0.
                        System.arraycopy(packet, 0, transferBuffer, offset, 64);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return 0;
                    }
                    // Only the first packet carries the length, little-endian in bytes 2 and 3
                    // after header byte 0 and marker byte 1; bytes 0x10 and 0x01 give 16 + 256 =
                    // 272.
                    if (offset == 0 && transferBuffer[1] == 2) {
                        payloadLength = (transferBuffer[2] & 0xff) + (transferBuffer[3] & 0xff) * 256;
                    }
                    offset += 64;
                    packetCount++;
                    // The frame needs the payload plus 6 framing bytes plus one header byte per
                    // packet. With payloadLength 272, four packets give an offset of 256 against
                    // 282, so the loop continues. Five packets give 320 against 283, and the loop
                    // stops.
                    if (payloadLength + 6 + packetCount <= offset) {
                        break;
                    }
                }
                if (offset > 0) {
                    byte[] buffer = transferBuffer;
                    if (buffer[1] == 2) {
                        // Byte 0 is the packet's data length. When it equals the declared length
                        // plus 6 and is under 64, the whole frame fits in one packet, so
                        // frameLength + 1 bytes after the header are copied and frameLength is
                        // returned. A payload of 10 gives a frameLength of 16.
                        int frameLength = buffer[0] & 0xff;
                        int expectedLength = (buffer[2] & 0xff) + (buffer[3] & 0xff) * 256 + 6;
                        if (frameLength == expectedLength && frameLength < 64) {
                            for (int index = 0; index < frameLength + 1; index++) {
                                out[index] = transferBuffer[index + 1];
                            }
                            return frameLength;
                        }
                        // A header of 191 (0xBF) marks a frame spread over several packets. The
                        // loop copies bytes while skipping the header at every multiple of 64, so
                        // out[0] comes from index 1 and out[63] from index 65. It stops at 1024
                        // and returns the declared length plus 6.
                        if (frameLength == 191) {
                            // Skip the header byte that starts every 64-byte packet
                            int index = 0;
                            int skipped = 0;
                            while (true) {
                                int position = index + skipped;
                                if (position >= 1024) {
                                    return expectedLength;
                                }
                                if (position % 64 == 0) {
                                    skipped++;
                                }
                                out[index] = transferBuffer[index + skipped];
                                index++;
                            }
                        }
                        return 0;
                    }
                    // Without a 2 at byte 1 the buffer is walked packet by packet: each header of
                    // -65 (0xBF) adds its 63 data bytes and moves 64 ahead, and any other header
                    // is the byte count of the last packet. Headers 0xBF then 20 give 63 + 20 =
                    // 83.
                    int position = 0;
                    int written = 0;
                    while (true) {
                        byte[] data = transferBuffer;
                        if (data[position] != -65) {
                            try {
                                System.arraycopy(data, position + 1, out, written, data[position]);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                return 0;
                            }
                            return written + transferBuffer[position];
                        }
                        try {
                            System.arraycopy(data, position + 1, out, written, 63);
                            written += 63;
                            position += 64;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            return 0;
                        }
                    }
                }
                return 0;
            }
            // The remaining types read up to 1024 bytes in one transfer with a 2300 ms timeout and
            // decode only frames with a 2 at byte 1; anything else yields 0.
            if (stopped) {
                return 0;
            }
            transferring = true;
            int bulkTransfer = connection.bulkTransfer(endpointIn, transferBuffer, 1024, 2300);
            transferring = false;
            if (bulkTransfer > 0) {
                byte[] buffer = transferBuffer;
                if (buffer[1] == 2) {
                    int frameLength = buffer[0] & 0xff;
                    int expectedLength = (buffer[2] & 0xff) + (buffer[3] & 0xff) * 256 + 6;
                    if (frameLength == expectedLength && frameLength < 64) {
                        for (int index = 0; index < frameLength + 1; index++) {
                            out[index] = transferBuffer[index + 1];
                        }
                        return frameLength;
                    }
                    if (frameLength == 191) {
                        int index = 0;
                        int skipped = 0;
                        while (true) {
                            int position = index + skipped;
                            if (position >= 1024) {
                                return expectedLength;
                            }
                            if (position % 64 == 0) {
                                skipped++;
                            }
                            out[index] = transferBuffer[index + skipped];
                            index++;
                        }
                    }
                }
            }
            return 0;
        }
        // The ten listed types read 64-byte packets with a 300 ms timeout. The big-endian length
        // at bytes 13 and 14 of the first packet sets how many are needed: 16 framing bytes plus
        // one header byte per packet. With length 100, two packets give an offset of 128 against
        // 118, and the loop stops.
        int readResult = 0;
        int offset = 0;
        int payloadLength = 0;
        int packetCount = 0;
        while (readResult != -1) {
            if (stopped) {
                return 0;
            }
            transferring = true;
            readResult = connection.bulkTransfer(endpointIn, packet, 64, 300);
            transferring = false;
            if (readResult != 64) {
                continue;
            }
            // Caps the read at 4096 bytes, the size of transferBuffer.
            if (offset >= 4096) {
                break;
            }
            try {
                System.arraycopy(packet, 0, transferBuffer, offset, 64);
            } catch (ArrayIndexOutOfBoundsException e) {
                return 0;
            }
            if (offset == 0) {
                byte[] buffer = transferBuffer;
                payloadLength = (buffer[13] & 0xff) << 8 | buffer[14] & 0xff;
            }
            offset += 64;
            packetCount++;
            if (payloadLength + 16 + packetCount <= offset) {
                break;
            }
        }
        byte[] buffer = transferBuffer;
        ParsedResponse errorResponse;
        // Two fixed five-byte prefixes become error codes 61093 and 61094. These are sent to
        // transport.setCallback at the end of the method, and 0 is returned so callers see no
        // data.
        if (offset > 4 && buffer[0] == 1 && buffer[1] == 2 && buffer[2] == 2 && buffer[3] == 91 && buffer[4] == 47) {
            errorResponse = new ParsedResponse();
            errorResponse.errorCode = 61093;
        } else if (offset > 4 && buffer[0] == 1 && buffer[1] == 2 && buffer[2] == 3 && buffer[3] == 75 && buffer[4] == 14) {
            errorResponse = new ParsedResponse();
            errorResponse.errorCode = 61094;
        } else {
            // When Common.J() is true, the header byte of every packet is dropped and 63 bytes per
            // packet are packed into out. The last packet supplies the rest, up to total = length
            // + 16. With length 100 the total is 116: packet 0 fills out[0..62], and packet 1
            // supplies the remaining 53 bytes from index 65.
            if (Common.J()) {
                int length = (buffer[13] & 0xff) << 8 | buffer[14] & 0xff;
                int total;
                if (packetCount > 0) {
                    total = length + 14 + 2;
                } else {
                    total = 0;
                }
                if (packetCount >= 1) {
                    for (int packetIndex = 0; packetIndex < packetCount; packetIndex++) {
                        if (packetCount == 1) {
                            // A single packet of all zeros is treated as no reply.
                            boolean allZero = true;
                            for (int index = 0; index < 64; index++) {
                                if (transferBuffer[index] != 0) {
                                    allZero = false;
                                }
                            }
                            if (allZero) {
                                return 0;
                            }
                        }
                        if (packetIndex == packetCount - 1) {
                            // A declared total beyond 4096 cannot fit the buffers, so the read
                            // reports 0.
                            if (total > 4096) {
                                return 0;
                            }
                            try {
                                int destination = packetIndex * 63;
                                System.arraycopy(transferBuffer, packetIndex * 64 + 1, out, destination, total - destination);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                return 0;
                            }
                        } else {
                            try {
                                System.arraycopy(transferBuffer, packetIndex * 64 + 1, out, packetIndex * 63, 63);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                return 0;
                            }
                        }
                    }
                    return total;
                }
                return total;
            }
            // Otherwise a single packet yields a fixed 16 bytes after its header, whatever length
            // it declares.
            if (packetCount == 1) {
                try {
                    System.arraycopy(transferBuffer, 1, out, 0, 16);
                    return 16;
                } catch (ArrayIndexOutOfBoundsException e) {
                    return 0;
                }
            }
            // For several packets, the 14 bytes after the first header are copied. The remaining
            // length + 2 bytes are taken from index 75 onward only when byte 74 equals 68;
            // otherwise only those 14 bytes are filled, yet total is still returned. With length
            // 30, 32 bytes go to out[14] and 46 is returned.
            if (packetCount > 1) {
                int length = (buffer[13] & 0xff) << 8 | buffer[14] & 0xff;
                int total = length + 16;
                try {
                    System.arraycopy(buffer, 1, out, 0, 14);
                } catch (ArrayIndexOutOfBoundsException e) {
                    return 0;
                }
                int remaining = length + 2;
                byte[] data = transferBuffer;
                if (data[74] == 68) {
                    if (remaining <= 53) {
                        try {
                            System.arraycopy(data, 75, out, 14, remaining);
                            return total;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            return 0;
                        }
                    }
                    // Longer payloads take 53 bytes from the second packet, then 63 bytes from
                    // each later packet while more than 63 remain; the next packet supplies the
                    // tail.
                    int packetIndex = 2;
                    int destination;
                    try {
                        System.arraycopy(data, 75, out, 14, 53);
                        remaining -= 53;
                        destination = 67;
                        while (packetIndex < packetCount && 63 - remaining < 0) {
                            System.arraycopy(transferBuffer, packetIndex * 64 + 1, out, destination, 63);
                            remaining -= 63;
                            destination += 63;
                            packetIndex++;
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return 0;
                    }
                    if (packetIndex < packetCount) {
                        try {
                            System.arraycopy(transferBuffer, packetIndex * 64 + 1, out, destination, remaining);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            return 0;
                        }
                    }
                }
                return total;
            }
            return 0;
        }
        transport.setCallback(errorResponse);
        return 0;
    }

    /**
     * Reads up to out.length bytes in one transfer with a 300 ms timeout and returns the raw
     * count, which is negative on failure. Unlike the other readers it neither checks stopped nor
     * sets transferring.
     */
    private int readRaw(byte[] out) throws Exception {
        UsbDeviceConnection currentConnection = connection;
        if (currentConnection != null) {
            return currentConnection.bulkTransfer(endpointIn, out, out.length, 300);
        }
        return 0;
    }

    // HID GET_REPORT request for an 8-byte input report
    private int readReport() {
        UsbDeviceConnection currentConnection = connection;
        if (currentConnection == null) {
            return 0;
        }
        // Request type 161 (0xA1) is a class request from interface to host, and request 1 is HID
        // GET_REPORT. The value 768 (0x0300) holds report type 3 in its high byte and report id 0
        // in its low byte. A timeout of 0 lets the call wait without limit.
        return currentConnection.controlTransfer(161, 1, 768, 0, reportBuffer, 8, 0);
    }

    /**
     * Reads a reply of unknown length: 64-byte packets are read with a 5 ms timeout until a
     * transfer fails or times out, and the first byte of each packet is dropped. It returns the
     * length after trailing zeros are removed. It returns 0 when stopped, when a_2.K0, a_2.n0 and
     * a_2.m0 are all true, or when an error prefix matches.
     */
    private int readStream(byte[] out) {
        if (com.idtechproducts.device.a_2.y0()) {
            return com.idtechproducts.device.a_2.R0(out);
        }
        if (connection == null) {
            return 0;
        }
        Arrays.fill(transferBuffer, (byte) 0);
        byte[] packet = new byte[64];
        int readResult = 0;
        int length = 0;
        while (readResult != -1) {
            if (stopped) {
                return 0;
            }
            // Checked both before and after each transfer, so the read is abandoned as soon as all
            // three flags are set, even mid-reply.
            if (com.idtechproducts.device.a_2.K0 && com.idtechproducts.device.a_2.n0 && com.idtechproducts.device.a_2.m0) {
                return 0;
            }
            transferring = true;
            readResult = connection.bulkTransfer(endpointIn, packet, 64, 5);
            transferring = false;
            if (com.idtechproducts.device.a_2.K0 && com.idtechproducts.device.a_2.n0 && com.idtechproducts.device.a_2.m0) {
                return 0;
            }
            if (readResult == 64) {
                System.arraycopy(packet, 1, out, length, 63);
                length += 63;
                continue;
            }
            if (readResult == -1) {
                break;
            }
            // A zero-length result is retried without ending the read.
            if (readResult <= 0) {
                continue;
            }
            System.arraycopy(packet, 1, out, length, readResult);
            length += readResult - 1;
        }
        // Drop trailing zero padding
        while (true) {
            int last = length - 1;
            if (last < 0 || out[last] != 0) {
                break;
            }
            length--;
        }
        ParsedResponse errorResponse;
        // The same two error prefixes as in readResponse, minus their leading 1 because the packet
        // header byte was removed; a match goes to transport.setCallback and returns 0.
        if (length > 3 && out[0] == 2 && out[1] == 2 && out[2] == 91 && out[3] == 47) {
            errorResponse = new ParsedResponse();
            errorResponse.errorCode = 61093;
        } else {
            if (length <= 3 || out[0] != 2 || out[1] != 3 || out[2] != 75 || out[3] != 14) {
                return length;
            }
            errorResponse = new ParsedResponse();
            errorResponse.errorCode = 61094;
        }
        transport.setCallback(errorResponse);
        return 0;
    }

    // Cuts an ACK/NAK framed response down to STX..ETX plus its checksum byte.
    private byte[] extractResponse(byte[] data) {
        // Anything not starting with 6 or 21 returns null, which ResponseReader reports as a wrong
        // response.
        if (data[0] != 6 && data[0] != 21) {
            return null;
        }
        // A 6 or 21 not followed by 2 is a one-byte reply, and nothing after it is kept.
        if (data.length > 1 && (data[0] == 6 || data[0] == 21) && data[1] != 2) {
            return new byte[]{data[0]};
        }
        int end;
        // Finds the last non-zero byte; trimmed is the data up to and including it.
        for (end = data.length - 1; end >= 0 && data[end] == 0; end--) {
        }
        int trimmedLength = end + 1;
        byte[] trimmed = new byte[trimmedLength];
        System.arraycopy(data, 0, trimmed, 0, trimmedLength);
        // Then steps back to the last byte equal to 3, and one further when the byte before it is
        // also 3, so end indexes the closing 3.
        for (; end >= 0 && data[end] != 3; end--) {
        }
        if (end > 0 && data[end - 1] == 3) {
            end--;
        }
        // body is the bytes from index 1 through end. When Common.y of it equals the byte after
        // end, the result runs through that byte; a mismatch returns trimmed. For 6, 2, a, b, 3,
        // c, 0, 0, end is 4 and body is 2, a, b, 3. A match returns the first six bytes.
        if ((trimmed[0] == 6 || trimmed[0] == 21) && trimmed[1] == 2 && end > 2 && end + 1 < data.length) {
            byte[] body = new byte[end];
            System.arraycopy(trimmed, 1, body, 0, end);
            if (Common.y(body) == data[end + 1]) {
                int resultLength = end + 2;
                byte[] result = new byte[resultLength];
                System.arraycopy(data, 0, result, 0, resultLength);
                return result;
            }
        }
        return trimmed;
    }

    /**
     * Reads one framed reply into out and returns its full frame length, or 0 when stopped, on an
     * error prefix, when nothing arrived, or when the frame would not fit out. The first packet,
     * read with a 300 ms timeout, gives the length. Follow-up packets are copied whatever their
     * transfer result.
     */
    private int readFrame(byte[] out) {
        if (com.idtechproducts.device.a_2.y0()) {
            return com.idtechproducts.device.a_2.R0(out);
        }
        UsbDeviceConnection currentConnection = connection;
        int result = 0;
        if (currentConnection == null) {
            return 0;
        }
        byte[] packet = new byte[64];
        if (stopped) {
            return 0;
        }
        transferring = true;
        int bulkTransfer = currentConnection.bulkTransfer(endpointIn, packet, 64, 300);
        transferring = false;
        if (bulkTransfer > 0) {
            int frameLength;
            if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                    && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                    && Common.t() != DEVICE_TYPE.DEVICE_VENDI
                    && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP2000
                    && Common.t() != DEVICE_TYPE.DEVICE_NEO2_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP8800) {
                // For types outside the list, the length is little-endian in bytes 2 and 3 plus 6
                // framing bytes, so bytes 5 and 0 give 11. A header of -65 (0xBF) means 63 bytes
                // now and more packets to come; any other header means the frame is complete in
                // this packet.
                frameLength = (packet[2] & 0xff | (packet[3] & 0xff) << 8) + 6;
                int copied;
                if (packet[0] == -65) {
                    try {
                        System.arraycopy(packet, 1, out, 0, 63);
                        copied = 63;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return 0;
                    }
                } else {
                    copied = frameLength;
                    if (copied > out.length) {
                        return 0;
                    }
                    try {
                        System.arraycopy(packet, 1, out, 0, frameLength);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return 0;
                    }
                }
                // Each further packet with a -65 header adds 63 bytes; the first packet with
                // another header supplies the rest of the frame and ends the loop.
                while (copied < frameLength) {
                    if (stopped) {
                        return 0;
                    }
                    transferring = true;
                    connection.bulkTransfer(endpointIn, packet, 64, 300);
                    transferring = false;
                    if (packet[0] == -65) {
                        int next = copied + 63;
                        if (next > out.length) {
                            return 0;
                        }
                        try {
                            System.arraycopy(packet, 1, out, copied, 63);
                            copied = next;
                            continue;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            return 0;
                        }
                    }
                    if (frameLength > out.length) {
                        return 0;
                    }
                    try {
                        System.arraycopy(packet, 1, out, copied, frameLength - copied);
                        copied = frameLength;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return 0;
                    }
                }
            } else {
                // For the ten listed types, the two error prefixes are reported through
                // transport.setCallback before any length is read.
                if (bulkTransfer > 4 && packet[0] == 1 && packet[1] == 2 && packet[2] == 2 && packet[3] == 91 && packet[4] == 47) {
                    ParsedResponse errorResponse = new ParsedResponse();
                    errorResponse.errorCode = 61093;
                    transport.setCallback(errorResponse);
                    return 0;
                }
                if (bulkTransfer > 4 && packet[0] == 1 && packet[1] == 2 && packet[2] == 3 && packet[3] == 75 && packet[4] == 14) {
                    ParsedResponse errorResponse = new ParsedResponse();
                    errorResponse.errorCode = 61094;
                    transport.setCallback(errorResponse);
                    return 0;
                }
                // The length is big-endian in bytes 13 and 14, plus 16. Bytes 0x00 and 0x30 give
                // 64, which needs a second packet for its last byte.
                frameLength = ((packet[13] & 0xff) << 8 | packet[14] & 0xff) + 16;
                if (frameLength > 63) {
                    int copied;
                    try {
                        System.arraycopy(packet, 1, out, 0, 63);
                        copied = 63;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return result;
                    }
                    // Full 63-byte chunks are read while more than 63 bytes remain; the final
                    // packet supplies exactly the remainder.
                    while (true) {
                        int remaining = frameLength - copied;
                        if (remaining <= 63) {
                            if (stopped) {
                                return 0;
                            }
                            transferring = true;
                            connection.bulkTransfer(endpointIn, packet, 64, 300);
                            transferring = false;
                            if (frameLength > out.length) {
                                return 0;
                            }
                            try {
                                System.arraycopy(packet, 1, out, copied, remaining);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                return 0;
                            }
                            break;
                        }
                        if (stopped) {
                            return 0;
                        }
                        transferring = true;
                        connection.bulkTransfer(endpointIn, packet, 64, 300);
                        transferring = false;
                        int next = copied + 63;
                        if (next > out.length) {
                            return 0;
                        }
                        try {
                            System.arraycopy(packet, 1, out, copied, 63);
                            copied = next;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            return result;
                        }
                    }
                } else {
                    try {
                        System.arraycopy(packet, 1, out, 0, frameLength);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return 0;
                    }
                }
            }
            result = frameLength;
        }
        return result;
    }

    /**
     * Sets stopped so the transfer loops give up before their next transfer, then waits in 50 ms
     * steps, at least once, until transferring is false. Releasing the interface is tried up to
     * three times, 500 ms apart. If all three fail it returns false and the connection stays open.
     * stopped stays true until connectDevice succeeds.
     */
    public boolean disconnect() {
        if (com.idtechproducts.device.a_2.y0()) {
            return true;
        }
        stopped = true;
        do {
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (transferring);
        if (endpointIn != null) {
            endpointIn = null;
        }
        if (connection != null) {
            int attempt;
            for (attempt = 0; attempt < 3 && !connection.releaseInterface(usbInterface); attempt++) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (attempt >= 3) {
                return false;
            }
            connection.close();
            usbInterface = null;
            connection = null;
        }
        System.gc();
        return true;
    }

    /**
     * Only clears the listener's running flag; the thread ends after its current pass and then
     * clears dataListener itself, so a startListening before that sees the old listener and starts
     * none. Returns false when no listener exists.
     */
    public boolean stopListening() {
        DebugLog.log("SDK::USB Controller", "SDK stops listening card data from reader.");
        DataListener listener = this.dataListener;
        if (listener == null) {
            return false;
        }
        listener.running = false;
        return true;
    }

    /**
     * Sets the thread's cancelled flag, which its loops check between reads, and clears inProgress
     * at once so a new command or poll can start while the old thread finishes its current read.
     */
    public void stopPolling() {
        DebugLog.log("SDK::USB Controller", "SDK stops polling card data from reader.");
        PollingThread thread = this.pollingThread;
        if (thread != null) {
            thread.cancel();
        }
        inProgress = false;
    }

    /**
     * Starts a DataListener unless one is already set, returning true in both cases; it returns
     * false only when there is no connection and a_2.y0() is false.
     */
    public boolean startListening() {
        if (connection == null && !com.idtechproducts.device.a_2.y0()) {
            return false;
        }
        DebugLog.log("SDK::USB Controller", "SDK starts listening card data from reader.");
        if (dataListener == null) {
            DataListener listener = new DataListener();
            dataListener = listener;
            listener.running = true;
            listener.start();
        }
        return true;
    }

    /**
     * For types other than the two HID-report types, polling is refused while inProgress is set.
     * Otherwise an earlier polling thread is cancelled, pollCount is reset, and inProgress is set
     * before the new thread starts.
     */
    public boolean startPolling() {
        PollingThread thread;
        if (Common.t() != DEVICE_TYPE.DEVICE_SECUREMAG
                && Common.t() != DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
            if (connection == null && !com.idtechproducts.device.a_2.y0() || inProgress) {
                return false;
            }
            DebugLog.log("SDK::USB Controller", "SDK starts polling card data from reader.");
            PollingThread current = this.pollingThread;
            if (current != null) {
                current.cancel();
            }
            thread = new PollingThread();
            this.pollingThread = thread;
            inProgress = true;
            pollCount = 0;
        } else {
            if (connection == null || inProgress) {
                return false;
            }
            // The two HID-report types first send a fixed command through sendCommand, then start
            // a thread that reads card data with readRaw.
            DebugLog.log("SDK::USB Controller", "Set Auto Mode...");
            sendCommand(new byte[]{2, 83, 26, 1, 49, 3, 120}, 21);
            DebugLog.log("SDK::USB Controller", "SDK starts polling card data from reader.");
            thread = new PollingThread();
            this.pollingThread = thread;
        }
        thread.start();
        return true;
    }

    /**
     * Finds the first attached device with both ids. Without permission it calls
     * permissionCallback and returns false, leaving usbDevice null. Otherwise it picks an
     * interface, opens the device, claims the interface, and records its interrupt endpoints. It
     * returns true only when an IN endpoint was found.
     */
    public boolean connectDevice(PermissionCallback permissionCallback) {
        if (com.idtechproducts.device.a_2.y0()) {
            dataChannel.reset();
            return true;
        }
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService("usb");
        }
        usbDevice = null;
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getVendorId() != vendorId || device.getProductId() != productId) {
                continue;
            }
            // Without permission the callback runs and no device is selected or opened.
            if (!usbManager.hasPermission(device)) {
                permissionCallback.onPermissionDenied(device);
                return false;
            }
            usbDevice = device;
            break;
        }
        if (usbDevice == null) {
            return false;
        }
        // For the two types checked here, the loop assigns each interface in turn and stops at the
        // first with at least two endpoints; if none qualifies, the last interface examined stays
        // selected.
        if (Common.t() == DEVICE_TYPE.DEVICE_PIP_READER || Common.t() == DEVICE_TYPE.DEVICE_VP2000) {
            // Use the first interface that has both endpoints
            for (int index = 0; index < usbDevice.getInterfaceCount() && (usbInterface = usbDevice.getInterface(index)).getEndpointCount() < 2; index++) {
            }
        } else {
            UsbDevice device = usbDevice;
            // All other types use the device's last interface.
            usbInterface = device.getInterface(device.getInterfaceCount() - 1);
        }
        UsbDeviceConnection opened = usbManager.openDevice(usbDevice);
        connection = opened;
        if (opened == null) {
            return false;
        }
        // Passing true as force lets Android detach a kernel driver bound to the interface before
        // claiming it.
        opened.claimInterface(usbInterface, true);
        for (int index = 0; index < usbInterface.getEndpointCount(); index++) {
            // Type 3 is UsbConstants.USB_ENDPOINT_XFER_INT, and directions 128 and 0 are
            // USB_DIR_IN and USB_DIR_OUT; when several endpoints share a direction, the last one
            // found wins.
            if (usbInterface.getEndpoint(index).getType() == 3) {
                if (usbInterface.getEndpoint(index).getDirection() == 128) {
                    endpointIn = usbInterface.getEndpoint(index);
                } else if (usbInterface.getEndpoint(index).getDirection() == 0) {
                    endpointOut = usbInterface.getEndpoint(index);
                }
            }
        }
        if (endpointIn == null) {
            return false;
        }
        // Re-enables the checked transfers that disconnect stopped.
        stopped = false;
        return true;
    }

    /**
     * Connects once. When the device is found without permission, the user is asked through
     * permissionIntent unless a_2.S0 is set. On failure eventListener.onDeviceNotFound is called.
     * permissionIntent is only assigned in registerReceivers, so that must run first for the
     * request to carry a broadcast.
     */
    public boolean connectHidWithPermission() {
        if (com.idtechproducts.device.a_2.y0()) {
            dataChannel.reset();
            return true;
        }
        this.callback = new PermissionCallback() {
            @Override
            public void onPermissionDenied(UsbDevice device) {
                if (!com.idtechproducts.device.a_2.S0) {
                    DebugLog.log("SDK::USB Controller", "Asking a permission for accessing USB-HID device");
                    UsbController.this.usbManager.requestPermission(device, UsbController.this.permissionIntent);
                }
            }
        };
        if (connectDevice(this.callback)) {
            DebugLog.log("SDK::USB Controller", "USB-HID device is found.");
            return true;
        }
        DebugLog.log("SDK::USB Controller", "USB-HID device is not found.");
        eventListener.onDeviceNotFound();
        return false;
    }

    /**
     * The static busy flag turns away a concurrent call from this or any other instance and is
     * cleared on both outcomes. On success with a_2.S0 set, the attached notice is posted to the
     * main thread. The a_2.y0() path returns true before busy is touched.
     */
    public boolean tryConnect() {
        if (busy) {
            return false;
        }
        if (com.idtechproducts.device.a_2.y0()) {
            dataChannel.reset();
            return true;
        }
        busy = true;
        this.callback = new PermissionCallback() {
            @Override
            public void onPermissionDenied(UsbDevice device) {
                if (!com.idtechproducts.device.a_2.S0) {
                    DebugLog.log("SDK::USB Controller", "Asking a permission for accessing USB-HID device");
                    UsbController.this.usbManager.requestPermission(device, UsbController.this.permissionIntent);
                }
            }
        };
        if (connectDevice(this.callback)) {
            DebugLog.log("SDK::USB Controller", "USB-HID device is found.");
            DebugLog.log("SDK::USB Controller", "Permission Granted");
            if (com.idtechproducts.device.a_2.S0) {
                DebugLog.log("SDK::USB Controller", "Sending attached for device_filter");
                handler.post(attachedNotifier);
            }
            busy = false;
            return true;
        }
        busy = false;
        return false;
    }

    /**
     * With a_2.y0() true it reports true whether or not registerReceivers ran.
     */
    public boolean isReceiverRegistered() {
        if (com.idtechproducts.device.a_2.y0()) {
            return true;
        }
        return receiverRegistered;
    }

    /**
     * Reads up to 4096 bytes in one transfer with a 300 ms timeout into a new transferBuffer and
     * returns the data length, or 0. A frame with 2 at byte 1, whose header equals its declared
     * length plus 6, is copied as one packet. Otherwise any header under 64 is a single-packet
     * length, and frameLength + 1 bytes after it are copied.
     */
    public int readPacket(byte[] out) {
        if (com.idtechproducts.device.a_2.y0()) {
            return com.idtechproducts.device.a_2.R0(out);
        }
        UsbDeviceConnection currentConnection = connection;
        int index = 0;
        if (currentConnection == null) {
            return 0;
        }
        byte[] buffer = this.transferBuffer = new byte[4096];
        if (stopped) {
            return 0;
        }
        transferring = true;
        int bulkTransfer = currentConnection.bulkTransfer(endpointIn, buffer, 4096, 300);
        transferring = false;
        if (bulkTransfer > 0) {
            byte[] data = transferBuffer;
            if (data[1] == 2) {
                int frameLength = data[0] & 0xff;
                if (frameLength == (data[2] & 0xff) + (data[3] & 0xff) * 256 + 6 && frameLength < 64) {
                    for (; index < frameLength + 1; index++) {
                        out[index] = transferBuffer[index + 1];
                    }
                    return frameLength;
                }
            }
            int frameLength = data[0] & 0xff;
            if (frameLength < 64) {
                for (; index < frameLength + 1; index++) {
                    out[index] = transferBuffer[index + 1];
                }
                return frameLength;
            }
            // A 191 header starts a multi-packet walk. At each 64-byte boundary, a 191 header adds
            // 63 to the total; a header from 1 to 63 copies that many final bytes and returns the
            // total plus that header; a header of 0 returns the total. Headers 191, 191, 10 give
            // 63 + 63 + 10 = 136.
            if (frameLength == 191) {
                // Multi-packet frame: each 64-byte packet begins with a length/continuation header
                int position = 0;
                int skipped = 0;
                int total = 0;
                while (true) {
                    int offset = position + skipped;
                    if (offset >= 4096) {
                        return total;
                    }
                    if (offset % 64 == 0) {
                        int header = transferBuffer[offset] & 0xff;
                        if (header == 191) {
                            total += 63;
                        } else {
                            if (header < 64 && header > 0) {
                                int length = total + header;
                                int dataOffset = skipped + 1;
                                for (; index < header; index++) {
                                    out[position + index] = transferBuffer[position + dataOffset + index];
                                }
                                return length;
                            }
                            if (header == 0) {
                                return total;
                            }
                        }
                        skipped++;
                    }
                    out[position] = transferBuffer[position + skipped];
                    position++;
                }
            }
        }
        return 0;
    }

    /**
     * Waits for one frame from readFrame, sleeping 100 ms after each empty read, until
     * timeoutSeconds have passed since the caller's startTime, so time spent before the call
     * counts. block.data starts as a placeholder. It stays in place when the wait times out, which
     * returns false. It also stays when a_2.H0 with a_2.b0 or a_2.a0 cancels the wait, which
     * returns true.
     */
    public boolean readBlock(int timeoutSeconds, long startTime, ResponseBlock block, boolean skipPending) {
        if (connection == null && !com.idtechproducts.device.a_2.y0()) {
            return false;
        }
        if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                && Common.t() != DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                && Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                && Common.t() != DEVICE_TYPE.DEVICE_VENDI
                && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP2000
                && Common.t() != DEVICE_TYPE.DEVICE_NEO2_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP8800) {
            // Outside the list the placeholder is 21, -127, 0; the listed types get a single zero
            // byte.
            byte[] placeholder = new byte[3];
            placeholder[0] = 21;
            placeholder[1] = -127;
            block.data = placeholder;
        } else {
            block.data = new byte[1];
        }
        byte[] buffer = new byte[4096];
        long currentTimeMillis = System.currentTimeMillis();
        while (true) {
            long elapsed = currentTimeMillis - startTime;
            long limit = timeoutSeconds * 1000;
            if (elapsed > limit) {
                return false;
            }
            if (com.idtechproducts.device.a_2.H0
                    && (com.idtechproducts.device.a_2.b0 || com.idtechproducts.device.a_2.a0)) {
                if (Common.t() == DEVICE_TYPE.DEVICE_NEO2_USB) {
                    com.idtechproducts.device.a_2.H0 = false;
                    com.idtechproducts.device.a_2.a0 = false;
                }
                Log.i("SDK::USB Controller", "## Transaction Cancelled ");
                return true;
            }
            int received = readFrame(buffer);
            if (received <= 0) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                currentTimeMillis = System.currentTimeMillis();
                continue;
            }
            // With skipPending set, one type discards frames whose bytes 10 and 11 are 97 and 1
            // and keeps waiting.
            if (skipPending && Common.t() == DEVICE_TYPE.DEVICE_NEO2_USB && received > 12 && buffer[10] == 97
                    && buffer[11] == 1) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            block.data = null;
            if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                    && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                    && Common.t() != DEVICE_TYPE.DEVICE_VENDI
                    && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP2000
                    && Common.t() != DEVICE_TYPE.DEVICE_NEO2_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP8800) {
                // Outside the list, three leading and three trailing bytes are stripped, so a
                // received length of 11 gives a 5-byte payload from index 3. In both branches the
                // whole frame goes to transport.writeRaw.
                int payloadLength = received - 6;
                byte[] payload = block.data = new byte[payloadLength];
                byte[] frame = new byte[received];
                try {
                    System.arraycopy(buffer, 3, payload, 0, payloadLength);
                    System.arraycopy(buffer, 0, frame, 0, received);
                } catch (ArrayIndexOutOfBoundsException e) {
                    return false;
                }
                DebugLog.log("**getResponse**", Common.e(frame));
                transport.writeRaw(frame);
            } else {
                byte[] payload = block.data = new byte[received];
                try {
                    System.arraycopy(buffer, 0, payload, 0, received);
                } catch (ArrayIndexOutOfBoundsException e) {
                    return false;
                }
                DebugLog.log("**getResponse**", Common.e(block.data));
                transport.writeRaw(block.data);
            }
            return true;
        }
    }

    /**
     * Registers detachReceiver for USB detach broadcasts and permissionReceiver for the permission
     * action. It also creates the PendingIntent that permission requests send. unregisterReceivers
     * undoes the registrations.
     */
    public void registerReceivers() {
        if (com.idtechproducts.device.a_2.y0()) {
            return;
        }
        DebugLog.log("SDK::USB Controller", "Register a Broadcast receiver to get UsbManager.ACTION_USB_DEVICE_DETACHED.");
        if (intentFilter == null) {
            (intentFilter = new IntentFilter()).addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        }
        context.registerReceiver(detachReceiver, intentFilter);
        permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.idtechproducts.usbhid.USB_PERMISSION"), 0);
        context.registerReceiver(permissionReceiver, new IntentFilter("com.idtechproducts.usbhid.USB_PERMISSION"));
        receiverRegistered = true;
    }

    /**
     * Writes a command and waits for its reply, returning the reply bytes or null. It refuses,
     * clearing inProgress, when there is no connection and a_2.y0() is false, or when another
     * command is running. The two HID-report types send through control transfers and wait for
     * ResponseReader. Other types poll the reader until data arrives or (Common.p + 2.0) * 1000 ms
     * pass.
     */
    public byte[] sendCommand(byte[] command, int commandCode) {
        UsbDeviceConnection currentConnection = connection;
        byte[] result = null;
        if (currentConnection == null && !com.idtechproducts.device.a_2.y0() || inProgress) {
            DebugLog.log("SDK::USB Controller", "Failed to send a command: ");
            inProgress = false;
            return null;
        }
        try {
            Thread.sleep(commandDelayMs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[4096];
        if (command != null && Common.t() != DEVICE_TYPE.DEVICE_SECUREMAG
                && Common.t() != DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
            writeData(command, command.length);
        }
        long currentTimeMillis = System.currentTimeMillis();
        int received;
        if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                && Common.t() != DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                && Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                && Common.t() != DEVICE_TYPE.DEVICE_VENDI
                && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP2000
                && Common.t() != DEVICE_TYPE.DEVICE_NEO2_USB
                && Common.t() != DEVICE_TYPE.DEVICE_VP8800) {
            if (Common.t() == DEVICE_TYPE.DEVICE_SECUREMAG
                    || Common.t() == DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
                // Checked again because a_2.y0() can pass the first guard without a connection,
                // and this path needs one for its control transfers.
                if (connection == null) {
                    DebugLog.log("SDK::USB Controller", "Failed to send a command: ");
                    return null;
                }
                // A reader thread still alive from an earlier command makes this one fail with
                // null.
                Thread reader = responseReader;
                if (reader != null && reader.isAlive()) {
                    DebugLog.log("SDK::USB Controller", "Failed to send a command: ");
                    return null;
                }
                commandType = commandCode;
                // HID SET_REPORT in 8-byte chunks
                if (command.length > 8) {
                    int chunkCount = command.length / 8;
                    if (command.length % 8 != 0) {
                        chunkCount++;
                    }
                    for (int chunk = 0; chunk < chunkCount; chunk++) {
                        byte[] report = new byte[8];
                        int length;
                        if (chunk == chunkCount - 1) {
                            length = command.length - chunk * 8;
                        } else {
                            length = 8;
                        }
                        System.arraycopy(command, chunk * 8, report, 0, length);
                        connection.controlTransfer(33, 9, 768, 0, report, length, 0);
                    }
                } else {
                    connection.controlTransfer(33, 9, 768, 0, command, command.length, 0);
                }
                int type = commandType;
                try {
                    if (type == 6) {
                        Thread.sleep(1000L);
                    } else {
                        Thread.sleep(500L);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Resets the reply state, marks the command running, and starts ResponseReader.
                // This thread then polls every 50 ms until the reader clears inProgress. It
                // returns a copy of response, or null when response is null or empty.
                ResponseReader newReader = responseReader = new ResponseReader();
                inProgress = true;
                responseHex = "";
                readAttempts = 0;
                lastReport = null;
                newReader.start();
                while (inProgress) {
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                    }
                }
                byte[] reply = response;
                if (reply != null && reply.length > 0) {
                    result = new byte[reply.length];
                    System.arraycopy(reply, 0, result, 0, reply.length);
                }
                return result;
            }
            // Outside the list, readResponse is tried every 100 ms until it returns data or
            // (Common.p + 2.0) * 1000 ms pass; with Common.p at 3 that is 5000 ms. On timeout, two
            // types get the reply 21, -127, 0, and the rest fall through to return null.
            long now = currentTimeMillis;
            received = 0;
            double elapsed;
            while (true) {
                elapsed = now - currentTimeMillis;
                if (!(elapsed <= (Common.p + 2.0) * 1000.0)) {
                    break;
                }
                received = readResponse(buffer);
                if (received > 0) {
                    break;
                }
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                now = System.currentTimeMillis();
            }
            if (elapsed > (Common.p + 2.0) * 1000.0 && (Common.t() == DEVICE_TYPE.DEVICE_MINISMART_II
                    || Common.t() == DEVICE_TYPE.DEVICE_AUGUSTA)) {
                byte[] timeoutReply = new byte[3];
                timeoutReply[0] = 21;
                timeoutReply[1] = -127;
                return timeoutReply;
            }
        } else {
            try {
                Thread.sleep(responseDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long now = currentTimeMillis;
            received = 0;
            while (true) {
                double elapsed = now - currentTimeMillis;
                if (elapsed <= (Common.p + 2.0) * 1000.0) {
                    // The listed types abort with null when a_2.w0() is true. readStream is used
                    // for three of them when a_2.i0 is set, and readResponse otherwise.
                    if (com.idtechproducts.device.a_2.w0()) {
                        inProgress = false;
                        return null;
                    }
                    received = Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                            && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                            && Common.t() != DEVICE_TYPE.DEVICE_VENDI || !com.idtechproducts.device.a_2.i0
                            ? readResponse(buffer) : readStream(buffer);
                    if (received <= 0) {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        now = System.currentTimeMillis();
                        continue;
                    }
                    // Ignore replies that belong to a different command
                    if ((received <= 8 || !Common.e(buffer).startsWith("45005500")) && received > 12 && buffer[10] != command[11]
                            && (command[11] != 97 || command[12] != 1 || buffer[10] != 96 && buffer[10] != 2)) {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        now = System.currentTimeMillis();
                        received = 0;
                        continue;
                    }
                }
                // Past the deadline the result is a one-byte array holding 0, returned without the
                // writeRaw mirror below.
                if (elapsed > (Common.p + 2.0) * 1000.0) {
                    return new byte[]{0};
                }
                break;
            }
        }
        // A reply is copied to its exact length, mirrored to transport.writeRaw and returned, and
        // inProgress is cleared so the next command can run.
        if (received > 0) {
            byte[] reply = new byte[received];
            System.arraycopy(buffer, 0, reply, 0, received);
            inProgress = false;
            DebugLog.log("**getResponse**", Common.e(reply));
            transport.writeRaw(reply);
            return reply;
        }
        DebugLog.log("**getResponse**", "NULL");
        inProgress = false;
        return null;
    }

    /**
     * Same guard and delay as sendCommand, then writes the command and clears inProgress; no reply
     * is read, and the result is always null.
     */
    public byte[] sendWithoutResponse(byte[] command, int commandCode) {
        if (connection == null && !com.idtechproducts.device.a_2.y0() || inProgress) {
            DebugLog.log("SDK::USB Controller", "Failed to send a command: ");
            inProgress = false;
            return null;
        }
        try {
            Thread.sleep(commandDelayMs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (command != null) {
            writeData(command, command.length);
        }
        inProgress = false;
        return null;
    }

    /**
     * Each call starts a new DeviceMonitor, which after 300 ms calls tryConnect every 2 seconds
     * until one succeeds or usbManager is null.
     */
    public void startMonitoring() {
        if (com.idtechproducts.device.a_2.y0()) {
            return;
        }
        DebugLog.log("SDK::USB Controller", "SDK starts monitoring if reader is connected.");
        (deviceMonitor = new DeviceMonitor()).start();
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so this must follow registerReceivers; it also disconnects from the device.
     */
    public void unregisterReceivers() {
        if (com.idtechproducts.device.a_2.y0()) {
            receiverRegistered = false;
            return;
        }
        DebugLog.log("SDK::USB Controller", "A Broadcast receiver unregistered.");
        context.unregisterReceiver(detachReceiver);
        context.unregisterReceiver(permissionReceiver);
        disconnect();
        intentFilter = null;
        receiverRegistered = false;
    }

    /**
     * Sends length bytes of data and returns the last transfer's result, or 0 when length is not
     * positive, there is no connection, or stopped is set. With a_2.y0() the bytes go to
     * dataChannel instead. For the nine types in this list the first byte is dropped there, so
     * length 10 sends 9 bytes from index 1.
     */
    public int writeData(byte[] data, int length) {
        if (com.idtechproducts.device.a_2.y0()) {
            byte[] payload;
            if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_KIOSK_III
                    && Common.t() != DEVICE_TYPE.DEVICE_PIP_READER
                    && Common.t() != DEVICE_TYPE.DEVICE_VENDI
                    && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB
                    && Common.t() != DEVICE_TYPE.DEVICE_VP2000
                    && Common.t() != DEVICE_TYPE.DEVICE_NEO2_USB) {
                payload = new byte[length];
                System.arraycopy(data, 0, payload, 0, length);
            } else {
                int payloadLength = length - 1;
                payload = new byte[payloadLength];
                System.arraycopy(data, 1, payload, 0, payloadLength);
            }
            dataChannel.send(payload);
            return payload.length;
        }
        if (length <= 0) {
            return 0;
        }
        if (connection == null) {
            return 0;
        }
        DEVICE_TYPE type = Common.t();
        DEVICE_TYPE vp8800 = DEVICE_TYPE.DEVICE_VP8800;
        // This one type uses the tagged framing of writeBulkPackets.
        if (type == vp8800) {
            return writeBulkPackets(data, length);
        }
        int written;
        if (length >= 64) {
            // Split into 64-byte packets, each starting with a length or continuation (0xBF) header
            int total = (length - 1) / 63 + 1 + length;
            byte[] framed = new byte[total];
            int headers = 0;
            for (int index = 0; index < total; index++) {
                if (index % 64 == 0) {
                    headers++;
                    int remaining = total - index;
                    if (remaining > 64) {
                        framed[index] = -65;
                    } else if (remaining < 64) {
                        framed[index] = (byte) (length % 63);
                    } else {
                        framed[index] = 63;
                    }
                } else {
                    framed[index] = data[index - headers];
                }
            }
            // Each 64-byte slice is sent, the last one zero-padded; written keeps only the last
            // packet's result.
            int packetIndex = 0;
            written = 0;
            while (true) {
                int offset = packetIndex * 64;
                if (offset >= total) {
                    break;
                }
                byte[] packet = new byte[64];
                packetIndex++;
                if (packetIndex * 64 > total) {
                    System.arraycopy(framed, offset, packet, 0, total - offset);
                } else {
                    System.arraycopy(framed, offset, packet, 0, 64);
                }
                if (stopped) {
                    return 0;
                }
                transferring = true;
                written = connection.bulkTransfer(endpointOut, packet, 64, 2300);
                transferring = false;
                DebugLog.log("**USB bulkTransfer 1**", "write res=" + written);
            }
        } else if (Common.t() == DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                || Common.t() == DEVICE_TYPE.DEVICE_AUGUSTA
                || Common.t() == DEVICE_TYPE.DEVICE_MINISMART_II
                || Common.t() == DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                || Common.t() == DEVICE_TYPE.DEVICE_KIOSK_III
                || Common.t() == DEVICE_TYPE.DEVICE_PIP_READER
                || Common.t() == DEVICE_TYPE.DEVICE_VENDI
                || Common.t() == DEVICE_TYPE.DEVICE_VP3300_USB
                || Common.t() == DEVICE_TYPE.DEVICE_VP3300_BT_USB
                || Common.t() == DEVICE_TYPE.DEVICE_VP2000
                || Common.t() == DEVICE_TYPE.DEVICE_NEO2_USB || Common.t() == vp8800) {
            byte[] packet = new byte[64];
            packet[0] = (byte) length;
            System.arraycopy(data, 0, packet, 1, length);
            for (int index = length + 1; index < 64; index++) {
                packet[index] = 0;
            }
            int attempts = 0;
            do {
                attempts++;
                if (stopped) {
                    return 0;
                }
                transferring = true;
                written = connection.bulkTransfer(endpointOut, packet, 64, 2300);
                transferring = false;
                DebugLog.log("**USB bulkTransfer 2**", "write res=" + written);
            } while (written <= 0 && attempts < 10);
        } else {
            // All other types send length + 1 bytes, length header first, once and without
            // padding.
            int size = length + 1;
            byte[] packet = new byte[size];
            packet[0] = (byte) length;
            System.arraycopy(data, 0, packet, 1, length);
            if (stopped) {
                return 0;
            }
            transferring = true;
            written = connection.bulkTransfer(endpointOut, packet, size, 2300);
            transferring = false;
            DebugLog.log("**USB bulkTransfer 3**", "write res=" + written);
        }
        DebugLog.log("**USB SEND**", "write res=" + written);
        return written;
    }

    /**
     * Writes the command between two 10 ms pauses and returns null without reading a reply; unlike
     * sendWithoutResponse it leaves inProgress unchanged.
     */
    public byte[] sendShortCommand(byte[] command, int commandCode) {
        if (connection == null && !com.idtechproducts.device.a_2.y0() || inProgress) {
            DebugLog.log("SDK::USB Controller", "Failed to send a command: ");
            inProgress = false;
            return null;
        }
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (command != null) {
            writeData(command, command.length);
        }
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends an empty transfer, retrying up to 10 times until it reports 0 bytes. The a_2.y0()
     * path, which sends null to dataChannel, is reached only when connection is set, because the
     * null check comes first.
     */
    public int sendZeroLengthPacket() {
        if (connection == null) {
            return 0;
        }
        int attempts = 0;
        int written;
        do {
            attempts++;
            if (stopped) {
                return 0;
            }
            transferring = true;
            if (com.idtechproducts.device.a_2.y0()) {
                dataChannel.send(null);
                written = 0;
            } else {
                written = connection.bulkTransfer(endpointOut, null, 0, 2300);
            }
            transferring = false;
            DebugLog.log("**USB bulkTransfer**", "write res=" + written);
        } while (written != 0 && attempts < 10);
        return written;
    }

    // Packets are tagged 1 (single), 2 (first), 3 (middle) or 4 (last)
    public int writeBulkPackets(byte[] data, int length) {
        // Length 130 needs 3 packets tagged 2, 3 and 4, carrying 63, 63 and 4 bytes; exactly 63
        // bytes takes the single-packet path. Bytes 1 to 63 are cleared before each fill, so a
        // short last chunk is followed by zeros. The result is the last transfer's count.
        byte[] packet = new byte[64];
        int written;
        if (length > 63) {
            int packetCount = length / 63;
            if (length % 63 != 0) {
                packetCount++;
            }
            written = 0;
            int offset = 0;
            for (int packetIndex = 0; packetIndex < packetCount; packetIndex++) {
                for (int index = 1; index < 64; index++) {
                    packet[index] = 0;
                }
                if (packetIndex == 0) {
                    packet[0] = 2;
                } else if (packetIndex == packetCount - 1) {
                    packet[0] = 4;
                } else {
                    packet[0] = 3;
                }
                int chunk = length - offset;
                if (chunk > 63) {
                    chunk = 63;
                }
                System.arraycopy(data, offset, packet, 1, chunk);
                offset += 63;
                if (stopped) {
                    return 0;
                }
                transferring = true;
                written = connection.bulkTransfer(endpointOut, packet, 64, 2300);
                transferring = false;
                DebugLog.log("**USB bulkTransfer 1**", "write res=" + written);
            }
        } else {
            // A single packet is retried up to 10 times while the transfer returns 0 or less; the
            // multi-packet path sends each packet once.
            packet[0] = 1;
            System.arraycopy(data, 0, packet, 1, length);
            for (int index = length + 1; index < 64; index++) {
                packet[index] = 0;
            }
            int attempts = 0;
            do {
                attempts++;
                if (stopped) {
                    return 0;
                }
                transferring = true;
                written = connection.bulkTransfer(endpointOut, packet, 64, 2300);
                transferring = false;
                DebugLog.log("**USB bulkTransfer 2**", "write res=" + written);
            } while (written <= 0 && attempts < 10);
        }
        DebugLog.log("**USB SEND**", "write res=" + written);
        return written;
    }

    /**
     * Retries the connection in the background; found ends the loop after the first successful
     * tryConnect.
     */
    private class DeviceMonitor extends Thread {
        boolean found = false;

        @Override
        public void run() {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            while (!found && UsbController.this.usbManager != null) {
                found = UsbController.this.tryConnect();
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Collects 8-byte HID reports until a complete response has been received.
    private class ResponseReader extends Thread {
        @Override
        public void run() {
            // Makes up to 80 attempts, each sleeping 30 ms and then reading one report. A new
            // report is appended to responseHex. Either of two events ends the reply and passes it
            // to extractResponse: a repeat of the previous report, or an empty read once
            // responseHex holds at least 16 characters. Reports A, B, B leave responseHex built
            // from A then B.
            while (UsbController.this.readAttempts < 80) {
                try {
                    Thread.sleep(30L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int length = UsbController.this.readReport();
                DebugLog.log("SDK::USB Controller", "Command response length received: " + length);
                if (length > 0) {
                    if (UsbController.this.isSameReport()) {
                        byte[] data = UsbController.this.extractResponse(Common.q(UsbController.this.responseHex));
                        if (data != null) {
                            DebugLog.log("SDK::USB Controller", "Command response received: " + Common.x(data));
                            UsbController.this.response = new byte[data.length];
                            System.arraycopy(data, 0, UsbController.this.response, 0, data.length);
                            break;
                        }
                        DebugLog.log("SDK::USB Controller", "Wrong command response received: " + UsbController.this.responseHex);
                        // A repeated report whose reply extractResponse rejects is also signalled
                        // through transport.onError(102), while the empty-read path below only
                        // logs it.
                        UsbController.this.transport.onError(102);
                        UsbController.this.response = null;
                        break;
                    }
                    UsbController.this.responseHex = UsbController.this.responseHex + Common.x(UsbController.this.reportBuffer);
                } else if (UsbController.this.responseHex.length() >= 16) {
                    byte[] data = UsbController.this.extractResponse(Common.q(UsbController.this.responseHex));
                    if (data != null) {
                        DebugLog.log("SDK::USB Controller", "Command response received: " + Common.x(data));
                        UsbController.this.response = new byte[data.length];
                        System.arraycopy(data, 0, UsbController.this.response, 0, data.length);
                        break;
                    }
                    DebugLog.log("SDK::USB Controller", "Wrong command response received: " + UsbController.this.responseHex);
                    UsbController.this.response = null;
                    break;
                }
                UsbController.this.readAttempts = UsbController.this.readAttempts + 1;
            }
            // Running out of attempts yields a one-byte zero reply and resets readAttempts.
            if (UsbController.this.readAttempts >= 80) {
                UsbController.this.readAttempts = 0;
                UsbController.this.response = new byte[1];
                UsbController.this.response[0] = 0;
            }
            // Clearing inProgress releases sendCommand's wait loop, so it must come after response
            // is set.
            UsbController.this.inProgress = false;
        }
    }

    private interface PermissionCallback {
        void onPermissionDenied(UsbDevice device);
    }

    /**
     * Delivers the permission broadcast's result: a grant calls eventListener.onAttached unless
     * a_2.y0() is true, and a denial goes to the callback given here.
     */
    private class PermissionReceiver extends BroadcastReceiver {
        private final PermissionCallback callback;

        public PermissionReceiver(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.idtechproducts.usbhid.USB_PERMISSION")) {
                // Holds the receiver's own lock, so broadcasts to this receiver are handled one at
                // a time.
                synchronized (this) {
                    DebugLog.log("SDK::USB Controller", "ACTION_USB_PERMISSION received, asking permission to user");
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                    if (intent.getBooleanExtra("permission", false)) {
                        if (!com.idtechproducts.device.a_2.y0()) {
                            DebugLog.log("SDK::USB Controller", "User granted permission");
                            UsbController.this.eventListener.onAttached();
                        }
                    } else {
                        DebugLog.log("SDK::USB Controller", "User denied permission");
                        callback.onPermissionDenied(device);
                    }
                }
            }
        }
    }

    private class PollingThread extends Thread {
        private boolean cancelled = false;

        /**
         * Adds the bytes from index 3 up to length - 4; byte overflow keeps the sum modulo 256.
         */
        private byte sumChecksum(byte[] data) {
            byte sum = 0;
            for (int index = 3; index < data.length - 3; index++) {
                sum += data[index];
            }
            return (byte) (sum & 0xff);
        }

        /**
         * Same range as sumChecksum, combined by exclusive or.
         */
        private byte xorChecksum(byte[] data) {
            byte xor = 0;
            for (int index = 3; index < data.length - 3; index++) {
                xor ^= data[index];
            }
            return (byte) (xor & 0xff);
        }

        /**
         * The frame carries the xor at length - 3 and the sum at length - 2, before its final
         * byte; in a 10-byte frame, bytes 3 to 6 are checked against bytes 7 and 8.
         */
        private boolean isChecksumValid(byte[] data) {
            return data[data.length - 3] == xorChecksum(data) && data[data.length - 2] == sumChecksum(data);
        }

        /**
         * Drops trailing zeros. A lone non-zero first byte gives null, and all zeros give an empty
         * array, which run skips.
         */
        private byte[] trimTrailingZeros(byte[] data) {
            int end;
            for (end = data.length - 1; end >= 0 && data[end] == 0; end--) {
            }
            if (end == 0) {
                return null;
            }
            end++;
            byte[] trimmed = new byte[end];
            System.arraycopy(data, 0, trimmed, 0, end);
            return trimmed;
        }

        /**
         * Only sets the flag; the loops in run notice it between reads.
         */
        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            if (Common.t() != DEVICE_TYPE.DEVICE_SECUREMAG
                    && Common.t() != DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
                // For this one type, polling sends a fixed command through sendCommand about every
                // 100 ms. It stops when maxPollCount * 1000 ms (200 seconds by default) have
                // passed or the thread is cancelled.
                if (Common.t() == DEVICE_TYPE.DEVICE_AUGUSTA) {
                    long currentTimeMillis;
                    long startTime = currentTimeMillis = System.currentTimeMillis();
                    long elapsed;
                    while (true) {
                        elapsed = currentTimeMillis - startTime;
                        if (elapsed > UsbController.this.maxPollCount * 1000 || cancelled) {
                            break;
                        }
                        byte[] pollCommand = new byte[]{2, 5, 0, 115, 70, 81, 1, 48, 85, 59, 3};
                        byte[] reply = UsbController.this.sendCommand(pollCommand, 1);
                        if (reply != null && reply.length > 3) {
                            // A reply whose byte 3 is not 21 goes with a new ParsedResponse to
                            // Common.a_2.h and is delivered, ending the poll. For 21, the error
                            // code is bytes 4 and 5 as a big-endian number when byte 1 is 3, and
                            // 10 otherwise. Bytes 0x85 and 0x00 give 34048, the only code that
                            // keeps polling.
                            if (reply[3] != 21) {
                                cancelled = true;
                                ParsedResponse parsed = new ParsedResponse();
                                Common.a_2.h(reply, parsed);
                                DebugLog.log("SDK::USB Controller", "got: " + Common.o(reply));
                                UsbController.this.transport.setCallback(parsed);
                                break;
                            }
                            ParsedResponse errorResponse = new ParsedResponse();
                            errorResponse.errorCode = 10;
                            if (reply[1] == 3) {
                                errorResponse.errorCode = (reply[5] & 0xff) + (reply[4] & 0xff) * 256;
                            }
                            DebugLog.log("SDK::USB Controller", "got: Error Code " + errorResponse.errorCode);
                            if (errorResponse.errorCode != 34048) {
                                cancelled = true;
                                UsbController.this.transport.setCallback(errorResponse);
                                break;
                            }
                        }
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        currentTimeMillis = System.currentTimeMillis();
                    }
                    // A poll that ran out of time reports transport.onTimeout; on every exit
                    // inProgress and a_2.m0 are cleared and a_2.v0 is set.
                    if (elapsed > UsbController.this.maxPollCount * 1000) {
                        cancel();
                        UsbController.this.transport.onTimeout();
                    }
                    UsbController.this.inProgress = false;
                    com.idtechproducts.device.a_2.m0 = false;
                    com.idtechproducts.device.a_2.v0 = true;
                    return;
                }
                // Other types poll readPacket. Each empty read sleeps 200 ms plus up to the 300 ms
                // transfer timeout and counts toward maxPollCount, so 200 empty polls take at
                // least 40 seconds.
                while (UsbController.this.pollCount < UsbController.this.maxPollCount && !cancelled) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    int length = UsbController.this.readPacket(UsbController.this.readBuffer);
                    if (length <= 0) {
                        UsbController.this.pollCount = UsbController.this.pollCount + 1;
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    cancelled = true;
                    ParsedResponse parsed = new ParsedResponse();
                    byte[] data = new byte[length];
                    System.arraycopy(UsbController.this.readBuffer, 0, data, 0, length);
                    // The data is dispatched by marker. A 2 at byte 0 with byte 3 in the fixed set
                    // goes to Common.a_2.g. A 2 at byte 1 with the same set one byte later, at
                    // byte 4, goes to Common.a_2.i. Anything else goes to Common.a_2.f.
                    if (data[0] == 2 && (data[3] == -128 || data[3] == -127 || data[3] == -125 || data[3] == -124 || data[3] == -123
                            || data[3] == -122 || data[3] == -64)) {
                        Common.a_2.g(data, parsed, 0);
                    } else if (data[1] == 2 && (data[4] == -128 || data[4] == -127 || data[4] == -125 || data[4] == -124
                            || data[4] == -123 || data[4] == -122 || data[4] == -64)) {
                        Common.a_2.i(data, parsed);
                    } else {
                        Common.a_2.f(data, parsed);
                    }
                    DebugLog.log("SDK::USB Controller", "got: " + Common.o(UsbController.this.readBuffer));
                    UsbController.this.transport.setCallback(parsed);
                    break;
                }
                // Only a loop that ran out of polls reports a timeout; a cancelled or successful
                // one just ends.
                if (UsbController.this.pollCount >= UsbController.this.maxPollCount) {
                    cancel();
                    UsbController.this.transport.onTimeout();
                }
                UsbController.this.inProgress = false;
                com.idtechproducts.device.a_2.m0 = false;
                return;
            }
            // The two HID-report types read raw card data until cancelled, with no poll limit. A
            // fresh 1024-byte buffer each time keeps old bytes out of the trim. Frames starting
            // with 2 and ending with 3 go to onCardData when both checksums match, and to
            // transport.onError(103) otherwise. Data starting with 0 and ending with 13 goes to
            // onCardData unlogged; anything else is logged and dropped.
            while (!cancelled) {
                try {
                    UsbController.this.readBuffer = new byte[1024];
                    if (UsbController.this.readRaw(UsbController.this.readBuffer) <= 0) {
                        try {
                            Thread.sleep(10L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    byte[] data = trimTrailingZeros(UsbController.this.readBuffer);
                    if (data != null && data.length > 0) {
                        if (data[0] == 2 && data[data.length - 1] == 3) {
                            if (isChecksumValid(data)) {
                                DebugLog.log("SDK::USB Controller", "Card data received: " + Common.x(data));
                                UsbController.this.eventListener.onCardData(data);
                                continue;
                            }
                            DebugLog.error("SDK::USB Controller", "Card data error: " + Common.x(data));
                            UsbController.this.transport.onError(103);
                            continue;
                        }
                        if (data[0] == 0 && data[data.length - 1] == 13) {
                            DebugLog.log("SDK::USB Controller", "Card data received: clean text cannot shown shown in Log");
                            UsbController.this.eventListener.onCardData(data);
                            continue;
                        }
                        DebugLog.log("SDK::USB Controller", "Filtered non-MSR data: " + Common.x(data));
                    }
                } catch (Exception e) {
                    // Any exception is logged and the loop continues, so only cancel ends it.
                    DebugLog.error("SDK::USB Controller", "Exception caught: " + e.getMessage().toString());
                }
            }
            UsbController.this.inProgress = false;
        }
    }

    /**
     * Runs until running is cleared, reading data the reader sends unprompted and passing it to
     * the transport; what it reads and when depends on Common.t() and on flags in a_2.
     */
    private class DataListener extends Thread {
        public boolean running = true;

        @Override
        public void run() {
            byte[] buffer = new byte[4096];
            while (running) {
                DEVICE_TYPE type = Common.t();
                DEVICE_TYPE miniSmart = DEVICE_TYPE.DEVICE_MINISMART_II;
                if (type != miniSmart && Common.t() != DEVICE_TYPE.DEVICE_AUGUSTA) {
                    // This type idles in 30 ms steps while a_2.i0 and a_2.K0 are both false, or
                    // while a_2.m0 or Common.n() is true.
                    if (Common.t() == DEVICE_TYPE.DEVICE_NEO2_USB) {
                        if (!com.idtechproducts.device.a_2.i0 && !com.idtechproducts.device.a_2.K0
                                || com.idtechproducts.device.a_2.m0 || Common.n()) {
                            try {
                                Thread.sleep(30L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                    } else if (!com.idtechproducts.device.a_2.h0 || !com.idtechproducts.device.a_2.i0
                            || com.idtechproducts.device.a_2.m0 || Common.n()) {
                        try {
                            Thread.sleep(30L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (!com.idtechproducts.device.a_2.h0 && com.idtechproducts.device.a_2.i0 && (Common.t()
                                == DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                                || Common.t() == DEVICE_TYPE.DEVICE_UNIPAY_I_V
                                || Common.t() == DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB
                                || Common.t() == DEVICE_TYPE.DEVICE_VP3300_USB
                                || Common.t() == DEVICE_TYPE.DEVICE_VP3300_BT_USB
                                || Common.t() == DEVICE_TYPE.DEVICE_VP8800)) {
                            try {
                                Thread.sleep(950L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (!com.idtechproducts.device.a_2.m0) {
                                ParsedResponse parsed;
                                // Error code 61092 is reported, except that three types with
                                // a_2.j0 set send a fixed request. They pass its reply to Common.P
                                // when the big-endian length in bytes 12 and 13 exceeds 7; bytes
                                // 0x00 and 0x0A give 10.
                                if (Common.t() != DEVICE_TYPE.DEVICE_VP3300_AJ_USB
                                        && Common.t() != DEVICE_TYPE.DEVICE_VP3300_USB
                                        && Common.t() != DEVICE_TYPE.DEVICE_VP3300_BT_USB) {
                                    parsed = new ParsedResponse();
                                    parsed.errorCode = 61092;
                                } else if (com.idtechproducts.device.a_2.j0) {
                                    parsed = new ParsedResponse();
                                    int length = 0;
                                    byte[] request = Common.p("105669564F7465636832000340000096E2");
                                    byte[] reply = UsbController.this.sendCommand(request, 1);
                                    if (reply != null && reply.length > 13) {
                                        int high = (reply[12] & 0xff) * 256;
                                        length = (reply[13] & 0xff) + high;
                                    }
                                    if (length > 7) {
                                        Common.P(reply, parsed);
                                        DebugLog.log("listenForDataOnThread", "got: " + Common.o(reply));
                                    } else {
                                        parsed.errorCode = 61092;
                                    }
                                } else {
                                    parsed = new ParsedResponse();
                                    parsed.errorCode = 61092;
                                }
                                UsbController.this.transport.setCallback(parsed);
                            }
                        }
                        continue;
                    }
                    // a_2.o0 stays set for the whole pass, and a_2.n0 only around readStream,
                    // which abandons its read once a_2.n0, a_2.K0 and a_2.m0 are all true.
                    com.idtechproducts.device.a_2.o0 = true;
                    try {
                        Thread.sleep(30L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    com.idtechproducts.device.a_2.n0 = true;
                    int received = UsbController.this.readStream(buffer);
                    com.idtechproducts.device.a_2.n0 = false;
                    if (received > 0) {
                        // One type skips replies whose bytes 10 and 11 are 97 and 1. Another turns
                        // two fixed byte pairs at bytes 10 and 11 into error codes 61088 and 61168
                        // instead of parsing them.
                        if (Common.t() == DEVICE_TYPE.DEVICE_NEO2_USB) {
                            if (received > 12 && buffer[10] == 97 && buffer[11] == 1) {
                                try {
                                    Thread.sleep(30L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                        } else if (Common.t() == DEVICE_TYPE.DEVICE_VP3300_USB) {
                            if (received > 12 && buffer[10] == 2 && buffer[11] == -96) {
                                ParsedResponse parsed = new ParsedResponse();
                                parsed.errorCode = 61088;
                                UsbController.this.transport.setCallback(parsed);
                                try {
                                    Thread.sleep(30L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                            if (received > 12 && buffer[10] == -18 && buffer[11] == -16) {
                                ParsedResponse parsed = new ParsedResponse();
                                parsed.errorCode = 61168;
                                UsbController.this.transport.setCallback(parsed);
                                try {
                                    Thread.sleep(30L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                        }
                        // Other data goes with a new ParsedResponse to Common.S, and the result is
                        // delivered through transport.setCallback.
                        byte[] data = new byte[received];
                        System.arraycopy(buffer, 0, data, 0, received);
                        ParsedResponse parsed = new ParsedResponse();
                        Common.S(data, parsed);
                        DebugLog.log("listenForDataOnThread", "got: " + Common.o(data));
                        UsbController.this.transport.setCallback(parsed);
                    }
                } else {
                    // The two remaining types read only while a_2.l0 is set and a_2.m0 is clear.
                    // They strip three framing bytes from each end of the readFrame result and
                    // pass the payload to transport.onData.
                    if (!com.idtechproducts.device.a_2.l0 || com.idtechproducts.device.a_2.m0) {
                        try {
                            Thread.sleep(30L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    com.idtechproducts.device.a_2.o0 = true;
                    int received = UsbController.this.readFrame(buffer);
                    if (received > 0) {
                        received -= 6;
                        byte[] payload = new byte[received];
                        System.arraycopy(buffer, 3, payload, 0, received);
                        DebugLog.log("listenForDataOnThread", "got: " + Common.o(payload));
                        UsbController.this.transport.onData(payload);
                    }
                }
                try {
                    Thread.sleep(30L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                com.idtechproducts.device.a_2.o0 = false;
            }
            // Clearing the field on exit lets the next startListening create a new listener.
            UsbController.this.dataListener = null;
        }
    }

    // The names ReaderConnection calls these by.

    public boolean execute(int timeoutSeconds, long startTime, ResponseBlock block, boolean skipPending) {
        // Passes its arguments through unchanged, so the timeout still counts from the caller's
        // startTime.
        return readBlock(timeoutSeconds, startTime, block, skipPending);
    }

    public byte[] sendCommandNoReply(byte[] command, int commandCode) {
        return sendWithoutResponse(command, commandCode);
    }

    public int sendEmptyPacket() {
        return sendZeroLengthPacket();
    }
}
