/*
 * Watches the active address and, for each distinct value, refreshes the auth status in uiState
 * and reloads the repeat orders in a background coroutine, writing any successful list into
 * uiState. The address id used for the request comes from the cart, not from the emitted address.
 * A shared generation counter ties each load to the address change that started it. Each invoke
 * call starts another collector bound to viewModelScope.
 */
package app.order.state

import androidx.lifecycle.viewModelScope
import app.model.LoadState
import presentation.base.launchDefault
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import bisu.network.source.BisuOrdersDataSourceImpl
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderViewModel

/**
 * On each change of the active address, refreshes the auth status and reloads the repeat orders.
 */
class FetchRepeatOrdersFromActiveAddressJob(private val viewModel: BisuRepeatOrderViewModel) {
    /**
     * Counts address changes, so a finished load can tell whether a newer one has started since.
     */
    private val loadGeneration = AtomicInteger()

    operator fun invoke() {

        viewModel.activeAddressFlowUseCase.flow()
            .distinctUntilChanged()
            .onEach {
                // Runs as its own coroutine, so the auth refresh neither waits for nor delays the
                // order load.
                viewModel.viewModelScope.launch {
                    viewModel.uiState.update { currentData ->
                        currentData.copy(authStatus = viewModel.getAuthStatusUseCase.getAuthStatus())
                    }
                }
                val generation = loadGeneration.incrementAndGet()
                viewModel.launchDefault {
                    viewModel.setLoadingState(isLoading = true)

                    val currentAddress = viewModel.cartRepository.getCart()

                    // A missing cart or address gives an empty id rather than null.
                    val apiAddressId = currentAddress?.address?.addressId.orEmpty()

                    // Load repeat orders
                    val resource = (viewModel.repeatOrderUseCase.repository as BisuOrdersDataSourceImpl)
                        .getRepeatOrders(apiAddressId)
                    // Drops stale results: if address A starts generation 1 and address B starts
                    // generation 2 before 1 returns, generation 1 leaves uiState untouched.
                    if (generation != loadGeneration.get()) return@launchDefault resource
                    when (resource) {
                        is LoadState.Success<*> -> {
                            // A success with null data keeps the previously shown orders.
                            val orders = resource.data as List<Order>?
                            if (orders != null) {
                                viewModel.uiState.update { it.copy(orders = orders) }
                            }
                        }

                        else -> {}
                    }

                    viewModel.setLoadingState(isLoading = false)
                    resource
                }
            }
            .launchIn(viewModel.viewModelScope)
    }
}
