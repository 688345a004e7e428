package app.repository


/**
 * Local storage: what AdvertisingLocalDataSourceImpl keeps between starts.
 */
interface AdvertisingLocalDataSource {
    suspend fun getAdvertisingId(): String?
    suspend fun saveAdvertisingId(adId: String)
}
