package vendordetail

import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

/** The vendor detail's [ForceUpdateQuantityCoroutine] as the block the "empty the other cart" dialog launches. */
class VendorDetailUpdateQuantityAction(
    private val viewModel: BisuVendorDetailViewModel,
    private val productId: String,
    private val quantity: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ForceUpdateQuantityCoroutine(viewModel, productId, quantity)()
}
