package repeatorder

import bisu.network.source.OrdersDataSource
import repository2.OrderRemoteDataSource
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The orders source of the post-order actions screen (BisuPostOrderActionsViewModel): the order
 * and its complaint reasons, and the rating, through the app's orders data source.
 */
class OrderRepository(val ordersRepository: OrderRemoteDataSource) {
    suspend fun getPostOrderActions(orderNumber: String, service: Service) =
        ordersRepository.getPostOrderActions(service, orderNumber)
}

/** The tip calculation of the post-order actions screen, through the LMD orders data source. */
class CartRepository(val remoteDataSource: OrdersDataSource)
