/*
 * Fetches user configuration values from the remote API, running each request through
 * bisuApiCall.execute, which yields a LoadState. The address flag is unpacked by hand so that a
 * null body or null flag becomes false. The LMD and user configuration results pass through
 * unchecked() to reach their declared types.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.unchecked
import service.api.UserConfigurationRemoteDataSource
import tr.com.selrerix.app.core.domain.model.LmdConfiguration
import tr.com.selrerix.app.core.domain.model.UserConfiguration
import tr.com.selrerix.app.core.network.api.UserConfigurationApi

class UserConfigurationRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val userConfigurationApi: UserConfigurationApi
) : UserConfigurationRemoteDataSource {
    override suspend fun getAddressNeeded(): LoadState<Boolean> {
        val response = bisuApiCall.execute { userConfigurationApi.getAddressNeeded() }
        // The when covers Error and Success, and an Error is returned unchanged.
        return when (response) {
            is LoadState.Error -> response
            is LoadState.Success -> {
                // A missing response or flag counts as "no address needed"; the dialog is carried over.
                LoadState.Success(response.data?.addressNeeded ?: false, response.dialog)
            }
        }
    }

    override suspend fun getLmdConfiguration(): LoadState<LmdConfiguration> {
        // Unlike getAddressNeeded, no null default is applied here, and unchecked() adapts the
        // result to LoadState<LmdConfiguration>.
        return bisuApiCall.execute { userConfigurationApi.getLmdConfiguration() }.unchecked()
    }

    override suspend fun getUserConfiguration(): LoadState<UserConfiguration> {
        return bisuApiCall.execute { userConfigurationApi.getUserConfiguration() }.unchecked()
    }

}
