package productdetail.support

import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

/** The product detail's [forceUpdateQuantity] as the block the "empty the other cart" dialog launches. */
class ForceUpdateQuantityContinuation(
    private val viewModel: LmdProductDetailViewModel,
    private val productId: String,
    private val quantity: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.forceUpdateQuantity(productId, quantity)
}
