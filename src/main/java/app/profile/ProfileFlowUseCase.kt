/*
 * Exposes the local profile database as its only member, adding no logic.
 */
package app.profile

import app.selrerix.storage.ProfileLocalDatabaseImpl

class ProfileFlowUseCase(profileLocalDataSource: ProfileLocalDatabaseImpl) {
    val dataSource = profileLocalDataSource
}
