/*
 * Posts an action for a service and its argument through the view model's action data source and
 * returns the result. It also launches a cart fetch, but only when a success result has fetchCart
 * set to true.
 */
package app.main

import app.model.LoadState
import presentation.base.launchDefault
import tr.com.selrerix.app.MainViewModel
import tr.com.selrerix.app.bisu.domain.model.ActionResult
import tr.com.selrerix.app.core.domain.model.Service

class ServiceActionHandler(
    private val viewModel: MainViewModel,
    private val service: Service,
    private val argument: String
) {
    suspend fun execute(): LoadState<ActionResult> {
        val result = viewModel.actionDataSource.postAction(service, argument)
        if ((result as? LoadState.Success)?.data?.fetchCart == true) {
            viewModel.launchDefault { viewModel.fetchCartUseCase(null) }
        }
        return result
    }
}
