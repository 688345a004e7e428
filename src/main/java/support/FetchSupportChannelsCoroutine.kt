/*
 * Loads support channels through the view model's repository and copies them into screenState only
 * on LoadState.Success with non-null data. The full LoadState is returned either way, so the
 * caller still sees non-success states.
 */
package support

import tr.com.selrerix.app.core.domain.model.SupportChannel
import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel

internal class FetchSupportChannelsCoroutine(private val viewModel: BisuSupportViewModel) {

    suspend operator fun invoke(): Any {
        val result: LoadState<List<SupportChannel>> = viewModel.supportRepository.getSupportChannels()
        val success: LoadState.Success<List<SupportChannel>>? = result as? LoadState.Success<List<SupportChannel>>
        success?.data?.let { supportChannels ->
            viewModel.screenState.update { currentState ->
                currentState.copy(supportChannels = supportChannels)
            }
        }
        return result
    }

}
