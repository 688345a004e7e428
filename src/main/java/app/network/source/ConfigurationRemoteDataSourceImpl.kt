/*
 * Loads the app configuration through the shared API call wrapper and passes the result on via
 * unchecked, without mapping any fields.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.unchecked
import service.api.ConfigurationDataSource
import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.network.api.ConfigurationApi

internal class ConfigurationRemoteDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val configurationApi: ConfigurationApi
) : ConfigurationDataSource {
    override suspend fun getConfiguration(): LoadState<Configuration> {
        return apiCall.execute { configurationApi.getConfiguratiton() }.unchecked()
    }
}
