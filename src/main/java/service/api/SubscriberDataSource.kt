package service.api

import app.model.LoadState

/**
 * What SubscriberDataSourceImpl offers its callers.
 */
interface SubscriberDataSource {
    suspend fun deleteUserAccount(): LoadState<Unit>
}
