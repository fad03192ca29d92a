/*
 * Routes log calls to a set of planted LogTree instances. The LogDispatcher companion is itself a
 * LogTree whose four abstract methods forward each call to every planted tree, and all the
 * convenience names funnel into those four. Planting rebuilds an array snapshot under a lock,
 * while dispatch reads the volatile snapshot without locking. withTag writes a tag into each
 * planted tree's thread-local storage for the calling thread before returning the dispatcher.
 */
package logging2

class LogRouter {

    abstract class LogTree {
        /**
         * ThreadLocal gives each thread its own tag, so a tag set on one thread is not seen by log
         * calls on another.
         */
        private val tag = ThreadLocal<String>()

        fun getTagStorage(): ThreadLocal<String> {
            return tag
        }

        abstract fun logVerbose(message: String?, vararg args: Any?)
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logThrowable(t: Throwable?)
        abstract fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?)

        // The other names callers log under: messages go to logDebug, throwables to logThrowable.
        fun log(message: String?) = logDebug(message)
        fun log(t: Throwable?) = logThrowable(t)
        fun debug(message: String?) = logDebug(message)
        fun info(message: String?) = logDebug(message)
        fun warn(message: String?) = logDebug(message)
        fun logMessage(message: String?) = logDebug(message)
        fun d(t: Throwable?, message: String?) = logWithThrowable(t, message)
        fun e(message: String?) = logWithThrowable(null, message)
        fun error(message: String?) = logWithThrowable(null, message)
        fun error(message: String?, t: Throwable?) = logWithThrowable(t, message)
        fun error(t: Throwable?) = logThrowable(t)
        fun logError(t: Throwable?) = logThrowable(t)
        fun logException(t: Throwable?) = logThrowable(t)
    }

    companion object LogDispatcher : LogTree() {
        val dispatcher: LogDispatcher
            get() = this

        /**
         * The array is replaced whole on each plant and never changed in place, so a dispatch loop
         * that has already read it keeps iterating its own copy.
         */
        @Volatile private var treeArray: Array<LogTree> = emptyArray()
        private val trees = ArrayList<LogTree>()

        override fun logVerbose(message: String?, vararg args: Any?) {
            treeArray.forEach {
                // The spread operator passes args on as separate varargs; without it the whole
                // array would arrive as a single argument.
                it.logVerbose(message, args =  *args)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            treeArray.forEach {
                it.logDebug(message, args =  *args)
            }
        }

        override fun logThrowable(t: Throwable?) {
            treeArray.forEach {
                it.logThrowable(t)
            }
        }

        override fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            treeArray.forEach {
                it.logWithThrowable(t, message =  message, args =  *args)
            }
        }

        /**
         * Only trees planted before this call get the tag, and the shown code does not clear it
         * afterwards.
         */
        fun withTag(tag: String): LogTree {
            treeArray.forEach {
                it.getTagStorage().set(tag)
            }

            return this
        }

        fun tag(tag: String): LogTree = withTag(tag)

        /** Adds a tree that every later log call reaches (the array read by dispatch is replaced). */
        fun plant(tree: LogTree) {
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

    }
}
