package crashshield

import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps an optional helper (analytics, ANR watch, event rules, shake detection) from crashing the
 * app: the helper catches what it throws and hands it to [handleThrowable], which marks the
 * helper's object (or class) as crashing; from then on [isObjectCrashing] is true and the helper
 * skips its work.
 */
object CrashShield {

    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap())
    )

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic
    fun handleThrowable(o: Any, t: Throwable) {
        crashingObjects.add(o)
        android.util.Log.w("CrashShield", "disabled after an error: $o", t)
    }
}
