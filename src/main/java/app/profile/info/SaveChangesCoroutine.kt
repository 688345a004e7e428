/*
 * Saves an edited profile through the repository while the view state shows loading. On success it
 * shows a banner and triggers back navigation. The repository result is returned unchanged.
 */
package app.profile.info

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoViewModel
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.Profile

suspend fun saveChanges(
    viewModel: BisuProfileInfoViewModel,
    newProfile: Profile,
): LoadState<Unit> {
    // The new profile goes into state before the save, whether or not the save succeeds.
    viewModel.state.update { it.copy(profile = newProfile, loading = true) }

    val result = viewModel.profileRepository.updateProfile(newProfile)

    (result as? LoadState.Success)
        ?.data
        ?.also {
            viewModel.showDialog(
                Dialog.Banner(
                    title = viewModel.localizer.getString("core:bannerDialog:label:commonSuccessTitle"),
                    message = viewModel.localizer.getString("bisu:profileInfo:label:success"),
                    style = Dialog.Style.SUCCESS,
                )
            )
            viewModel.navigateBackEvent.call()
        }

    // Runs after both success and failure, clearing the flag set above.
    viewModel.state.update { it.copy(loading = false) }
    return result
}
