/*
 * Runs a search, saves its query as the latest keyword and fetches pre-search results for the
 * services in the cart. Only a successful load changes the UI state. In that case the LMD and
 * LEGACY services in the cart become result tabs, each with a localized title. The first tab that
 * has a real result is selected; if no tab has one, the screen becomes Empty.
 */
package app.search

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel
import tr.com.selrerix.app.core.domain.model.Service

class SearchResultContinuation(
    private val query: String? = null,
    private val viewModel: BisuSearchViewModel
) {
    suspend operator fun invoke(): LoadState<List<PreSearchService>> {
        // A null query falls back to what is currently in the search field.
        val searchQuery = query ?: viewModel.uiState.value.searchTextValue.text
        viewModel.searchLocalDataSource.setLatestSearchKeyword(searchQuery)
        // A missing cart, address or service list gives an empty list, so no tabs are built and a
        // successful load always ends in the Empty state.
        val services = viewModel.cartLocalDataSource.fetchCart()?.address?.services ?: listOf()
        return viewModel.preSearchDataSource.getPreSearchServices(services, searchQuery)
            .also { response ->
                (response as? LoadState.Success)?.data?.let { data ->
                    val preSearches = data
                    // A service with no matching result still gets a tab, built from an empty
                    // PreSearchService; a duplicate service in the cart gives a duplicate tab.
                    val preSearchServices = services.filter { it == Service.LMD || it == Service.LEGACY }
                        .map { service ->
                            preSearches.find { it.service == service } ?: PreSearchService(service)
                        }.sortedWith(ServiceNameComparator()).map { preSearch ->
                            preSearch to when (preSearch.service) {
                                // Any service other than these two would get an empty title, but
                                // the filter above lets only these two through.
                                Service.LEGACY -> viewModel.uiState.value.localizeText("bisu:search:tab:vendorTitle")
                                Service.LMD -> viewModel.uiState.value.localizeText("bisu:search:tab:bisuTitle")
                                else -> ""
                            }
                        }
                    // intersect keeps the order of the sorted tabs, so the first tab that has a
                    // pre-search result is selected; with no result there is none.
                    val selectedService = preSearchServices.map { it.first.service }
                        .intersect(preSearches.map { it.service }.toSet()).firstOrNull()
                    // The UI state changes only inside the success branch, so a failed load keeps
                    // the previous screen state.
                    viewModel.mutableUiState.update {
                        it.copy(
                            screenState = when (selectedService != null) {
                                true -> SearchScreenState.Result(
                                    query = searchQuery,
                                    selectedService = selectedService,
                                    preSearches = preSearchServices
                                )
                                false -> SearchScreenState.Empty
                            }
                        )
                    }
                }
            }
    }

    /**
     * Sorts by enum name in descending order because the arguments are swapped. "LMD" is greater
     * than "LEGACY" ('M' > 'E'), so the LMD tab comes first.
     */
    private class ServiceNameComparator : Comparator<PreSearchService> {
        override fun compare(first: PreSearchService, second: PreSearchService): Int {
            return compareValues(second.service.name, first.service.name)
        }
    }

}
