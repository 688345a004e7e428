/*
 * Reads the login flag from the view model, stores it in the screen state, and then fetches the
 * profile only if the user is logged in.
 */
package app.drawer

import tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel
import kotlinx.coroutines.flow.update

internal class CheckAuthStatusAction(
    private val viewModel: BisuProfileViewModel
) {
    suspend operator fun invoke() {
        val isLoggedIn = viewModel.isLoggedIn()
        viewModel.state.update { current -> 
            current.copy(isLoggedIn = isLoggedIn)
        }
        if (isLoggedIn) {
            viewModel.getProfileUseCase.invoke()
        }
    }
}
