/*
 * Routes app log calls to an array of log trees, by default a single one that forwards to Timber.
 * Each static helper picks a priority and calls write, which hands the tag, message and throwable
 * to every tree in the array. A tree keeps the tag in a thread-local, formats the message, appends
 * any stack trace and passes the result to its own write. LogForest offers the same tree API and
 * fans each of its calls out to that array.
 */
package logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import timber.log.Timber

object Logger {

    val forest = LogForest()
    private val trees = ArrayList<LogTree>()

    // Using volatile guarantees that updates are immediately visible to other threads. Messages
    // go on to Timber, where the app plants its own trees (TimberInitializer).
    @Volatile
    private var treeArray: Array<LogTree> = arrayOf(TimberTree())

    @JvmStatic
    fun warn(tag: String?, message: String?) = write(Log.WARN, tag, message, null)

    @JvmStatic
    fun error(tag: String?, message: String?) = write(Log.ERROR, tag, message, null)

    @JvmStatic
    fun error(tag: String?, message: String?, t: Throwable?) = write(Log.ERROR, tag, message, t)

    /**
     * With no tag or message, each tree logs only the stack trace of t; if t is also null, nothing
     * is written.
     */
    @JvmStatic
    fun error(t: Throwable?) = write(Log.ERROR, null, null, t)

    @JvmStatic
    fun e(tag: String?, message: String?) = write(Log.ERROR, tag, message, null)

    @JvmStatic
    fun logError(tag: String?, message: String?) = write(Log.ERROR, tag, message, null)

    @JvmStatic
    fun info(tag: String?, message: String?) = write(Log.INFO, tag, message, null)

    @JvmStatic
    fun debug(tag: String?, message: String?) = write(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun log(tag: String?, message: String?) = write(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun logTagged(tag: String?, message: String?) = write(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun log(message: String?) = write(Log.DEBUG, null, message, null)

    @JvmStatic
    fun logMessage(message: String?) = write(Log.DEBUG, null, message, null)

    @JvmStatic
    fun d(message: String?) = write(Log.DEBUG, null, message, null)

    /**
     * True once the app has planted a tree, so debug messages are written somewhere.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = Timber.treeCount > 0

    /**
     * Tag of the transport runtime's messages for the component called name.
     */
    @JvmStatic
    fun getTag(name: String): String = "TRuntime.$name"

    /**
     * Each tree gets the tag through writeTagged, which sets it just before that tree formats and
     * writes the message.
     */
    private fun write(priority: Int, tag: String?, message: String?, t: Throwable?) {
        treeArray.forEach { it.writeTagged(priority, tag, t, message) }
    }

    abstract class LogTree {
        /**
         * Kept per thread, so a tag set by one thread cannot attach to another thread's message.
         */
        private val tag = ThreadLocal<String>()

        /** @param e Throwable */
        open fun wtf(e: Throwable?) {
            log(Log.ERROR, e, null)
        }
        open fun info(message: String?, vararg args: Any?) {
            log(Log.INFO, null, message, *args)
        }
        open fun warn(e: Throwable?) {
            log(Log.WARN, e, null)
        }
        open fun warnFormat(e: Throwable?, message: String?, vararg args: Any?) {
            log(Log.WARN, e, message, *args)
        }
        open fun log(message: String?) {
            log(Log.DEBUG, null, message)
        }
        open fun log(e: Throwable?, message: String?, vararg args: Any?) {
            log(Log.DEBUG, e, message, *args)
        }
        open fun error(e: Throwable?, message: String?, vararg args: Any?) {
            log(Log.ERROR, e, message, *args)
        }
        open fun e(e: Throwable?) {
            log(Log.ERROR, e, null)
        }

        internal fun writeTagged(priority: Int, tag: String?, e: Throwable?, message: String?) {
            // Must come before log, which reads and clears the tag; calls through the other
            // methods therefore find no tag and go untagged.
            this.tag.set(tag)
            log(priority, e, message)
        }

        /**
         * @param priority Log.ERROR, INFO, WARN etc
         * @param e Throwable
         * @param message String
         * @param args Any[]
         * */
        private fun log(priority: Int, e: Throwable?, message: String?, vararg args: Any?) {
            // Consume the tag so that it only applies to this message.
            val tag = this.tag.get()?.also {
                this.tag.remove()
            }

            // For a null or empty message, the stack trace alone becomes the message; if there is
            // no throwable either, nothing is logged.
            if (message.isNullOrEmpty()) {
                if (e == null) {
                    return
                }
                val messageStr = stackTraceToString(e)
                write(priority, tag, messageStr, e)
                return
            }

            // Formats only when args are given, so a message containing % with no args is written
            // as is. Example: message "id=%s" with args ["7"] gives "id=7"; if e is set, a newline
            // and its stack trace follow.
            val messageStr = (if (args.isNotEmpty()) String.format(message, *args) else message)
                .let { if (e != null) it + "\n" + stackTraceToString(e) else it }

            write(priority, tag, messageStr, e)
        }

        abstract fun write(priority: Int, tag: String?, message: String, t: Throwable?)

        companion object {
            fun stackTraceToString(e: Throwable): String {
                // 256 is only the starting buffer size; the writer grows as the trace needs.
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                e.printStackTrace(pw)
                pw.flush()
                return sw.toString()
            }
        }
    }

    /**
     * Each override forwards to every tree in Logger's array, so these calls never reach this
     * class's own write.
     */
    class LogForest : LogTree() {
        override fun wtf(e: Throwable?) {
            treeArray.forEach { it.wtf(e) }
        }

        override fun warn(e: Throwable?) {
            treeArray.forEach { it.warn(e) }
        }

        override fun warnFormat(e: Throwable?, message: String?, vararg args: Any?) {
            treeArray.forEach { it.warnFormat(e, message, *args) }
        }

        override fun info(message: String?, vararg args: Any?) {
            treeArray.forEach { it.info(message, *args) }
        }

        override fun log(message: String?) {
            treeArray.forEach { it.log(message) }
        }

        override fun log(e: Throwable?, message: String?, vararg args: Any?) {
            treeArray.forEach { it.log(e, message, *args) }
        }

        override fun error(e: Throwable?, message: String?, vararg args: Any?) {
            treeArray.forEach { it.error(e, message, *args) }
        }

        override fun e(e: Throwable?) {
            treeArray.forEach { it.e(e) }
        }

        override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
            throw AssertionError()
        }
    }

    /**
     * Hands every message on to Timber. The message already holds the stack trace of t.
     */
    private class TimberTree : LogTree() {
        override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Timber.tag applies only to the next log call on this thread, so it is set right
            // before that call.
            if (tag != null) Timber.tag(tag)
            // The "%s" pattern stops any % in the already formatted message from being read as a
            // format specifier.
            Timber.log(priority, "%s", message)
        }
    }
}
