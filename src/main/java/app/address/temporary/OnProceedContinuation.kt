/*
 * Saves the temporary address, then requests the cart and fires events only if both succeed with
 * data; loading is cleared on both paths but never raised here.
 */
package app.address.temporary

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel

suspend fun BisuTemporaryAddressViewModel.onProceed(token: String): LoadState<Unit> {
    return authenticationRepository.saveTemporaryAddress(token).also { saveState ->
        if ((saveState as? LoadState.Success<*>)?.data == null) {
            setLoading(false)
            // Returns the failed state from onProceed itself, so the cart is never requested.
            return saveState
        }

        (cartProvider(null) as? LoadState.Success<*>)?.data?.let {
            events.call()
        }

        setLoading(false)
    }
}
