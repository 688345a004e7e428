package app.threading

import android.os.Looper

/**
 * The thread of the main looper.
 */
val mainThread: Thread = Looper.getMainLooper().thread
