/*
 * Fetches the profile through the view model's dispatcher and copies it into the screen state when
 * the load succeeds.
 */
package support

import tr.com.selrerix.app.core.domain.model.Profile
import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel

 suspend fun BisuSupportViewModel.checkProfileInfo() {
    val value = this@checkProfileInfo.dispatcher.invoke()
    if (value is LoadState.Success<Profile>) {
        // A failed load or null profile data leaves the current screen state untouched.
        value.data?.let { profile ->
            this@checkProfileInfo.mutableScreenState.update {
                it.copy(
                    profile = profile
                )
            }
        }
    }
}
