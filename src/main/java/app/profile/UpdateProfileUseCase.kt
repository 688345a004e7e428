/*
 * Sends an edited profile to the remote source and, when that succeeds with data, stores it
 * locally.
 */
package app.profile

import app.model.LoadState
import app.network.source.BisuProfileDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Profile

class UpdateProfileUseCase(
    profileDataSource: BisuProfileDataSourceImpl,
    val updateLocalProfileUseCase: UpdateLocalProfileUseCase
) {
    val remoteDataSource: BisuProfileDataSourceImpl = profileDataSource

    suspend fun updateProfile(profile: Profile): LoadState<Unit> {
        val result = remoteDataSource.updateProfile(profile)
        // The local copy is the submitted profile, not a server response; a success with null data
        // leaves local storage unchanged.
        if (result is LoadState.Success && result.data != null){
            // update the profile information on local datasource
            updateLocalProfileUseCase(profile)
        }

        return result
    }

}
