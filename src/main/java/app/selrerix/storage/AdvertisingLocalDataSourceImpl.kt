/*
 * Reads and writes the stored advertising ID through the advertisingIdPref preference of
 * AdvertisingIdSettings, so AdvertisingLocalDataSource callers never handle the preference object
 * themselves.
 */
package app.selrerix.storage

import app.preferences.AdvertisingIdSettings
import app.repository.AdvertisingLocalDataSource

/**
 * Holds no state; both methods fetch AdvertisingIdSettings.get() on every call.
 */
class AdvertisingLocalDataSourceImpl: AdvertisingLocalDataSource {

    override suspend fun getAdvertisingId(): String? {
        val settings: AdvertisingIdSettings = AdvertisingIdSettings.get()
        return settings.advertisingIdPref.get()
    }

    override suspend fun saveAdvertisingId(adId: String) {
        val settings: AdvertisingIdSettings = AdvertisingIdSettings.get()
        settings.advertisingIdPref.set(adId)
    }

}
