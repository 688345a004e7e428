package sync

import app.model.LoadState
import app.network.source.UserConfigurationRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.LmdConfiguration

/**
 * Reloads what the server decides from the active address after the subscriber's addresses change:
 * the LMD (biri) configuration, whose biriAvailable says whether LMD serves the active address.
 */
class RemoteSync(
    private val userConfigurationDataSource: UserConfigurationRemoteDataSourceImpl,
) {
    suspend fun sync(): LoadState<LmdConfiguration> = userConfigurationDataSource.getLmdConfiguration()
}
