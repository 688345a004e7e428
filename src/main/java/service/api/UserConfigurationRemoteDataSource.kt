/*
 * Suspending configuration reads: whether an address is needed, the LMD configuration and the user
 * configuration, each wrapped in LoadState.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.LmdConfiguration
import tr.com.selrerix.app.core.domain.model.UserConfiguration

/**
 * What UserConfigurationRemoteDataSourceImpl offers its callers.
 */
interface UserConfigurationRemoteDataSource {
    suspend fun getAddressNeeded(): LoadState<Boolean>
    suspend fun getLmdConfiguration(): LoadState<LmdConfiguration>
    suspend fun getUserConfiguration(): LoadState<UserConfiguration>
}
