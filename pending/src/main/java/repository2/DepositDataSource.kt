package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.domain.model.DepositAsk
import tr.com.selrerix.app.bisu.domain.model.DepositCategory

/**
 * The water deposit wizard's data (BisuDepositApi): whether to ask the user about deposits at an
 * address, and the brands and bottle categories to choose from. Implemented by
 * bisu.network.source.BisuDepositDataSourceImpl.
 */
interface DepositDataSource {

    suspend fun getBrands(): LoadState<List<Brand>>

    suspend fun getCategories(): LoadState<List<DepositCategory>>

    suspend fun getDepositAsk(code: String): LoadState<DepositAsk>
}
