package app.context

import android.content.Context

/**
 * The application context, for code that has no context of its own (deep link helpers, static
 * click handlers). The application sets it with [init] when it starts.
 */
object AppContextProvider {

    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
