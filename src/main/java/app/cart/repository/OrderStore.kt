package app.cart.repository

import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.bisu.domain.model.OrderResult

/** The local store of the last order's result (kept by OrderResultLocalDataSourceImpl). */
interface OrderStore {
    suspend fun putOrderResult(orderResult: OrderResult)

    fun getOrderResult(): Flow<OrderResult?>
}
