package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Configuration

/**
 * What ConfigurationRemoteDataSourceImpl offers its callers.
 */
interface ConfigurationDataSource {
    suspend fun getConfiguration(): LoadState<Configuration>
}
