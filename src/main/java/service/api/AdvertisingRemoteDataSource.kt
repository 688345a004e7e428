package service.api


/**
 * What AdvertisingRemoteDataSourceImpl offers its callers.
 */
interface AdvertisingRemoteDataSource {
    suspend fun getAdvertisingId(): String?
}
