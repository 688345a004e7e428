package app.profile

import app.selrerix.storage.ProfileLocalDataSource

/**
 * Only exposes the local data source and holds no logic of its own.
 */
class ProfileFlowUseCase(profileLocalDataSource: ProfileLocalDataSource) {
    val dataSource = profileLocalDataSource
}
