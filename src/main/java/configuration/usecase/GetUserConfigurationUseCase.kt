/*
 * Fetches the user configuration from the remote source and, on success, caches it and the in-app
 * rating flag locally before returning the same result unchanged. Results that are not a Success
 * with data are returned without any local write.
 */
package configuration.usecase

import app.selrerix.storage.InAppRatingLocalDataSourceImpl
import app.selrerix.storage.KeyValuePut
import app.selrerix.storage.PutValueAction
import app.selrerix.storage.UserConfigurationDataSourceImpl
import app.model.LoadState
import app.repository.InAppRatingLocalDataSource
import app.selrerix.storage.UserConfigurationDataSource as UserConfigurationRepository
import tr.com.selrerix.app.core.domain.model.UserConfiguration
import kotlinx.coroutines.withContext
import service.api.UserConfigurationRemoteDataSource

class GetUserConfigurationUseCase(
    private val remoteDataSource: UserConfigurationRemoteDataSource,
    private val repository: UserConfigurationRepository,
    private val localStore: InAppRatingLocalDataSource,
) {

    /**
     * also keeps the return value as the remote result; the writes are side effects that finish
     * before invoke returns, since withContext suspends until each block has run.
     */
    suspend operator fun invoke(): LoadState<UserConfiguration> =
        remoteDataSource.getUserConfiguration().also { result ->
            (result as? LoadState.Success)?.data?.also { configuration ->
                val userConfigurationStore = (repository as UserConfigurationDataSourceImpl).store
                withContext(
                    userConfigurationStore.dispatcher,
                    { PutValueAction(userConfigurationStore, "USER_CONFIG", configuration)() }
                )
                // Only a true flag is written, so false or null leaves any previously stored value
                // in place.
                configuration.isShowInAppRating.takeIf { it == true }?.also {
                    val inAppRatingStore = (localStore as InAppRatingLocalDataSourceImpl).store
                    withContext(
                        inAppRatingStore.dispatcher,
                        { KeyValuePut(inAppRatingStore, "SHOULD_IN_APP_RATING_BE_SHOWN", it)() }
                    )
                }
            }
        }
}
