package app.threadstate

import android.os.Bundle
import app.threading.mainThread

// Values written on the main thread go to the plain fields, values from other threads to thread-locals.
open class ThreadConfinedState {
    var mainBundle: Bundle? = null
    var mainFlag = false

    /**
     * Created on first use, so main-thread-only use never allocates them.
     */
    val bundleThreadLocal: ThreadLocal<Bundle?> by lazy { ThreadLocal() }
    private val flagThreadLocal: ThreadLocal<Boolean> by lazy { ThreadLocal() }

    fun setBundle(bundle: Bundle?) {
        // Off the main thread the value is seen only by the writing thread; mainBundle stays
        // untouched.
        if (Thread.currentThread() === mainThread) {
            mainBundle = bundle
        } else {
            bundleThreadLocal.set(bundle)
        }
    }

    fun setFlag(flag: Boolean) {
        if (Thread.currentThread() === mainThread) {
            mainFlag = flag
        } else {
            flagThreadLocal.set(flag)
        }
    }
}
