package app.search

import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.core.domain.model.Service

/**
 * What the search tab shows: Loading before anything is typed (popular keywords and history),
 * Error while a query is typed (keyword suggestions), Result for the services that have matches,
 * Empty when nothing matched.
 */
sealed class SearchScreenState {
    object Loading : SearchScreenState()

    object Error : SearchScreenState()

    object Empty : SearchScreenState()

    data class Result(
        val query: String,
        val selectedService: Service,
        val preSearches: List<Pair<PreSearchService, String>>,
    ) : SearchScreenState()
}
