/*
 * Suspending search-assist reads: popular keywords with no input, keyword suggestions for a query,
 * and pre-search results for a query across the given services.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.core.domain.model.Service

/**
 * What PreSearchDataSourceImpl offers its callers.
 */
interface PreSearchDataSource {
    suspend fun getPopularKeywords(): LoadState<List<String>>
    suspend fun getPreSearchServices(services: List<Service>, query: String ): LoadState<List<PreSearchService>>
    suspend fun getSuggestedKeywords(query: String): LoadState<List<String>>
}
