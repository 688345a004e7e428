/*
 * Returns the first value emitted by the stored order-result flow, throwing NullPointerException
 * if that value is null.
 */
package repeatorder

import app.cart.repository.OrderStore
import datasource.OrderResultLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import tr.com.selrerix.app.bisu.domain.model.OrderResult

class GetOrderResultUseCase(localDataSource: OrderResultLocalDataSourceImpl) {
    private val orderStore: OrderStore = localDataSource

    suspend operator fun invoke(): OrderResult = orderStore.getOrderResult().first()!!
}
