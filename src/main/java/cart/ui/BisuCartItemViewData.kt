/*
 * Holds one cart row's item, service, localizer and delete-selection state.
 */
package cart.ui

import tr.com.selrerix.app.bisu.domain.model.CartItem
import tr.com.selrerix.app.core.domain.model.Service

data class BisuCartItemViewData(
    val cartItem: CartItem?,
    val service: Service?,
    val localizeText: (String) -> String,
    val checkedDeleteProductIds: Set<String>,
    val isDeleteProductsEnabled: Boolean
) {
    /**
     * Fixed at construction; a null service gives false.
     */
    val isLmd: Boolean = service == Service.LMD

    companion object
}
