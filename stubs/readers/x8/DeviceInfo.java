// Stand-in for the ID TECH Universal SDK's phone-info helper (minified package x8), which cannot
// be had here: it reports the phone's own Build values and talks to no reader.
package x8;

import android.content.Context;
import android.os.Build;

import cardreader.DeviceListener;

public class DeviceInfo {
    public DeviceInfo(DeviceListener listener, Context context, int type, int option) {
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
