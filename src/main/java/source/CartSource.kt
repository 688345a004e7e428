package source

import datasource.CartLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.bisu.domain.model.Cart

/** The local cart under the name the campaign detail's view model takes it by. */
typealias CartSource = CartLocalDataSourceImpl

/** The stored cart with the quantities still on their way to the server; emits on every change. */
fun CartSource.observeCart(): Flow<Cart?> = cartEvents

/** The quantities asked for by the cart updates under way, by product id. */
fun CartSource.observeProductLoadingStates(): Flow<Map<String, Int>> = cartState
