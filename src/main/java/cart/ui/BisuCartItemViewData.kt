package cart.ui

import tr.com.selrerix.app.bisu.domain.model.CartItem
import tr.com.selrerix.app.core.domain.model.Service

data class BisuCartItemViewData(
    @JvmField
    val cartItem: CartItem?,
    val service: Service?,
    val localizeText: (String) -> String,
    val checkedDeleteProductIds: Set<String>,
    @JvmField
    val isDeleteProductsEnabled: Boolean
) {
    /**
     * Computed in the body, so it is left out of equals, hashCode and toString. A null service
     * gives false.
     */
    val isLmd: Boolean = service == Service.LMD

    /** The getters the data binding's Java reads (the fields are Java fields for the shared click listeners). */
    fun getCartItem(): CartItem? = cartItem

    fun isDeleteProductsEnabled(): Boolean = isDeleteProductsEnabled

    companion object
}
