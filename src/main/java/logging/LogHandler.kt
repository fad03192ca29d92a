/*
 * Forwards java.util.logging records to LogForwarder, mapping levels through LogLevelMapper; close
 * and flush do nothing.
 */
package logging

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogHandler: Handler() {
    override fun close() {}
    override fun flush() {}
    override fun publish(record: LogRecord) {
        LogForwarder.log(record.loggerName, LogLevelMapper.levelOf(record), record.message, record.thrown)
    }
}
