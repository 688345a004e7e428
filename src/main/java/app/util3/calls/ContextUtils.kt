package app.util3.calls

import android.content.Context

/**
 * The helpers of app/util3/ContextUtils.kt (a file facade, which Kotlin callers cannot name) as the
 * Kotlin callers that write `ContextUtils.x(...)` call them.
 */
object ContextUtils {
    fun isNullOrZero(number: Number?): Boolean = app.util3.isNullOrZero(number)

    fun unboxOrZero(integer: Int?): Int = app.util3.unboxOrZero(integer)

    fun openPlayStore(context: Context, packageName: String?) = app.util3.openPlayStore(context, packageName)

    fun openUrl(context: Context, url: String?) = app.util3.openUrl(context, url)
}
