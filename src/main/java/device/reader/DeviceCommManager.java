/*
 * Manages a card reader connection over the headset jack. The constructor builds a
 * TransactionManager and a device info source. HeadsetReceiver turns plug, media-button and
 * noisy-audio broadcasts into attach or detach changes, and a detach runs disconnect under the
 * shared lock. Both transaction entry points funnel through doTransaction into
 * TransactionManager.transact. registerHeadsetReceiver and unregisterHeadsetReceiver are meant to
 * be called as a pair and are guarded by a flag, so repeat calls do nothing.
 */
package device.reader;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Build;

import com.idtechproducts.device.Common;
import com.idtechproducts.device.ReaderInfo;
import com.idtechproducts.device.a_2;

import java.lang.reflect.InvocationTargetException;

import cardreader.DeviceListener;
import cardreader.SnapshotState;
import y8.TransactionManager;

public class DeviceCommManager implements DeviceComm {
    private SnapshotState session;
    /**
     * Public and static, so one value is shared by every instance of this class.
     */
    public static a_2 deviceInstance = null;
    private a_2.r_2 readerSettings;
    private Cursor cursor = null;
    private CommThread workerThread = null;
    /**
     * Volatile guard that makes repeat register or unregister calls return early;
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private volatile boolean receiverRegistered;
    private final BroadcastReceiver headsetReceiver;
    /**
     * Volatile, so isHeadsetConnected sees the value last written by the receiver callback.
     */
    private volatile boolean headsetConnected;
    private volatile boolean connected;
    private volatile ReaderInfo.DEVICE_TYPE deviceType;
    private final DeviceListener deviceListener;
    private final Context context;
    private final TransactionManager transactionManager;
    private final x8.DeviceInfo deviceInfoProvider;
    /**
     * Monitor shared by disconnect and the headset detach path, so clearing headsetConnected and
     * tearing down the connection happen as one step.
     */
    private final Object lock;
    private String cachedValue;

    private class CommThread extends Thread {
        public boolean stopRequested;
    }

    private class HeadsetReceiver extends BroadcastReceiver {
        AudioManager audioManager;

        /**
         * Reads the outer context, so the receiver can only be built after context is assigned,
         * which the constructor does.
         */
        public HeadsetReceiver() {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        private void onHeadsetState(boolean connected) {

            // Repeated events are ignored. For example, a HEADSET_PLUG with state 0 followed by
            // AUDIO_BECOMING_NOISY causes only one disconnect.
            if (headsetConnected == connected) {
                return;
            }

            DebugLog.log("SDK::CommManager", "headset "
                    + (connected ? "attached" : "detached"));
            if (connected) {
                headsetConnected = true;
                transactionManager.setHeadsetAttached(true);
                readerSettings.d();
            } else {
                transactionManager.setHeadsetAttached(false);
                // disconnect also synchronizes on lock, and Java monitors are reentrant, so this
                // nesting does not deadlock.
                synchronized (lock) {
                    headsetConnected = false;
                    disconnect();
                }
                setDeviceType(null);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            /* MediaButton */
            if (action.equals("android.intent.action.MEDIA_BUTTON")) {
                // Aborting stops an ordered media-button broadcast from reaching receivers of
                // lower priority.
                abortBroadcast();
            }

            /* Broadcast when a headset is attached or detached */
            if (action.equals("android.intent.action.HEADSET_PLUG")) {
                // -999 marks an extra that is absent from the intent.
                int state = intent.getIntExtra("state", -999);
                int falseEvent = intent.getIntExtra("false_event", -999);

                // Any intent that carries a false_event extra is ignored completely.
                if (falseEvent == -999) {
                    /* state will be -999 if the "state" extra is not found */
                    if (state == -999) {
                        // An unknown plug state is handled as a detach.
                        DebugLog.logError("SDK::CommManager",
                                "headset plug broadcast: failed to determine plug state");
                        onHeadsetState(false);
                    } else if (state == 0) {
                        onHeadsetState(false);
                    } else {
                        // Any nonzero state, for example 1, counts as attached.
                        onHeadsetState(true);
                    }
                }
            }

            /* received if the currently active audio device becomes noisy */
            if (action.equals("android.media.AUDIO_BECOMING_NOISY")) {
                onHeadsetState(false);
            }
        }
    }

    public DeviceCommManager(DeviceListener listener, Context applicationContext,
                             a_2.r_2 readerSettings) {
        if (listener == null || applicationContext == null) {
            // Throwing null raises a NullPointerException, so a missing listener or context fails
            // here.
            throw null;
        }

        this.readerSettings = readerSettings;
        this.receiverRegistered = false;
        this.headsetConnected = false;
        this.connected = false;
        this.deviceType = null;
        this.deviceListener = listener;
        this.context = applicationContext;
        // Stores the application context in a static field that other classes can reach.
        Common.o = applicationContext;
        // Only built here; broadcasts arrive after registerHeadsetReceiver is called.
        this.headsetReceiver = new HeadsetReceiver();
        this.transactionManager = new TransactionManager(this.deviceListener,
                this.context, this.readerSettings);
        this.deviceInfoProvider = new x8.DeviceInfo(listener, applicationContext, 4, 0);
        this.lock = new Object();
        this.cachedValue = null;
        DebugLog.log("SDK::CommManager", "initialized");
        // Must run after deviceInfoProvider is assigned, because the manufacturer and model come
        // from it.
        logDeviceInfo();
    }

    private void setMediaButtonReceiver(boolean enable) {
        // Below API level 8 the media-button receiver is neither registered nor unregistered.
        if (Build.VERSION.SDK_INT < 8) {
            return;
        }

        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        Exception caughtException = null;

        try {
            String methodName = enable ? "registerMediaButtonEventReceiver"
                    : "unregisterMediaButtonEventReceiver";
            // Looks up the method by name through reflection and passes a ComponentName built from
            // the receiver's class.
            AudioManager.class.getMethod(methodName, ComponentName.class)
                    .invoke(audioManager,
                            new ComponentName(context, headsetReceiver.getClass()));
        } catch (SecurityException e) {
            caughtException = e;
        } catch (NoSuchMethodException e) {
            caughtException = e;
        } catch (IllegalArgumentException e) {
            caughtException = e;
        } catch (IllegalAccessException e) {
            caughtException = e;
        } catch (InvocationTargetException e) {
            caughtException = e;
        }

        // A failure is only logged, so registration of the broadcast receiver still goes ahead.
        if (caughtException != null) {
            DebugLog.logError("SDK::CommManager",
                    (enable ? "register" : "unregister") + " media button receiver failed: "
                            + caughtException);
        }
    }

    private void logDeviceInfo() {
        DebugLog.log("SDK::CommManager", "IDTech Universal SDK Ver 1.00.140");
        DebugLog.log("SDK::CommManager", "Device Manufacturer: " + getDeviceManufacturer());
        DebugLog.log("SDK::CommManager", "Device Model: " + getDeviceModel());
        DebugLog.log("SDK::CommManager", "Android version: " + Build.VERSION.RELEASE);
    }

    @Override
    public SnapshotState getSession() {
        return session;
    }

    @Override
    public TransactionManager.Result startTransaction(double amount, TransactionManager.Callback data,
                                                      TransactionManager.Listener listener) {
        ReaderInfo.DEVICE_TYPE deviceType = readerSettings.a();
        // Passes null data and sendAcmd false, while sendTransaction passes its bytes and true.
        return doTransaction(null, amount, false, false, false, data, listener);
    }

    @Override
    public void disconnect() {
        // Under the lock: mark disconnected, detach the channel listener, reset the transaction
        // manager, then call readerSettings.e().
        synchronized (lock) {
            if (null != workerThread) {
                workerThread.stopRequested = false;
            }
            connected = false;
            this.transactionManager.getChannel().setListener(null);
            transactionManager.reset();
            readerSettings.e();
        }

        // For these two device types the own listener is not told and a_2.r0 is left unchanged.
        if ((readerSettings.a() == ReaderInfo.DEVICE_TYPE.DEVICE_UNIPAY_USB)
                || (readerSettings.a() == ReaderInfo.DEVICE_TYPE.DEVICE_MINISMART_II)) {
            // Do nothing
        } else {
            a_2.r0 = true;
            deviceListener.deviceDisconnected();
        }

        // The static external listener is notified for every device type.
        DeviceListener externalListener = TransactionManager.externalListener;
        if (null != externalListener) {
            externalListener.deviceDisconnected();
        }
        a_2.v0 = true;
    }

    @Override
    public boolean isHeadsetConnected() {
        return headsetConnected;
    }

    @Override
    public TransactionManager.Result sendTransaction(byte[] data, double amount, TransactionManager.Callback dataToSend,
                                                     TransactionManager.Listener listener) {
        ReaderInfo.DEVICE_TYPE deviceType = readerSettings.a();
        return doTransaction(data, amount, false, false, true, dataToSend, listener);
    }

    @Override
    public DeviceListener getDeviceListener() {
        return this.deviceListener;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public TransactionManager getTransactionManager() {
        return this.transactionManager;
    }

    public SnapshotState getCurrentSession() {
        return this.session;
    }

    public String getDeviceManufacturer() {
        return this.deviceInfoProvider.getManufacturer();
    }

    public String getDeviceModel() {
        return this.deviceInfoProvider.getModel();
    }

    public void registerHeadsetReceiver() {
        // Returns early if already registered, so the receiver is never registered twice.
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_MEDIA_BUTTON);
        filter.addAction("android.media.AUDIO_BECOMING_NOISY");

        // The broadcast receiver is registered before the media-button hook.
        context.registerReceiver(headsetReceiver, filter);
        setMediaButtonReceiver(true);
        receiverRegistered = true;
        DebugLog.log("SDK::CommManager", "registered broadcast listener");
    }

    public void unregisterHeadsetReceiver() {
        if (!receiverRegistered) {
            return;
        }
        context.unregisterReceiver(headsetReceiver);
        setMediaButtonReceiver(false);
        receiverRegistered = false;
        DebugLog.log("SDK::CommManager", "un-registered broadcast listener");
    }

    public void setDeviceType(ReaderInfo.DEVICE_TYPE dt) {
        deviceType = dt;
    }

    protected TransactionManager.Result doTransaction(byte[] commTimeoutMsecs, double timeoutMsecs,
                                       boolean getAlwQuery, boolean getAlwAge, boolean sendAcmd, TransactionManager.Callback sendData,
                                       TransactionManager.Listener listener) {
        // The three flags move to the end. For example, sendTransaction(data, 12.5, cb, l) becomes
        // transact(data, 12.5, cb, l, false, false, true).
        return transactionManager.transact(commTimeoutMsecs, timeoutMsecs, sendData, listener,
                getAlwQuery, getAlwAge, sendAcmd);
    }
}
