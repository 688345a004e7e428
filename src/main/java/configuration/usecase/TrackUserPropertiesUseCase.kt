/*
 * Reports the user's segment flags and id to the tracker hub, using the configuration fetched
 * through GetUserConfigurationUseCase.
 */
package configuration.usecase

import auth.AuthStorage
import app.model.LoadState
import app.model.toUnitData
import app.network.source.RemoteAuthenticatorImpl
import app.tracking.Trackable
import app.tracking.TrackedUserProperties
import app.tracking.TrackerHub

class TrackUserPropertiesUseCase(
    private val getUserConfigurationUseCase: GetUserConfigurationUseCase,
    private val userPropertiesSource: RemoteAuthenticatorImpl,
    private val tracker: TrackerHub,
) {

    suspend operator fun invoke(): LoadState<Unit> {
        // The id is the access token, or the fallback token when that one is null.
        val userId = userPropertiesSource.let {
            AuthStorage.accessToken.get()
            } ?: AuthStorage.fallbackToken.get()
            val result = getUserConfigurationUseCase()
            (result as? LoadState.Success)?.data?.run {
                // Tracking happens only for a Success with non-null data; otherwise nothing is
                // dispatched and the result is still passed on.
                TrackedUserProperties(
                    isActive = isActive,
                    isPassive = isPassive,
                    isNew = isNew,
                    isChurn = isChurn,
                    isGuest = isGuest,
                    userId = userId,
                )
            }?.also {
                tracker.dispatch(Trackable.build(it))
            }

            return result.toUnitData()
        }
}
