// Stand-in for the ID TECH Universal SDK's audio-jack transaction manager (minified package y8),
// which cannot be had here: there is no reader on the headset jack, so every transaction ends
// with NO_DEVICE and no data is parsed.
package y8;

import android.content.Context;

import cardreader.DataListener;
import cardreader.DeviceListener;
import com.idtechproducts.device.a_2;

public class TransactionManager {
    public static DeviceListener externalListener;

    private final Channel channel = new Channel();

    public enum Result {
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
    }

    public void setHeadsetAttached(boolean attached) {
    }

    public Channel getChannel() {
        return channel;
    }

    public void reset() {
    }

    public Result transact(byte[] data, double amount, Callback callback, Listener listener,
                           boolean query, boolean ageCheck, boolean sendCommand) {
        return Result.NO_DEVICE;
    }
}
