/*
 * Sets the item's quantity to zero through the view model, then opens the product's deep link when
 * one is present.
 */
package cart.ui

import android.net.Uri
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Ürünü sepetten çıkarır (miktar 0) ve varsa ürünün deep link'ini açar.
 */
class CartOpenDeepLinkLambda(
    val fragment: BisuCartFragment,
    val item: BisuCartProductViewData
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateProductQuantity(0, item.product.id)
        // With a null deep link the quantity is still set to zero, but nothing is opened.
        val deepLink = item.product.deeplink
        if (deepLink != null) {
            val uri = Uri.parse(deepLink)
            fragment.openUri(uri)
        }
    }
}
