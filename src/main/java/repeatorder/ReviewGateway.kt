/*
 * Exposes the given BisuOrdersDataSourceImpl through the OrderRemoteDataSource interface.
 */
package repeatorder

import bisu.network.source.BisuOrdersDataSourceImpl
import repository2.OrderRemoteDataSource

class ReviewGateway(dataSource: BisuOrdersDataSourceImpl) {
    val gateway: OrderRemoteDataSource = dataSource
}
