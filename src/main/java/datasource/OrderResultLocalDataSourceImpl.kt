/*
 * Stores a single order result under the "orderResult" key and exposes it as a flow; each put
 * overwrites the last.
 */
package datasource

import app.cart.repository.OrderStore
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.bisu.domain.model.OrderResult

class OrderResultLocalDataSourceImpl(
    private val keyValueStorage: MmkvStore
) : OrderStore {

    override suspend fun putOrderResult(orderResult: OrderResult) {
        keyValueStorage.putValue("orderResult", orderResult)
    }

    /**
     * Returns the storage flow directly, so collectors see each value it emits.
     */
    override fun getOrderResult(): Flow<OrderResult?> = keyValueStorage.get<OrderResult>(key = "orderResult")

    companion object
}
