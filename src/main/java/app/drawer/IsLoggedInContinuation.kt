/*
 * Runs the view model's login check and returns its result typed as Any.
 */
package app.drawer

import tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel

internal class IsLoggedInContinuation(private val viewModel: BisuProfileViewModel) {
    suspend fun invokeSuspend(): Any = viewModel.isLoggedIn()
}
