package repository

import app.model.LoadState
import app.network.source.UserConfigurationRemoteDataSourceImpl
import app.storage2.MmkvStore
import datasource.CartLocalDataSourceImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The grocery (LMD, "biri") configuration: [load] asks the server, for each address the stored
 * cart is delivered to, whether the grocery service serves it, and keeps the answer under
 * "isLmdAvailable", whose flow BisuLmdViewModel reads. It suspends while the cart is followed;
 * before the cart has an address nothing is asked, and a failed request keeps the stored answer.
 */
class LmdRepository(
    private val remote: UserConfigurationRemoteDataSourceImpl,
    private val store: MmkvStore,
    private val localCart: CartLocalDataSourceImpl,
) {
    suspend fun load() {
        localCart.cartEvents.map { it?.address?.id }.filterNotNull().distinctUntilChanged().collect {
            val available = (remote.getLmdConfiguration() as? LoadState.Success)?.data?.biriAvailable ?: return@collect
            store.putValue("isLmdAvailable", available)
        }
    }
}
