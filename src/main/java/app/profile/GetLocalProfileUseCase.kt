/*
 * Reads the stored profile once from the local database, without contacting the remote source.
 */
package app.profile

import app.selrerix.storage.ProfileLocalDatabaseImpl

class GetLocalProfileUseCase(profileLocalDataSource: ProfileLocalDatabaseImpl) {

    private val dataSource = profileLocalDataSource

    suspend operator fun invoke() = dataSource.getProfile()
}
