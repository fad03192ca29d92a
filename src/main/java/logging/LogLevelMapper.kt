package logging

import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * Android log level of a java.util.logging record: WARN above INFO, INFO at INFO, DEBUG below.
 */
object LogLevelMapper {

    fun levelOf(record: LogRecord): Int = when {
        record.level.intValue() > Level.INFO.intValue() -> Log.WARN
        record.level.intValue() == Level.INFO.intValue() -> Log.INFO
        else -> Log.DEBUG
    }
}
