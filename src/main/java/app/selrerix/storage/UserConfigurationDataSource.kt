package app.selrerix.storage

/**
 * The stored user configuration, as the search API's interceptor reads it.
 */
interface UserConfigurationDataSource {
    suspend fun getSearchToken(): String?
}
