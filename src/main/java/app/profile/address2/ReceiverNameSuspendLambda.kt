/*
 * Loads the user profile and returns the result unchanged. On success, when the first name is
 * non-empty, it fills the receiver name with the first name and surname joined by a space.
 */
package app.profile.address2

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.Profile

internal class ReceiverNameSuspendLambda(
    private val viewModel: BisuProfileSingleAddressViewModel
) : suspend (CoroutineScope) -> LoadState<Profile> {
    override suspend operator fun invoke(scope: CoroutineScope): LoadState<Profile> {
        val response = viewModel.profileRepository()
        (response as? LoadState.Success)?.data?.let { profile ->
            // Pre-fills the receiver name only when the profile has a first name
            if (!profile.name.isNullOrEmpty()) {
                // For example, name "Jo" with a null surname gives "Jo " with a trailing space. A
                // null or empty first name leaves the receiver name as it was.
                viewModel.state.value = viewModel.currentState().copy(
                    receiverName = "${profile.name ?: ""} ${profile.surname ?: ""}"
                )
            }
        }
        return response
    }
}
