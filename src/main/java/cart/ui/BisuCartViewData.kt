/*
 * Bundles what the cart screen renders: the cart, recommended products, a text lookup by key,
 * login state, and the delete-mode switch with its checked product ids. The three helpers read
 * only the cart and answer questions about campaigns and items.
 */
package cart.ui

import app.model.LoginState
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product

data class BisuCartViewData(
    val cart: Cart?,
    val recommendedProducts: List<Product>?,
    val localizeText: (key: String) -> String,
    val authStatus: LoginState?,
    val isDeleteProductsEnabled: Boolean,
    val checkedDeleteProductIds: Set<String>,
) {

    /**
     * A null cart makes all three false.
     */
    fun hasCampaign(): Boolean = !cart?.campaigns.isNullOrEmpty()

    /**
     * Selection is judged by the chosen campaign's title alone, so a campaign without a title
     * counts as unselected.
     */
    fun isCampaignSelected(): Boolean = cart?.campaign?.title != null

    fun hasCartProducts(): Boolean = !cart?.cartItems.isNullOrEmpty()
}
