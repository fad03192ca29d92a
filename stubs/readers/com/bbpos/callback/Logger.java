// Stand-in for the BBPOS SDK's logger, which cannot be had here: it writes to the Android log.
package com.bbpos.callback;

import android.util.Log;

class Logger {
    private static final String TAG = "BBDevice";

    static void init() {
    }

    static void log(String message) {
        Log.d(TAG, message);
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void info(String message) {
        Log.i(TAG, message);
    }
}
