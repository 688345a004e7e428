/*
 * Turns the local cart event stream into a stream of the active address. Each emitted cart passes
 * through a custom Flow and collector pair that takes the local cart's address. When that is
 * missing, it fetches a LEGACY cart remotely instead, and consecutive equal addresses are dropped.
 */
package addressusecase

import bisu.network.source.BisuCartRemoteDataSourceImpl
import datasource.CartLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Service

class GetActiveAddressFlowUseCase(
    private val addressDataSource: CartLocalDataSourceImpl,
    private val cartRepository: BisuCartRemoteDataSourceImpl,
) {

    /**
     * distinctUntilChanged compares by equality, so repeated identical addresses are emitted only
     * once in a row.
     */
    fun activeAddressFlow(): Flow<Address?> = ActiveAddressFlow(addressDataSource.cartEvents, this).distinctUntilChanged()

    private suspend fun getRemoteActiveAddress(): Address? {
        // Called on every emission that lacks a local address. Any non-Success result yields null.
        val cart = (cartRepository.getCart(Service.LEGACY) as? LoadState.Success)?.data
        return cart?.address
    }

    private class ActiveAddressFlow(
        private val source: Flow<Cart?>,
        private val useCase: GetActiveAddressFlowUseCase,
    ) : Flow<Address?> {

        /**
         * Every collect subscribes to the source again, so each collector gets its own remote
         * lookups.
         */
        override suspend fun collect(collector: FlowCollector<Address?>) =
            source.collect(ActiveAddressCollector(collector, useCase))

        private class ActiveAddressCollector<T>(
            private val collector: FlowCollector<Address?>,
            private val useCase: GetActiveAddressFlowUseCase,
        ) : FlowCollector<T> {

            // The cast depends on T being Cart?, which holds because this collector is only
            // attached to the Flow<Cart?> source.
            override suspend fun emit(value: T) {
                // Falls back to the remote cart when the local cart has no address.
                val address = (value as Cart?)?.address ?: useCase.getRemoteActiveAddress()
                collector.emit(address)
            }
        }
    }
}
