package productdetail.support

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

internal suspend fun LmdProductDetailViewModel.forceUpdateQuantity(
    itemId: String,
    requestedQuantity: Int
): LoadState<Unit> {
    val result = productFetcher(Service.LMD)
    val variant = (result as? LoadState.Success)?.data
    // The quantity request is launched only after the LMD cart was emptied; the result of emptying
    // is returned either way.
    if (variant != null) {
        UpdateQuantityReference(this)(itemId, requestedQuantity)
    }
    return result
}
