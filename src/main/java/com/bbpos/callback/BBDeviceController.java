/*
 * Controls a card reader reached in one of two ways: over the headset audio jack, through this
 * class's own command sender and audio helper, or through an external controller held in the
 * static device field once startDevice has run. Public operations check the mode and their input
 * on the caller's thread. They then start a worker thread that calls waitForDevice and either
 * forwards the request to the external controller when deviceActive is set, or frames bytes into a
 * Command for commandSender. Replies come back through handleCommand, handleResponse,
 * onDataReceived and the batch handlers, which may send the next packet or command. Listener
 * callbacks are posted to a Handler built in the constructor, so they run on the thread that built
 * the controller, and nearly all state is static and reset by the latest constructor.
 */
package com.bbpos.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import com.bbpos.bbdevice.ota.BBDeviceOTAController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

class BBDeviceController extends DeviceController {

    /**
     * Hex-decoded CAPK TLV built by updateCapk. sendCapkPacket sends it in 240-byte slices,
     * picking the slice by packetIndex.
     */
    private static byte[] capkData;

    /**
     * Table last passed to setRequestTables. It is stored before validation. With the external
     * controller, sendNextCommand hands it over whole.
     */
    protected static Hashtable<Integer, String[]> requestTables;
    protected static List<byte[]> packetList;

    protected static byte[] marker = new byte[] { (byte)'C', (byte)'B', (byte)'/', (byte)'N', (byte)'o', (byte)'P', (byte)'a' }; // none of the bytes are < 0x20 or > 0x7e

    /**
     * Application context taken in the constructor. The headset receiver is registered and
     * unregistered against it, and the AudioManager is fetched from it.
     */
    private static Context context;
    /**
     * Created in the constructor, so it posts to that thread's Looper. Every listener callback
     * runs there, and so do startDevice's setup and some volume retries.
     */
    private static Handler handler;
    private static CommandSender commandSender;
    private static AudioHelper audioHelper;
    private static CommandQueue commandQueue;
    private static HeadsetPlugReceiver headsetReceiver;
    /**
     * Last value passed to updateHeadsetState. The plug receiver calls onDevicePlugged or
     * onDeviceUnplugged only while this is true.
     */
    private static boolean headsetPlugged = false;

    /**
     * External controller used while deviceActive is set. startDevice creates it; deinitialize,
     * deleteBBDeviceController and the unplug path release it and set it to null.
     */
    protected static com.bbpos.bbdevice001.DeviceController device;

    /**
     * Connection mode. NONE means no link has been started, and most operations then answer
     * COMM_LINK_UNINITIALIZED. startAudio and startAudioAndSend move NONE to AUDIO, and resetState
     * returns it to NONE.
     */
    protected ListenerTypes.Mode state = ListenerTypes.Mode.NONE;

    /**
     * Monitor that worker threads wait on for the reader's first reply. onDataReceived, onError
     * with COMM_ERROR, and handleResponse's first -15 reply notify it. waitForDevice and
     * checkDeviceHere wait on it.
     */
    protected static final Object lock = new Object();
    /**
     * Set by startDevice when Config.busy is true at that moment. stopAudio and deinitialize then
     * skip Config.reset, so the busy setup survives the switch to the external controller.
     */
    protected static boolean busyFlag = false;
    /**
     * True only while startDevice's runnable calls stopAudio. It makes stopAudio skip the OTA
     * abort and leave state unchanged.
     */
    protected static boolean startingDevice = false;

    protected static double amount = 0;
    /**
     * Music-stream volume captured when the headset receiver is registered.
     * unregisterHeadsetReceiver restores it.
     */
    private static int originalVolume = 0;
    /**
     * Set by stopCommands and cleared by sendPacket. While it is true, handleCommand and
     * handleResponse drop everything they receive.
     */
    private static boolean stopped = false;
    /**
     * Number of applications last offered in onRequestSelectApplication; -1 until the first such
     * request.
     */
    private static int selectedAppCount = -1;
    /**
     * Set when the reader asks for an amount on the audio path before any transaction type was
     * staged; sendAmount clears it.
     */
    private static boolean amountRequested = false;
    /**
     * The four fields below are the staged input for buildTransactionData. sendAmount clears them
     * after sending, and onRequestSetAmount sends at once only when transactionType is non-null.
     */
    private static String transactionAmount = "0";
    private static String cashbackAmount = "0";
    private static String currencyCode = "";
    private static ListenerTypes.TransactionType transactionType = null;
    private static byte[] tempData = null;
    /**
     * Bytes being sent by sendDataPacket, in 240-byte slices. sendData and sendEncryptedData
     * overwrite it.
     */
    private static byte[] pendingData = null;
    /**
     * Index of the next 240-byte slice. The CAPK and data transfers share it, so one transfer must
     * finish before the other starts. The worker thread increments it after the slice has been
     * copied.
     */
    private static int packetIndex = 0;
    /**
     * commandIds and commands are parallel arrays built by setRequestTables in ascending key
     * order. commandIndex points at the main command whose reply is awaited.
     */
    private static int[] commandIds;
    private static String[] commands;
    private static int commandIndex;
    /**
     * Extra commands taken from a table entry whose first element is "15". They are sent one by
     * one after the main commands, and extraIndex names the next one.
     */
    private static String[] extraCommands;
    private static int extraIndex;
    /**
     * Replies collected during a batch, keyed by request-table key. The listener gets the whole
     * table when the batch ends.
     */
    private static Hashtable<Integer, String> responses;

    protected static boolean commandPending = false;
    /**
     * Set when a reply with status -16 arrives. sendPacket clears it, and so does the start of
     * every handleResponse.
     */
    protected static boolean statusFlag = false;

    protected static final byte[] PREFIX = { -30, -104, -30, 49 };

    /**
     * When true, onReturnEmvCardDataResult reports a trimmed card number instead of the raw TLV.
     * The constructor sets it false.
     */
    private static boolean maskPanMode;

    private static final String TAG = BBDeviceController.class.getName();

    /**
     * Receives every callback, each posted through handler.
     */
    protected static ListenerTypes.Listener listener;

    /**
     * Resets most shared static fields so values left by an earlier instance do not leak into this
     * one. It then wires this controller, its sender and its audio helper into Config and
     * ByteUtils, where other classes reach them. applyAudioSettings runs before the new sender and
     * helper exist, so it can refresh only those an earlier instance left in the static fields.
     * Registering the headset receiver last is what lets checkNotDeleted pass from here on.
     */
    protected BBDeviceController(Context c, ListenerTypes.Listener l) {
        context = c.getApplicationContext();
        listener = l;

        applyAudioSettings(false);
        Logger.init();
        ByteUtils.controller = this;
        // A Handler built without arguments binds to the current thread's Looper, so the
        // constructor must run on a thread that has one.
        BBDeviceController.handler = new Handler();
        commandSender = new CommandSender(this, c);
        audioHelper = new AudioHelper(this);
        commandQueue = new CommandQueue(this);
        responseData = null;
        deviceActive = false;
        busyFlag = false;
        amount = 0;
        stopped = false;
        headsetPlugged = false;
        selectedAppCount = -1;
        amountRequested = false;
        // The amounts start empty here, while the field initializers and sendAmount use "0".
        // buildTransactionData turns either value into twelve zero digits.
        transactionAmount = "";
        cashbackAmount = "";
        currencyCode = "";
        transactionType = null;
        tempData = null;
        pendingData = null;
        packetIndex = 0;
        packetList = null;
        commandPending = false;
        statusFlag = false;
        requestTables = null;
        extraCommands = null;
        commandIds = null;
        commands = null;
        commandIndex = 0;
        extraIndex = 0;
        responses = null;
        maskPanMode = false;
        Config.controller = this;
        Config.commandSender = commandSender;
        Config.audioHelper = audioHelper;
        Config.context = c;

        registerHeadsetReceiver();
    }

    /**
     * Replaces any earlier receiver and ignores the exception raised if it was not registered. It
     * then records the current music volume for a later restore. ACTION_HEADSET_PLUG is a sticky
     * broadcast, so the new receiver is called soon with the current plug state, which sets
     * connected before the first command.
     */
    private void registerHeadsetReceiver() {
        if (headsetReceiver != null) {
            try {
                context.unregisterReceiver(headsetReceiver);
            }
            catch (Exception e) { }
        }

        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.debug("[BBDeviceController] [Audio] originalVolume : " + originalVolume);
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        headsetReceiver = new HeadsetPlugReceiver(this);
        context.registerReceiver(headsetReceiver, filter);
    }

    /**
     * Unregistering can throw if the receiver is already gone, so exceptions are ignored. The
     * music volume then goes back to the value captured at registration. Nulling headsetReceiver
     * afterwards is what makes checkNotDeleted throw from then on.
     */
    private void unregisterHeadsetReceiver() {
        try {
            context.unregisterReceiver(headsetReceiver);
        }
        catch (Exception e) { }

        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        trace("[unregisterHeadsetPlugReceiver] setStreamVolume originalVolume : " + originalVolume);
        Logger.debug("[BBDeviceController] [Audio] setStreamVolume originalVolume : " + originalVolume);
        headsetReceiver = null;
    }

    /**
     * Guard used on the audio path. headsetReceiver is null only after deinitialize. State goes
     * back to NONE before the throw, so the mode checks at the start of other operations fail from
     * then on as well.
     */
    private void checkNotDeleted() {
        if (headsetReceiver == null) {
            resetState();
            throw new IllegalStateException("EmvSwipeController has been deleted already");
        }
    }

    /**
     * Sets the music stream to its maximum minus Config.volumeStep; for example, a maximum of 15
     * with a step of 3 gives 12. A set may not take effect at once, so each branch reads the level
     * back and retries. One model is zeroed first, and a second model in the branch without
     * volumeFix is held at zero instead of being raised.
     */
    private void adjustVolume() {
        final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        String model = Build.MODEL;
        // For this model the stream starts at zero. With volumeFix set, the delayed step below
        // raises it again.
        if (model.equalsIgnoreCase("MI 1SC")) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            trace("[adjustVolume] setStreamVolume : 0 (1)");
        }

        // With volumeFix the target level is applied 300 ms later on the handler's thread, not at
        // once.
        if (Config.volumeFix) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    final int volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - Config.volumeStep;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    trace("[adjustVolume] setStreamVolume : " + volume + " (2)");
                    Logger.debug("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (2)");

                    // If the level did not take, it is set again with FLAG_SHOW_UI up to 10 times,
                    // one second apart, stopping as soon as it matches. This loop runs on its own
                    // thread, so its sleeps do not block the handler's thread.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != volume) {
                        new Thread(new Runnable() {
                            public void run() {
                                int counter = 0;
                                while (true) {
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                                    trace("[adjustVolume] setStreamVolume : " + volume + " (3)");
                                    Logger.debug("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (3)");
                                    counter++;
                                    if (counter >= 10) { break; }
                                    try {
                                        Thread.sleep(1000);
                                    } catch (Exception e) { }

                                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == volume) {
                                        break;
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }, 300);
        }
        else {
            // This model is held at zero. If zero did not take, it is set once more with
            // FLAG_SHOW_UI on the handler's thread.
            if (model.equalsIgnoreCase("vivo S11t")) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                trace("[adjustVolume] setStreamVolume : 0 (4)");
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
                    handler.post(new Runnable() {
                        public void run() {
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
                            trace("[adjustVolume] setStreamVolume : 0 (5)");
                        }
                    });
                }
            }
            else {
                final int volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - Config.volumeStep;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                trace("[adjustVolume] setStreamVolume : " + volume + " (6)");
                Logger.debug("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (6)");
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != volume) {
                    // Unlike the volumeFix branch, this retry loop is posted to the handler
                    // itself. Its one-second sleeps therefore delay listener callbacks posted to
                    // the same handler. At worst the level is set 10 times with 9 sleeps between.
                    handler.post(new Runnable() {
                        public void run() {
                            int counter = 0;
                            while (true) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                                trace("[adjustVolume] setStreamVolume : " + volume + " (7)");
                                Logger.debug("[BBDeviceController] [Audio] setStreamVolume: " + volume + " (7)");
                                counter++;
                                if (counter >= 10) { break; }
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception e) { }

                                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == volume) {
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    private void trace(String s) {
    }

    /**
     * Captures the audio flags and device flag, lets Config.applySettings reload them, then
     * refreshes only what changed. The audio helper is refreshed when audioFlags differs, and the
     * sender when deviceFlag differs. cancelOperation passes true for isRuntime; the constructor,
     * onDataReceived and the plug receiver pass false.
     */
    private void applyAudioSettings(boolean isRuntime) {
        int previousFlags = Config.audioFlags;
        boolean previousOption = Config.deviceFlag;
        Config.applySettings(isRuntime);

        if (audioHelper != null && previousFlags != Config.audioFlags) {
            audioHelper.refresh();
        }
        if (commandSender != null && previousOption != Config.deviceFlag) {
            commandSender.refresh();
        }
    }

    protected static Hashtable<String, String> parseTlvTable(String tlv) {
        return TlvUtils.parseTlv(tlv);
    }

    /**
     * Like every forwarder here, it logs and then posts the listener call to handler. The listener
     * runs on the constructing thread, whichever thread reported the event.
     */
    protected void onBatteryLow(final ListenerTypes.BatteryStatus batteryStatus) {
        Logger.log("[EmvSwipe] [onBatteryLow] batteryStatus : " + batteryStatus);
        handler.post(new Runnable() {
            public void run() {
                listener.onBatteryLow(batteryStatus);
            }
        });
    }

    /**
     * With OTA enabled, a running update is aborted first. Any Throwable from that is swallowed so
     * unplug handling goes on. The command sender is stopped before the listener hears about the
     * unplug.
     */
    protected void onDeviceUnplugged() {
        Logger.log("[EmvSwipe] [onDeviceUnplugged]");

        if (ListenerTypes.otaEnabled) {
            try {
                BBDeviceOTAController.getInstance(null, null).abortUpdate(true, "");
            }
            catch (Throwable e) { }
        }

        commandSender.stop();

        handler.post(new Runnable() {
            public void run() {
                listener.onDeviceUnplugged();
            }
        });
    }

    /**
     * With maskPanMode off, the TLV reaches the listener unchanged. With it on, the listener gets
     * onReturnEmvCardNumber instead, built from the maskedPAN entry of the parsed TLV. It reports
     * failure with an empty string when the read failed or the entry is missing.
     */
    protected void onReturnEmvCardDataResult(final boolean isSuccess, final String tlv) {
        Logger.log("[EmvSwipe] [onReturnEmvCardDataResult] isSuccess : " + isSuccess);
        if (!maskPanMode) {
            handler.post(new Runnable() {
                public void run() {
                    listener.onReturnEmvCardDataResult(isSuccess, tlv);
                }
            });
        }
        else {
            handler.post(new Runnable() {
                public void run() {
                    if (!isSuccess) {
                        listener.onReturnEmvCardNumber(false, "");
                    }
                    else {
                        Hashtable<String, String> table = parseTlvTable(tlv);
                        String cardNumber = table.get("maskedPAN");
                        if (cardNumber != null) {
                            // Every F digit becomes X, then trailing X characters are stripped.
                            // "123456XXXXXX7890FF" becomes "123456XXXXXX7890XX" and then
                            // "123456XXXXXX7890". An F inside the number stays as X.
                            cardNumber = cardNumber.replaceAll("f", "X").replaceAll("F", "X"); // remove trailing padding
                            while (cardNumber.endsWith("X")) {
                                cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
                            }
                            listener.onReturnEmvCardNumber(true, cardNumber);
                        }
                        else {
                            listener.onReturnEmvCardNumber(false, "");
                        }
                    }
                }
            });
        }
    }

    protected void onWaitingForCard(final ListenerTypes.CheckCardMode checkCardMode) {
        Logger.log("[EmvSwipe] [onWaitingForCard] checkCardMode : " + checkCardMode);
        handler.post(new Runnable() {
            public void run() {
                listener.onWaitingForCard(checkCardMode);
            }
        });
    }

    protected void onReturnEmvCardNumber(final boolean isSuccess, final String cardNumber) {
        Logger.log("[EmvSwipe] [onReturnEmvCardNumber] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEmvCardNumber(isSuccess, cardNumber);
            }
        });
    }

    /**
     * ENTER_AMOUNT and ENTER_PIN are logged but never reach the listener. Every other prompt is
     * forwarded.
     */
    protected void onRequestDisplayText(final ListenerTypes.DisplayText displayText) {
        Logger.log("[EmvSwipe] [onRequestDisplayText] displayText : " + displayText);
        if (displayText == ListenerTypes.DisplayText.ENTER_AMOUNT) {
            return;
        }
        else if (displayText == ListenerTypes.DisplayText.ENTER_PIN) {
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestDisplayText(displayText);
            }
        });
    }

    protected void onReturnEmvReport(final String tlv) {
        Logger.log("[EmvSwipe] [onReturnEmvReport] tlv : " + tlv);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEmvReport(tlv);
            }
        });
    }

    protected void onReturnUpdateTerminalSettingResult(final ListenerTypes.TerminalSettingStatus terminalSettingStatus) {
        Logger.log("[EmvSwipe] [onReturnUpdateTerminalSettingResult] terminalSettingStatus : " + terminalSettingStatus);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnUpdateTerminalSettingResult(terminalSettingStatus);
            }
        });
    }

    protected void onReturnEmvReportList(final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnEmvReportList] data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEmvReportList(data);
            }
        });
    }

    protected void onReturnTransactionResult(final ListenerTypes.TransactionResult transResult, final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnTransactionResult] transResult : " + transResult + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnTransactionResult(transResult, data);
            }
        });
    }

    protected void onReturnEncryptDataResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnEncryptDataResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEncryptDataResult(isSuccess, data);
            }
        });
    }

    /**
     * With the external controller the cancel is forwarded; on the audio path only the deleted
     * check runs. Both paths then clear Config.pendingMessage, which startDevice would otherwise
     * apply to a new external controller. Settings are then re-applied with isRuntime true.
     */
    protected void cancelOperation() {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
            device.cancelOperation();
        }
        else {
            checkNotDeleted();
        }
        Config.pendingMessage = "";
        applyAudioSettings(true);
    }

    protected void onReturnEncryptPinResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnEncryptPinResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEncryptPinResult(isSuccess, data);
            }
        });
    }

    protected void onReturnCAPKDetail(final CapkTypes.CapkData capk) {
        Logger.log("[EmvSwipe] [onReturnCAPKDetail] capk : " + capk);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnCAPKDetail(capk);
            }
        });
    }

    /**
     * Stops the external controller's link according to its connection mode, AUDIO or USB, before
     * releasing it, and drops the reference. Nothing happens when device is null.
     */
    protected void deleteBBDeviceController() {
        trace("[deleteBBDeviceController]");

        if (device != null) {
            trace("[deleteBBDeviceController] Checkpoint 1");
            if (device.getConnectionMode() == com.bbpos.bbdevice001.DeviceController.ConnectionMode.AUDIO) {
                trace("[deleteBBDeviceController] Checkpoint 2");
                device.stopAudio();
                trace("[deleteBBDeviceController] Checkpoint 3");
            }
            else if (device.getConnectionMode() == com.bbpos.bbdevice001.DeviceController.ConnectionMode.USB) {
                trace("[deleteBBDeviceController] Checkpoint 4");
                device.stopUsb();
                trace("[deleteBBDeviceController] Checkpoint 5");
            }
            trace("[deleteBBDeviceController] deleteBBDeviceController");
            device.release();
            device = null;
        }

        trace("[deleteBBDeviceController] End");
    }

    /**
     * Every audio-path command is sent through here. Clearing stopped re-enables handleCommand and
     * handleResponse after stopCommands. Clearing statusFlag and the helper's error count starts
     * each command from zero. A false return means commandSender refused, which callers report as
     * DEVICE_BUSY.
     */
    protected boolean sendPacket(Command command) {
        audioHelper.errorCount = 0;
        statusFlag = false;
        stopped = false;
        return commandSender.send(command);
    }

    /**
     * Without the external controller, readiness is only whether the last plug broadcast reported
     * a headset with a microphone.
     */
    protected boolean isReady() {
        if (deviceActive) {
            return device.isReady();
        }
        checkNotDeleted();
        return headsetReceiver.isConnected();
    }

    protected void onReturnCAPKLocation(final String location) {
        Logger.log("[EmvSwipe] [onReturnCAPKLocation] location : " + location);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnCAPKLocation(location);
            }
        });
    }

    protected void onNoDeviceDetected() {
        Logger.log("[EmvSwipe] [onNoDeviceDetected]");
        handler.post(new Runnable() {
            public void run() {
                listener.onNoDeviceDetected();
            }
        });
    }

    protected void onReturnCancelCheckCardResult(final boolean isSuccess) {
        Logger.log("[EmvSwipe] [onReturnCancelCheckCardResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnCancelCheckCardResult(isSuccess);
            }
        });
    }

    /**
     * Entry point for commands coming from the reader. Nothing is handled after stopCommands. A
     * command with id 78 is dropped while the sender still has a current command, that is,
     * currentCommand() is not -1. The sender keeps running only when this command has the queue's
     * last id and a non-zero status; otherwise it is stopped before the queue processes the
     * command.
     */
    protected void handleCommand(Command command) {
        if (stopped) {
            return;
        }

        if (command.getId() == 78 && commandSender.currentCommand() != -1) { // previous command not done
            return;
        }

        if (commandQueue.lastCommandId() != command.getId() || command.getStatus() == 0) {
            commandSender.stop();
        }
        commandQueue.process(command);
    }

    protected void onDevicePlugged() {
        Logger.log("[EmvSwipe] [onDevicePlugged]");
        handler.post(new Runnable() {
            public void run() {
                listener.onDevicePlugged();
            }
        });
    }

    /**
     * While Config.busy, device info is consumed here: the sender stops, sleep mode is turned on,
     * and the listener never sees the table.
     */
    protected void onReturnDeviceInfo(final Hashtable<String, String> deviceInfoTable) {
        Logger.log("[EmvSwipe] [onReturnDeviceInfo] deviceInfoTable : " + deviceInfoTable);
        if (Config.busy) {
            commandSender.stop();
            Config.setSleepMode(true);
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnDeviceInfo(deviceInfoTable);
            }
        });
    }

    protected void onReturnViposExchangeApduResult(final String apdu) {
        Logger.log("[EmvSwipe] [onReturnViposExchangeApduResult] apdu : " + apdu);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnViposExchangeApduResult(apdu);
            }
        });
    }

    /**
     * Sets stopped so late replies from the reader are ignored until the next sendPacket. The plug
     * receiver calls this on every unplug.
     */
    protected void stopCommands() {
        if (!deviceActive) {
            checkNotDeleted();
        }
        stopped = true;
        commandSender.stop();
    }

    /**
     * Aborts a running OTA update with a USB-disconnect reason before the listener is told.
     */
    protected void onUsbDisconnected() {
        Logger.log("[EmvSwipe] [onUsbDisconnected]");

        if (ListenerTypes.otaEnabled) {
            try {
                BBDeviceOTAController.getInstance(null, null).abortUpdate(true, "USB disconnected");
            }
            catch (Throwable e) { }
        }

        handler.post(new Runnable() {
            public void run() {
                listener.onUsbDisconnected();
            }
        });
    }

    protected void onRequestReferProcess(final String pan) {
        Logger.log("[EmvSwipe] [onRequestReferProcess]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestReferProcess(pan);
            }
        });
    }

    /**
     * Tears down in this order: external controller, sender, audio helper, then headset receiver.
     * A failed release surfaces as IllegalStateException. Unregistering the receiver marks the
     * controller deleted, so a second call on the audio path throws from checkNotDeleted.
     * Config.reset runs only while a busy setup is active and startDevice did not take it over.
     */
    protected void deinitialize() {
        if (deviceActive) {
            try {
                device.release();
                device = null;
            } catch (Exception e) {
                throw new IllegalStateException("EmvSwipeController has been deleted already");
            }
            deviceActive = false;
        }
        else {
            checkNotDeleted();
        }
        commandSender.release();
        audioHelper.stop();
        unregisterHeadsetReceiver();

        if (Config.busy && !busyFlag) {
            Config.reset();
        }
    }

    /**
     * Only the external controller is pinged; on the audio path this does nothing.
     */
    public void ping() {
        if (deviceActive) {
            device.ping();
        }
    }

    protected void onRequestAdviceProcess(final String resultTable) {
        Logger.log("[EmvSwipe] [onRequestAdviceProcess] resultTable : " + resultTable);
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestAdviceProcess(resultTable);
            }
        });
    }

    /**
     * The audio path needs a connected headset and no busy setup, and both paths need exactly 12
     * characters. The external controller receives the string as given. The audio path sends the
     * six parsed bytes as command -128.
     */
    protected void sendTerminalTime(final String terminalTime) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        if (terminalTime.length() != 12) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID_FORMAT, "");
            return;
        }

        // each pair of decimal digits becomes one byte
        byte[] timeData;
        try {
            timeData = new byte[terminalTime.length() / 2];
            // Pairs are parsed as decimal, not hex: "123456789012" gives byte values 12, 34, 56,
            // 78, 90 and 12, so the first byte is 0x0C. A pair with a non-digit fails parseInt and
            // is reported as INPUT_INVALID_FORMAT.
            for (int i = 0; i < terminalTime.length() - 1; i += 2) {
                timeData[i / 2] = (byte)(Integer.parseInt(terminalTime.substring(i, i + 2)) & 0xff);
            }
        }
        catch (Exception e) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID_FORMAT, "");
            return;
        }

        final byte[] bytes = timeData;
        // waitForDevice blocks, so it runs on a new thread. Parsing has already run on the
        // caller's thread, so format errors are reported without that wait.
        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    device.sendTerminalTime(terminalTime);
                    return;
                }
                if (!sendPacket(new Command((byte) -128, bytes))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void onRequestVerifyID(final String tlv) {
        Logger.log("[EmvSwipe] [onRequestVerifyID] tlv : " + tlv);
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestVerifyID(tlv);
            }
        });
    }

    /**
     * Valid only in NONE. In any other mode it reports INVALID_FUNCTION_IN_CURRENT_MODE and
     * changes nothing. The mode switches to AUDIO before either path starts.
     */
    protected void startAudio() {
        ListenerTypes.Mode mode = getState();
        ListenerTypes.ErrorState errorState = null;
        if (mode == ListenerTypes.Mode.NONE) {
            setState(ListenerTypes.Mode.AUDIO);

            if (deviceActive) {
                device.startAudio();
            }
            else {
                checkNotDeleted();

                // The sender starts before the helper. If the helper throws, the sender is
                // released, the mode returns to NONE so startAudio can be retried, and
                // FAIL_TO_START_AUDIO is reported after the branch.
                commandSender.start();
                try {
                    audioHelper.start();
                } catch (Exception e) {
                    commandSender.release();
                    resetState();
                    errorState = ListenerTypes.ErrorState.FAIL_TO_START_AUDIO;
                }
            }
        }
        else {
            errorState = ListenerTypes.ErrorState.INVALID_FUNCTION_IN_CURRENT_MODE;
        }

        if (errorState != null) {
            onError(errorState, "");
        }
    }

    protected void onUnused(String s) {
    }

    /**
     * Valid only in AUDIO. On the audio path it releases the sender, stops the helper, and resets
     * Config unless startDevice marked the busy setup as taken over. The mode is kept when
     * startDevice is the caller, so the handover does not drop back to NONE.
     */
    protected void stopAudio() {
        if (getState() == ListenerTypes.Mode.AUDIO) {
            if (!startingDevice && ListenerTypes.otaEnabled) {
                try {
                    BBDeviceOTAController.getInstance(null, null).abortUpdate(true, "");
                }
                catch (Throwable e) { }
            }

            if (deviceActive) {
                device.stopAudio();
                resetState();
            }
            else {
                checkNotDeleted();

                commandSender.release();
                audioHelper.stop();

                if (Config.busy && !busyFlag) {
                    Config.reset();
                }

                if (!startingDevice) {
                    resetState();
                }
            }
        }
        else {
            onError(ListenerTypes.ErrorState.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    /**
     * Volume is raised only when the value changes from false to true. It also requires that the
     * receiver has had a plug broadcast reporting a connected headset. The stored value then gates
     * the plug and unplug callbacks in the receiver.
     */
    protected void updateHeadsetState(boolean enabled) {
        checkNotDeleted();

        if (headsetPlugged != enabled && enabled && headsetReceiver.received && headsetReceiver.connected) {
            adjustVolume();
        }
        headsetPlugged = enabled;
    }

    /**
     * Each value must be a String array of at least three non-empty strings, exactly three unless
     * the first is "15". The first must have 2 characters, the second 14, the third an even count.
     * Entries go in ascending key order, each becoming first+second+third: "01", fourteen
     * characters and "00A4" give a 20-character, 10-byte command. Any failure reports
     * INPUT_INVALID and sends nothing.
     */
    protected void setRequestTables(Hashtable<Integer, String[]> hashtable) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }

        // The table is stored before any check, so even a rejected table replaces the earlier one.
        requestTables = hashtable;
        if (hashtable == null || hashtable.size() == 0) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
            return;
        }
        else {
            List<String> commandList = new ArrayList<String>();
            Object[] keys = hashtable.keySet().toArray();
            Arrays.sort(keys);
            for (int i = 0; i < keys.length; i++) {
                String[] table = hashtable.get(keys[i]);
                if (table == null || table.length < 3) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                    return;
                }
                else if (!table[0].equalsIgnoreCase("15") && table.length != 3) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                    return;
                }
                else {
                    for (int j = 0; j < table.length; j++) {
                        if (table[j] == null || table[j].length() == 0) {
                            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                            return;
                        }
                    }

                    if (table[0].length() != 2) {
                        onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                        return;
                    }
                    else if (table[1].length() != 14) {
                        onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                        return;
                    }
                    else if (table[2].length() % 2 != 0) {
                        onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                        return;
                    }
                    else if (table[0].equalsIgnoreCase("15")) {
                        extraCommands = new String[table.length - 3];
                        for (int j = 0; j < extraCommands.length; j++) {
                            if (table[j + 3].length() % 2 != 0) {
                                onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                                return;
                            }
                            extraCommands[j] = table[j + 3];
                        }
                        commandList.add(table[0] + table[1] + table[2]);
                    }
                    else
                    {
                        commandList.add(table[0] + table[1] + table[2]);
                    }
                }
            }
            // The batch restarts from the first command with an empty reply table. commandIds[i]
            // is the key of commands[i] because both follow the sorted key order and every key
            // reached commandList.
            commandIndex = 0;
            extraIndex = 0;
            commandIds = new int[commandList.size()];
            for (int i = 0; i < keys.length; i++) {
                commandIds[i] = (Integer)keys[i];
            }
            commands = new String[commandList.size()];
            for (int i = 0; i < commandList.size(); i++) {
                commands[i] = commandList.get(i);
            }
            responses = new Hashtable<Integer, String>();
            sendNextCommand();
        }
    }

    protected void setState(ListenerTypes.Mode state) {
        this.state = state;
    }

    /**
     * Sends the staged amount, cashback, currency and type as command 4 from a worker thread. It
     * then clears them whether or not the send succeeded, so the next onRequestSetAmount asks the
     * listener again. It checks only plug state and Config.busy, not the mode.
     */
    protected void sendAmount() {
        if (!headsetReceiver.isConnected()) {
            onNoDeviceDetected();
        }
        else if (Config.busy) {
            onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
        }
        else {
            new Thread(new Runnable() {
                public void run() {
                    if (!waitForDevice()) {
                        return;
                    }

                    sendPacket(new Command((byte) 4, buildTransactionData()));

                    transactionAmount = "0";
                    cashbackAmount = "0";
                    transactionType = null;
                    currencyCode = "";
                    amountRequested = false;
                }
            }).start();
        }
    }

    /**
     * Sends the slice of capkData at packetIndex, at most 240 bytes, as command 104: header, total
     * packet count, 1-based packet number, then data. 500 bytes give slices of 240, 240 and 20,
     * numbered 1 to 3 of 3; a fourth call computes -220 and returns, ending the upload.
     * handleResponse calls this after each successful reply to 104. Count and number take one byte
     * each.
     */
    protected void sendCapkPacket() {
        int length = 240;
        if (packetIndex * 240 + length > capkData.length) {
            length = capkData.length - (packetIndex * 240);
        }
        if (length <= 0) {
            return;
        }
        final byte[] bytes = new byte[length];
        System.arraycopy(capkData, packetIndex * 240, bytes, 0, length);

        new Thread(new Runnable() {
            public void run() {
                if(!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    onError(ListenerTypes.ErrorState.CMD_NOT_AVAILABLE, "");
                    return;
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(Config.commandHeader);
                byte totalNum = (byte) (Math.ceil(capkData.length / 240.0));
                baos.write(totalNum);
                byte currentNum = (byte) (++packetIndex);
                baos.write(currentNum);
                baos.write(bytes, 0, bytes.length);
                // Any queued reader commands are discarded before each slice is sent.
                commandQueue.clear();
                if (!sendPacket(new Command((byte) 104, baos.toByteArray()))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    /**
     * The external controller gets the CAPK converted by Validator.toCapkTlv, without the checks
     * below. The audio path first validates the format. It then compares Validator.capkChecksum
     * with capk.checksum, ignoring case, before building the TLV and starting the upload.
     */
    protected void updateCapk(final CapkTypes.CapkData capk) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }

                if (deviceActive) {
                    device.updateCapk(Validator.toCapkTlv(capk));
                    return;
                }

                if (!Validator.isValidCapk(capk)) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid input. CAPK format error");
                    return;
                }

                if (!Validator.capkChecksum(capk).equalsIgnoreCase(capk.checksum)) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid input. CAPK checksum error");
                    return;
                }

                // Each field is left-padded with one "0" to an even number of hex characters. It
                // is then written as tag, TlvUtils.encodeLength of its byte count, and value, so
                // an exponent "3" becomes "03", one byte. The order is modulus, exponent, index,
                // algorithm, RID, expiry date, checksum.
                String modulus = capk.modulus;
                if (modulus.length() % 2 != 0) {
                    modulus = "0" + modulus;
                }
                String length = TlvUtils.encodeLength(modulus.length() / 2);
                String tlv = "DF824A" + length + modulus;

                String exponent = capk.exponent;
                if (exponent.length() % 2 != 0) {
                    exponent = "0" + exponent;
                }
                length = TlvUtils.encodeLength(exponent.length() / 2);
                tlv += "DF824B" + length + exponent;

                String index = capk.index;
                if (index.length() % 2 != 0) {
                    index = "0" + index;
                }
                length = TlvUtils.encodeLength(index.length() / 2);
                tlv += "9F22" + length + index;

                String algorithm = capk.algorithm;
                if (algorithm.length() % 2 != 0) {
                    algorithm = "0" + algorithm;
                }
                length = TlvUtils.encodeLength(algorithm.length() / 2);
                tlv += "DF824D" + length + algorithm;

                String rid = capk.rid;
                if (rid.length() % 2 != 0) {
                    rid = "0" + rid;
                }
                length = TlvUtils.encodeLength(rid.length() / 2);
                tlv += "DF8250" + length + rid;

                String expiryDate = capk.expiryDate;
                if (expiryDate.length() % 2 != 0) {
                    expiryDate = "0" + expiryDate;
                }
                length = TlvUtils.encodeLength(expiryDate.length() / 2);
                tlv += "DF824E" + length + expiryDate;

                String checksum = capk.checksum;
                if (checksum.length() % 2 != 0) {
                    checksum = "0" + checksum;
                }
                length = TlvUtils.encodeLength(checksum.length() / 2);
                tlv += "DF824F" + length + checksum;

                // The hex check runs only on the assembled string, so a non-hex character in any
                // field is caught here rather than by the padding.
                if (!Validator.isHex(tlv)) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid HEX string");
                    return;
                }

                // packetIndex is reset so the upload starts at slice 1. sendCapkPacket starts its
                // own thread, so this thread ends here.
                capkData = ByteUtils.hexToBytes(tlv);
                packetIndex = 0;
                sendCapkPacket();
            }
        }).start();
    }

    protected ListenerTypes.Mode getState() {
        return state;
    }

    protected void onSessionInitialized() {
        Logger.log("[EmvSwipe] [onSessionInitialized]");
        handler.post(new Runnable() {
            public void run() {
                listener.onSessionInitialized();
            }
        });
    }

    /**
     * The flag is inverted on the wire: true sends 0 and false sends 1, as command 12. With the
     * external controller it reports CMD_NOT_AVAILABLE after the wait.
     */
    protected void setStatusFlag(final boolean value) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }

                if (deviceActive) {
                    onError(ListenerTypes.ErrorState.CMD_NOT_AVAILABLE, "");
                    return;
                }
                int v = value ? 0 : 1;
                if (!sendPacket(new Command((byte) 12, new byte[] { (byte)v }))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    /**
     * Probes the reader once per connection: only while responseData is null does it send command
     * 80 and block on lock. The null test is repeated inside the lock, so a reply that arrived
     * between sending and locking is not waited for forever. The wait has no timeout. A COMM_ERROR
     * wake with no reply returns false; once responseData is set, later calls return true at once
     * until the unplug path clears it.
     */
    protected boolean waitForDevice() {
        if (responseData == null) {
            if (!sendPacket(new Command((byte) 80, new byte[]{Config.commandHeader, 0, -6}))) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return false;
            }

            synchronized (lock) {
                try {
                    if (responseData == null) {
                        lock.wait();
                    }
                } catch (InterruptedException e) { }
            }
        }
        return responseData != null;
    }

    protected void onReturnUpdateCAPKResult(final boolean isSuccess) {
        Logger.log("[EmvSwipe] [onReturnUpdateCAPKResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnUpdateCAPKResult(isSuccess);
            }
        });
    }

    /**
     * Hands the link to an external controller. The setup runs on the handler's thread: stopAudio,
     * with startingDevice set, closes this class's audio path without changing the mode. Then
     * deviceActive is set, and a new controller is connected with deviceOptions and given any
     * pending config. The caller polls until that finishes, so this must not be called on the
     * handler's own thread, where the runnable would never run.
     */
    protected void startDevice(final Hashtable<String, String> deviceOptions) {
        device = null;

        final DeviceEventForwarder forwarder = new DeviceEventForwarder(this);
        handler.post(new Runnable() {
            public void run() {
                // Recording that a busy setup was active keeps stopAudio and deinitialize from
                // resetting Config during and after the handover.
                if (Config.busy) {
                    busyFlag = true;
                }
                startingDevice = true;

                stopAudio();

                startingDevice = false;
                deviceActive = true;

                device = new com.bbpos.bbdevice001.DeviceController(context, forwarder);
                device.setDebugMode(true);
                device.connect(deviceOptions);

                if (!Config.pendingMessage.equals("")) {
                    device.setConfig(Config.pendingMessage);
                }
            }
        });

        while (true) {
            // device is set by the posted runnable and connectionChanged by the forwarder. The
            // loop checks both every 10 ms and has no limit, then a fixed 500 ms wait follows.
            if (device != null && forwarder.connectionChanged) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(500);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener hears about the result only if it implements ListenerAdapters.ExtendedListener;
     * otherwise the result is only logged. The same holds for the integrity check and key exchange
     * results.
     */
    protected void onReturnInjectMasterKeyResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnInjectMasterKeyResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                if (listener instanceof ListenerAdapters.ExtendedListener) {
                    ((ListenerAdapters.ExtendedListener)listener).onReturnInjectMasterKeyResult(isSuccess, data);
                }
            }
        });
    }

    protected void onReturnIntegrityCheckResult(final boolean isSuccess) {
        Logger.log("[EmvSwipe] [onReturnIntegrityCheckResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            public void run() {
                if (listener instanceof ListenerAdapters.ExtendedListener) {
                    ((ListenerAdapters.ExtendedListener)listener).onReturnIntegrityCheckResult(isSuccess);
                }
            }
        });
    }

    protected void onReturnPowerOnIccResult(final boolean isSuccess, final String ksn, final String atr, final int atrLength) {
        Logger.log("[EmvSwipe] [onReturnPowerOnIccResult] isSuccess : " + isSuccess + ", ksn : " + ksn + ", atr : " + atr + ", atrLength : " + atrLength);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnPowerOnIccResult(isSuccess, ksn, atr, atrLength);
            }
        });
    }

    protected void onReturnPowerOffIccResult(final boolean isSuccess) {
        Logger.log("[EmvSwipe] [onReturnPowerOffIccResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnPowerOffIccResult(isSuccess);
            }
        });
    }

    void logFelicaCardDataResult(final ListenerTypes.NfcDataExchangeStatus nfcDataExchangeStatus, final String result) {
        Logger.log("[EmvSwipe] [onReturnFelicaCardDataResult] nfcDataExchangeStatus : " + nfcDataExchangeStatus + ", result : " + result);
    }

    void logNfcDataResult(final ListenerTypes.NfcDataExchangeStatus nfcDataExchangeStatus, final String data, final int dataLength) {
        Logger.log("[EmvSwipe] [onReturnNfcDataResult] nfcDataExchangeStatus : " + nfcDataExchangeStatus + ", data : " + data + ", dataLength : " + dataLength);
    }

    /**
     * NFC power-on and power-off results are only logged; the listener is not called.
     */
    protected void onReturnPowerOnNfcResult(final boolean isSuccess, final String response, final int responseLength) {
        Logger.log("[EmvSwipe] [onReturnPowerOnNfcResult] isSuccess : " + isSuccess + ", response : " + response + ", responseLength : " + responseLength);
    }

    protected void onReturnPowerOffNfcResult(final boolean isSuccess) {
        Logger.log("[EmvSwipe] [onReturnPowerOffNfcResult] isSuccess : " + isSuccess);
    }

    /**
     * Needs a "data" entry holding a hex String; any other type fails the cast and is reported as
     * INPUT_INVALID. The decoded bytes go to pendingData. The whole table is passed on so the
     * external controller can use its other entries.
     */
    protected void sendData(final Hashtable<String, Object> data) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        if (!data.containsKey("data")) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
            return;
        }

        String tempData = "";
        try {
            tempData = (String) data.get("data");
        } catch (Exception e) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
            return;
        }

        if (!Validator.isHex(tempData)) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid HEX string");
            return;
        }

        pendingData = ByteUtils.hexToBytes(tempData);
        packetIndex = 0;
        sendDataPacket(data);
    }

    /**
     * The hex length must be a multiple of 16 characters, that is whole 8-byte blocks, so 32
     * characters pass and 30 do not. No table is passed on, so the external controller receives
     * only the bytes.
     */
    protected void sendEncryptedData(final String data) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        if (data.length() % 16 != 0) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
            return;
        }

        if (!Validator.isHex(data)) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid HEX string");
            return;
        }

        pendingData = ByteUtils.hexToBytes(data);
        packetIndex = 0;
        sendDataPacket(null);
    }

    /**
     * Splits pendingData into 240-byte slices exactly as sendCapkPacket does, with the same
     * framing but as command 66. With the external controller nothing is sliced: the whole request
     * goes through device.encryptData in one call.
     */
    protected void sendDataPacket(final Hashtable<String, Object> data) {
        int length = 240;
        if (packetIndex * 240 + length > pendingData.length) {
            length = pendingData.length - (packetIndex * 240);
        }
        if (length <= 0) {
            return;
        }
        final byte[] bytes = new byte[length];
        System.arraycopy(pendingData, packetIndex * 240, bytes, 0, length);

        new Thread(new Runnable() {
            public void run() {
                if(!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    if (data != null) {
                        try {
                            // Enum values in the caller's table are replaced in place with
                            // Validator's values, so the table given to sendData comes back
                            // changed. A wrong type in any of these entries fails the cast and is
                            // reported as INPUT_INVALID.
                            if (data.containsKey("encryptionMethod")) {
                                data.put("encryptionMethod", Validator.encryptionMethodValue((ListenerTypes.EncryptionMethod)data.get("encryptionMethod")));
                            }
                            if (data.containsKey("encryptionKeySource")) {
                                data.put("encryptionKeySource", Validator.keySourceValue((ListenerTypes.EncryptionKeySource)data.get("encryptionKeySource")));
                            }
                            if (data.containsKey("encryptionPaddingMethod")) {
                                data.put("encryptionPaddingMethod", Validator.paddingValue((ListenerTypes.PaddingMethod)data.get("encryptionPaddingMethod")));
                            }
                            if (data.containsKey("keyUsage")) {
                                data.put("keyUsage", Validator.keyUsageValue((ListenerTypes.KeyUsage)data.get("keyUsage")));
                            }
                            device.encryptData(data);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                        }
                    }
                    else {
                        Hashtable<String, Object> temp = new Hashtable<String, Object>();
                        temp.put("data", pendingData);
                        device.encryptData(temp);
                    }
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(Config.commandHeader);
                byte totalNum = (byte) (Math.ceil(pendingData.length / 240.0));
                baos.write(totalNum);
                byte currentNum = (byte) (++packetIndex);
                baos.write(currentNum);
                baos.write(bytes, 0, bytes.length);
                commandQueue.clear();
                if (!sendPacket(new Command((byte) 66, baos.toByteArray()))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    /**
     * Records the reply that waitForDevice tests, re-applies settings, then wakes one thread
     * waiting on lock. responseData must be set before the notify because the woken thread reads
     * it to decide success.
     */
    protected void onDataReceived(byte[] data) {
        responseData = data;
        applyAudioSettings(false);
        synchronized (lock) {
            lock.notify();
        }
    }

    protected void resetState() {
        state = ListenerTypes.Mode.NONE;
    }

    protected void onUsbConnected() {
        Logger.log("[EmvSwipe] [onUsbConnected]");
        handler.post(new Runnable() {
            public void run() {
                listener.onUsbConnected();
            }
        });
    }

    /**
     * Builds the amount payload. Amount and cashback each become 12 decimal digits packed two per
     * byte, 6 bytes each, followed by the currency bytes and one type byte. The number of fraction
     * digits comes from Validator.currencyDecimals for the currency, and is 2 when the currency is
     * not listed.
     */
    protected byte[] buildTransactionData() {
        String amt = transactionAmount;
        String cashbackAmt = cashbackAmount;
        String currency = currencyCode;
        ListenerTypes.TransactionType transactionT = transactionType;

        int currencyCodeLen = 2;
        if (Validator.currencyDecimals.containsKey(currency)) {
            currencyCodeLen = Validator.currencyDecimals.get(currency);
        }
        String amountDecimal = amt;
        String amountFraction = "";
        int index = amt.indexOf(".");
        if (index != -1) {
            amountDecimal = amt.substring(0, index);
            amountFraction = amt.substring(index + 1);
        }
        // With 2 decimals, "12.5" splits into "12" and "5". The whole part is padded to 10 digits
        // and the fraction to 2, giving "000000001250", bytes 00 00 00 00 12 50. The fraction is
        // never cut, so it must not have more digits than the currency allows.
        while (amountDecimal.length() < 12 - currencyCodeLen) {
            amountDecimal = "0" + amountDecimal;
        }
        while (amountFraction.length() < currencyCodeLen) {
            amountFraction = amountFraction + "0";
        }
        amt = amountDecimal + amountFraction;
        String cashbackDecimal = cashbackAmt;
        String cashbackFraction = "";
        index = cashbackAmt.indexOf(".");
        if (index != -1) {
            cashbackDecimal = cashbackAmt.substring(0, index);
            cashbackFraction = cashbackAmt.substring(index + 1);
        }
        while (cashbackDecimal.length() < 12 - currencyCodeLen) {
            cashbackDecimal = "0" + cashbackDecimal;
        }
        while (cashbackFraction.length() < currencyCodeLen) {
            cashbackFraction = cashbackFraction + "0";
        }
        cashbackAmt = cashbackDecimal + cashbackFraction;
        // For INQUIRY both amounts go out as six zero bytes each. For a type not matched below,
        // including null, nothing is written and the result is empty.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] amountBytes = ByteUtils.hexToBytes(amt);
        byte[] cashbackBytes = ByteUtils.hexToBytes(cashbackAmt);
        byte[] currencyBytes = ByteUtils.hexToBytes(currency);
        if (transactionT == ListenerTypes.TransactionType.GOODS) {
            baos.write(amountBytes, 0, amountBytes.length);
            baos.write(cashbackBytes, 0, cashbackBytes.length);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(4);
        }
        else if (transactionT == ListenerTypes.TransactionType.SERVICES) {
            baos.write(amountBytes, 0, amountBytes.length);
            baos.write(cashbackBytes, 0, cashbackBytes.length);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(8);
        }
        else if (transactionT == ListenerTypes.TransactionType.CASHBACK) {
            baos.write(amountBytes, 0, amountBytes.length);
            baos.write(cashbackBytes, 0, cashbackBytes.length);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(2);
        }
        else if (transactionT == ListenerTypes.TransactionType.INQUIRY) {
            baos.write(new byte[]{0, 0, 0, 0, 0, 0}, 0, 6);
            baos.write(new byte[]{0, 0, 0, 0, 0, 0}, 0, 6);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(6);
        }
        else if (transactionT == ListenerTypes.TransactionType.TRANSFER) {
            baos.write(amountBytes, 0, amountBytes.length);
            baos.write(cashbackBytes, 0, cashbackBytes.length);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(16);
        }
        else if (transactionT == ListenerTypes.TransactionType.PAYMENT) {
            baos.write(amountBytes, 0, amountBytes.length);
            baos.write(cashbackBytes, 0, cashbackBytes.length);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(18);
        }
        else if (transactionT == ListenerTypes.TransactionType.REFUND) {
            baos.write(amountBytes, 0, amountBytes.length);
            baos.write(cashbackBytes, 0, cashbackBytes.length);
            baos.write(currencyBytes, 0, currencyBytes.length);
            baos.write(20);
        }
        return baos.toByteArray();
    }

    protected void onReturnReadAIDResult(final Hashtable<String, Object> data) {
        Logger.log("[EmvSwipe] [onReturnReadAIDResult] data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnReadAIDResult(data);
            }
        });
    }

    protected void onReturnReadTerminalSettingResult(final Hashtable<String, Object> data) {
        Logger.log("[EmvSwipe] [onReturnReadTerminalSettingResult] data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnReadTerminalSettingResult(data);
            }
        });
    }

    protected void onReturnUpdateAIDResult(final Hashtable<String, ListenerTypes.TerminalSettingStatus> data) {
        Logger.log("[EmvSwipe] [onReturnUpdateAIDResult] data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnUpdateAIDResult(data);
            }
        });
    }

    /**
     * Starts the audio path like startAudio but has no external-controller branch. It then passes
     * data to onDataReceived as if the reader had answered, so responseData is set and the next
     * waitForDevice skips its probe.
     */
    protected void startAudioAndSend(byte[] data) {
        if (getState() == ListenerTypes.Mode.NONE) {
            setState(ListenerTypes.Mode.AUDIO);

            checkNotDeleted();

            commandSender.start();
            try {
                audioHelper.start();
            } catch (Exception e) {
                commandSender.release();
                resetState();
                onError(ListenerTypes.ErrorState.FAIL_TO_START_AUDIO, "");
                return;
            }

            onDataReceived(data);
        }
        else {
            onError(ListenerTypes.ErrorState.INVALID_FUNCTION_IN_CURRENT_MODE, "");
        }
    }

    protected void onReturnKsn(final Hashtable<String, String> ksnTable) {
        Logger.log("[EmvSwipe] [onReturnKsn] ksnTable : " + ksnTable);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnKsn(ksnTable);
            }
        });
    }

    protected void onReturnStartEmvResult(final ListenerTypes.StartEmvResult result) {
        Logger.log("[EmvSwipe] [onReturnStartEmvResult] result : " + result);
        onReturnStartEmvResultWithKsn(result, "");
    }

    protected void onReturnApduResult(final boolean isSuccess, final String apdu, final int apduLength) {
        Logger.log("[EmvSwipe] [onReturnApduResult] isSuccess : " + isSuccess + ", apdu : " + apdu + ", apduLength : " + apduLength);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnApduResult(isSuccess, apdu, apduLength);
            }
        });
    }

    protected void onReturnApduResultWithPkcs7Padding(final boolean isSuccess, final String apdu) {
        Logger.log("[EmvSwipe] [onReturnApduResultWithPkcs7Padding] isSuccess : " + isSuccess + ", apdu : " + apdu);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnApduResultWithPkcs7Padding(isSuccess, apdu);
            }
        });
    }

    /**
     * Works only with the external controller. On the audio path it still waits for the reader,
     * then reports CMD_NOT_AVAILABLE; sendCardCommand below follows the same pattern for an APDU
     * string.
     */
    protected void sendDeviceCommand() {
        if (!deviceActive) {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }

                if (deviceActive) {
                    device.sendDeviceCommand();
                }
                else {
                    onError(ListenerTypes.ErrorState.CMD_NOT_AVAILABLE, "");
                }
            }
        }).start();
    }

    protected void sendCardCommand(final String commandAPDU) {
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }

                if (deviceActive) {
                    device.sendCardCommand(commandAPDU);
                }
                else {
                    onError(ListenerTypes.ErrorState.CMD_NOT_AVAILABLE, "");
                }
            }
        }).start();
    }

    /**
     * Sends a Response2 with status -14 for the given command id through the sender.
     * sendCommandCode sends status 0 instead.
     */
    protected void sendCancel(byte commandId) {
        commandSender.send(new Response2(commandId, (byte) -14));
    }

    /**
     * APPROVED sends 0 and DECLINED sends 1, as command 28. Any other value, including null, also
     * sends 0. With the external controller it reports CMD_NOT_AVAILABLE after the wait.
     */
    @Deprecated
    protected void sendDecision(final ListenerTypes.TransactionDecision decision) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    onError(ListenerTypes.ErrorState.CMD_NOT_AVAILABLE, "");
                    return;
                }
                int value = 0;
                if (decision == ListenerTypes.TransactionDecision.APPROVED) {
                    value = 0;
                }
                else if (decision == ListenerTypes.TransactionDecision.DECLINED) {
                    value = 1;
                }
                if (!sendPacket(new Command((byte) 28, new byte[]{(byte)value}))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void onReturnStartEmvResultWithKsn(final ListenerTypes.StartEmvResult result, final String ksn) {
        Logger.log("[EmvSwipe] [onReturnStartEmvResult] result : " + result + ", ksn : " + ksn);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnStartEmvResult(result, ksn);
            }
        });
    }

    protected void onReturnKeyExchangeResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnKeyExchangeResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                if (listener instanceof ListenerAdapters.ExtendedListener) {
                    ((ListenerAdapters.ExtendedListener)listener).onReturnKeyExchangeResult(isSuccess, data);
                }
            }
        });
    }

    protected void onReturnNfcDetectCardResult(final ListenerTypes.NfcDetectCardResult nfcDetectCardResult, final Hashtable<String, Object> data) {
        Logger.log("[EmvSwipe] [onReturnNfcDetectCardResult] nfcDetectCardResult : " + nfcDetectCardResult + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnNfcDetectCardResult(nfcDetectCardResult, data);
            }
        });
    }

    protected void onReturnNfcDataExchangeResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.log("[EmvSwipe] [onReturnNfcDataExchangeResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnNfcDataExchangeResult(isSuccess, data);
            }
        });
    }

    protected void onReturnEmvLoadLog(final String[] loadLogs) {
        Logger.log("[EmvSwipe] [onReturnEmvLoadLog] loadLogs : " + loadLogs);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEmvLoadLog(loadLogs);
            }
        });
    }

    protected void onReturnEmvTransactionLog(final String[] transactionLogs) {
        Logger.log("[EmvSwipe] [onReturnEmvTransactionLog] transactionLogs : " + transactionLogs);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEmvTransactionLog(transactionLogs);
            }
        });
    }

    protected void onDeviceHere(final boolean isDeviceHere) {
        Logger.log("[EmvSwipe] [onDeviceHere] isHere : " + isDeviceHere);
        handler.post(new Runnable() {
            public void run() {
                listener.onDeviceHere(isDeviceHere);
            }
        });
    }

    /**
     * Unlike waitForDevice, this always sends probe command 80, even after an earlier reply. The
     * send and beginReceive happen while holding lock, and the notifiers must take lock too, so a
     * wake cannot fire before this thread waits. The answer is whether responseData is non-null
     * after waking, which also counts a reply recorded earlier.
     */
    protected void checkDeviceHere() {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }

        if (deviceActive) {
            device.isDeviceHere();
            return;
        }

        checkNotDeleted();
        if (!headsetReceiver.isConnected()) {
            onNoDeviceDetected();
            return;
        }
        if (Config.busy) {
            onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
            return;
        }

        new Thread(new Runnable() {
            public void run() {
                commandQueue.clear();
                synchronized (lock) {
                    if (!sendPacket(new Command((byte) 80, new byte[]{Config.commandHeader, 0, -6}))) {
                        onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                        return;
                    }

                    commandSender.beginReceive();

                    try {
                        lock.wait();
                    } catch (InterruptedException e) { }
                }

                if (responseData == null) {
                    onDeviceHere(false);
                }
                else {
                    onDeviceHere(true);
                }
            }
        }).start();
    }

    /**
     * The mode comes from "checkCardMode" either as an enum converted by Validator, where null is
     * rejected, or as one of nine fixed strings. Without the key it defaults to SWIPE_OR_INSERT.
     * The optional entries are read before the thread starts, so type errors are reported at once.
     */
    protected void checkCard(final Hashtable<String, Object> data) {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }

        final com.bbpos.bbdevice001.DeviceController.CheckCardMode mode;
        if (data.containsKey("checkCardMode")) {
            Object object = data.get("checkCardMode");
            if (object instanceof ListenerTypes.CheckCardMode) {
                mode = Validator.checkCardModeValue((ListenerTypes.CheckCardMode)object);
                if (mode == null) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                    return;
                }
            }
            else if (object instanceof String) {
                String checkCardMode = (String)object;
                if (checkCardMode.equals("SWIPE")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.SWIPE;
                }
                else if (checkCardMode.equals("INSERT")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.INSERT;
                }
                else if (checkCardMode.equals("TAP")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.TAP;
                }
                else if (checkCardMode.equals("SWIPE_INSERT")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.SWIPE_OR_INSERT;
                }
                else if (checkCardMode.equals("SWIPE_TAP")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.SWIPE_OR_TAP;
                }
                else if (checkCardMode.equals("INSERT_TAP")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.INSERT_OR_TAP;
                }
                else if (checkCardMode.equals("SWIPE_INSERT_TAP")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.SWIPE_OR_INSERT_OR_TAP;
                }
                else if (checkCardMode.equals("MANUAL_PAN_ENTRY")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.MANUAL_PAN_ENTRY;
                }
                else if (checkCardMode.equals("QR_CODE")) {
                    mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.QR_CODE;
                }
                else {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                    return;
                }
            }
            else {
                onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
                return;
            }
        }
        else {
            mode = com.bbpos.bbdevice001.DeviceController.CheckCardMode.SWIPE_OR_INSERT;
        }

        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        final String timeout;
        final String orderID;
        final String randomNumber;
        final String encPinKey;
        final String encDataKey;
        final String encMacKey;
        final String amount;

        try {
            timeout = Validator.toOptionalString(data.get("checkCardTimeout"));
            orderID = Validator.toOptionalString(data.get("orderID"));
            randomNumber = Validator.toOptionalString(data.get("randomNumber"));
            encPinKey = (String)data.get("encPinKey");
            encDataKey = (String)data.get("encDataKey");
            encMacKey = (String)data.get("encMacKey");
            amount = Validator.toAmountString(data.get("amount"));
        }
        catch (Exception e) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
            return;
        }
        // A random number is accepted only together with a timeout.
        if (randomNumber != null && timeout == null) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "");
            return;
        }

        int value = 0;
        try {
            if (timeout != null) {
                value = Integer.parseInt(timeout);
            }
        }
        catch (Exception e) {
            onError(ListenerTypes.ErrorState.INPUT_INVALID, "\"checkCardTimeout\" invalid");
            return;
        }
        // The timeout must fit in two bytes, 0 to 65535; a missing timeout counts as 0.
        if (value < 0 || value > 65535) {
            onError(ListenerTypes.ErrorState.INPUT_OUT_OF_RANGE, "\"checkCardTimeout\" out of range");
            return;
        }

        final int checkCardTimeout = value;
        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }

                if (deviceActive) {
                    Hashtable<String, Object> checkCardParams = new Hashtable<String, Object>();
                    if (mode != null) {
                        checkCardParams.put("checkCardMode", mode);
                    }
                    if (timeout != null) {
                        checkCardParams.put("checkCardTimeout", timeout);
                    }
                    if (orderID != null) {
                    	checkCardParams.put("orderID", orderID);
                    }
                    if (randomNumber != null) {
                        checkCardParams.put("randomNumber", randomNumber);
                    }
                    if (encPinKey != null) {
                    	checkCardParams.put("encPinKey", encPinKey);
                    }
                    if (encDataKey != null) {
                    	checkCardParams.put("encDataKey", encDataKey);
                    }
                    if (encMacKey != null) {
                    	checkCardParams.put("encMacKey", encMacKey);
                    }
                    if (amount != null) {
                        checkCardParams.put("amount", amount);
                    }
                    if (data.containsKey("qrCodeData")) {
                        checkCardParams.put("qrCodeData", data.get("qrCodeData"));
                    }
                    device.checkCard(checkCardParams);
                    return;
                }

                // The audio payload is: header, then the timeout as two big-endian bytes (300
                // gives 01 2C). Then the order ID as a length byte plus bytes, or a single 0, and
                // the random number the same way. It is sent as command 122, without mode or keys.
                // A successful reply to 122 makes handleResponse call
                // onWaitingForCard(SWIPE_OR_INSERT).
                commandQueue.clear();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(Config.commandHeader);
                baos.write((byte)(checkCardTimeout >> 8));
                baos.write((byte)(checkCardTimeout));
                if (orderID != null) {
                    if (!Validator.isHex(orderID)) {
                        onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid HEX string");
                        return;
                    }
                	byte[] temp = ByteUtils.hexToBytes(orderID);
                	baos.write(temp.length);
                	baos.write(temp, 0, temp.length);
                }
                else {
                	baos.write(0);
                }
                if (randomNumber != null) {
                    byte[] temp = ByteUtils.hexToBytes(randomNumber);
                    baos.write(temp.length);
                    baos.write(temp, 0, temp.length);
                }
                else {
                    baos.write(0);
                }
                if (!sendPacket(new Command((byte) 122, baos.toByteArray()))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void onReturnCheckCardResult(ListenerTypes.CardStatus cardStatus) {
        Logger.log("[EmvSwipe] [onReturnCheckCardResult] cardStatus : " + cardStatus);
        onReturnCheckCardResult(cardStatus, null);
    }

    protected void onReturnCheckCardResult(final ListenerTypes.CardStatus cardStatus, final Hashtable<String, String> decodeData) {
        Logger.log("[EmvSwipe] [onReturnCheckCardResult] cardStatus : " + cardStatus);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnCheckCardResult(cardStatus, decodeData);
            }
        });
    }

    /**
     * The number of offered applications is recorded before the listener is asked to choose.
     */
    protected void onRequestSelectApplication(final ArrayList<String> appList) {
        Logger.log("[EmvSwipe] [onRequestSelectApplication] appList : " + appList);
        selectedAppCount = appList.size();
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestSelectApplication(appList);
            }
        });
    }

    protected void onRequestTerminalTime() {
        Logger.log("[EmvSwipe] [onRequestTerminalTime]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestTerminalTime();
            }
        });
    }

    protected void onReturnVasResult(final ListenerTypes.VasResult result, final Hashtable<String, Object> data) {
        Logger.log("[EmvSwipe] [onReturnVasResult] result : " + result + ", data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnVasResult(result, data);
            }
        });
    }

    protected void onRequestFinalConfirm() {
        Logger.log("[EmvSwipe] [onRequestFinalConfirm]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestFinalConfirm();
            }
        });
    }

    protected void onRequestPinEntry() {
        Logger.log("[EmvSwipe] [onRequestPinEntry]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestPinEntry();
            }
        });
    }

    protected void onReturnReadTerminalSettingResultWithValue(final ListenerTypes.TerminalSettingStatus terminalSettingStatus, final String value) {
        Logger.log("[EmvSwipe] [onReturnReadTerminalSettingResult] terminalSettingStatus : " + terminalSettingStatus + ", value : " + value);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnReadTerminalSettingResult(terminalSettingStatus, value);
            }
        });
    }

    protected void onRequestClearDisplay() {
        Logger.log("[EmvSwipe] [onRequestClearDisplay]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestClearDisplay();
            }
        });
    }

    protected void onReversalDataDetected() {
        Logger.log("[EmvSwipe] [onReversalDataDetected]");
        handler.post(new Runnable() {
            public void run() {
                listener.onReversalDataDetected();
            }
        });
    }

    protected void onRequestStartEmv() {
        Logger.log("[EmvSwipe] [onRequestStartEmv]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestStartEmv();
            }
        });
    }

    /**
     * While Config.busy, a reset turns sleep mode off and is not passed on. The same holds for
     * standby, power button and power down below.
     */
    protected void onDeviceReset() {
        Logger.log("[EmvSwipe] [onDeviceReset]");
        if (Config.busy) {
            Config.setSleepMode(false);
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                listener.onDeviceReset();
            }
        });
    }

    protected void onEnterStandbyMode() {
        Logger.log("[EmvSwipe] [onEnterStandbyMode]");
        if (Config.busy) {
            Config.setSleepMode(false);
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                listener.onEnterStandbyMode();
            }
        });
    }

    protected void onPowerButtonPressed() {
        Logger.log("[EmvSwipe] [onPowerButtonPressed]");
        if (Config.busy) {
            Config.setSleepMode(false);
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                listener.onPowerButtonPressed();
            }
        });
    }

    protected void onPowerDown() {
        Logger.log("[EmvSwipe] [onPowerDown]");
        if (Config.busy) {
            Config.setSleepMode(false);
            return;
        }
        handler.post(new Runnable() {
            public void run() {
                listener.onPowerDown();
            }
        });
    }

    protected void onSessionError(final ListenerTypes.SessionError sessionError, final String errorMessage) {
        Logger.log("[EmvSwipe] [onSessionError] sessionError : " + sessionError + ", errorMessage : " + errorMessage);
        handler.post(new Runnable() {
            public void run() {
                listener.onSessionError(sessionError, errorMessage);
            }
        });
    }

    /**
     * The config goes to the external controller when it is active. It is also applied to Config
     * on a new thread unless busy. When busy, the external controller still received it, but
     * DEVICE_BUSY is reported.
     */
    protected void setConfig(final String config) {
        if (deviceActive) {
            device.setConfig(config);
        }
        else {
            checkNotDeleted();
        }
        if (!Config.busy) {
            new Thread(new Runnable() {
                public void run() {
                    Config.applyConfig(config);
                }
            }).start();
        }
        else {
            onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
        }
    }

    protected void onRequestCheckServerConnectivity() {
        Logger.log("[EmvSwipe] [onRequestCheckServerConnectivity]");
        handler.post(new Runnable() {
            public void run() {
                listener.onRequestCheckServerConnectivity();
            }
        });
    }

    /**
     * Sends command 42 on the audio path. cancelCheckCard below sends 126, whose successful reply
     * becomes onReturnCancelCheckCardResult(true), and getCardStatus sends 8.
     */
    protected void cancelWait() {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    device.cancelWait();
                    return;
                }
                commandQueue.clear();
                if (!sendPacket(new Command((byte) 42, new byte[]{Config.commandHeader}))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void onBatchDataDetected() {
        Logger.log("[EmvSwipe] [onBatchDataDetected]");
        handler.post(new Runnable() {
            public void run() {
                listener.onBatchDataDetected();
            }
        });
    }

    protected void sendCommandCode(byte commandId) {
        commandSender.send(new Response2(commandId, (byte) 0));
    }

    protected void onReturnTransactionLog(final String tlv) {
        Logger.log("[EmvSwipe] [onReturnTransactionLog]");
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnTransactionLog(tlv);
            }
        });
    }

    protected void cancelCheckCard() {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    device.cancelCheckCard();
                    return;
                }
                commandQueue.clear();
                if (!sendPacket(new Command((byte) 126, new byte[]{Config.commandHeader}))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void onRequestOnlineProcess(final String tlv) {
        Logger.log("[EmvSwipe] [onRequestOnlineProcess]");
        handler.post(new Runnable() {
            public void run() {
                Logger.info("onRequestOnlineProcess");
                listener.onRequestOnlineProcess(tlv);
            }
        });
    }

    protected void getCardStatus() {
        if (getState() == ListenerTypes.Mode.NONE) {
            onError(ListenerTypes.ErrorState.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (deviceActive) {
        }
        else {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    device.getCardStatus();
                    return;
                }
                commandQueue.clear();
                if (!sendPacket(new Command((byte) 8, new byte[]{Config.commandHeader}))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    /**
     * When a transaction type is already staged, the amount is sent at once without asking the
     * listener. Otherwise the audio path records that the reader is waiting, and the listener is
     * asked.
     */
    protected void onRequestSetAmount() {
        Logger.log("[EmvSwipe] [onRequestSetAmount]");
        if (transactionType != null) {
            sendAmount();
        }
        else {
            if (!deviceActive) {
                amountRequested = true;
            }
            handler.post(new Runnable() {
                public void run() {
                    listener.onRequestSetAmount();
                }
            });
        }
    }

    protected void onReturnEmvCardBalance(final boolean isSuccess, final String tlv) {
        Logger.log("[EmvSwipe] [onReturnEmvCardBalance] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnEmvCardBalance(isSuccess, tlv);
            }
        });
    }

    protected void onReturnBatchData(final String tlv) {
        Logger.log("[EmvSwipe] [onReturnBatchData]");
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnBatchData(tlv);
            }
        });
    }

    protected void onReturnReversalData(final String tlv) {
        Logger.log("[EmvSwipe] [onReturnReversalData]");
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnReversalData(tlv);
            }
        });
    }

    protected void onReturnCAPKList(final List<CapkTypes.CapkData> capkList) {
        Logger.log("[EmvSwipe] [onReturnCAPKList] capkList : " + capkList);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnCAPKList(capkList);
            }
        });
    }

    /**
     * COMM_ERROR stops the sender and wakes a waiting thread, whose waitForDevice returns false
     * unless a reply was recorded. With OTA enabled, an update is aborted without a reason for
     * COMM, CRC, busy, invalid-input and unknown errors, and with a reason for CMD_NOT_AVAILABLE
     * and TIMEOUT. The listener gets every error.
     */
    protected void onError(final ListenerTypes.ErrorState errorState, final String errorMessage) {
        Logger.log("[EmvSwipe] [onError] errorState : " + errorState + ", errorMessage : " + errorMessage);

        if (errorState == ListenerTypes.ErrorState.COMM_ERROR) {
            commandSender.stop();
            synchronized (lock) {
                lock.notify();
            }
        }

        if (ListenerTypes.otaEnabled &&
                (errorState == ListenerTypes.ErrorState.COMM_ERROR ||
                        errorState == ListenerTypes.ErrorState.CRC_ERROR ||
                        errorState == ListenerTypes.ErrorState.DEVICE_BUSY ||
                        errorState == ListenerTypes.ErrorState.INPUT_INVALID ||
                        errorState == ListenerTypes.ErrorState.UNKNOWN)) {
            try {
                BBDeviceOTAController.getInstance(null, null).abortUpdate(true, "");
            }
            catch (Throwable e) { }
        }

        if (errorState == ListenerTypes.ErrorState.CMD_NOT_AVAILABLE) {
            if (ListenerTypes.otaEnabled) {
                try {
                    BBDeviceOTAController.getInstance(null, null).abortUpdate(true, "Device cannot support OTA");
                }
                catch (Throwable e) { }
            }
        }

        if (errorState == ListenerTypes.ErrorState.TIMEOUT) {
            if (ListenerTypes.otaEnabled) {
                try {
                    BBDeviceOTAController.getInstance(null, null).abortUpdate(true, "Device timeout");
                }
                catch (Throwable e) { }
            }
        }

        handler.post(new Runnable() {
            public void run() {
                listener.onError(errorState, errorMessage);
            }
        });
    }

    protected void onOnlineProcessDataDetected() {
        Logger.log("[EmvSwipe] [onOnlineProcessDataDetected]");
        handler.post(new Runnable() {
            public void run() {
                listener.onOnlineProcessDataDetected();
            }
        });
    }

    /**
     * Dispatches a reply by its status byte. Nothing is handled after stopCommands. Replies that
     * end a command call commandSender.complete. Successful replies to commands 122, 126 and 104
     * trigger a follow-up callback or the next CAPK slice.
     */
    protected void handleResponse(Response2 response) {
        statusFlag = false;
        if (stopped) {
            return;
        }
        // While a busy setup runs, only -12 matters, and it resets the sender's timeout. Every
        // other reply is dropped without completing a command.
        if (Config.busy) {
            if (response.getStatus() == -12) {
                commandSender.resetTimeout();
            }
            return;
        }

        if (response.getStatus() == -16) { // status flag
            statusFlag = true;
            return;
        }
        else if (response.getStatus() == -14) {
            commandSender.resetTimeout();
            return;
        }

        // The first -15 reply on a connection answers waitForDevice's probe. It completes the
        // probe, sets responseData to three zero bytes and wakes the waiter, which then returns
        // true.
        if (response.getStatus() == -15) {
            if (responseData == null) {
                commandSender.complete(response);
                responseData = ByteUtils.hexToBytes("000000");
                synchronized (lock) {
                    lock.notify();
                }
                return;
            }

            // A later -15 for a command other than the current one is ignored. For the current
            // command it reports CMD_NOT_AVAILABLE, then completes the command at the end.
            if (commandSender.currentCommand() != response.getCommandId()) { // pending command
                return;
            }

            onError(ListenerTypes.ErrorState.CMD_NOT_AVAILABLE, "");
        }
        else if (response.getStatus() == -13) {
            onError(ListenerTypes.ErrorState.TIMEOUT, "");
        }
        else if (response.getStatus() == -12) {
            return;
        }
        else if (response.getStatus() == -11) {
            // -11 reports low battery but otherwise counts as success, with the same follow-ups as
            // the default branch. -10 reports critically low battery and completes the command
            // without follow-ups.
            onBatteryLow(ListenerTypes.BatteryStatus.LOW);
            commandSender.complete(response);
            if (response.getCommandId() == 122) {
                onWaitingForCard(ListenerTypes.CheckCardMode.SWIPE_OR_INSERT);
            }
            else if (response.getCommandId() == 126) {
                onReturnCancelCheckCardResult(true);
            }
            else if (response.getCommandId() == 104) {
                sendCapkPacket();
            }
            return;
        }
        else if (response.getStatus() == -10) {
            onBatteryLow(ListenerTypes.BatteryStatus.CRITICALLY_LOW);
        }
        else {
            // Any other status is success: the command completes, then 122 tells the listener the
            // reader waits for a card, 126 reports the cancel succeeded, and 104 sends the next
            // CAPK slice.
            commandSender.complete(response);
            if (response.getCommandId() == 122) {
                onWaitingForCard(ListenerTypes.CheckCardMode.SWIPE_OR_INSERT);
            }
            else if (response.getCommandId() == 126) {
                onReturnCancelCheckCardResult(true);
            }
            else if (response.getCommandId() == 104) {
                sendCapkPacket();
            }
            return;
        }

        commandSender.complete(response);
    }

    /**
     * Stores the reply under the current key, advances commandIndex and sends the next main
     * command while any remain. After the last one, the reply is stored again under the last key.
     * Only that final reply is checked: without 9000 the batch ends and all replies are reported;
     * with it the extra commands start. With keys 1 and 2, the first reply fills key 1 and sends
     * command 2.
     */
    protected void handleBatchCommandResponse(String s) {
        responses.put(commandIds[commandIndex], s);
        if (++commandIndex < commands.length) {
            sendNextCommand();
        }
        if (commandIndex >= commands.length) {
            responses.put(commandIds[commandIndex - 1], s);
            if (!s.endsWith("9000")) {
                onReturnViposBatchExchangeApduResult(responses);
                return;
            }

            sendNextExtraCommand();
        }
    }

    /**
     * Replies to extra commands overwrite the entry for the last main key, so that entry ends up
     * holding the latest extra reply. A reply not ending in 9000 ends the batch early. Without
     * extra commands, the reply goes to the listener as a single APDU result.
     */
    protected void handleBatchResponse(String s) {
        if (extraCommands != null) {
            responses.put(commandIds[commandIndex - 1], s);
            if (!s.endsWith("9000")) {
                onReturnViposBatchExchangeApduResult(responses);
                return;
            }

            sendNextExtraCommand();
        }
        else {
            onReturnViposExchangeApduResult(s);
        }
    }

    protected void onReturnViposBatchExchangeApduResult(final Hashtable<Integer, String> data) {
        Logger.log("[EmvSwipe] [onReturnViposBatchExchangeApduResult] data : " + data);
        handler.post(new Runnable() {
            public void run() {
                listener.onReturnViposBatchExchangeApduResult(data);
            }
        });
    }

    /**
     * Sends commands[commandIndex] as command 118, framed as header, 33, 0xFF, 0, 0, a two-byte
     * big-endian length, then the data. A 10-byte command has length bytes 00 0A. The external
     * controller instead gets the whole requestTables in one call, with no per-command stepping.
     */
    protected void sendNextCommand() {
        if (!deviceActive) {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                if (deviceActive) {
                    device.viposBatchExchangeApdu(requestTables);
                    return;
                }
                commandQueue.clear();

                byte[] hexData;
                if (!Validator.isHex(commands[commandIndex])) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid HEX string");
                    return;
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                hexData = ByteUtils.hexToBytes(commands[commandIndex]);

                baos.write(Config.commandHeader);
                baos.write(33);
                baos.write(0xff);
                baos.write(0);
                baos.write(0);
                baos.write((hexData.length >> 8) & 0xff);
                baos.write(hexData.length & 0xff);
                baos.write(hexData, 0, hexData.length);

                if (!sendPacket(new Command((byte) 118, baos.toByteArray()))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    /**
     * Reports the collected replies once no extra command remains, which also ends every batch
     * that has no extras. Otherwise it sends the next extra command with the same framing as
     * sendNextCommand but 27 in the second byte. extraIndex advances only after the hex check
     * passes.
     */
    protected void sendNextExtraCommand() {
        if (requestTables == null || extraCommands == null || extraIndex >= extraCommands.length) {
            onReturnViposBatchExchangeApduResult(responses);
            return;
        }

        if (!deviceActive) {
            checkNotDeleted();
            if (!headsetReceiver.isConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (Config.busy) {
                onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                return;
            }
        }

        new Thread(new Runnable() {
            public void run() {
                if (!waitForDevice()) {
                    return;
                }
                commandQueue.clear();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                byte[] hexData;
                if (!Validator.isHex(extraCommands[extraIndex])) {
                    onError(ListenerTypes.ErrorState.INPUT_INVALID, "Invalid HEX string");
                    return;
                }

                hexData = ByteUtils.hexToBytes(extraCommands[extraIndex++]);

                baos.write(Config.commandHeader);
                baos.write(27);
                baos.write(0xff);
                baos.write(0);
                baos.write(0);
                baos.write((hexData.length >> 8) & 0xff);
                baos.write(hexData.length & 0xff);
                baos.write(hexData, 0, hexData.length);
                if (!sendPacket(new Command((byte) 118, baos.toByteArray()))) {
                    onError(ListenerTypes.ErrorState.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    /**
     * connected is true only when the broadcast's state and microphone extras are both non-zero; a
     * missing extra reads as 0, so a headset without a microphone counts as unplugged. received
     * shows that at least one plug broadcast arrived. Broadcasts are ignored in modes other than
     * AUDIO and NONE.
     */
    private class HeadsetPlugReceiver extends BroadcastReceiver {
        private boolean connected = false;
        private boolean received = false;
        private BBDeviceController controller;

        private HeadsetPlugReceiver(BBDeviceController controller) {
            this.controller = controller;
        }

        private boolean isConnected() {
            return connected;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (controller.getState() != ListenerTypes.Mode.AUDIO && controller.getState() != ListenerTypes.Mode.NONE) {
                return;
            }
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                received = true;
                int plugState = intent.getExtras().getInt("state");
                int microphone = intent.getExtras().getInt("microphone");
                connected = plugState != 0 && microphone != 0;
                final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                // On plug-in it re-applies settings and tells the listener only if
                // updateHeadsetState already marked the headset plugged. For a fixed list of
                // models, a running audio helper is restarted with 200 ms between stop and start.
                // The volume is then raised.
                if (connected) {
                    applyAudioSettings(false);
                    if (headsetPlugged) {
                        controller.onDevicePlugged();
                    }
                    String model = Build.MODEL;
                    // these models need the audio restarted after plug-in
                    if ((model.equalsIgnoreCase("DROID Pro") || model.equalsIgnoreCase("DROID2")
                            || model.equalsIgnoreCase("DROIDX") || model.equalsIgnoreCase("MB612")
                            || model.equalsIgnoreCase("ME525+")) && audioHelper.isRunning()) {
                        audioHelper.stop();
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {
                            audioHelper.start();
                        } catch (Exception e) { }
                    }
                    adjustVolume();
                }
                else {
                    if (headsetPlugged) {
                        controller.onDeviceUnplugged();
                    }
                    // If the external controller was active, it is stopped and released. If it
                    // used the audio jack, state returns to NONE and startAudio restarts this
                    // class's own audio path, since deviceActive is now false.
                    if (deviceActive) {
                        com.bbpos.bbdevice001.DeviceController.ConnectionMode connectionMode = device.getConnectionMode();
                        deviceActive = false;
                        device.stopAudio();
                        device.release();
                        device = null;
                        if (connectionMode == com.bbpos.bbdevice001.DeviceController.ConnectionMode.AUDIO) {
                            resetState();
                            startAudio();
                        }
                    }
                    // Clearing responseData makes the next waitForDevice probe the reader again,
                    // and stopCommands drops replies still in flight. The volume then goes to
                    // zero, after 300 ms when volumeFix is set, except for one model, which is set
                    // to its maximum.
                    responseData = null;
                    stopCommands();
                    if (Config.volumeFix) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    Thread.sleep(300);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                                trace("[onReceive] setStreamVolume : 0 (1)");
                                Logger.debug("[BBDeviceController] [Audio] setStreamVolume: 0 (1)");
                            }
                        }).start();
                    }
                    else if (Build.MODEL.equalsIgnoreCase("vivo S11t")) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                        trace("[onReceive] setStreamVolume (Max vol) : " + audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + " (2)");
                    }
                    else {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        trace("[onReceive] setStreamVolume : 0 (3)");
                        Logger.debug("[BBDeviceController] [Audio] setStreamVolume: 0 (3)");
                    }
                    // A busy setup cannot continue without the reader, so Config is reset on every
                    // unplug while busy.
                    if (Config.busy) {
                        Config.reset();
                    }
                }
            }
        }
    }

}
