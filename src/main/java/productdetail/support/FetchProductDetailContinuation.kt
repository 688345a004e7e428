/*
 * Loads the product for the screen's productId at the active address. On success it stores the
 * product as the selected variant, then returns the unchanged load state.
 */
package productdetail.support

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

internal suspend fun LmdProductDetailViewModel.fetchProductDetail(): LoadState<Product> {
    val result = productUseCase.getProduct(productId, getActiveAddressUseCase().id)
    (result as? LoadState.Success)?.data?.let { product ->
        selectedVariant.value = product
    }
    return result
}
