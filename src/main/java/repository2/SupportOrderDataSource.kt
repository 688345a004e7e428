package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.SupportOrder

/**
 * What BisuSupportOrderDataSourceImpl offers its callers.
 */
interface SupportOrderDataSource {
    suspend fun getSupportOrders(): LoadState<List<SupportOrder>>
}
