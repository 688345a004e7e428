/*
 * Calls the view model's cartRepository with the LEGACY service for a product id and quantity, and
 * returns whatever that call returns.
 */
package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

suspend fun BisuProductDetailViewModel.updateQuantity(productId: String, quantity: Int) =
    cartRepository(
        service = Service.LEGACY,
        productId = productId,
        quantity = quantity
    )
