/*
 * Holds the local profile database plus the remote fetch and local update use cases, which
 * GetLocalProfileFlowUseCaseInvoke combines into its profile flow.
 */
package app.profile

import app.selrerix.storage.ProfileLocalDatabaseImpl

class GetLocalProfileFlowUseCase(
    profileLocalDataSource: ProfileLocalDatabaseImpl,
    val getProfileUseCase: GetProfileUseCase,
    val updateLocalProfileUseCase: UpdateLocalProfileUseCase
) {

    val localDataSource: ProfileLocalDatabaseImpl = profileLocalDataSource

}
