package app.selrerix.storage

import app.preferences.AdvertisingIdSettings
import app.repository.AdvertisingLocalDataSource

/**
 * Holds no state; both methods fetch AdvertisingIdSettings.getSettings() on every call.
 */
class AdvertisingLocalDataSourceImpl: AdvertisingLocalDataSource {

    override suspend fun getAdvertisingId(): String? {
        val settings: AdvertisingIdSettings = AdvertisingIdSettings.getSettings()
        // A null value is returned as is.
        return settings.advertisingIdPref.getValue()
    }

    override suspend fun saveAdvertisingId(adId: String) {
        val settings: AdvertisingIdSettings = AdvertisingIdSettings.getSettings()
        settings.advertisingIdPref.setValue(adId)
    }

}
