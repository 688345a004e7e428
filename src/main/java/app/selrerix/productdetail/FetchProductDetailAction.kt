/*
 * Loads the detail for viewModel.productId, stores a successfully loaded Product in
 * selectedProduct, and returns the LoadState as it was received.
 */
package app.selrerix.productdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun fetchProductDetailAction(viewModel: BisuProductDetailViewModel): LoadState<*> =
    viewModel
        .productRepository.fetchProductDetail(viewModel.productId)
        .run {
            // Failed states or null data leave selectedProduct untouched.
            val product = (this as? LoadState.Success<*>)?.data as Product?
            if (product != null) viewModel.selectedProduct.value = product
            this
        }
