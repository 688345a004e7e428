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
     * hasCartProducts checks campaigns and hasRecommendedProducts checks cartItems, and a null
     * cart makes all three false.
     */
    fun hasCartProducts(): Boolean = !cart?.campaigns.isNullOrEmpty()

    fun hasCampaign(): Boolean = cart?.campaign?.title != null

    fun hasRecommendedProducts(): Boolean = !cart?.cartItems.isNullOrEmpty()
}
