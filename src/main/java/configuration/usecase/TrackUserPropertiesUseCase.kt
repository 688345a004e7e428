/*
 * Sends the user's configuration flags to tracking and returns the outcome of the configuration
 * load without its data. Only a successful load with data is tracked; any other state skips the
 * dispatch but is still returned through toUnitData.
 */
package configuration.usecase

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
            val result = getUserConfigurationUseCase()
            (result as? LoadState.Success)?.data?.run {
                TrackedUserProperties(
                    isActive = isActive,
                    isPassive = isPassive,
                    isNew = isNew,
                    isChurn = isChurn,
                    isGuest = isGuest,
                    // No user id is held but the auth tokens, which are credentials and are not sent.
                    userId = null,
                )
            }?.also {
                // This runs only when the cast to Success held and its data was non-null.
                tracker.dispatch(Trackable.build(it))
            }

            return result.toUnitData()
        }
}
