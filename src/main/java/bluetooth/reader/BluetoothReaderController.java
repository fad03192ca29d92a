/*
 * Connects to a paired Bluetooth card reader over an RFCOMM socket, writes command bytes to it and
 * reads its replies, either on a background polling thread or by timed waits on the caller's
 * thread. connectReader picks the bonded device and opens the socket and its streams; the shared
 * connected flag is set only by the ACL broadcast receiver, so registerAclReceiver has to run
 * before connecting for reads and writes to be accepted. The volatile polling flag keeps
 * sendCommand from competing with PollThread for the same input stream. Results reach the caller
 * through the static ReaderCallback.
 */
package bluetooth.reader;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

/**
 * Control a device through Bluetooth: send a message or receive a device response.
 */
public class BluetoothReaderController extends Activity {
    /***********************************************************************/
    /** Class data                                                         */

    /** Message framing bytes */
    private static final byte STX = 0x02;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;

    /***********************************************************************/
    /** Instance data                                                      */
    private BluetoothDevice readerDevice = null;
    /**
     * Used only to register and unregister the ACL broadcast receiver.
     */
    private Context context = null;
    private ConnectionListener listener = null;
    private IntentFilter filter = null;
    private boolean cancelled = false;

    /** A Broadcast receiver. */
    private BroadcastReceiver aclReceiver = null;

    /** I/O streams */
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private BluetoothSocket socket = null;

    /**
     * Set by startPolling and cleared by stopPolling, by the poll thread when it ends, and by the
     * send methods; while true both send methods refuse to write.
     */
    private volatile boolean polling = false;            // Is in one of the Polling functions?
    /**
     * Static, so every controller instance reports to whichever callback the most recent
     * constructor stored.
     */
    private static ReaderCallback callback;
    private static boolean readerSelected;      // Is a supported Bluetooth reader type selected?

    /** Socket connection flags */
    private static boolean connected = false;

    /***********************************************************************/
    /** Constructors                                                       */
    public BluetoothReaderController(Context context, ReaderCallback readerCallback, ConnectionListener lis) {
        this.context = context;
        // Assigning a static field here replaces the callback for all existing controllers as
        // well.
        callback = readerCallback;
        this.listener = lis;

        // Both poll settings are fields declared further down; with 200 polls, each empty poll
        // while connected costs at least about 500 ms of sleeps, so a poll session times out after
        // roughly 100 seconds.
        pollBuffer = new byte[1024];
        maxPolls = 200;
    }

    /***********************************************************************/
    /** Private methods                                                           */

    /**
     * Establish a socket connection to a device.
     */
    private void connectSocket() {
        /** Bluetooth socket connection, I/O stream */
        UUID BT_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

        // Starts as failed so that any path that does not reach the end of the try falls into the
        // cleanup branch.
        boolean connectFailed = true;
        try {
            // The UUID is the standard Serial Port Profile service; the insecure variant does not
            // require an authenticated link key.
            socket = readerDevice.createInsecureRfcommSocketToServiceRecord(BT_UUID);
            // Blocks until the link is up or throws IOException, which leads to the cleanup
            // branch.
            socket.connect();
            connectFailed = false;
        } catch (IOException e) {
            connectFailed = true;
        }
        // On failure the socket and streams are all nulled so that connectReader sees socket ==
        // null and reports failure.
        if (connectFailed) {
            inputStream = null;
            outputStream = null;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException eSock) {
                }
            }
            socket = null;

        } else {
            // If getting the streams fails, the socket stays set, so connectReader still returns
            // true while both streams are null.
            try {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (IOException e) {
                inputStream = null;
                outputStream = null;
            }
        }
    }
    /** drains pending bytes from the input stream */
    private void drainStream(InputStream is) {
        // Does at most one read of up to 2048 bytes and discards it; callers use it to clear stale
        // bytes so an old reply is not taken for the answer to a new command.
        byte[] data = new byte[2048];
        int bytesAvailable = 0;
        try {
            bytesAvailable = is.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bytesAvailable > 0) {
            try {
                is.read(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the connected flag directly as well as relying on the disconnect broadcast, so later
     * reads and sends are refused at once.
     */
    public void closeSocket() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
        socket = null;
        inputStream = null;
        outputStream = null;
        connected = false;
    }

    /**
     * Returns 0 when sendCommand is inside its wait loop and marks a reply as pending there;
     * returns 10 when no command is waiting.
     */
    public int acknowledge() {
        if(waiting) {
            responsePending = true;
        } else {
            return 10;
        }

        return 0;
    }

    /**
     * Only closes the socket when the connected flag is set; a socket opened but never confirmed
     * by the ACL broadcast stays open.
     */
    public boolean resetConnection() {
        if(connected) {
            closeSocket();
            // close BT socket done!
            connected = false;
        }

        System.gc();
        return true;

    }

    /**
     * Repeatedly calls readResponse until a framed reply arrives, stop is requested, or pollCount
     * reaches maxPolls; pollCount is a controller field that startPolling resets before each
     * thread starts.
     */
    private class PollThread extends Thread {
        private volatile boolean stopRequested = false;
        public void requestStop() {
            stopRequested = true;
        }
        @Override
        public void run() {
            while((pollCount < maxPolls) && (stopRequested == false)) {
                try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }

                // readResponse already sleeps at least 300 ms per call while connected, on top of
                // the 100 ms sleeps around it.
                int bytesRead = readResponse(pollBuffer);
                if(bytesRead > 0) {
                    stopRequested = true;
                    ParsedResponse parsedResponse = new ParsedResponse();
                    byte[] temp = new byte[bytesRead];
                    System.arraycopy(pollBuffer, 0, temp, 0, bytesRead);

                    // Choose the parser by the position of STX and the response code
                    if(((temp.length > 3 && temp[0] == STX) && (temp[3]==(byte)0x80 || temp[3]==(byte)0x81 || temp[3]==(byte)0x83 || temp[3]==(byte)0x84 || temp[3]==(byte)0x85 || temp[3]==(byte)0x86 || temp[3]==(byte)0xc0))
                            || (temp.length > 4 && temp[1] == STX) && (temp[4]==(byte)0x80 || temp[4]==(byte)0x81 || temp[4]==(byte)0x83 || temp[4]==(byte)0x84 || temp[4]==(byte)0x85 || temp[4]==(byte)0x86|| temp[4]==(byte)0xc0)
                        ){
                        // Repeats the outer test to tell the two framings apart: STX at index 0
                        // with the code at index 3 goes to g with offset 3; otherwise the STX sits
                        // at index 1 and i is used.
                        if((temp[0] == STX) && (temp[3]==(byte)0x80 || temp[3]==(byte)0x81 || temp[3]==(byte)0x83 || temp[3]==(byte)0x84 || temp[3]==(byte)0x85 || temp[3]==(byte)0x86 || temp[3]==(byte)0xc0)) {
                            Common.a_2.g(temp, parsedResponse, 3);
                        } else {
                            Common.a_2.i(temp, parsedResponse);
                        }

                    } else {
                        // Replies that do not start with STX at index 0 or 1 followed by one of
                        // the listed codes go to f.
                        Common.a_2.f(temp, parsedResponse);
                    }
                    DebugLog.debug("SDK::BT Controller","got: " + Common.o(pollBuffer));
                    // Runs on the poll thread, not the UI thread, so the callback must handle its
                    // own threading.
                    callback.onCardData(parsedResponse);
                    break;
                } else {
                    pollCount++;
                    try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
            // Only reached as a timeout when the counter ran out; a successful read breaks out
            // early with pollCount below maxPolls, and a stop request ends the loop without
            // calling onPollTimeout.
            if(pollCount >= maxPolls) {
                requestStop();
                callback.onPollTimeout();
            }
            // Clears polling so sendCommand is allowed again once this thread has finished.
            polling = false;
            a_2.m0 = false;
        }

    }

    /***********************************************************************/
    /** Public methods                                                     */

    /**
     * If not yet connected, connect to the attached Bluetooth device  *
     * @return whether connection is successful.
     */
    public boolean connectReader() {
        // The connected flag comes from the ACL broadcast, so a true result here means the link
        // was confirmed earlier.
        if(connected)
            return true;

        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }

        if(!adapter.isEnabled()) {
            readerSelected = false;
            return false;
        }

        // Only these two device types select a reader; for any other type readerDevice keeps
        // whatever value it had before.
        if( (Common.t()==ReaderInfo$DEVICE_TYPE.DEVICE_BTPAY) || (Common.t()==ReaderInfo$DEVICE_TYPE.DEVICE_BTMAG) ) {
            readerSelected = true;

            readerDevice = null;
            bondedDevices = adapter.getBondedDevices();

            String lPattern = null;                 // Search pattern
            if(Common.t()==ReaderInfo$DEVICE_TYPE.DEVICE_BTPAY)
                lPattern = "BTPay";
            else if (Common.t()==ReaderInfo$DEVICE_TYPE.DEVICE_BTMAG)
                lPattern = "BT MAG";

            // Takes the first bonded device whose name starts with the pattern, for example a
            // device named "BTPay 1234" when the type is DEVICE_BTPAY.
            for (BluetoothDevice device : bondedDevices) {
                if(device.getName() != null && device.getName().startsWith(lPattern)) {
                    readerDevice = device;
                    break;
                }
            }
        }

        if (readerDevice == null)
            return false;

        connectSocket();
        // Success means the socket opened; connected stays false until the ACL_CONNECTED broadcast
        // for readerDevice arrives.
        return socket != null;
    }

    /**
     * @return whether the controller is connected to a device.              */
    public boolean isConnected() {
        return connected;
    }

    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    /** Maximum number of times to poll a device     */
    private int maxPolls;

    /** Store response after polling the device      */
    private byte[] pollBuffer;

    /** Counter for how many times device has been polled     */
    private int pollCount = 0;

    /**
     * Reads a response.
     *
     * @param theBuffer receives the response payload.
     * @return int Length of data returned in byte
     */
    public int readResponse(byte[] theBuffer) {
        // Without a confirmed connection it returns 0 straight away, skipping the initial sleep.
        if(connected == false) {
            return 0;
        }

        // Replaced on every call; readResponse is the only writer of this field.
        responseBuffer = new byte[1024];

        try {
            // Gives the reader time to start sending before the available() check.
            Thread.sleep(300);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        int bytesRead;

        try {
            bytesRead = inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
            bytesRead = 0;
        }
        // Zero bytes pending means no reply this round; the poll thread counts it as one empty
        // poll.
        if (bytesRead == 0) {
            // No response from device
            return 0;
        }

        // Keep reading while data is pending until a message longer than 5 bytes that starts with STX arrives
        do {
            try {
                // Each read overwrites responseBuffer from index 0, so only the latest chunk is
                // parsed.
                bytesRead = inputStream.read(responseBuffer);
            } catch (IOException e1) {
                e1.printStackTrace();
                return 0;
            }
            if (bytesRead < 0) {
                return 0;
            }

            try {
                Thread.sleep(150);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            try {
                // Gives up only when the chunk is too short or lacks a leading STX and nothing
                // more is pending; otherwise it reads again after the 150 ms pause.
                if ((bytesRead <= 5 || responseBuffer[0] != STX) && inputStream.available() == 0) {
                    return 0;
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                return 0;
            }
        } while (bytesRead <= 5 || responseBuffer[0] != STX);

        // Always true here, since the loop above only exits with more than 5 bytes read.
        if (bytesRead > 0) {
            int PayloadLen;
            // For DEVICE_BTMAG a 20-byte frame yields an 18-byte payload copied from index 1,
            // dropping the STX and the final byte.
            if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_BTMAG) {
                // Skip the leading STX and the trailing byte
                PayloadLen = bytesRead - 2;
                if (PayloadLen > theBuffer.length) {
                    return 0;
                }
                System.arraycopy(responseBuffer, 1, theBuffer, 0, PayloadLen);
            } else {
                // Skip the 3-byte header; the low byte of the payload length comes first.
                PayloadLen = ((int) (responseBuffer[1] & 0xFF)) + (int) ((responseBuffer[2] & 0xFF) * 256);
                // Example: bytes 0x10 and 0x01 at indexes 1 and 2 give 16 + 1 × 256 = 272; the
                // frame is rejected if fewer than 272 bytes follow the header or theBuffer is
                // shorter than 272.
                if (PayloadLen > bytesRead - 3 || PayloadLen > theBuffer.length) {
                    return 0;
                }
                System.arraycopy(responseBuffer, 3, theBuffer, 0, PayloadLen);

                byte[] tempBuffWithStatusBytes = new byte[PayloadLen];
                System.arraycopy(responseBuffer, 3, tempBuffWithStatusBytes, 0, PayloadLen);

                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return PayloadLen;
        }
        return 0;
    }

    /**
     * Waits up to timeout seconds counted from start_t, not from this call, so time the caller has
     * already spent shortens the wait; for example, timeout 10 with start_t 2 seconds ago leaves
     * about 8 seconds.
     */
    public boolean getResponse(int timeout, long start_t, ResponseBlock response) {
        if (connected == false)                                 // Connected to Bluetooth device?
            return false;

        // A three-byte reply with '\r' at index 1 stays in response.data whenever no reply longer
        // than 6 bytes arrives.
        response.data = new byte[3];
        response.data[1] = '\r';

        byte[] responseBuffer = new byte[2048];
        long currentTime = System.currentTimeMillis();

        int bytesRead = 0;
        long elapsed;
        long timeoutMillis;

        while (true) {
            elapsed = currentTime - start_t;
            timeoutMillis = timeout * 1000;
            if (elapsed > timeoutMillis) {
                break;
            }

            // Leaves with false as soon as a_2.H0 is set together with a_2.b0 or a_2.a0, without
            // draining the stream or clearing H0.
            if (a_2.H0 && (a_2.b0 || a_2.a0)) {
                Log.i("SDK::BT Controller", "## Transaction Cancelled ");
                return false;
            }

            try {
                bytesRead = inputStream.available();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bytesRead > 0) {
                try {
                    bytesRead = inputStream.read(responseBuffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bytesRead > 0) {
                break;
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            currentTime = System.currentTimeMillis();
        }                                                       // while ...

        // Removes any bytes still pending after the reply or the timeout so the next exchange
        // starts from an empty stream.
        drainStream(inputStream);

        // Cleared on both the timeout and the data paths, but not on the cancel path above.
        a_2.H0 = false;
        if (elapsed > timeoutMillis) {
            return false;
        }

        if (bytesRead > 0) {
            byte[] lResponse = Arrays.copyOf(responseBuffer, bytesRead);
            DebugLog.debug("**getResponse**", Common.e(lResponse));
            callback.onResponse(lResponse);
            // Keeps the bytes between a 3-byte header and 3 trailing bytes; for example, a 10-byte
            // reply gives 4 bytes taken from indexes 3 to 6.
            if (bytesRead > 6) {
                response.data = null;
                response.data = new byte[bytesRead - 6];
                System.arraycopy(responseBuffer, 3, response.data, 0,  (bytesRead - 6)  );
                return true;
            }
        }
        return false;
    }
    /** Holds response returned from a poll command      */
    private byte[] responseBuffer;

    private Set<BluetoothDevice> bondedDevices;
    private BluetoothAdapter adapter;

    /**
     * A BroadcastReceiver to receive the ACTION_FOUND that represents device discovery.
     * Also receive the ACTION_ACL_CONNECTED and ACTION_ACL_DISCONNECTED when the BT socket is connected or disconnected.
     **/
    public void registerAclReceiver() {
        DebugLog.debug("SDK::BT Controller", "Register a Broadcast receiver to get BluetoothDevice.ACTION_FOUND.");
        // The same receiver object is registered three times, once per action.
        aclReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                // When discovery finds a device
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    // Get the BluetoothDevice object from the Intent
                    BluetoothDevice device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                }

                // Socket is connected
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) && readerDevice != null && readerDevice.equals(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))) {
                    // Only the ACL connect event for the selected reader sets connected; events
                    // from other devices are ignored.
                    connected = true;
                    callback.onConnected();
                }

                // Socket is disconnected
                if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    // Any ACL disconnect clears connected, without checking which device the event
                    // is for.
                    connected = false;
                    callback.onDisconnected();
                }
            }
        };

        // Register it for ACTION_FOUND
        IntentFilter foundFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Needs the Context passed to the constructor; registerAclReceiver must run before
        // unregisterAclReceiver, which unregisters this same object.
        context.registerReceiver(aclReceiver, foundFilter);

        // Register it for ACTION_ACL_CONNECTED
        IntentFilter connectedFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        // Register it for ACTION_ACL_DISCONNECTED
        IntentFilter disconnectFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(aclReceiver, connectedFilter);
        context.registerReceiver(aclReceiver, disconnectFilter);
        // Lets the manager register the receiver only once per controller.
        receiverRegistered = true;
    }

    /**
     * waiting is true only inside sendCommand's wait loop; acknowledge sets responsePending, and
     * the loop answers it by writing one extra frame.
     */
    boolean waiting = false;
    public boolean responsePending = false;
    /**
     * Writes a command and waits for its reply on the caller's thread; refused while polling, so
     * callers stop polling first as the manager does.
     */
    public byte[] sendCommand(byte[] command, int timeout) {
        if (connected == false || polling) {
            DebugLog.debug("SDK::BT Controller", "Failed to send a command: ");
            return null;
        } else {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        long startTime = System.currentTimeMillis();
        byte[] responseBuffer = new byte[2048];

        // Clears leftover bytes before writing so an earlier unread reply is not returned as this
        // command's response.
        drainStream(inputStream);

        try {
            outputStream.write(command);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        try {
            Thread.sleep(300);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        responsePending = false;
        // The loop below runs for timeout + 3 seconds from startTime, for example 8000 ms when
        // timeout is 5, and checks the stream about every 700 ms.
        int bytesRead = 0;

        // internal loop timeout
        while ((System.currentTimeMillis() - startTime) < ((timeout + 3) * 1000)) {

            waiting = true;
            // Writes the frame built by Common.E once for each acknowledge call received while
            // waiting.
            if (responsePending) {
                responsePending = false;
                try {
                    outputStream.write(Common.E((byte) 5, (byte) 1, new byte[0]));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                bytesRead = inputStream.available();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (bytesRead > 0) {
                try {
                    bytesRead = inputStream.read(responseBuffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // For DEVICE_BTPAY only a reply with STX at index 0 and ACK or NAK at index 3 ends the
            // wait; other types stop on any bytes.
            if (Common.t() == ReaderInfo$DEVICE_TYPE.DEVICE_BTPAY) {
                if (bytesRead > 0 && responseBuffer[0] == STX && (responseBuffer[3] == ACK || responseBuffer[3] == NAK)) {
                    break;
                }
            } else {
                if (bytesRead > 0) {
                    break;
                }
            }

            try {
                Thread.sleep(700);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // With timeout 0 the start time moves forward every pass, so the loop only ends when a
            // reply arrives.
            if (timeout == 0) {
                startTime = System.currentTimeMillis();                    // no timeout: wait indefinitely
            }
        }                                                       // while ...
        // Turned off before draining so a late acknowledge call returns 10 instead of marking a
        // reply as pending.
        waiting = false;
        drainStream(inputStream);

        // If the loop timed out, bytesRead may still hold a count from the last pass, and the
        // bytes in the buffer are returned as they are.
        if (bytesRead > 0) {

            byte[] lResponse = new byte[bytesRead];
            System.arraycopy(responseBuffer, 0, lResponse, 0, bytesRead);

            polling = false;

            DebugLog.debug("**getResponse**", Common.e(lResponse));
            callback.onResponse(lResponse);
            return lResponse;
        }

        polling = false;

        return null;
    }

    /**
     * Writes the command after the same checks and drain as sendCommand but reads nothing back, so
     * it returns null on every path.
     */
    public byte[] sendCommandNoResponse(byte[] command, int timeout) {
        if (connected == false || polling) {
            DebugLog.debug("SDK::BT Controller", "Failed to send a command: ");
            return null;
        } else {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }

        drainStream(inputStream);

        try {
            outputStream.write(command);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Clears polling after the write, just as sendCommand does on both of its exits.
        polling = false;
        return null;
    }

    /**
     * Starts a thread that periodically checks to see if there is response data.
     *
     * @return whether polling was started
     */
    public boolean startPolling() {
        // Needs a confirmed connection and no session already running, so a second call while
        // polling returns false.
        if(connected && !polling) {

            DebugLog.debug("SDK::BT Controller", "SDK starts polling card data from reader.");
            // Asks any earlier thread to stop before it is replaced, since both would otherwise
            // read the same stream.
            if (pollThread != null) {
                pollThread.requestStop();
            }
            pollThread = new PollThread();
            polling = true;
            // Reset before start because the thread reads and increments this shared counter.
            pollCount = 0;
            pollThread.start();
            return true;
        }
        return false;
    }

    /**
     * Clears polling at once so commands may be sent, while the thread ends only at its next loop
     * check.
     */
    public void stopPolling() {
        DebugLog.debug("SDK::BT Controller", "SDK stops polling card data from reader.");
        if (pollThread != null) {
            pollThread.requestStop();
        }
        // The thread's own exit also sets polling to false, so the flag can be cleared twice.
        polling = false;
    }

    private PollThread pollThread;

    public void unregisterAclReceiver(){
        DebugLog.debug("SDK::BT Controller", "A Broadcast receiver unregistered.");
        // Throws IllegalArgumentException if the receiver was never registered with this context,
        // so callers first check isReceiverRegistered.
        context.unregisterReceiver(aclReceiver);

        // Closes the socket only if the connection had been confirmed.
        resetConnection();
        filter = null;
        receiverRegistered = false;
    }
    private boolean receiverRegistered = false;
}
