/*
 * Wraps a USB controller for one card reader. The constructor picks the product id to hand the
 * controller from the reader type, connectDevice opens the link, and the send methods pause
 * polling before writing; all report through the ReaderTransport. The inner handler takes attach,
 * detach and data events from the controller, keeps the connected flag current and forwards each
 * event to the same transport. When Common.I() is true, every send first stops and joins the
 * wakeup thread and starts it again once the controller returns. start2 and stop are synchronized
 * and are the only code here that starts or ends that thread.
 */
package app.reader.usb;

import android.content.Context;

import com.idtechproducts.device.Common;
import com.idtechproducts.device.ReaderInfo;

import device.reader.DebugLog;
import cardreader.DataChannel;
import cardreader.ResponseBlock;

public class ReaderConnection {
    /**
     * Receives the connection, disconnection and data callbacks from this class and its event
     * handler, and is also passed to the controller.
     */
    private final ReaderTransport transport;
    /**
     * Assigned once by the constructor's switch, and every branch including default assigns it, so
     * it is non-null once construction ends.
     */
    private UsbController driver = null;
    /**
     * Volatile so that writes from the event handler, connectDevice and disconnect are seen by any
     * thread calling isConnected or the send methods.
     */
    private volatile boolean connected;
    private Context context;
    private DataChannel config;
    /**
     * Its a() value picks the product id in the constructor, and its c(...) is called on each
     * successful connect.
     */
    private com.idtechproducts.device.a_2.r_2 readerInfo;
    private boolean enabled = true;

    /**
     * Read by WakeupThread on every pass, and cleared both by stop and by the thread's own finally
     * block, so it is volatile.
     */
    volatile boolean running = false;
    /**
     * Keeps pointing at a finished thread when the thread ends by itself; only stop sets it back
     * to null.
     */
    WakeupThread wakeupThread = null;

    /**
     * Polling is stopped before the empty packet is sent; the controller's return value is only
     * logged, not acted on.
     */
    public void flushReader() {
        driver.stopPolling();
        int ret = driver.sendEmptyPacket();
        DebugLog.log("**writeNothing:", " ret = " + ret);
    }

    /**
     * Calling stop first joins any running thread before a new one starts, so calls through this
     * object never leave two wakeup threads running.
     */
    public synchronized void start2() {
        if (running) {
            stop();
        }

        running = true;
        wakeupThread = new WakeupThread();
        wakeupThread.start();
    }

    /**
     * Holds the lock for the 200 ms wait and the whole join, so start2 and other stop calls wait
     * until the thread has ended.
     */
    public synchronized void stop() {
        if (!running) {
            return;
        }

        running = false;
        try {
            java.lang.Thread.sleep(200);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        if (wakeupThread != null) {
            // join is retried while the thread is alive because an interrupt during join is
            // ignored, so stop never returns with the thread still running.
            while (wakeupThread.isAlive()) {
                try {
                    wakeupThread.join();
                } catch (InterruptedException e) {
                    // do nothing
                }
            }
            wakeupThread = null;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Passes all four arguments straight to the controller without checking connected, unlike the
     * send methods below.
     */
    public boolean executeRequest(int wTimeoutMillis, long lDelayMillis,
                                  ResponseBlock responseBlock, boolean exceptionException) {

        return this.driver.execute(wTimeoutMillis, lDelayMillis, responseBlock, exceptionException);

    }

    /**
     * Only chooses and builds the controller and opens nothing; connected stays false until
     * connectDevice or an attach event succeeds.
     */
    public ReaderConnection(final ReaderTransport container, Context context,
                            com.idtechproducts.device.a_2.r_2 readerInfo, DataChannel config, int uniJPID) {
        this.config = config;
        this.transport = container;
        this.context = context;
        this.connected = false;
        this.readerInfo = readerInfo;
        // The handler exists before driver is set and reads driver when called, so an event raised
        // from inside UsbController's constructor would see null; onStartMonitoring and
        // onDeviceDetached check for that.
        final ReaderEventHandler impl = new ReaderEventHandler();

        // USB vendor id and product id for each reader type
        switch (this.readerInfo.a()) {
            case DEVICE_VP3300_AJ_USB:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x3520, this.config);
                break;
            case DEVICE_VP3300_USB:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x3530, this.config);
                break;
            case DEVICE_VP3300_BT_USB:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x3540, this.config);
                break;
            case DEVICE_BTPAY_USB:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x2910, this.config);
                break;
            // The caller's uniJPID is passed as the product id whatever its value.
            case DEVICE_NEO2_USB:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, uniJPID, this.config);
                break;
            case DEVICE_UNIPAY_I_V_USB: {
                if (com.idtechproducts.device.a_2.P0) {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x3140, this.config);
                } else {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x3130, this.config);
                }
            }
            break;
            case DEVICE_MINISMART_II:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x3410, this.config);
                break;
            // Flags are tested in the order R0, P0, Q0 and the first true one wins; for example,
            // with R0 and P0 both true the id is 0x3920.
            case DEVICE_AUGUSTA:
                if (com.idtechproducts.device.a_2.R0) {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x3920, this.config);
                } else if (com.idtechproducts.device.a_2.P0) {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x3830, this.config);
                } else if (com.idtechproducts.device.a_2.Q0) {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x4410, this.config);
                } else {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x3820, this.config);
                }
                break;
            // R0 takes precedence; otherwise a uniJPID of 0 selects the fixed id 0x3710, and any
            // other value, such as 0x3720, is passed through unchanged.
            case DEVICE_KIOSK_III:
                if (com.idtechproducts.device.a_2.R0) {
                    this.driver = new UsbController(this.context, container,
                            impl, 0xACD, 0x2830, this.config);
                } else {
                    if (uniJPID == 0) {
                        this.driver = new UsbController(this.context, container,
                                impl, 0xACD, 0x3710, this.config);
                    } else {
                        this.driver = new UsbController(this.context, container,
                                impl, 0xACD, uniJPID, this.config);
                    }
                }
                break;
            case DEVICE_SECUREMAG:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x2010, this.config);
                break;
            case DEVICE_VENDI:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x3510, this.config);
                break;
            case DEVICE_SECUREMAG_KB:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x2030, this.config);
                break;
            case DEVICE_PIP_READER:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x4640, this.config);
                break;
            case DEVICE_VP2000:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x4434, this.config);
                break;
            case DEVICE_VP8800:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x4210, this.config);
                break;
            // Any reader type without its own case gets 0x3110.
            default:
                this.driver = new UsbController(this.context, container, impl,
                        0xACD, 0x3110, this.config);
                break;
        }

    }

    /**
     * Receivers are registered only when not yet registered, so repeated calls do not register
     * twice; when the connect fails nothing else happens and connected keeps its earlier value.
     */
    public void connectDevice() {

        if (!driver.isReceiverRegistered()) {
            driver.registerReceivers();
        }
        if (this.driver.connectHidWithPermission()) {
            this.connected = true;

            // The stored type comes from Common.t(), not from readerInfo.a(); each listed value
            // stores the same constant it was compared with, and any other value stores
            // DEVICE_UNIPAY_USB.
            if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_AJ_USB) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_AJ_USB);
            } else if ((Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY_USB)) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY_USB);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_MINISMART_II) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_MINISMART_II);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_AUGUSTA) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_AUGUSTA);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_VENDI) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VENDI);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_KIOSK_III) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_KIOSK_III);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_PIP_READER) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_PIP_READER);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_VP2000) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP2000);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_USB) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_USB);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_BT_USB) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_BT_USB);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_NEO2_USB) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_NEO2_USB);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_VP8800) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP8800);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG);
            } else if (Common.t() == ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG_KB);
            } else {
                this.readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_USB);
            }

            // Called after connected and the reader type are set, so the callback sees both.
            this.transport.onConnected();
        }
    }

    /**
     * Unregisters receivers only if registered and clears the flag; it does not call
     * transport.onDisconnected or stop the wakeup thread.
     */
    public void disconnect() {
        if (driver.isReceiverRegistered()) {
            driver.unregisterReceivers();
        }
        this.connected = false;
    }

    /**
     * When not connected it sets the static flag m0 to false before returning false; enableListen
     * has no such side effect.
     */
    public boolean enableSwipe() {
        DebugLog.log("SDK::USB", "To enable Swipe...");
        if (!this.connected) {
            com.idtechproducts.device.a_2.m0 = false;
            return false;
        }

        return this.driver.startPolling();
    }

    public boolean enableListen() {
        DebugLog.log("SDK::USB", "To enable Listen...");
        if (!this.connected) {
            return false;
        }

        return this.driver.startListening();
    }

    /**
     * Unlike enableListen, this calls the controller even when not connected.
     */
    public boolean disableListen() {
        DebugLog.log("SDK::USB", "To disable Listen...");
        return this.driver.stopListening();
    }

    /**
     * Returns null when not connected, otherwise whatever the controller returns for the bytes
     * Common.L gives for commandString.
     */
    public byte[] sendCommand(String commandString, int timeoutMilliSeconds) {

        if (!this.connected) {
            return null;
        }

        // Stopping here joins the wakeup thread, so none of its zero packets is written while this
        // command and its reply are in progress.
        if (Common.I()) {
            this.stop();
        }

        // Polling is left running only for the two reader types named here.
        if (Common.t() != ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG
                && Common.t() != ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
            this.driver.stopPolling();
        }

        byte[] commdSend = Common.L(commandString);

        DebugLog.log("**sendCommand**", Common.e(commdSend)
                + " timeout: " + timeoutMilliSeconds);

        byte[] result = this.driver.sendCommand(commdSend,
                timeoutMilliSeconds);

        // start2 runs here even if the thread was not running before the call, since start2 does
        // not look at the earlier state.
        if (Common.I()) {
            this.start2();
        }

        return result;
    }

    /**
     * Same steps as sendCommand, except that polling is stopped for every reader type and the
     * controller's no-reply send is used, whose return value is passed back.
     */
    public byte[] sendCommandRaw(String commandString, int timeoutMilliSeconds) {

        if (!this.connected) {
            return null;
        }

        if (Common.I()) {
            this.stop();
        }

        this.driver.stopPolling();

        byte[] commdSend = Common.L(commandString);

        DebugLog.log("**sendCommand**", Common.e(commdSend)
                + " timeout: " + timeoutMilliSeconds);

        byte[] result = this.driver.sendCommandNoReply(commdSend, timeoutMilliSeconds);

        if (Common.I()) {
            this.start2();
        }

        return result;
    }

    // Sends a zero packet every four seconds while running, to keep the reader awake.
    class WakeupThread extends Thread {
        /**
         * Checks about every 300 ms and sends only when more than 4000 ms have passed; with no
         * delays, 13 sleeps give 3900 ms and 4000 itself fails the test, so the first packet goes
         * out after 14 sleeps, about 4200 ms after start.
         */
        @Override
        public void run() {
            setName("Wakeup PAT-110 Thread Background");
            try {
                // The clock starts at thread start, so no packet is sent straight away.
                long lastWritetime = System.currentTimeMillis();

                wakeup:
                while (running) {
                    // This loop has the same condition as the outer one, so on interrupt it is the
                    // labelled break that leaves both.
                    while (running) {
                        long currentTime = 0;

                        try {
                            currentTime = System.currentTimeMillis();

                            long timeDiff = currentTime - lastWritetime;

                            if (timeDiff > 4000) {
                                // Read before the send, so the next interval is measured from just
                                // before this write rather than from its end.
                                lastWritetime = System.currentTimeMillis();
                                // Polling is stopped before every zero packet, and nothing in this
                                // thread starts it again.
                                driver.stopPolling();

                                byte[] zeroArray = new byte[1];
                                zeroArray[0] = 0;
                                driver.sendShortCommand(zeroArray, 5);

                                DebugLog.log("**Wakeup: Zero Packet **"
                                        + timeDiff, " Zero Packet  ");

                            } else {

                                Thread.sleep(300);

                            }

                        } catch (InterruptedException ex) {
                            // Only an interrupt during the sleep or send ends the thread this way;
                            // stop itself clears running and never interrupts.
                            break wakeup;
                        }
                    }
                }
            } catch (Exception ex) {
                // Any other exception, such as one thrown by the controller, ends the thread after
                // its stack trace is printed.
                ex.printStackTrace();
            } finally {
                // Clears running even when the thread ends by itself, so a later start2 skips
                // calling stop.
                running = false;
            }
        }
    }

    /**
     * Turns controller events into changes to connected and readerInfo and into transport
     * callbacks, reading the outer driver field each time.
     */
    private class ReaderEventHandler implements ReaderEventListener {

        @Override
        public void onStartMonitoring() {
            if (driver != null) {
                driver.startMonitoring();
            }
        }

        @Override
        public void onDeviceAttached() {
            // On success, four types without the _USB suffix are stored with it added, other
            // listed types are stored unchanged, and an unlisted type leaves readerInfo as it was;
            // this reads readerInfo.a(), unlike connectDevice, which reads Common.t().
            if (driver.connectHidWithPermission()) {
                connected = true;
                if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_AJ) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_AJ_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_I_V) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_I_V_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_BTPAY_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_MINISMART_II) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_MINISMART_II);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_AUGUSTA) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_AUGUSTA);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_KIOSK_III) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_KIOSK_III);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_PIP_READER) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_PIP_READER);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_VP2000) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP2000);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_VENDI) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VENDI);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_USB) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_BT_USB) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP3300_BT_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_NEO2_USB) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_NEO2_USB);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_VP8800) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_VP8800);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG);
                } else if (readerInfo.a() == ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG_KB) {
                    readerInfo.c(ReaderInfo.DEVICE_TYPE.DEVICE_SECUREMAG_KB);
                }
                // Called whether or not the type matched a branch above.
                transport.onConnected();
            }
        }

        @Override
        public void onDeviceDetached() {
            // connected is cleared before onDisconnected, so the transport's callback sees
            // isConnected return false, and monitoring restarts only after that callback returns.
            connected = false;
            transport.onDisconnected();

            if (driver != null) {
                driver.startMonitoring();
            }
        }

        @Override
        public void onDataReceived(byte[] data) {

            // Only the log text uses Common.x(data); the same array is then passed to the
            // transport.
            DebugLog.log("SDK::USB", "Data: " + Common.x(data));

            transport.onDataReceived(data);
        }
    }

}
