package support

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel

internal class FetchSupportChannelsCoroutine(private val viewModel: BisuSupportViewModel) {

    suspend operator fun invoke(): Any {
        val result: LoadState<List<BisuSupport>> = viewModel.supportRepository.value.getSupportChannels()
        // Only a Success with non-null data changes the state; any other result leaves
        // supportChannels untouched.
        val success: LoadState.Success<List<BisuSupport>>? = result as? LoadState.Success<List<BisuSupport>>
        success?.data?.let { supportChannels ->
            viewModel.screenState.update { currentState ->
                currentState.copy(supportChannels = supportChannels)
            }
        }
        // Returned unchanged, including failures.
        return result
    }

}
