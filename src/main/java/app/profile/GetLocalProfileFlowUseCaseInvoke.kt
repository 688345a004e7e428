package app.profile

import app.model.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import tr.com.selrerix.app.core.domain.model.Profile

class GetLocalProfileFlowUseCaseInvoke(
    private val flowUseCase: GetLocalProfileFlowUseCase
) : () -> Flow<Profile?> {

    // Refreshes the local profile from the remote source when name and surname are both missing,
    // then emits the stored profile and each later change of it.
    override operator fun invoke(): Flow<Profile?> = refresh().onCompletion { if (it == null) emitAll(flowUseCase.localDataSource.profileFlow()) }

    private fun refresh(): Flow<Profile?> = flow {
        val profile = flowUseCase.localDataSource.getProfile()
        // A profile with either name or surname set is left alone, so no remote call is made.
        if (profile?.name != null || profile?.surname != null) return@flow

        val result = flowUseCase.getProfileUseCase()
        if (result is LoadState.Success) {
            // A success without data ends the flow without a local write.
            val profileToUpdate = result.data ?: return@flow
            flowUseCase.updateLocalProfileUseCase(profileToUpdate)
        }
    }

}
