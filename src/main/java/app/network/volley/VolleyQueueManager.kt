/*
 * Creates a request queue whose cache lives in a volley folder under the app cache directory and
 * whose network layer wraps a g_2. The constructor stops any dispatcher threads the p_2 already
 * holds. It then fills slot i and every slot of h with newly started dispatchers built from the
 * queue's c, d, e, f and g fields.
 */
package app.network.volley

import android.content.Context
import logging.DebugLogger
import s7.j
import s7.p_2
import t7.g_2
import t7.k_2
import java.io.File

class VolleyQueueManager(val context: Context) {

    var debugLogger: DebugLogger? = null
    var requestHelper: k_2? = null
    val requestQueue: p_2

    init {
        // Cache directory
        val cacheDir = File(context.cacheDir, "volley")

        // Initialize network
        val network = t7.b_2(g_2())

        // Initialize request queue
        requestQueue = p_2(t7.d_2(cacheDir), network)

        // Stop and interrupt existing dispatchers
        requestQueue.i?.apply {
            e = true
            interrupt()
        }
        requestQueue.h.forEach { dispatcher ->
            dispatcher?.apply {
                e = true
                interrupt()
            }
        }

        // Create and start new cache dispatcher
        val newCacheDispatcher = s7.d_2(
            requestQueue.c,
            requestQueue.d,
            requestQueue.e,
            requestQueue.g
        )
        requestQueue.i = newCacheDispatcher
        newCacheDispatcher.start()

        // Create and start new network dispatchers
        for (i in requestQueue.h.indices) {
            val networkDispatcher = j(
                requestQueue.d,
                requestQueue.f,
                requestQueue.e,
                requestQueue.g
            )
            requestQueue.h[i] = networkDispatcher
            networkDispatcher.start()
        }
    }

}
