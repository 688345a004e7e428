package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContextProvider

/**
 * A group of settings kept in the app's SharedPreferences file of that name.
 */
open class SettingsModel(private val name: String) {
    val preferences: SharedPreferences
        get() = AppContextProvider.context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/**
 * One string setting of a SettingsModel; null when it was never set.
 */
class SettingEntry(private val model: SettingsModel, private val key: String) {
    fun get(): String? = model.preferences.getString(key, null)

    fun set(value: String?) {
        model.preferences.edit().putString(key, value).apply()
    }
}

/**
 * A companion that hands out one shared instance, made on first use.
 */
open class SingletonHolder<T>(private val creator: () -> T) {
    @Volatile
    private var instance: T? = null

    fun get(): T = instance ?: synchronized(this) { instance ?: creator().also { instance = it } }
}
