/*
 * Calls the view model's cartRepository with Service.LEGACY, the given id and 1, and returns that
 * call's result.
 */
package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

suspend fun addToCartAction(
    viewModel: BisuProductDetailViewModel,
    id: String
) =
    viewModel
        .cartRepository(Service.LEGACY, id, 1)
