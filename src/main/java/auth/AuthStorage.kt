package auth

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContextProvider

/**
 * What the session keeps across starts, in the "auth" shared preferences: the signed-in
 * subscriber's token, the temporary (guest) token, and the base URLs the debug environment switch
 * chose. Writes land at once, or together on [Session.commit] while [Session.autoCommit] is off.
 */
object AuthStorage {

    private val preferences: SharedPreferences by lazy {
        AppContextProvider.context.getSharedPreferences("auth", Context.MODE_PRIVATE)
    }

    class Preference internal constructor(private val key: String) {
        fun get(): String? = preferences.getString(key, null)

        fun set(value: String?) {
            val editor = session.editor ?: preferences.edit()
            if (value == null) editor.remove(key) else editor.putString(key, value)
            if (session.editor == null) editor.apply()
        }
    }

    /** The token of the subscriber signed in by phone. */
    val accessToken = Preference("accessToken")

    /** The temporary subscriber token a guest gets; used while there is no access token. */
    val fallbackToken = Preference("temporaryToken")

    val baseUrlOverride = Preference("baseUrl")

    val searchBaseUrlOverride = Preference("searchBaseUrl")

    /** A preference read with a value to fall back on while none is stored. */
    class DefaultedPreference internal constructor(private val preference: Preference, private val default: String) {
        fun get(): String = preference.get() ?: default

        fun set(value: String?) = preference.set(value)
    }

    /** The server environment (a ServerEnvironment name) the debug switch chose; production until then. */
    val environment = DefaultedPreference(Preference("environment"), "PRODUCTION")

    val session = Session()

    fun getAccessToken(): String? = accessToken.get()

    class Session internal constructor() {
        internal var editor: SharedPreferences.Editor? = null

        /** Turned off, writes wait for [commit] (or are dropped by [rollback]). */
        var autoCommit: Boolean = true
            set(value) {
                field = value
                editor = if (value) null else editor ?: preferences.edit()
            }

        var inTransaction: Boolean = false

        fun commit() {
            editor?.apply()
            autoCommit = true
            inTransaction = false
        }

        fun rollback() {
            autoCommit = true
            inTransaction = false
        }
    }
}
