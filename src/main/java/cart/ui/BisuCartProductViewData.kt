/*
 * One cart product row, holding the product plus nullable delete-mode visibility and checked
 * flags.
 */
package cart.ui

import tr.com.selrerix.app.bisu.domain.model.Product

data class BisuCartProductViewData(
    val product: Product,
    val isDeleteProductVisible: Boolean?,
    val isDeleteProductChecked: Boolean?
) {
    companion object {

    }
}
