/*
 * One suspending product search for a Service, narrowed by lists of facet and brand strings.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.SearchProducts
import tr.com.selrerix.app.core.domain.model.Service

/**
 * What BisuSearchDataSourceImpl offers its callers.
 */
interface SearchDataSource {
    suspend fun getSearchResultProducts(service: Service, facets: List<String>, brands: List<String> ): LoadState<SearchProducts>
}
