package app.profile

import app.selrerix.storage.ProfileLocalDataSource

/**
 * Exposes the local source and both use cases so GetLocalProfileFlowUseCaseInvoke can use them.
 */
class GetLocalProfileFlowUseCase(
    profileLocalDataSource: ProfileLocalDataSource,
    val getProfileUseCase: GetProfileUseCase,
    val updateLocalProfileUseCase: UpdateLocalProfileUseCase
) {

    val localDataSource: ProfileLocalDataSource = profileLocalDataSource

}
