/*
 * Forwards typed text to the fragment's suggest session, scoped by its bounding box and suggest
 * options, with results delivered to suggestListener. The state change goes through update, so
 * only searchQuery is replaced and a concurrent writer's change is not lost.
 */
package app.profile.address

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class SuggestQueryAction(

    private val fragment: BisuProfileNewAddressMapFragment

) : (String) -> Unit {

    // Requests suggestions for the query and stores the query in the search state
    override fun invoke(query: String) {

        with(fragment) {

            suggestSession.value.suggest(
                query,
                boundingBox,
                suggestOptions,
                suggestListener
            )

            viewModel.mutableSearchState.update {
                it.copy(
                    searchQuery = query
                )
            }
        }
    }
}
