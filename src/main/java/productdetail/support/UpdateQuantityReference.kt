/*
 * Sets a product's LMD cart quantity to the given value when invoked, after checking the login
 * state inside viewModelScope. Guests only trigger the view model's events. For logged-in users,
 * cartUseCase runs inside viewModel.launch, whose handler sends API failures to errorMessages and
 * network failures to snackbarMessages, each tagged with the product id.
 */
package productdetail.support

import androidx.lifecycle.viewModelScope
import app.errors.ApiException
import app.errors.NetworkException
import app.model.LoginState
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

internal class UpdateQuantityReference(
    private val viewModel: LmdProductDetailViewModel,
) : (String, Int) -> Unit {
    override fun invoke(
        productId: String,
        quantity: Int,
    ) {
        viewModel.viewModelScope.launch {
            when (viewModel.authStatusUseCase()) {
                LoginState.GUEST -> {
                    viewModel.events.call()
                }

                LoginState.LOGGED_IN -> {
                    // The first lambda is the error handler: it returns true after posting for the
                    // two known exception types and false for anything else. The second lambda
                    // does the cart work.
                    viewModel.launch(
                        { error ->
                            when (error) {
                                is ApiException -> {
                                    viewModel.errorMessages.post(Pair(productId, 1))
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
                                quantity = quantity,
                            )
                        },
                    )
                }
            }
        }
    }
}
