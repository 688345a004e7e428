/*
 * Callable that writes a changed surname into the fragment's view model state.
 */
package app.profile.info

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment

class SurNameChangedHandler(
    private val fragment: BisuProfileInfoFragment,
) : (String) -> Unit {
    override fun invoke(surName: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // update reapplies this copy if state changed meanwhile, so concurrent edits to other
            // fields are kept.
            viewModel.state.update { it.copy(surName = surName) }
        }
    }
}
