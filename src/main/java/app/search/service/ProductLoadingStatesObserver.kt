/*
 * Writes a loading-state map captured at construction into the view model's state when observe
 * runs, replacing the previous map rather than merging.
 */
package app.search.service

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

class ProductLoadingStatesObserver(
    private val loadingStates: Map<String, Int>,
    private val viewModel: BisuSearchByServiceViewModel,
) {
    fun observe() {
        viewModel.mutableState.update { it.copy(productLoadingStates = loadingStates) }
    }
}
