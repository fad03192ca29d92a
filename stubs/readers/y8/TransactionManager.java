// Stand-in for the ID TECH Universal SDK's audio-jack transaction manager (minified package y8),
// which cannot be had here. A reader is on the headset jack only where one is put (onJack, as a
// plug is pushed in); while the jack is attached and a reader is on it, a transaction connects to
// it, has it show the amount and ask for a card, and reports its swipe (as the SDK's parser, which
// is not here, leaves it: an empty ParsedResponse). Otherwise it ends with NO_DEVICE.
package y8;

import android.content.Context;

import cardreader.DataListener;
import cardreader.DeviceListener;
import com.idtechproducts.device.a_2;

public class TransactionManager {
    public static DeviceListener externalListener;

    /** A reader on the headset jack, or null: whether a card is swiped when it asks for one. */
    public static volatile JackReader onJack;

    /** A card reader on the headset jack. */
    public static class JackReader {
        public volatile boolean cardSwiped;
        /** The lines it showed on its display. */
        public final java.util.List<String> shown = new java.util.ArrayList<>();
    }

    private final DeviceListener listener;
    private volatile boolean headsetAttached;
    private boolean connected;

    private final Channel channel = new Channel();

    public enum Result {
        SUCCESS,
        NO_DEVICE
    }

    public interface Callback {}

    public interface Listener {}

    /** The audio link to the reader. */
    public static class Channel {
        public void setListener(DataListener listener) {
        }
    }

    public TransactionManager(DeviceListener listener, Context context, a_2.r_2 settings) {
        this.listener = listener;
    }

    public void setHeadsetAttached(boolean attached) {
        headsetAttached = attached;
    }

    public Channel getChannel() {
        return channel;
    }

    public void reset() {
        connected = false;
    }

    public Result transact(byte[] data, double amount, Callback callback, Listener listener,
                           boolean query, boolean ageCheck, boolean sendCommand) {
        JackReader reader = onJack;
        if (!headsetAttached || reader == null) {
            return Result.NO_DEVICE;
        }
        if (!connected) {
            connected = true;
            this.listener.deviceConnected();
        }
        String[] lines = {String.format(java.util.Locale.US, "AMOUNT %.2f", amount), "SWIPE CARD"};
        synchronized (reader.shown) {
            java.util.Collections.addAll(reader.shown, lines);
        }
        this.listener.lcdDisplay(0, lines, 0);
        if (reader.cardSwiped) {
            this.listener.swipeMSRData(new cardreader.ParsedResponse());
        } else {
            this.listener.timeout(0);
        }
        return Result.SUCCESS;
    }
}
