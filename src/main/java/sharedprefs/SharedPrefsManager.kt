package sharedprefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default shared preferences (the legacy settings), opened once by init.
 */
object SharedPrefsManager {

    lateinit var sharedPreferenceManager: SharedPreferences

    fun init(context: Context) {
        sharedPreferenceManager = PreferenceManager.getDefaultSharedPreferences(context)
    }
}
