package app.drawer

import tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel

internal class LogoutAction(
    private val viewModel: BisuProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.logoutHandler.clearSession()
        // Run only after logoutHandler returns, so the screen shows the guest state that follows
        // the logout.
        CheckAuthStatusAction(viewModel)()
    }
}
