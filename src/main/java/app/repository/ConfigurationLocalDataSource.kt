package app.repository

import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The server configuration as the app keeps it between starts.
 */
interface ConfigurationLocalDataSource {
    suspend fun saveConfiguration(configuration: Configuration)

    /** The version of the service's language file the configuration last named. */
    fun getRemoteLocalizationVersion(service: Service): Flow<String?>
}
