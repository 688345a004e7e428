/*
 * A StorageException fires the view model's cart error event and returns true; any other exception
 * returns false for the caller to handle.
 */
package cart.ui

import app.errors.StorageException
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

internal class CheckCartErrorSuspendLambda(private val viewModel: BisuCartViewModel) {
    suspend operator fun invoke(it: Exception): Boolean {
        return when (it) {
            is StorageException -> {
                viewModel.cartErrorEvent.call()
                true
            }
            else -> false
        }
    }
}
