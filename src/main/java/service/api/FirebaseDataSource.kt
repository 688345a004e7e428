package service.api


/**
 * What FirebaseRemoteDataSource offers its callers.
 */
interface FirebaseDataSource {
    suspend fun getFcmToken(): String?
}
