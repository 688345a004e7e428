package app.cart.repository

import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.bisu.domain.model.OrderResult

/**
 * The result of the last order placed, kept for the order result screen.
 * Implemented by datasource.OrderResultLocalDataSourceImpl.
 */
interface OrderStore {

    suspend fun putOrderResult(orderResult: OrderResult)

    fun getOrderResult(): Flow<OrderResult?>
}
