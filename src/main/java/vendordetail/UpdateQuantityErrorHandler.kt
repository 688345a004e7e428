/*
 * Maps a failed quantity update to a follow-up event. API errors post the pair to messageHolder
 * and network errors post it to navigationEvents; the Boolean says whether the error was handled.
 */
package vendordetail

import app.errors.ApiException
import app.errors.NetworkException
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

internal class UpdateQuantityErrorHandler(
    private val error: Exception,
    private val viewModel: BisuVendorDetailViewModel,
    private val productId: String,
    private val quantity: Int
) {
    operator fun invoke(): Boolean = when (error) {
        is ApiException -> {
            viewModel.messageHolder.post(productId to quantity)
            true
        }

        is NetworkException -> {
            viewModel.navigationEvents.post(productId to quantity)
            true
        }

        else -> false
    }
}
