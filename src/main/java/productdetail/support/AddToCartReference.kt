/*
 * Adds one unit of a product to the LMD cart when invoked with its id, or, for a guest, fires the
 * view model's events and leaves the cart alone. The work runs in viewModelScope, so it is
 * cancelled with the view model, and the login state is read first to pick the branch. Cart errors
 * are sent by type to the error or snackbar stream, tagged with the product id.
 */
package productdetail.support

import androidx.lifecycle.viewModelScope
import app.errors.ApiException
import app.errors.NetworkException
import app.model.LoginState
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

internal class AddToCartReference(
    private val viewModel: LmdProductDetailViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        viewModel.viewModelScope.launch {
            when (viewModel.authStatusUseCase()) {
                LoginState.GUEST -> {
                    viewModel.events.call()
                }

                LoginState.LOGGED_IN -> {
                    viewModel.launch(
                        { error ->
                            when (error) {
                                is ApiException -> {
                                    viewModel.errorMessages.post(Pair(productId, 1))
                                    // Returning true marks ApiException and NetworkException as
                                    // handled here; any other error yields false.
                                    true
                                }
                                is NetworkException -> {
                                    viewModel.snackbarMessages.post(Pair(productId, 1))
                                    true
                                }
                                else -> false
                            }
                        },
                        {
                            viewModel.cartUseCase(
                                service = Service.LMD,
                                productId = productId,
                                quantity = 1,
                            )
                        },
                    )
                }
            }
        }
    }
}
