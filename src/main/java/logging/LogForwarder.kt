package logging

import android.util.Log

/**
 * Writes a log line to android.util.Log under the logger's name, with the stack trace of thrown
 * appended when there is one.
 */
object LogForwarder {

    fun log(loggerName: String, level: Int, message: String, thrown: Throwable?) {
        val text = if (thrown != null) message + "\n" + Log.getStackTraceString(thrown) else message
        Log.println(level, loggerName, text)
    }
}
