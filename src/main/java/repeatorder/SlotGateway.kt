/*
 * Exposes the given data source as an OrderRemoteDataSource; either flag value yields that same
 * instance.
 */
package repeatorder

import bisu.network.source.BisuOrdersDataSourceImpl
import repository2.OrderRemoteDataSource

class SlotGateway(dataSource: BisuOrdersDataSourceImpl, flag: Int) {
    val gateway: OrderRemoteDataSource =
        if (flag != 1) dataSource else dataSource
}
