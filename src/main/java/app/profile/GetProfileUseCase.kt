/*
 * Fetches the profile from the remote source and, on success with data, writes it to local storage
 * before returning the same result.
 */
package app.profile

import app.model.LoadState
import app.network.source.BisuProfileDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Profile

class GetProfileUseCase(
    profileDataSource: BisuProfileDataSourceImpl,
    val updateLocalProfileUseCase: UpdateLocalProfileUseCase
) {
    val remoteDataSource: BisuProfileDataSourceImpl = profileDataSource

    suspend operator fun invoke(): LoadState<Profile> {
        val result = remoteDataSource.getProfile()
        if (result is LoadState.Success) {
            // A success with null data skips the local write; other states are returned untouched.
            result.data?.let { profile ->
                updateLocalProfileUseCase(profile)
            }
        }
        return result
    }

}
