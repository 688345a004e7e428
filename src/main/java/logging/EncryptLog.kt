package logging

import android.util.Log

/**
 * Debug log of the push, session and upload helpers.
 */
object EncryptLog {

    private const val TAG = "EncryptLog"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun error(tag: String?, message: String?) {
        Log.e(tag ?: TAG, message.toString())
    }
}
