/*
 * Drives a card reader over a serial port at 115200 baud. It writes commands as 64-byte frames
 * whose first byte marks the frame's place, and rebuilds replies by dropping the first byte of
 * each 64-byte frame. Replies are collected in four ways: sendCommand polls readResponse until a
 * deadline, waitForResponse polls readPacket, CardPollThread polls readCardData up to maxPolls
 * times, and DataListenThread loops on readAllData while external a_2 flags allow it. Every stream
 * access checks closing first and sets reading around itself, so close() can wait for in-flight
 * I/O before releasing the port. openPort, checkDevice or connectDevice must succeed first, since
 * every I/O method returns 0 or null while port is null.
 */
package rs232.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import android_serialport_api.SerialPort;

import cardreader.ParsedResponse;
import cardreader.ResponseBlock;

import com.idtechproducts.device.Common;

import device.reader.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class Rs232Controller {
    /**
     * Null until openPort succeeds and again after close(); every read, write and send method
     * checks it first and gives up with 0, false or null when it is null.
     */
    private SerialPort port = null;
    /**
     * Both streams are taken from the port in openPort and cleared together in close(); the read
     * methods return 0 while inputStream is null.
     */
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private Context context = null;
    private BaseComponent callback = null;
    private DeviceListener deviceListener = null;
    private IntentFilter receiverFilter = null;
    /**
     * The current card polling thread; startPolling cancels any previous one before replacing it,
     * so at most one is asked to keep running.
     */
    private CardPollThread pollThread;
    /**
     * Set by startPolling and cleared when CardPollThread ends or stopPolling runs; sendCommand,
     * sendCommandNoReply and sendWithShortDelay refuse to write while it is set, and clear it
     * again on refusal.
     */
    private boolean busy = false;
    /**
     * True only while a stream call is in progress; close() spins on it so the port is not closed
     * under a running read or write.
     */
    private boolean reading = false;
    /**
     * Set by close() and cleared only by openPort, so after a close every read and write returns 0
     * until the port is opened again.
     */
    private boolean closing = false;
    private ConnectionMonitor monitorThread;
    /**
     * Upper limit on empty reads in CardPollThread; pollCount is reset to 0 by each startPolling.
     */
    private int maxPolls;
    private int pollCount = 0;
    private DataListenThread listenThread = null;
    private Handler mainHandler = null;
    /**
     * Static, so it is shared by all instances and blocks a second connectDevice while one attempt
     * is still running.
     */
    private static boolean attaching;
    /**
     * Posted to the main looper by connectDevice, so onDeviceAttached runs on the main thread
     * after connectDevice has already returned.
     */
    Runnable attachRunnable = new Runnable() {
        @Override
        public void run() {
            DebugLog.log("SDK::RS232 Controller", "Sending attached for device_filter");
            deviceListener.onDeviceAttached();
        }
    };
    private final String logTag;
    private final String deviceName;
    private final int timeoutSeconds;
    private boolean receiverRegistered = false;
    /**
     * rxBuffer receives unpacked card data from readCardData inside CardPollThread.
     */
    private byte[] rxBuffer;
    /**
     * Despite its name this holds raw incoming bytes: readResponse and readAllData zero it before
     * use, and readCardData replaces it with a new 4096-byte array on each call.
     */
    private byte[] txBuffer;

    /**
     * Stores the arguments (name becomes logTag, description becomes deviceName) and allocates the
     * two 4096-byte buffers; no port is opened here. The Handler is bound to the context's main
     * looper, which is what lets connectDevice hand attach events to the main thread.
     */
    public Rs232Controller(Context ctx, BaseComponent callback, DeviceListener deviceListener,
                       String name, String description, int timeout) {
        this.context = ctx;
        this.logTag = name;
        this.deviceName = description;
        this.timeoutSeconds = timeout;
        this.callback = callback;
        this.deviceListener = deviceListener;
        rxBuffer = new byte[4096];
        txBuffer = new byte[4096];
        maxPolls = 200;
        mainHandler = new Handler(ctx.getMainLooper());
    }

    private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            intent.getAction();
        }
    };

    /**
     * Reads one framed reply into buffer with the frame bytes removed. It waits up to six checks
     * of available(), each followed by a 50 ms sleep, then reads up to 64 bytes. The total length
     * is the big-endian value at raw bytes 13 and 14 plus 16. Replies longer than 63 bytes are
     * gathered from further frames, each giving 63 payload bytes. It returns 0 on closing, on a
     * wait that runs out, on a short middle frame or when buffer would overflow.
     */
    private int readPacket(byte[] buffer) {
        if (port == null) {
            return 0;
        } else {
            int receivedLength = 0;
            if (inputStream == null) {
                return receivedLength;
            } else {
                byte rawResp[] = new byte[64];
                if (closing == true) {
                    return 0;
                }
                reading = true;
                int tries = 0, avail = 0;
                boolean availFailed = false;
                // The loop gives about 300 ms in all (6 x 50 ms) for data to arrive; an
                // IOException from available() ends the wait at once and leaves receivedLength at
                // 0.
                while (avail == 0 && tries < 6) {
                    try {
                        avail = inputStream.available();
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                        }
                    } catch (IOException e) {
                        availFailed = true;
                        break;
                    }
                    tries++;
                }
                if (!availFailed) {
                    if (tries >= 6) {
                        reading = false;
                        return 0;
                    }
                    try {
                        receivedLength = inputStream.read(rawResp);
                    }
                    catch (IOException e)
                    {
                        receivedLength = 0;
                    }
                }
                reading = false;
                if (receivedLength > 0) {
                    // Raw bytes 13 and 14 are read before the frame byte is stripped, so they sit
                    // at payload offsets 12 and 13. Example: 0x00 and 0x05 give 5 + 16 = 21, which
                    // fits one frame, so bytes 1 to 21 of rawResp are copied.
                    receivedLength = (rawResp[13] & 0xff) * 256 + (rawResp[14] & 0xff)
                            + 16;
                    // Multi-frame case. Example: a length field of 200 gives 216. The first frame
                    // supplies 63 bytes, two middle frames raise this to 189, and the final frame
                    // supplies the remaining 27.
                    if (receivedLength > 63) {
                        System.arraycopy(rawResp, 1, buffer, 0, 63);
                        int preLength = 63;
                        while (receivedLength - preLength > 63) {
                            if (closing == true) {
                                return 0;
                            }
                            reading = true;
                            tries = 0;
                            avail = 0;
                            availFailed = false;
                            while (avail == 0 && tries < 6) {
                                try {
                                    avail = inputStream.available();
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                    }
                                } catch (IOException e) {
                                    availFailed = true;
                                    break;
                                }
                                tries++;
                            }
                            if (!availFailed) {
                                if (tries >= 6) {
                                    reading = false;
                                    return 0;
                                }
                                try {
                                    avail = inputStream.read(rawResp);
                                }
                                catch (IOException e)
                                {
                                    avail = 0;
                                }
                            }
                            reading = false;
                            // Here avail holds the count from read(). A middle frame must be a
                            // full 64 bytes and must fit in buffer, otherwise the whole reply is
                            // dropped with 0.
                            if (avail < 64 || (preLength + 63) > buffer.length) {
                                return 0;
                            }
                            System.arraycopy(rawResp, 1, buffer, preLength, 63);
                            preLength += 63;
                        }
                        if (closing == true) {
                            return 0;
                        }
                        reading = true;
                        tries = 0;
                        avail = 0;
                        availFailed = false;
                        while (avail == 0 && tries < 6) {
                            try {
                                avail = inputStream.available();
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                            } catch (IOException e) {
                                availFailed = true;
                                break;
                            }
                            tries++;
                        }
                        if (!availFailed) {
                            if (tries >= 6) {
                                reading = false;
                                return 0;
                            }
                            try {
                                avail = inputStream.read(rawResp);
                            }
                            catch (IOException e)
                            {
                                avail = 0;
                            }
                        }
                        reading = false;
                        // The last frame must hold more bytes than are still owed, because its
                        // first byte is the frame byte. The full length must also fit in buffer.
                        if (avail <= receivedLength - preLength || receivedLength > buffer.length) {
                            return 0;
                        }
                        System.arraycopy(rawResp, 1, buffer, preLength,
                                receivedLength - preLength);
                    } else {
                        System.arraycopy(rawResp, 1, buffer, 0, receivedLength);
                    }
                }
                return receivedLength;
            }
        }
    }

    /**
     * Collects raw bytes into txBuffer until the length header says the reply is complete, then
     * unpacks it into buffer. The layout used depends on Common.J(). Each pass waits up to about
     * 300 ms for data, and the method returns 0 if a pass runs out. An IOException from
     * available() sets res to -1, and the loop leaves on its next check with whatever has arrived.
     */
    private int readResponse(byte[] buffer) {
        if (port == null) {
            return 0;
        } else {
            int receivedLength = 0;
            if (inputStream == null) {
                return receivedLength;
            } else {
                // txBuffer is zeroed so bytes left over from an earlier, longer reply cannot be
                // taken for part of this one, including the all-zero check further down.
                Arrays.fill(txBuffer, (byte) 0);
                byte rawRx[] = new byte[4096];
                int res = 0;
                int totalRead = 0;
                int readLength = 0;
                while (true) {
                    if (res == -1) {
                        break;
                    }
                    if (closing == true) {
                        return 0;
                    }
                    reading = true;
                    int numRetries = 0;
                    int availbytes = 0;
                    boolean availFailed = false;
                    while (availbytes == 0 && numRetries < 6) {
                        try {
                            availbytes = inputStream.available();
                            DebugLog.log("SDK::RS232 Controller", "availbytes: " + availbytes);

                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                            }
                        } catch (IOException e) {
                            availFailed = true;
                            break;
                        }
                        numRetries++;
                    }
                    if (availFailed) {
                        res = -1;
                    } else {
                        if (numRetries >= 6) {
                            reading = false;
                            return 0;
                        }
                        try {
                            Arrays.fill(rawRx, (byte) 0);
                            res = inputStream.read(rawRx);
                            DebugLog.log("SDK::RS232 Controller", "res: " + res + "\ndata: " + Common.e(rawRx));
                        } catch (IOException e) {
                            res = 0;
                        }
                    }
                    reading = false;
                    if (res > 0) {
                        // Stops collecting, keeping what is already there, once another chunk
                        // would run past the 4096-byte txBuffer.
                        if (totalRead + res > txBuffer.length) {
                            break;
                        }
                        System.arraycopy(rawRx, 0, txBuffer, totalRead, res);
                        // The length field is read only from the first chunk, so that chunk is
                        // expected to reach at least raw byte 14.
                        if (totalRead == 0) {
                            readLength = ((txBuffer[13] & 0xff) << 8)
                                    | (txBuffer[14] & 0xff);
                        }
                        totalRead += res;

                        // A reply is complete once 16 header and trailer bytes beyond the length
                        // field have arrived. Example: a length field of 5 needs 21 raw bytes.
                        if ((readLength + 16) <= totalRead) {
                            break;
                        }
                    }
                }
                // Only whole 64-byte frames count. Example: 130 raw bytes give 2, and the 2 bytes
                // of the partial frame are ignored by both branches below.
                int totalPckg = totalRead / 64;
                // Common.J() picks the layout. This branch copies 63 payload bytes from each frame
                // in order. The last frame supplies only what the header length still needs.
                if (Common.J()) {
                    int packageReadLength = ((txBuffer[13] & 0xff) << 8)
                            | (txBuffer[14] & 0xff);
                    int index = 0;
                    int readlen = 0;
                    boolean flag = false;
                    if(totalPckg > 0){
                        // index is the unframed reply length, that is payload length + 14 + 2.
                        // Example: a length field of 100 gives 116.
                        index = packageReadLength + 14 + 2;
                    }

                    if (totalPckg >= 1) {
                        for (int pkgCount = 0; pkgCount < totalPckg; pkgCount++) {
                            // A single frame that is all zero is treated as no reply, and
                            // receivedLength is still 0 at that point.
                            if (totalPckg == 1) {
                                flag = true;
                                for (int i = 0; i < 64; i++) {
                                    if (txBuffer[i] != 0) {
                                        flag = false;
                                    }
                                }
                                if (flag == true) {
                                    return receivedLength;
                                }
                            }
                            if (pkgCount == (totalPckg - 1)) {
                                if (index > 4096) {
                                    return 0;
                                }
                                // Example, continued: with 2 frames, the last one (pkgCount 1)
                                // gives 116 - 63 = 53 bytes, copied from txBuffer[65] to
                                // buffer[63], for 116 in all.
                                readlen = index - (pkgCount * 63);
                                if (readlen > 0) {
                                    if ((pkgCount * 64 + 1) + readlen > txBuffer.length
                                            || (pkgCount * 63) + readlen > buffer.length) {
                                        return 0;
                                    }
                                    System.arraycopy(txBuffer,
                                            (pkgCount * 64 + 1),
                                            buffer, pkgCount * 63,
                                            readlen);
                                } else {
                                    // If the earlier frames already covered the length, index is
                                    // set to 0, so the method reports no reply.
                                    index = 0;
                                }

                            } else {
                                System.arraycopy(txBuffer,
                                        (pkgCount * 64 + 1),
                                        buffer, pkgCount * 63, 63);
                            }
                        }
                        receivedLength = index;
                    }

                } else {
                    // In this layout one frame always yields a fixed 16 bytes taken from raw
                    // offsets 1 to 16.
                    if (totalPckg == 1) {
                        receivedLength = 16;
                        System.arraycopy(txBuffer, 1, buffer, 0, receivedLength);
                    } else if (totalPckg > 1) {
                        // Multi-frame layout: the first 14 bytes come from frame 0, and the
                        // payload starts at raw offset 75 in frame 1. It is copied only when the
                        // byte at raw offset 74 equals 68.
                        int length = ((txBuffer[13] & 0xff) << 8)
                                | (txBuffer[14] & 0xff);
                        if (length + 16 > buffer.length) {
                            return 0;
                        }
                        receivedLength = length + 16;
                        System.arraycopy(txBuffer, 1, buffer, 0, 14);
                        // The 2 extra bytes carry the trailer after the payload. Example: a length
                        // field of 40 gives 42 bytes, which fit within the 53 that frame 1 offers
                        // after offset 75. The copy ends at buffer[56], matching 40 + 16.
                        length += 2;
                        if (txBuffer[74] == 68) {
                            if (length <= 53) {
                                System.arraycopy(txBuffer, 75, buffer, 14,length);
                            } else {
                                System.arraycopy(txBuffer, 75, buffer, 14, 53);
                                // Example: a length field of 100 gives 102 bytes. Frame 1 supplies
                                // 53 of them into buffer[14..66], and frame 2 then supplies the
                                // other 49 from raw offset 129 into buffer[67], for 116 = 100 +
                                // 16.
                                length = length - 53;

                                int ms_BufIndex = 67;
                                for(int packageIndex = 2; packageIndex < totalPckg; packageIndex++) {
                                    int ms_DiffLen = 63 - length;

                                    if(ms_DiffLen < 0) {
                                        System.arraycopy(txBuffer, packageIndex * 64 + 1, buffer, ms_BufIndex, 63);
                                        length -= 63;
                                        ms_BufIndex += 63;
                                    } else {
                                        System.arraycopy(txBuffer, packageIndex * 64 + 1, buffer, ms_BufIndex, length);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
                return receivedLength;
            }
        }
    }

    /**
     * Reads frames one after another into buffer, keeping 63 payload bytes from each full 64-byte
     * read. Reading stops on a -1 read result, on an IOException from available(), or when the
     * next frame would not fit in buffer. Trailing zero bytes are then trimmed. It returns 0 if
     * closing is set or if six checks of available() find nothing.
     */
    private int readAllData(byte[] buffer) {

        if (port == null) {
            return 0;
        } else {
            int totalRead = 0;
            if (inputStream == null) { //error checking
                return totalRead;
            } else {
                Arrays.fill(txBuffer, (byte) 0);
                byte rawRx[] = new byte[64];
                int res = 0;
                int packetsWritten = 0;
                boolean notMore = false;

                while (res != -1) {
                    if (closing == true) {
                        return 0;
                    }
                    reading = true;
                    int numRetries = 0;
                    int availbytes = 0;
                    boolean availFailed = false;
                    while (availbytes == 0 && numRetries < 6) {
                        try {
                            availbytes = inputStream.available();
                            if (availbytes > 0) {
                                DebugLog.log("SDK::RS232 Controller", "availbytes > 0");
                            }
                            if (availbytes == 0 && packetsWritten > 0) {
                                notMore = true;
                                break;
                            } else {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                            }
                        } catch (IOException e) {
                            availFailed = true;
                            break;
                        }
                        numRetries++;
                    }
                    if (availFailed) {
                        res = -1;
                    } else {
                        if (notMore == true) {
                            reading = false;
                            break; //while (res != -1)
                        }
                        if (numRetries >= 6) {
                            reading = false;
                            return 0;
                        }
                        try {
                            res = inputStream.read(rawRx);
                        } catch (IOException e) {
                            res = 0;
                        }
                    }
                    reading = false;

                    // A full frame gives up its first byte and adds exactly 63 bytes.
                    if (res == 64) {
                        if (totalRead + 63 > buffer.length) {
                            break; //while (res != -1)
                        }
                        System.arraycopy(rawRx, 1, buffer, totalRead, 63);
                        totalRead += 63;
                    } else if (res == -1) {
                        break; //while (res != -1)
                    } else if (res != 0 && res > 0) {
                        // A shorter read copies res bytes starting after the frame byte but counts
                        // only res - 1 of them, so the next frame is written over the last byte
                        // copied.
                        if (res > rawRx.length - 1 || totalRead + res > buffer.length) {
                            break; //while (res != -1)
                        }
                        System.arraycopy(rawRx, 1, buffer, totalRead, res);
                        totalRead += (res - 1);
                    }
                } //end while (res != -1)

                //remove trailing zeros
                while (totalRead-1 >= 0 && buffer[totalRead-1] == 0) {
                    --totalRead;
                }
            }
            return totalRead;
        }
    }

    /**
     * Sleeps commandDelayMs, writes data, sleeps responseDelayMs, then calls readResponse every 50
     * ms until Common.p seconds have passed since the write. A reply is handed to
     * callback.onResponse and also returned. When time runs out it returns a one-byte array {0},
     * not null. maxBytes does not affect the result. For commands of at most 64 bytes, writeBytes
     * overwrites data[0] in the caller's array.
     */
    public byte[] sendCommand(byte[] data, int maxBytes) {
        byte[] result = null;
        if (port != null) {
            if (!busy) {
                try {
                    Thread.sleep(commandDelayMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                byte[] resp = new byte[4096];
                if (data != null) {
                    writeBytes(data, data.length);
                }
                DebugLog.log("**send command**", Common.e(data));
                long start = System.currentTimeMillis();
                try {
                    Thread.sleep(responseDelayMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // stops waiting after Common.p sec
                long now = start;
                int ret = 0;
                while (now - start <= ((Common.p*1000.0))) {
                    // a_2.w0() returning true abandons the wait at once, clears busy and returns
                    // null.
                    if (com.idtechproducts.device.a_2.w0() == true) {
                        busy = false;
                        return null;
                    }

                    ret = readResponse(resp);
                    if (ret > 0) {
                        // Reply offset 10 lines up with command offset 11, because reads strip the
                        // frame byte while command arrays keep a slot for it at index 0. A longer
                        // reply that does not echo the command's byte is discarded, and polling
                        // goes on until the deadline.
                        if (ret > 12 && resp[10] != data[11]) {
                            ret = 0;
                        } else {
                            break; //while
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    now = System.currentTimeMillis();
                }
                // Measured with the time of the last loop pass, so a break on a reply can never
                // reach this branch.
                if (now - start > (Common.p*1000.0)) {
                    result = new byte[1];
                    result[0] = 0x0; //timeout
                } else if (ret > 0) {
                    result = new byte[ret];
                    System.arraycopy(resp, 0, result, 0, ret);
                    busy = false;
                    DebugLog.log("**getResponse**", Common.e(result));
                    callback.onResponse(result);
                } else {
                    DebugLog.log("**getResponse**", "NULL");
                    busy = false;
                    return null;
                }
            } else {
                DebugLog.log("SDK::RS232 Controller", "Failed to send a command: ");
                busy = false;
                return null;
            }
        } else {
            DebugLog.log("SDK::RS232 Controller", "Failed to send a command: ");
            busy = false;
            return null;
        }
        return result;
    }

    /**
     * Uses the same guards and commandDelayMs sleep as sendCommand but never reads. It clears busy
     * after writing and returns null on every path.
     */
    public byte[] sendCommandNoReply(byte[] data, int maxBytes) {
        byte[] result = null;
        if (port != null) {
            if (!busy) {
                try {
                    Thread.sleep(commandDelayMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    writeBytes(data, data.length);
                }
                busy = false;
            } else {
                DebugLog.log("SDK::RS232 Controller", "Failed to send a command: ");
                busy = false;
                return null;
            }
        } else {
            DebugLog.log("SDK::RS232 Controller", "Failed to send a command: ");
            busy = false;
            return null;
        }
        return result;
    }

    /**
     * When a_2.y0() returns true nothing is started; otherwise a ConnectionMonitor thread keeps
     * trying connectDevice in the background.
     */
    public void startMonitor() {
        if (com.idtechproducts.device.a_2.y0() == true) {
            return;
        }

        DebugLog.log("SDK::RS232 Controller", "SDK starts monitoring if reader is connected.");
        monitorThread = new ConnectionMonitor();
        monitorThread.start();
    }

    /**
     * When a_2.y0() returns true it only clears the registered flag and leaves the port open;
     * otherwise it closes the port first, which blocks until any in-flight I/O ends.
     */
    public void stopReceiver() {
        if (com.idtechproducts.device.a_2.y0() == true) {
            receiverRegistered = false;
            return;
        }

        DebugLog.log("SDK::RS232 Controller", "A Broadcast receiver unregistered.");
        this.close();
        receiverFilter = null;
        receiverRegistered = false;
    }

    /**
     * Frames and writes a command. A buffer of up to 64 bytes goes out in one write with buffer[0]
     * set to 1. A longer one has buffer[0] ignored and the remaining length - 1 bytes split into
     * 63-byte chunks, each sent behind a frame byte: 2 for the first, 3 for the middle ones and 4
     * for the last. It returns the byte count of the final write only, or 0 if that write failed.
     */
    public int writeBytes(byte[] buffer, int length) {
        if (length <= 0) {
            return 0;
        }
        if (port == null) {
            return 0;
        }
        if (outputStream == null) {
            return 0;
        }

        int res = 0;
        if (length > 64) {
            byte[] pSendData = null;
            int offset = 0;
            int writeIndex = 0;
            int remain = 0;
            remain = length - 1;
            // Example: length 130 gives remain 129 and iter 129/63 + 1 = 3, so the framed array
            // holds 129 + 3 = 132 bytes.
            int iter = ((remain) / 63) + 1; //63 per iteration, 1 extra for command byte
            length = remain + iter;
            pSendData = new byte[length];
            // Example, continued: 132/64 + 1 = 3 frames. Frame 0 holds buffer[1..63] at offset 1,
            // frame 1 holds buffer[64..126] at offset 65, and frame 2 holds the last 3 bytes,
            // buffer[127..129], at offset 129.
            int outter = ((length) / 64) + 1;
            for (int i = 0; i < outter; i++) {
                if (i == (outter - 1)) {
                    pSendData[i*64] = 4;
                    offset = i * 63;
                    System.arraycopy(buffer, offset + 1, pSendData, i*64 + 1,
                            remain - offset);

                } else {
                    if (i == 0) {
                        pSendData[0] = 2;
                        System.arraycopy(buffer, 1, pSendData, 1, 63);
                    } else {
                        pSendData[i*64] = 3;
                        System.arraycopy(buffer, i * 63 + 1, pSendData,
                                i*64 + 1, 63);
                    }
                }
            }
            int tries = 0;

            while (writeIndex < length) {
                byte[] transfer = new byte[64];
                tries++;
                int remainingData = 0;
                // The last write may be short. Example: for 132 bytes, the writes are 64, 64 and
                // then 132 - 128 = 4, so the method returns 4.
                if (((tries) * 64) > length) {
                    remainingData = length - (writeIndex);
                    System.arraycopy(pSendData, writeIndex, transfer, 0,
                            length - (writeIndex));
                } else {
                    System.arraycopy(pSendData, writeIndex, transfer, 0, 64);
                }
                if (closing == true) {
                    return 0;
                }
                reading = true;
                try {
                    if (((tries) * 64) > length) {
                        outputStream.write(transfer, 0, remainingData);
                        res = remainingData;
                    } else {
                        outputStream.write(transfer, 0, 64);
                        res = 64;
                    }
                }
                catch (IOException e)
                {
                    res = 0;
                }
                reading = false;
                DebugLog.log("**RS232 bulkTransfer 1**", "write res=" + res);
                // The index moves on even after an IOException, so any later frames are still
                // sent.
                writeIndex += 64;
            }
        } else {
            if (closing == true) {
                return 0;
            }
            reading = true;
            try {
                // The caller's array is changed here: its first byte becomes the single-frame
                // marker 1 before the write.
                buffer[0] = 1; //command byte
                outputStream.write(buffer, 0, (int) length);
                res = length;
            }
            catch (IOException e)
            {
                res = 0;
            }
            reading = false;
            DebugLog.log("**USB bulkTransfer 2**", "write res=" + res);
        }
        DebugLog.log("**RS232 SEND**", "write res=" + res);
        return res;
    }

    /**
     * Flushes the output stream under the same closing and reading protocol as the writes. res is
     * never changed from 0, so the method returns 0 whether or not the flush succeeds.
     */
    public int flushOutput() {
        if (port == null) {
            return 0;
        }
        if (outputStream == null) {
            return 0;
        }

        if (closing == true) {
            return 0;
        }
        reading = true;
        int res = 0;
        try {
            outputStream.flush();
        }
        catch (IOException e)
        {
            res = 0;
        }
        reading = false;
        DebugLog.log("**RS232 bulkTransfer**", "write res=" + res);
        return res;
    }

    /**
     * Writes with 10 ms pauses before and after and never reads a reply. It returns null on every
     * path and leaves busy unchanged after a successful write.
     */
    public byte[] sendWithShortDelay(byte[] data, int maxBytes) {
        if (port == null) {
            DebugLog.log("SDK::RS232 Controller", "Failed to send a command: ");
            busy = false;
            return null;
        } else if (busy) {
            DebugLog.log("SDK::RS232 Controller", "Failed to send a command: ");
            busy = false;
            return null;
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (data != null) {
            writeBytes(data, data.length);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Closing is flagged first so no new stream call starts. The method then sleeps in 50 ms
     * steps, at least once, until no call is in progress, and only then closes the port. closing
     * stays true until the next openPort.
     */
    public boolean close() {
        closing = true;
        do {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        } while (reading);
        if (port != null) {
            port.close();
            port = null;
            inputStream = null;
            outputStream = null;
        }
        System.gc();
        return true;
    }

    /**
     * The thread sees cancel() only at its next loop check, so it may still deliver one result.
     * busy is cleared right away, not when the thread actually ends.
     */
    public void stopPolling() {
        DebugLog.log("SDK::RS232 Controller", "SDK stops polling card data from reader.");
        if (pollThread != null) {
            pollThread.cancel();
        }
        busy = false;
    }

    /**
     * Only one listener thread exists at a time. The thread sets listenThread back to null as it
     * exits, which lets a later call start a new one. It returns true even when a thread is
     * already running.
     */
    public boolean startListening() {
        if (port == null) {
            return false;
        } else {
            DebugLog.log("SDK::RS232 Controller", "SDK starts listening card data from reader.");
            if (listenThread == null) {
                listenThread = new DataListenThread();
                listenThread.running = true;
                listenThread.start();
            }
        }
        return true;
    }

    /**
     * Refuses while a poll is running (busy). Otherwise it cancels any old thread and sets busy
     * before start(), so a second call made straight away is already refused.
     */
    public boolean startPolling() {
        if (port == null || busy) {
            return false;
        } else {
            DebugLog.log("SDK::RS232 Controller", "SDK starts polling card data from reader.");

            if (pollThread != null) {
                pollThread.cancel();
            }
            pollThread = new CardPollThread();
            busy = true;
            pollCount = 0;
            pollThread.start();
            return true;
        }
    }

    /**
     * Opens the port only if it is not already open; an open port returns true unchanged. The
     * static enabled flag is checked after opening, and false closes the port again and reports
     * failure. On success the streams are cached and closing is cleared, which re-enables I/O
     * after an earlier close().
     */
    public boolean openPort() {
        if (port == null)
        {
            // Open the serial port
            try {
                port = new SerialPort(new File("/dev/ttyHSL3"), 115200, 0);
                if (!enabled)
                {
                    port.close();
                    port = null;
                    return false;
                }
            } catch (SecurityException e) {
                port = null;
                return false;
            } catch (IOException e) {
                port = null;
                return false;
            }

            inputStream = port.getInputStream();
            outputStream = port.getOutputStream();
            closing = false;
        }
        return true;
    }

    /**
     * Unlike connectDevice, it reports failure to the listener with onDeviceNotFound and posts
     * nothing on success.
     */
    public boolean checkDevice() {
        if (openPort() == true) {
            DebugLog.log("SDK::RS232 Controller", "RS232 device is found.");
            return true;
        } else {
            DebugLog.log("SDK::RS232 Controller", "RS232 device is not found.");
            deviceListener.onDeviceNotFound();
            return false;
        }
    }

    /**
     * The static attaching flag turns away overlapping attempts from any instance. On success the
     * attach notice is posted to the main thread, so onDeviceAttached runs after this method
     * returns true.
     */
    public boolean connectDevice() {
        if (attaching) {
            return false;
        }
        attaching = true;

        if (openPort() == true) {
            DebugLog.log("SDK::RS232 Controller", "RS232 device is found.");
            DebugLog.log("SDK::RS232 Controller", "Sending attached for device_filter");
            mainHandler.post(attachRunnable);
            attaching = false;
            return true;
        }

        attaching = false;
        return false;
    }

    public boolean isReceiverActive() {
        if (com.idtechproducts.device.a_2.y0() == true) {
            return true;
        }
        return receiverRegistered;
    }

    /**
     * Both delays are static, shared by every instance, and 0 until set elsewhere; sendCommand
     * sleeps commandDelayMs before writing and responseDelayMs after.
     */
    public static int commandDelayMs;
    public static int responseDelayMs;
    /**
     * Checked by openPort right after the port opens; false makes every open attempt fail.
     */
    public static boolean enabled = true;

    /**
     * Waits 300 ms, then calls connectDevice every 2 s until the port is open or a call succeeds.
     * stopped is set only from connectDevice's result.
     */
    private class ConnectionMonitor extends Thread {
        boolean stopped = false;

        @Override
        public void run() {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            while(true) {
                if (stopped) return;
                if (port != null) return;

                stopped = connectDevice();
        
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads one chunk of up to 4096 bytes into a new txBuffer and unpacks it into buffer by the
     * value of its first byte. It returns the unpacked length, or 0 on timeout, closing or an
     * unknown first byte. Each call waits up to about 300 ms for data.
     */
    public int readCardData(byte[] buffer) {
        if (port == null) {
            return 0;
        } else {
            int receivedLength = 0;
            if (inputStream == null) {
                return receivedLength;
            } else {
                txBuffer = new byte[4096];
                if (closing == true) {
                    return 0;
                }
                reading = true;
                int tries = 0, avail = 0;
                boolean availFailed = false;
                while (avail == 0 && tries < 6) {
                    try {
                        avail = inputStream.available();
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                        }
                    } catch (IOException e) {
                        availFailed = true;
                        break;
                    }
                    tries++;
                }
                if (!availFailed) {
                    if (tries >= 6) {
                        reading = false;
                        return 0;
                    }
                    try {
                        receivedLength = inputStream.read(txBuffer);
                    }
                    catch (IOException e)
                    {
                        receivedLength = 0;
                    }
                }
                reading = false;
                if (receivedLength > 0) {
                    // First case: byte 1 is 2 and byte 0 equals the little-endian value in bytes 2
                    // and 3 plus 6, below 64. Example: bytes 2 and 3 of 0x0A, 0x00 give 16, so
                    // byte 0 must be 16. Then 17 bytes from txBuffer[1] are copied and 16 is
                    // returned.
                    if (txBuffer[1] == 2) {
                        int len = (txBuffer[0] & 0xff);
                        if (len == (txBuffer[2] & 0xff) + ((txBuffer[3] & 0xff) * 256) + 6 && len < 64)
                        {
                            for (int i = 0; i < len+1; i++) {
                                buffer[i] = txBuffer[i + 1];
                            }
                            receivedLength = len;
                            return receivedLength;
                        }
                    }
                    int packageReadLength = (txBuffer[0] & 0xff);
                    int DataLengthL = (txBuffer[3] );
                    int DataLengthH = (txBuffer[4] );

                    // Otherwise a first byte below 64 is taken as a single frame. len + 1 bytes
                    // are copied, one more than the count returned.
                    if (packageReadLength < 64) { //single packet
                        for (int i = 0; i < packageReadLength+1; i++) {
                            buffer[i] = txBuffer[i + 1];
                        }
                        receivedLength = packageReadLength;
                        return receivedLength;
                    }else if(packageReadLength  == 0xBF){
                        // every 64-byte packet starts with a header byte that is skipped in the output
                        int outIndex = 0;
                        int headerCount = 0;
                        receivedLength = 0;
                        while (outIndex + headerCount < 4096)
                        {
                            int pktIndex = outIndex + headerCount;
                            if (pktIndex % 64 == 0) {
                                // Example: the 0xBF header at index 0 counts 63, and bytes 1 to 63
                                // go to buffer[0..62]. A header of 0x10 at index 64 then copies
                                // txBuffer[65..80] to buffer[63..78] and returns 63 + 16 = 79.
                                int header = txBuffer[pktIndex] & 0xff;
                                if (header == 0xBF)
                                    receivedLength+=63;
                                else if(header<0x40&& header>0x00) {
                                    for(int i=0;i<header;i++) {
                                        buffer[outIndex + i] = txBuffer[pktIndex + 1 + i];
                                    }
                                    return receivedLength + header;
                                }
                                else if(header==0x0) { //last pkt
                                    return receivedLength;
                                }
                                headerCount++;
                            }
                            buffer[outIndex]=txBuffer[outIndex + headerCount];
                            outIndex++;
                        }
                        return receivedLength;
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Calls readPacket every 100 ms until tmeoutSec seconds have passed since the caller's
     * start_time, so time the caller spent earlier counts against the limit. responseBlock.data is
     * set to a one-byte placeholder first, and it stays that way on timeout or cancel. Data is
     * stored there, passed to callback.onResponse, and true is returned.
     */
    public boolean waitForResponse(int tmeoutSec, long start_time,
                         ResponseBlock responseBlock, boolean bNotify) {
        int ret = 0;
        int timeout_msec = tmeoutSec * 1000;

        if (port == null) {
            return false;
        }
        responseBlock.data = new byte[1];

        byte[] resp = new byte[4096];
        long now = System.currentTimeMillis();
        while (now - start_time <= timeout_msec) {
            // With a_2.H0 set and either a_2.b0 or a_2.a0 set, the wait ends and returns true, but
            // no data is stored.
            if (com.idtechproducts.device.a_2.H0 == true) {
                if (com.idtechproducts.device.a_2.b0 || com.idtechproducts.device.a_2.a0) {
                    Log.i("SDK::RS232 Controller", "## Transaction Cancelled ");
                    return true;
                }
            }
            ret = readPacket(resp);

            if (ret > 0) {
                break; //while
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            now = System.currentTimeMillis();
        }
        // Measured with the time of the last loop pass, so a reply that arrived in time is never
        // reported as a timeout.
        if (now - start_time > timeout_msec) {
            return false;
        } else if (ret > 0) {
            responseBlock.data = null;
            responseBlock.data = new byte[ret];
            System.arraycopy(resp, 0, responseBlock.data, 0, ret);
            DebugLog.log("**getResponse**", Common.e(responseBlock.data));
            callback.onResponse(responseBlock.data);
            return true;
        }
        return false;
    }

    public void setReceiverRegistered() {
        receiverRegistered = true;
    }

    /**
     * Reads card data once per pass until a card is read, the thread is cancelled, or maxPolls
     * empty reads have happened. An empty pass costs 200 ms of sleeps plus up to about 300 ms in
     * readCardData, so 200 empty polls can take around 100 seconds. busy and a_2.m0 are cleared
     * however the loop ends.
     */
    private class CardPollThread extends Thread {
        private boolean stopRequested = false;

        public void cancel() {
            stopRequested = true;
        }

        @Override
        public void run() {
            ParsedResponse response;
            int receivedLength;
            while (pollCount < maxPolls && !stopRequested) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                receivedLength = readCardData(rxBuffer);
                if (receivedLength > 0) {

                    // Ends the loop after this pass, so each thread delivers at most one card
                    // read.
                    stopRequested = true;

                    response = new ParsedResponse();
                    byte newdata[] = new byte[receivedLength];
                    System.arraycopy(rxBuffer, 0, newdata, 0, receivedLength);

                    // The parser is picked by where the marker 0x02 sits. At index 0, the code
                    // byte is read from index 3. At index 1, it is read from index 4. Any other
                    // layout goes to the third parser.
                    if (newdata[0] == 0x02 && (newdata[3] == (byte) 0x80 || newdata[3] == (byte) 0x81
                            || newdata[3] == (byte) 0x83 || newdata[3] == (byte) 0x84
                            || newdata[3] == (byte) 0x85 || newdata[3] == (byte) 0x86
                            || newdata[3] == (byte) 0xC0)) {
                        Common.a_2.g(newdata, response, 0);
                    } else if (newdata[1] == 0x02 && (newdata[4] == (byte) 0x80 || newdata[4] == (byte) 0x81
                            || newdata[4] == (byte) 0x83 || newdata[4] == (byte) 0x84
                            || newdata[4] == (byte) 0x85 || newdata[4] == (byte) 0x86
                            || newdata[4] == (byte) 0xC0)) {
                        Common.a_2.i(newdata, response);
                    } else {

                        Common.a_2.f(newdata, response);
                    }
                    DebugLog.log("SDK::RS232 Controller", "got: " + Common.o(rxBuffer));
                    callback.onData(response);
                } else {
                    pollCount++;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // onTimeout fires only when the poll limit was reached, not after cancel() or a
            // successful read.
            if (pollCount >= maxPolls) {
                cancel();
                callback.onTimeout();
            }
            busy = false;
            com.idtechproducts.device.a_2.m0 = false;
        }
    }

    /**
     * Loops until running is cleared. While a_2.h0 and a_2.i0 are set, a_2.m0 is clear and
     * Common.n() is false, it reads with readAllData. Two byte pairs at payload offsets 10 and 11
     * become result codes without parsing, and anything else is parsed by Common.S. While a_2.h0
     * is clear and a_2.i0 is set, it instead sends a fixed command about once a second and reports
     * the outcome. Every idle pass sleeps 30 ms.
     */
    private class DataListenThread extends Thread {
        public boolean running = true;

        public void run() {
            byte rx[] = new byte[4096];
            int res = 0;
            ParsedResponse response;

            while (running) {
                if (com.idtechproducts.device.a_2.h0 == true && com.idtechproducts.device.a_2.i0 == true) {
                    if (com.idtechproducts.device.a_2.m0 == false) {
                        if (!Common.n()) {
                            // a_2.o0 marks a listen cycle in progress, and a_2.n0 brackets the
                            // read itself. The two result-code paths continue before o0 is
                            // cleared, so it stays set until a later ordinary cycle clears it.
                            com.idtechproducts.device.a_2.o0 = true;

                            try {
                                Thread.sleep(30);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            com.idtechproducts.device.a_2.n0 = true;
                            res = readAllData(rx);
                            com.idtechproducts.device.a_2.n0 = false;

                            if (res > 0) {
                                // More than 12 bytes are needed so that offsets 10 and 11 lie
                                // inside the data just read.
                                if (res > 12 && rx[10] == 0x02 && rx[11] == (byte)0xA0) {
                                    response = new ParsedResponse();
                                    response.resultCode = 61088;

                                    callback.onData(response);

                                    try {
                                        Thread.sleep(30);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    continue;
                                } else if (res > 12 && rx[10] == (byte)0xEE && rx[11] == (byte)0xF0) {
                                    response = new ParsedResponse();
                                    response.resultCode = 61168;

                                    callback.onData(response);

                                    try {
                                        Thread.sleep(30);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    continue;
                                } else {
                                    byte[] data = new byte[res];
                                    System.arraycopy(rx, 0, data, 0, res);
                                    response = new ParsedResponse();
                                    Common.S(data, response);

                                    DebugLog.log("listenForDataOnThread", "got: " + Common.o(data));

                                    callback.onData(response);
                                }
                            }

                            try {
                                Thread.sleep(30);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                            com.idtechproducts.device.a_2.o0 = false;
                        } else {
                            try {
                                Thread.sleep(30);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // This path runs only when a_2.h0 is clear and a_2.i0 is set, after a further
                    // 950 ms on top of the 30 ms sleep. It reports a result to callback.onData
                    // each time a_2.m0 is clear.
                    if( com.idtechproducts.device.a_2.h0 == false && com.idtechproducts.device.a_2.i0 == true) {
                        try {
                            Thread.sleep(950);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        if (com.idtechproducts.device.a_2.m0 == false) {

                            if (com.idtechproducts.device.a_2.j0 == true) {
                                response = new ParsedResponse();
                                byte[] cmd = Common.p("5669564F7465636832000340000096E2");
                                // Since sendCommand returns {0} on timeout, the length check below
                                // treats that the same as null, which yields result code 61092.
                                byte[] resp = sendCommand(cmd, 1);
                                int len = 0;
                                if (resp != null && resp.length > 13) {
                                    // Reply offsets 12 and 13 hold the big-endian length field,
                                    // which is raw bytes 13 and 14 before the frame byte was
                                    // stripped. Only a length above 7 is parsed.
                                    len = (resp[12] & 0xff) * 256 + (resp[13] & 0xff);
                                }

                                if (len > 7) {
                                    Common.P(resp, response);

                                    DebugLog.log("listenForDataOnThread", "got: " + Common.o(resp));
                                } else {
                                    response.resultCode = 61092;
                                }
                            } else {
                                response = new ParsedResponse();
                                response.resultCode = 61092;
                            }

                            callback.onData(response);
                        }
                    }
                }
            }
            // Clearing the reference here lets startListening create a new thread after this one
            // ends.
            listenThread = null;
        }
    }
}
