/*
 * Static wrappers over android.util.Log: log and debug write at debug level, info at info level,
 * and error and logError at error level, each under the caller's tag.
 */
package device.reader;

import android.util.Log;

/**
 * Log output of the reader controllers, by tag.
 */
public class DebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
