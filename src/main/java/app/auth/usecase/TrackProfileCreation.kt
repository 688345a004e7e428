package app.auth.usecase

import app.model.LoadState
import configuration.usecase.TrackUserPropertiesUseCase

/**
 * After a phone is verified the profile exists: the user properties (read again from the user
 * configuration) are tracked for it.
 */
internal suspend fun TrackUserPropertiesUseCase.forProfileCreation(): LoadState<Unit> = this()
