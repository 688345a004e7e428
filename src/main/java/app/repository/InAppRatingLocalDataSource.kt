package app.repository


/**
 * Local storage: what InAppRatingLocalDataSourceImpl keeps between starts.
 */
interface InAppRatingLocalDataSource {
    suspend fun getShouldInAppRatingBeShown(): Boolean
}
