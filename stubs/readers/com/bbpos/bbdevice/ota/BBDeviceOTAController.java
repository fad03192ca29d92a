// Stand-in for the BBPOS SDK's firmware-update controller, which cannot be had here: no update
// ever runs, so there is nothing to abort.
package com.bbpos.bbdevice.ota;

import android.content.Context;

public class BBDeviceOTAController {
    private static final BBDeviceOTAController INSTANCE = new BBDeviceOTAController();

    public static BBDeviceOTAController getInstance(Context context, Object listener) {
        return INSTANCE;
    }

    public void abortUpdate(boolean force, String message) {
    }
}
