/*
 * Exposes the given data source as an OrderRemoteDataSource; every kind, including 1 and 2, yields
 * that same instance.
 */
package repeatorder

import bisu.network.source.BisuOrdersDataSourceImpl
import repository2.OrderRemoteDataSource

class PaymentGateway(dataSource: BisuOrdersDataSourceImpl, kind: Int) {
    val gateway: OrderRemoteDataSource =
        when (kind) {
            1 -> dataSource
            2 -> dataSource
            else -> dataSource
        }
}
