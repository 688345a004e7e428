/*
 * Calls the pre-search endpoints of BisuPreSearchApi for popular keywords, query suggestions and
 * services matching a query. Each request runs through BisuApiCall.execute. On success, the body
 * is cast to its response type and its list is taken out, or an empty list if the body or list is
 * null, and the dialog is kept. Errors are returned as they are.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import repository2.PreSearchDataSource
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.bisu.network.api.search.BisuPreSearchApi
import tr.com.selrerix.app.bisu.network.model.SearchPopularKeywordsResponse
import tr.com.selrerix.app.bisu.network.model.SearchServicesRequest
import tr.com.selrerix.app.bisu.network.model.SearchServicesResponse
import tr.com.selrerix.app.core.domain.model.Service

class PreSearchDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuPreSearchApi: BisuPreSearchApi
) : PreSearchDataSource {

    override suspend fun getPopularKeywords(): LoadState<List<String>> {
        return when (val result = bisuApiCall.execute { bisuPreSearchApi.getPopularKeywords() }) {
            is LoadState.Success -> LoadState.Success(
                (result.data as SearchPopularKeywordsResponse?)?.keywords ?: emptyList(),
                result.dialog
            )
            is LoadState.Error -> result
        }
    }

    override suspend fun getPreSearchServices(
        services: List<Service>,
        query: String
    ): LoadState<List<PreSearchService>> {
        // Only LEGACY and LMD are kept, in their input order. For example, [LMD, other, LEGACY]
        // becomes [LMD, LEGACY]. If neither is present, the request still goes out with an empty
        // list.
        val authorisedServiceList = services.filter {
            it == Service.LEGACY || it == Service.LMD }
        val preSearchServiceRequest = SearchServicesRequest(authorisedServiceList)
        val result = bisuApiCall.execute {
            bisuPreSearchApi.getServicesAndDetails(preSearchServiceRequest, query)
        }
        return when (result) {
            is LoadState.Success -> LoadState.Success(
                (result.data as SearchServicesResponse?)?.services ?: emptyList(),
                result.dialog
            )
            is LoadState.Error -> result
        }
    }

    override suspend fun getSuggestedKeywords(query: String): LoadState<List<String>> {
        return when (val result = bisuApiCall.execute { bisuPreSearchApi.getSuggestKeywords(query) }) {
            is LoadState.Success -> LoadState.Success(
                (result.data as SearchPopularKeywordsResponse?)?.keywords ?: emptyList(),
                result.dialog
            )
            is LoadState.Error -> result
        }
    }
}
