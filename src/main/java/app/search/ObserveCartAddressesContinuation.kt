/*
 * Runs the search again when the cart's services change, but only while the screen already shows a
 * result.
 */
package app.search

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.serializer.SafeList

class ObserveCartAddressesContinuation(private val viewModel: BisuSearchViewModel) {
    suspend operator fun invoke(services: SafeList<Service>?) {
        if (viewModel.uiState.value.screenState !is SearchScreenState.Result) return
        // The services argument is not used here: the null query makes the search read the current
        // search text.
        viewModel.launchDefault { SearchResultContinuation(null, viewModel)() }
    }
}
