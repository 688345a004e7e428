package cart.ui

import android.net.Uri
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Ürünü sepetten çıkarır (miktar 0) ve varsa ürünün deep link'ini açar.
 */
class CartOpenDeepLinkLambda(
    val fragment: BisuCartFragment,
    val item: CartProductViewData
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Removal is requested even without a deep link, and its job is not awaited.
        fragment.viewModel.updateQuantity(item.product.id, 0)
        val deepLink = item.product.deepLink
        if (deepLink != null) {
            // The link is parsed as is; null or missing links open nothing.
            val uri = Uri.parse(deepLink)
            fragment.openUri(uri)
        }
    }
}
