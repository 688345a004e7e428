package app.drawer

import tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel

internal class LogoutAction(
    private val viewModel: BisuProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.logoutHandler.invoke()
        // Sent only after logoutHandler returns, so it always follows the logout.
        viewModel.dialogEventSource.showDialog(null)
    }
}
