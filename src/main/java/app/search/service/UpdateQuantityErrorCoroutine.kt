/*
 * Turns a failed quantity update into a dialog event. An ApiException queues
 * ShowDifferentBrandDialog and a NetworkException queues ShowDifferentServiceDialog, each carrying
 * the product id and quantity. The Boolean result tells the caller whether the error was handled
 * here.
 */
package app.search.service

import app.errors.ApiException
import app.errors.NetworkException
import app.search.service.BisuSearchByServiceViewData.SearchByServiceEvent
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class UpdateQuantityErrorCoroutine(
    private val productId: String,
    private val quantity: Int,
    private val viewModel: BisuSearchByServiceViewModel
) {

    suspend fun invokeSuspend(error: Exception): Boolean {
        // The is checks are tried in order, so an exception that matches both types gets the brand
        // dialog. Any other exception returns false and queues no event.
        return when (error) {
            is ApiException -> {
                viewModel.produceNewUIEvent(
                    SearchByServiceEvent.ShowDifferentBrandDialog(
                        productId,
                        quantity
                    )
                )
                // True means the error has become a dialog event, so the caller need not handle it
                // further.
                true
            }

            is NetworkException -> {
                viewModel.produceNewUIEvent(
                    SearchByServiceEvent.ShowDifferentServiceDialog(
                        productId,
                        quantity
                    )
                )
                true
            }

            else -> false
        }
    }
}
