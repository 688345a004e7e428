package app.repository


/**
 * Local storage: what FirebaseLocalDataSourceImpl keeps between starts.
 */
interface FirebaseLocalDataSource {
    suspend fun getFcmToken(): String?
    suspend fun saveFcmId(id: String)
}
