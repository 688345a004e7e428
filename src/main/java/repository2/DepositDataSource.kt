/*
 * Suspending reads for deposits: the brand list, the deposit category list, and a DepositAsk
 * fetched by a code string, each wrapped in LoadState.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.domain.model.DepositAsk
import tr.com.selrerix.app.bisu.domain.model.DepositCategory

/**
 * What BisuDepositDataSourceImpl offers its callers.
 */
interface DepositDataSource {
    suspend fun getBrands(): LoadState<List<Brand>>
    suspend fun getCategories(): LoadState<List<DepositCategory>>
    suspend fun getDepositAsk(code: String): LoadState<DepositAsk>
}
