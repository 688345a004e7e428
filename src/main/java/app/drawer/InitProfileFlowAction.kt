/*
 * If the user is logged in, this subscribes to the local profile flow and copies each emitted
 * profile into the view model state; if not, it does nothing.
 */
package app.drawer

import androidx.lifecycle.viewModelScope
import app.profile.GetLocalProfileFlowUseCaseInvoke
import tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class InitProfileFlowAction(
    private val viewModel: BisuProfileViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.isLoggedIn()) {
            // launchIn returns at once and collection runs until viewModelScope is cancelled, so
            // each call starts another collector.
            GetLocalProfileFlowUseCaseInvoke(viewModel.getLocalProfileFlowUseCase)()
                .onEach { profile ->
                    viewModel.state.update { current ->
                        current.copy(profile = profile)
                    }
                }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
