package app.profile

import app.selrerix.storage.ProfileLocalDataSource

class GetLocalProfileUseCase(profileLocalDataSource: ProfileLocalDataSource) {

    private val dataSource = profileLocalDataSource

    /**
     * Reads only the stored profile and never contacts the remote source.
     */
    suspend operator fun invoke() = dataSource.getProfile()
}
