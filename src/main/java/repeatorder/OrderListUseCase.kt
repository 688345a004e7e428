package repeatorder

import repository2.OrderRemoteDataSource

/**
 * The past orders that can be repeated (BisuRepeatOrderViewModel reads them from [repository] for
 * the active address).
 */
class OrderListUseCase(val repository: OrderRemoteDataSource)
