/*
 * Exposes a BisuOrdersDataSourceImpl as an OrderRemoteDataSource and routes an order call by kind.
 */
package repeatorder

import bisu.network.source.BisuOrdersDataSourceImpl
import repository2.OrderRemoteDataSource
import tr.com.selrerix.app.core.domain.model.Service

class ServiceRequestGateway(dataSource: BisuOrdersDataSourceImpl, private val kind: Int) {
    val gateway: OrderRemoteDataSource =
        when (kind) {
            1 -> dataSource
            2 -> dataSource
            else -> dataSource
        }

    /**
     * Kind 0 calls completeOrder; every other kind calls getAssistanceReasons, and the result is
     * returned as Any.
     */
    suspend fun dispatch(orderId: String, service: Service): Any =
        when (kind) {
            0 -> gateway.completeOrder(service, orderId)
            else -> gateway.getAssistanceReasons(service, orderId)
        }
}
