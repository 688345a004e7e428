/*
 * Writes a profile into the local database; the remote fetch, remote update and local flow refresh
 * use cases all store profiles through it.
 */
package app.profile

import app.selrerix.storage.ProfileLocalDatabaseImpl
import tr.com.selrerix.app.core.domain.model.Profile

class UpdateLocalProfileUseCase(profileLocalDataSource: ProfileLocalDatabaseImpl) {
    val localDataSource = profileLocalDataSource

    suspend operator fun invoke(profile: Profile) {
        localDataSource.putProfile(profile)
    }
}
